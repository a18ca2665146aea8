/*
 * Creates a fresh RSA key pair with a self-signed localhost certificate in a PKCS12 store and
 * points the default TLS key store at it. It adds an HTTPS port next to the HTTP one, then starts
 * the application once for the class. The test trusts only that store's certificate, so the
 * request succeeds only if the server presents the generated certificate.
 */
package io.debezium.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.quarkus.runner.ApplicationImpl;

/**
 * With a key store in the default quarkus.tls configuration, the server also answers over HTTPS
 * with that certificate (made here by the JDK's keytool).
 */
class HttpsTest {

    private static final int PORT = 18087;
    private static final int SSL_PORT = 18443;
    private static final Path KEY_STORE = TestApp.DIR.resolve("server.p12");
    private static ApplicationImpl application;

    @BeforeAll
    static void start() throws Exception {
        // The localhost SAN lets hostname verification pass for requests to localhost. A validity
        // of 2 days is enough for one run.
        Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair",
                "-alias", "server", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost",
                "-validity", "2", "-storetype", "PKCS12", "-keystore", KEY_STORE.toString(), "-storepass", "secret")
                .inheritIO().start();
        // Waits for keytool so the store file exists before the application reads it. A non-zero
        // exit fails the setup here.
        assertEquals(0, keytool.waitFor());
        TestApp.configure(PORT, "quarkus.http.ssl-port=" + SSL_PORT, "quarkus.tls.key-store.p12.path=" + KEY_STORE,
                "quarkus.tls.key-store.p12.password=secret");
        application = new ApplicationImpl();
        application.start(new String[0]);
    }

    @AfterAll
    static void stop() {
        application.stop();
    }

    @Test
    void healthAnswersOverHttpsWithTheConfiguredCertificate() throws Exception {
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(KEY_STORE)) {
            trusted.load(in, "secret".toCharArray());
        }
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(trusted);
        SSLContext ssl = SSLContext.getInstance("TLS");
        // Null key managers mean the client presents no certificate. Only the trust side is
        // customised.
        ssl.init(null, trust.getTrustManagers(), null);
        HttpResponse<String> health = HttpClient.newBuilder().sslContext(ssl).build()
                .send(HttpRequest.newBuilder(URI.create("https://localhost:" + SSL_PORT + "/q/health")).build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(200, health.statusCode());
        // (?s) lets .* span the multi-line, pretty-printed JSON. \\s* accepts the newline and
        // indentation between the name and status fields.
        assertTrue(health.body().matches("(?s).*\"name\": \"connector\",\\s*\"status\": \"UP\".*"), health.body());
    }
}
