/*
 * Expects the application to end with exit code 1 when its connector class cannot be loaded.
 */
package io.debezium.server;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import io.quarkus.runtime.Quarkus;

/**
 * A connector that fails ends the application through connectorCompleted with exit code 1.
 */
class FailedConnectorTest {

    @Test
    void failedConnectorEndsTheApplicationWithANonZeroExitCode() throws Exception {
        TestApp.configure(18084, "debezium.source.connector.class=org.example.NoSuchConnector");
        CompletableFuture<Integer> exitCode = new CompletableFuture<>();
        // Quarkus.run blocks until the application exits, hence the separate thread. The handler
        // receives the exit code and completes the future the test waits on.
        Thread main = new Thread(() -> Quarkus.run(null, (code, error) -> exitCode.complete(code)));
        main.start();
        assertEquals(1, exitCode.get(60, TimeUnit.SECONDS));
    }
}
