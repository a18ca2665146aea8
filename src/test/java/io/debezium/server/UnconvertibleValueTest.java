/*
 * Launches GeneratedMain in a child JVM on the test class path with a non-numeric HTTP port,
 * discards its output and requires it to end within 60 seconds with exit code 1. The child is
 * killed afterwards in every case.
 */
package io.debezium.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import io.quarkus.runner.GeneratedMain;

/**
 * A configuration value that does not convert ends the jar's main with exit code 1, not left running.
 */
class UnconvertibleValueTest {

    @Test
    void mainExitsWithExitCodeOne() throws Exception {
        Process main = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
                System.getProperty("java.class.path"), "-Dquarkus.http.port=not-a-number", GeneratedMain.class.getName())
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        try {
            assertTrue(main.waitFor(60, TimeUnit.SECONDS), "main still runs");
            assertEquals(1, main.exitValue());
        }
        finally {
            main.destroyForcibly();
        }
    }
}
