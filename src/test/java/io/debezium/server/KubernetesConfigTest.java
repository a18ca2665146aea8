/*
 * A JDK HttpServer on a free loopback port answers the ConfigMap path for namespace ns1 and name
 * cdc. Its ConfigMap sets only the sink's file path in application.properties. The Kubernetes
 * client is pointed at that server before start. A line appended to the source must then arrive in
 * the file the ConfigMap named, which shows that the ConfigMap was read and applied.
 */
package io.debezium.server;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import io.quarkus.runner.ApplicationImpl;

/**
 * With quarkus.kubernetes-config.enabled=true the ConfigMap that the Kubernetes API server (played
 * here by a JDK HTTP server) answers is read: it names the sink's file.
 */
class KubernetesConfigTest {

    private static final int PORT = 18086;
    private static final Path CONFIG_MAP_SINK = TestApp.DIR.resolve("config-map-sink.txt");
    private static HttpServer apiServer;
    private static ApplicationImpl application;

    @BeforeAll
    static void start() throws Exception {
        // Port 0 asks the system for a free port. The chosen port is read back below for the
        // api-server-url property.
        apiServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        apiServer.createContext("/api/v1/namespaces/ns1/configmaps/cdc", exchange -> {
            // Backslashes in a Windows path become slashes, because they would act as escapes in
            // the JSON string and in the properties text. The Java text \\n yields a JSON \n,
            // which ends the properties line.
            byte[] body = ("{\"apiVersion\":\"v1\",\"kind\":\"ConfigMap\",\"metadata\":{\"name\":\"cdc\",\"namespace\":\"ns1\"},"
                    + "\"data\":{\"application.properties\":\"debezium.sink.file.path=" + CONFIG_MAP_SINK.toString().replace("\\", "/") + "\\n\"}}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        apiServer.start();
        TestApp.configure(PORT, "quarkus.kubernetes-config.enabled=true", "quarkus.kubernetes-config.config-maps=cdc",
                "quarkus.kubernetes-config.namespace=ns1",
                "quarkus.kubernetes-client.api-server-url=http://127.0.0.1:" + apiServer.getAddress().getPort());
        // A system property would win over the ConfigMap: the sink's path comes from the ConfigMap alone.
        System.clearProperty("debezium.sink.file.path");
        application = new ApplicationImpl();
        application.start(new String[0]);
    }

    @AfterAll
    static void stop() {
        application.stop();
        apiServer.stop(0);
    }

    @Test
    void theConfigMapNamesTheSinkFile() throws Exception {
        Files.writeString(TestApp.SOURCE, "from the source\n", StandardOpenOption.APPEND);
        // The expected line is the string value wrapped with its schema by the engine's JSON value
        // converter.
        assertEquals(List.of("{\"schema\":{\"type\":\"string\",\"optional\":false},\"payload\":\"from the source\"}"),
                TestApp.awaitLines(CONFIG_MAP_SINK, 1));
    }
}
