package io.debezium.server;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * A debezium.sink.type that names no sink bean stops the start with a message naming it.
 */
class MissingSinkTest {

    @Test
    void startFailsNamingTheUnknownSink() throws Exception {
        Throwable failure = TestApp.failedStart(18085, "debezium.sink.type=no-such-sink");
        assertTrue(failure.getMessage().contains("'no-such-sink'"), failure.toString());
    }
}
