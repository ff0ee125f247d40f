/*
 * A JUnit rule that, before each test, points HTTP and HTTPS proxying, the trust store and the
 * Firebase database URL at one BackendServer through system properties, and clears them after. The
 * first before() creates a temp directory, copies stubs/data into it and starts the server on a
 * free port. Later calls only copy the data again over that directory. serve() and remove() edit
 * the copy and need before() to have run once, since data is null until then. waitFor() drives the
 * main looper while background work finishes.
 */
package com.calvitec.bigbass2021;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.junit.rules.ExternalResource;

/**
 * Test rule: serves a fresh copy of stubs/data through the stand-in server and points the app's
 * hosts (proxy, trust store) and the Firebase stand-in at it; the properties are cleared after.
 */
public class StandIns extends ExternalResource {
    /**
     * These fields are static, so the server, its port and its data copy are reused by every test
     * in the JVM. This rule never stops the server; its daemon threads end with the JVM.
     */
    private static BackendServer server;
    private static int port;
    private static Path data;
    /**
     * PROPERTIES pairs by index with the values array in before(), so both must keep the same
     * order and length.
     */
    private static final String[] PROPERTIES = {"http.proxyHost", "http.proxyPort", "https.proxyHost",
            "https.proxyPort", "javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "firebase.database.url"};

    @Override
    protected void before() throws Exception {
        if (server == null) {
            data = Files.createTempDirectory("standin-data");
            copy(Paths.get("stubs/data"), data);
            server = new BackendServer(data);
            port = server.start(0);
        } else {
            // Re-copying overwrites changed files and restores deleted ones, but a file a test
            // added that is not in stubs/data stays.
            copy(Paths.get("stubs/data"), data);
        }
        // Both proxies point at the loopback port, and the trust store holds the server's own
        // certificate so TLS inside CONNECT tunnels validates. The Firebase URL is plain
        // localhost, so its requests arrive with a bare path, which BackendServer serves from
        // firebase.json.
        String[] values = {"127.0.0.1", "" + port, "127.0.0.1", "" + port, server.trustStore().toString(),
                server.trustStorePassword(), "http://localhost:" + port};
        for (int i = 0; i < PROPERTIES.length; i++) {
            System.setProperty(PROPERTIES[i], values[i]);
        }
    }

    @Override
    protected void after() {
        // Properties are cleared, not restored, so any value set before the test is lost.
        for (String property : PROPERTIES) {
            System.clearProperty(property);
        }
    }

    /** Replaces one served file, e.g. "scores.example/api/ads.php" or "firebase.json". */
    public void serve(String file, String body) throws IOException {
        // The name is resolved inside the data copy; Files.write creates or truncates the file but
        // fails if its folder does not exist.
        Files.write(data.resolve(file), body.getBytes(StandardCharsets.UTF_8));
    }

    /** Removes one served file, so the server answers 404 for it. */
    public void remove(String file) throws IOException {
        Files.delete(data.resolve(file));
    }

    /** Runs the main looper until the condition holds, or fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        // Ten seconds of wall-clock time. Each round runs posted main-looper work, then sleeps 10
        // ms so background threads can progress.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    private static void copy(Path from, Path to) throws IOException {
        try (Stream<Path> files = Files.walk(from)) {
            files.forEach(p -> {
                try {
                    // Files.walk visits a directory before its contents, so createDirectories runs
                    // before any file inside it is copied.
                    Path target = to.resolve(from.relativize(p).toString());
                    if (Files.isDirectory(p)) {
                        Files.createDirectories(target);
                    } else {
                        Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
                    }
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            });
        }
    }
}
