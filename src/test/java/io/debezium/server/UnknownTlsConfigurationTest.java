package io.debezium.server;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * A quarkus.http.tls-configuration-name that names no quarkus.tls configuration stops the start
 * with a message naming it.
 */
class UnknownTlsConfigurationTest {

    @Test
    void startFailsNamingTheUnknownConfiguration() throws Exception {
        Throwable failure = TestApp.failedStart(18088, "quarkus.http.ssl-port=18444", "quarkus.http.tls-configuration-name=no-such-tls");
        assertTrue(failure.getMessage().contains("No TLS configuration named no-such-tls"), failure.toString());
    }
}
