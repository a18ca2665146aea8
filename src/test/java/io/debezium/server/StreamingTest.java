/*
 * Configures CORS for one origin and the streaming profile, captures io.quarkus log messages from
 * before start, and starts the application once. The tests stream lines from source to sink, query
 * the health routes and check the profile log line and the CORS header. The final test, ordered
 * last, stops the application itself. It checks the logged stop time against a measured one and
 * confirms that ConnectorLifecycle turns DOWN. AfterAll therefore stops the application only if it
 * is still started.
 */
package io.debezium.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.List;

import org.eclipse.microprofile.health.HealthCheckResponse;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import io.quarkus.arc.Arc;
import io.quarkus.runner.ApplicationImpl;

/**
 * Starts the application as the jar does, in the profile that quarkus.profile names, streams lines
 * of the source file to the sink file and reads the health routes; stopping it closes the engine and
 * logs how long the stop took.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class StreamingTest {

    private static final int PORT = 18081;
    private static ApplicationImpl application;
    private static List<String> logged;

    @BeforeAll
    static void start() throws Exception {
        TestApp.configure(PORT, "quarkus.http.cors=true", "quarkus.http.cors.origins=http://client.example", "quarkus.profile=streaming");
        // Registered before start because the profile message is logged during start.
        logged = TestApp.logged("io.quarkus");
        application = new ApplicationImpl();
        application.start(new String[0]);
    }

    @AfterAll
    static void stop() {
        if (application.isStarted()) {
            application.stop();
        }
    }

    @Test
    void linesAppendedToTheSourceReachTheSinkInOrder() throws Exception {
        // Two separate appends check that lines written at different times arrive in order. Each
        // sink line is the string wrapped with its schema by the JSON converter.
        Files.writeString(TestApp.SOURCE, "first\nsecond\n", StandardOpenOption.APPEND);
        Files.writeString(TestApp.SOURCE, "third\n", StandardOpenOption.APPEND);
        List<String> lines = TestApp.awaitLines(TestApp.SINK, 3);
        assertEquals(List.of("first", "second", "third").stream()
                .map(line -> "{\"schema\":{\"type\":\"string\",\"optional\":false},\"payload\":\"" + line + "\"}").toList(), lines);
    }

    @Test
    void healthRoutesAnswerWithTheConnectorUp() throws Exception {
        HttpResponse<String> health = TestApp.http(PORT, "GET", "/q/health", null);
        assertEquals(200, health.statusCode());
        assertTrue(health.body().matches("(?s).*\"name\": \"connector\",\\s*\"status\": \"UP\".*"), health.body());
        HttpResponse<String> live = TestApp.http(PORT, "GET", "/q/health/live", null);
        assertTrue(live.body().contains("\"connector\""), live.body());
        for (String path : List.of("/q/health/ready", "/q/health/started", "/q/health/well", "/q/health/group", "/q/health/group/g")) {
            HttpResponse<String> response = TestApp.http(PORT, "GET", path, null);
            assertEquals(200, response.statusCode(), path);
            assertTrue(response.body().contains("\"status\": \"UP\""), path + ": " + response.body());
        }
        assertEquals(404, TestApp.http(PORT, "GET", "/no-such-path", null).statusCode());
    }

    @Test
    void startLogsTheActiveProfile() {
        // List.contains needs the whole formatted message to match exactly, including the trailing
        // space.
        assertTrue(logged.contains("Profile streaming activated. "), logged.stream().filter(line -> line.startsWith("Profile")).toList().toString());
    }

    @Test
    void corsAllowsTheConfiguredOrigin() throws Exception {
        HttpResponse<String> response = TestApp.http(PORT, "GET", "/q/health", null, "Origin", "http://client.example");
        assertEquals("http://client.example", response.headers().firstValue("Access-Control-Allow-Origin").orElse(null));
    }

    @Test
    @Order(Integer.MAX_VALUE)
    void stoppingClosesTheEngineAndTheConnectorGoesDown() {
        // Fetched while the application runs. The same instance is queried again after stop.
        ConnectorLifecycle health = Arc.container().instance(ConnectorLifecycle.class).get();
        assertEquals(HealthCheckResponse.Status.UP, health.call().getStatus());
        long stopping = System.nanoTime();
        application.stop();
        // Nanoseconds to seconds, e.g. 2_500_000_000 ns gives 2.5.
        double seconds = (System.nanoTime() - stopping) / 1e9;
        String stopped = logged.stream().filter(line -> line.contains(" stopped in ")).findFirst().orElseThrow();
        // The regex keeps only the number before the final s. For example, a line ending "stopped
        // in 0.123s" gives 0.123. The logged time may not exceed the wall time measured around the
        // call.
        assertTrue(Double.parseDouble(stopped.replaceAll(".* stopped in ([0-9.]+)s", "$1")) <= seconds, stopped + " after " + seconds + "s");
        HealthCheckResponse response = health.call();
        assertEquals(HealthCheckResponse.Status.DOWN, response.getStatus());
        // Closing the engine clears its running flag, so run leaves its loop with success still
        // true and reports a normal completion rather than a failure.
        assertTrue(response.getData().get().get("message").toString().contains("completed normally"), response.toString());
    }
}
