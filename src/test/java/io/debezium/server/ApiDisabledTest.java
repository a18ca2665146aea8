/*
 * Starts the application once for the class, on its own port, in BeforeAll, and stops it in
 * AfterAll. The test leaves debezium.api.enabled unset, then sends a JSON POST and a bodiless GET
 * to the signals path.
 */
package io.debezium.server;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.quarkus.runner.ApplicationImpl;

/**
 * By default debezium.api.enabled is false and every /api path answers 404.
 */
class ApiDisabledTest {

    private static final int PORT = 18083;
    private static ApplicationImpl application;

    @BeforeAll
    static void start() throws Exception {
        TestApp.configure(PORT);
        application = new ApplicationImpl();
        application.start(new String[0]);
    }

    @AfterAll
    static void stop() {
        application.stop();
    }

    @Test
    void signalsAnswerNotFound() throws Exception {
        assertEquals(404, TestApp.http(PORT, "POST", "/api/signals", "{\"id\":\"s1\"}", "Content-Type", "application/json").statusCode());
        assertEquals(404, TestApp.http(PORT, "GET", "/api/signals", null).statusCode());
    }
}
