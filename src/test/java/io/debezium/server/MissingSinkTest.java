package io.debezium.server;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import io.quarkus.runner.ApplicationImpl;

/**
 * A debezium.sink.type that names no sink bean stops the start with a message naming it.
 */
class MissingSinkTest {

    @Test
    void startFailsNamingTheUnknownSink() throws Exception {
        TestApp.configure(18085, "debezium.sink.type=no-such-sink");
        ApplicationImpl application = new ApplicationImpl();
        Throwable failure = assertThrows(Throwable.class, () -> application.start(new String[0]));
        while (failure.getCause() != null) {
            failure = failure.getCause();
        }
        assertTrue(failure.getMessage().contains("'no-such-sink'"), failure.toString());
        application.stop();
    }
}
