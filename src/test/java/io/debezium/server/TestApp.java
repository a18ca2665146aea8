/*
 * Test classes call configure, create an ApplicationImpl and then drive it with http, logged and
 * awaitLines, or use failedStart when start must throw. All files live in one temporary folder
 * created once per JVM when this class loads. Every test class therefore shares the same source
 * and sink paths, and configure empties only the source each time.
 */
package io.debezium.server;

import static org.junit.jupiter.api.Assertions.assertThrows;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import io.quarkus.runner.ApplicationImpl;

/**
 * Configures the application as a user's application.properties would, through system properties
 * read when ApplicationImpl is first loaded: a file source and the file sink in a fresh folder.
 */
final class TestApp {

    /**
     * Created during class initialisation. A failure there surfaces as ExceptionInInitializerError
     * on first use of TestApp.
     */
    static final Path DIR = createDir();
    static final Path SOURCE = DIR.resolve("source.txt");
    static final Path SINK = DIR.resolve("sink.txt");

    private TestApp() {
    }

    static void configure(int port, String... extra) throws Exception {
        // Creates or truncates the source so each run starts from an empty file. The sink is not
        // cleared.
        Files.writeString(SOURCE, "");
        System.setProperty("quarkus.http.port", String.valueOf(port));
        System.setProperty("debezium.sink.type", "file");
        System.setProperty("debezium.sink.file.path", SINK.toString());
        System.setProperty("debezium.source.connector.class", "org.apache.kafka.connect.file.FileStreamSourceConnector");
        System.setProperty("debezium.source.file", SOURCE.toString());
        System.setProperty("debezium.source.topic", "lines");
        for (String property : extra) {
            // Splits at the first = only, so "a=b=c" sets a to "b=c". An extra with no = throws
            // ArrayIndexOutOfBoundsException.
            String[] nameAndValue = property.split("=", 2);
            System.setProperty(nameAndValue[0], nameAndValue[1]);
        }
    }

    static HttpResponse<String> http(int port, String method, String path, String body, String... headers) throws Exception {
        // A null body sends no body at all, as a GET needs.
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + port + path))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (headers.length > 0) {
            // headers alternates names and values, e.g. "Content-Type", "application/json". An odd
            // count makes the builder throw IllegalArgumentException.
            request.headers(headers);
        }
        return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    /** Starts the application, which must fail, and returns the root cause of the failure. */
    static Throwable failedStart(int port, String... extra) throws Exception {
        configure(port, extra);
        ApplicationImpl application = new ApplicationImpl();
        Throwable failure = assertThrows(Throwable.class, () -> application.start(new String[0]));
        // Stops after the failed start so that anything already started is shut down before the
        // next test.
        application.stop();
        while (failure.getCause() != null) {
            failure = failure.getCause();
        }
        return failure;
    }

    /** The messages logged from now on under the category, formatted. */
    static List<String> logged(String category) {
        // Copy-on-write because handlers may add messages from other threads while a test reads
        // the list.
        List<String> logged = new CopyOnWriteArrayList<>();
        Logger.getLogger(category).addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                // Applies the record's parameters to its message with String.format, so the list
                // holds the text with the placeholders filled in.
                logged.add(String.format(record.getMessage(), record.getParameters()));
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        return logged;
    }

    static List<String> awaitLines(Path file, int count) throws Exception {
        List<String> lines = List.of();
        // Polls every 100 ms, at most 100 times (about 10 seconds), and stops once the file has
        // count lines. On timeout it returns the last read, possibly shorter, for the caller's
        // assertion to show.
        for (int i = 0; i < 100 && lines.size() < count; i++) {
            Thread.sleep(100);
            lines = Files.exists(file) ? Files.readAllLines(file) : List.of();
        }
        return lines;
    }

    private static Path createDir() {
        try {
            return Files.createTempDirectory("cdc-server-test");
        }
        catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
