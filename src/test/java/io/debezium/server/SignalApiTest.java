/*
 * Starts the application once with the signal endpoint enabled and a 10-second shutdown timeout.
 * It collects io.debezium.engine log messages from after the start. A valid signal must get 202
 * and appear in the engine's log, while text that is not JSON must get 400. The last test stops
 * the application while a request is only half sent and expects that request still to be answered.
 */
package io.debezium.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import io.quarkus.runner.ApplicationImpl;

/**
 * With debezium.api.enabled=true, POST /api/signals hands the signal to the running connector; with
 * quarkus.shutdown.timeout set, stopping lets a signal still in flight complete.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class SignalApiTest {

    private static final int PORT = 18082;
    private static List<String> logged;
    private static ApplicationImpl application;

    @BeforeAll
    static void start() throws Exception {
        TestApp.configure(PORT, "debezium.api.enabled=true", "quarkus.shutdown.timeout=10s");
        application = new ApplicationImpl();
        application.start(new String[0]);
        logged = TestApp.logged("io.debezium.engine");
    }

    @AfterAll
    static void stop() {
        application.stop();
    }

    @Test
    void signalReachesTheConnector() throws Exception {
        // data is itself a JSON string, escaped twice in Java, and additionalData is an object.
        // The engine logs data unescaped and additionalData as a Java map, {k=v}.
        String body = "{\"id\":\"s1\",\"type\":\"log\",\"data\":\"{\\\"message\\\":\\\"hello\\\"}\",\"additionalData\":{\"k\":\"v\"},\"origin\":\"cli\"}";
        assertEquals(202, TestApp.http(PORT, "POST", "/api/signals", body, "Content-Type", "application/json").statusCode());
        assertTrue(logged.stream().anyMatch(line -> line.contains("id=s1, type=log, data={\"message\":\"hello\"}, additionalData={k=v}")),
                logged.toString());
    }

    @Test
    void bodyThatIsNotJsonIsABadRequest() throws Exception {
        assertEquals(400, TestApp.http(PORT, "POST", "/api/signals", "not json", "Content-Type", "application/json").statusCode());
    }

    /**
     * JUnit gives unannotated methods a middle default order, so Integer.MAX_VALUE makes this stop
     * run after the other tests.
     */
    @Test
    @Order(Integer.MAX_VALUE)
    void stopLetsASignalInFlightComplete() throws Exception {
        String body = "{\"id\":\"s2\",\"type\":\"log\",\"data\":\"x\",\"additionalData\":{}}";
        try (Socket socket = new Socket("localhost", PORT)) {
            OutputStream out = socket.getOutputStream();
            // Sends the headers with the full Content-Length but only the first 10 body bytes, so
            // the server holds an open request. length() equals the byte count here because the
            // body is ASCII.
            out.write(("POST /api/signals HTTP/1.1\r\nHost: localhost\r\nContent-Type: application/json\r\nContent-Length: " + body.length()
                    + "\r\n\r\n" + body.substring(0, 10)).getBytes(StandardCharsets.US_ASCII));
            out.flush();
            Thread.sleep(500);
            // stop runs on its own thread because it waits for the in-flight request. The rest of
            // the body follows 3 seconds later, within the 10-second shutdown timeout.
            Thread stopping = new Thread(application::stop);
            stopping.start();
            Thread.sleep(3000);
            out.write(body.substring(10).getBytes(StandardCharsets.US_ASCII));
            out.flush();
            String status = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.US_ASCII)).readLine();
            // Joined only after the status is read, because stop waits for this request to finish.
            stopping.join();
            assertEquals("HTTP/1.1 202 Accepted", status);
        }
    }
}
