package io.debezium.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.quarkus.runner.ApplicationImpl;

/**
 * With debezium.api.enabled=true, POST /api/signals hands the signal to the running connector.
 */
class SignalApiTest {

    private static final int PORT = 18082;
    private static final List<String> LOGGED = new CopyOnWriteArrayList<>();
    private static ApplicationImpl application;

    @BeforeAll
    static void start() throws Exception {
        TestApp.configure(PORT, "debezium.api.enabled=true");
        application = new ApplicationImpl();
        application.start(new String[0]);
        Logger.getLogger("io.debezium.engine").addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                LOGGED.add(String.format(record.getMessage(), record.getParameters()));
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
    }

    @AfterAll
    static void stop() {
        application.stop();
    }

    @Test
    void signalReachesTheConnector() throws Exception {
        String body = "{\"id\":\"s1\",\"type\":\"log\",\"data\":\"{\\\"message\\\":\\\"hello\\\"}\",\"additionalData\":{\"k\":\"v\"},\"origin\":\"cli\"}";
        assertEquals(202, TestApp.http(PORT, "POST", "/api/signals", body, "Content-Type", "application/json").statusCode());
        assertTrue(LOGGED.stream().anyMatch(line -> line.contains("id=s1, type=log, data={\"message\":\"hello\"}, additionalData={k=v}")),
                LOGGED.toString());
    }

    @Test
    void bodyThatIsNotJsonIsABadRequest() throws Exception {
        assertEquals(400, TestApp.http(PORT, "POST", "/api/signals", "not json", "Content-Type", "application/json").statusCode());
    }
}
