/*
 * Stand-in for the app's backend (ads.php, ballbyball.php, session.php, match_info.php), its feed
 * hosts (points-feed.example, matchdata.example, media-files.example, https://ipl-api.example) and
 * the Firebase Realtime Database REST API. JDK only. It serves a data folder:
 * - proxy requests "GET http://host/path" answer <data>/<host>/<path> (query ignored), 404 if missing;
 * - "CONNECT host:443" is answered, then TLS (HTTP/1.1 only) with a certificate made by keytool at
 *   start for every host folder; requests inside the tunnel answer <data>/<host>/<path>;
 * - "GET /<path>.json" answers the subtree at <path> of <data>/firebase.json, null when absent.
 * Run: java stubs/backend/BackendServer.java [dataDir] [port]
 */
package backend;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.KeyStore;
import java.util.*;
import java.util.concurrent.*;
import javax.net.ssl.*;

public class BackendServer {
    private static final String PASSWORD = "changeit";
    private final Path data;
    private Path trustStore;
    private SSLSocketFactory tls;
    private ServerSocket server;
    private ExecutorService pool;

    public BackendServer(Path dataDir) {
        this.data = dataDir;
    }

    public Path trustStore() { return trustStore; }

    public String trustStorePassword() { return PASSWORD; }

    /** Makes the key pair and trust store, then serves on daemon threads; 0 = any free port. */
    public int start(int port) throws Exception {
        Path dir = Files.createTempDirectory("backend");
        Path keyStore = dir.resolve("server.p12"), cert = dir.resolve("server.crt");
        trustStore = dir.resolve("truststore.p12");
        for (Path p : List.of(dir, keyStore, cert, trustStore)) p.toFile().deleteOnExit();
        Set<String> hosts = new LinkedHashSet<>(List.of("ipl-api.example"));
        try (var list = Files.list(data)) {
            list.filter(Files::isDirectory).forEach(p -> hosts.add(p.getFileName().toString()));
        }
        keytool("-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=ipl-api.example", "-ext", "SAN=dns:" + String.join(",dns:", hosts),
                "-storetype", "PKCS12", "-keystore", keyStore.toString(), "-storepass", PASSWORD, "-keypass", PASSWORD);
        keytool("-exportcert", "-rfc", "-alias", "backend", "-keystore", keyStore.toString(),
                "-storepass", PASSWORD, "-file", cert.toString());
        keytool("-importcert", "-noprompt", "-alias", "backend", "-file", cert.toString(),
                "-storetype", "PKCS12", "-keystore", trustStore.toString(), "-storepass", PASSWORD);
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStore)) {
            ks.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        tls = context.getSocketFactory();

        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        pool.execute(() -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    pool.execute(() -> handle(s));
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        });
        return server.getLocalPort();
    }

    public void stop() throws IOException {
        server.close();
        pool.shutdownNow();
    }

    private static void keytool(String... args) throws Exception {
        List<String> cmd = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "keytool").toString()));
        cmd.addAll(List.of(args));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
    }

    private void handle(Socket s) {
        try (s) {
            String[] request = readHead(s.getInputStream());
            if (request.length < 2) return;
            if (request[0].equals("CONNECT")) {
                s.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                s.getOutputStream().flush();
                try (SSLSocket t = (SSLSocket) tls.createSocket(s, null, s.getPort(), false)) {
                    t.setUseClientMode(false);
                    String[] inner = readHead(t.getInputStream());
                    if (inner.length >= 2) serve(t.getOutputStream(), request[1].split(":")[0], inner[1]);
                }
            } else {
                // The method is not checked, so a request other than CONNECT is answered as a
                // read. A PUT, PATCH, POST or DELETE to a .json path therefore returns the stored
                // subtree and leaves firebase.json as it is, whereas the Firebase REST API would
                // change the data.
                serve(s.getOutputStream(), null, request[1]);
            }
        } catch (Exception e) {
            System.err.println("backend: " + e);
        }
    }

    /** Reads the request line and skips the headers; returns the request line's parts. */
    private static String[] readHead(InputStream in) throws IOException {
        String line = readLine(in);
        while (!readLine(in).isEmpty()) {
            // headers are not needed
        }
        return line.split(" ");
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
            if (c != '\r') b.write(c);
        }
        return b.toString(StandardCharsets.ISO_8859_1);
    }

    private void serve(OutputStream out, String host, String target) throws IOException {
        URI uri = URI.create(target);
        if (uri.getHost() != null) host = uri.getHost();
        // getPath drops the query, so Firebase REST parameters such as shallow, orderBy or
        // limitToFirst have no effect and the whole subtree is returned.
        String path = uri.getPath();
        if (host != null) {
            Path file = data.resolve(host).resolve(path.substring(1));
            if (Files.isRegularFile(file)) respond(out, 200, type(path), Files.readAllBytes(file));
            else respond(out, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else if (path.endsWith(".json")) {
            Object node = new Json(Files.readString(data.resolve("firebase.json"))).value();
            for (String key : path.substring(0, path.length() - 5).split("/")) {
                if (!key.isEmpty()) node = node instanceof Map<?, ?> m ? m.get(key) : null;
            }
            StringBuilder b = new StringBuilder();
            Json.write(node, b);
            respond(out, 200, type(path), b.toString().getBytes(StandardCharsets.UTF_8));
        } else {
            respond(out, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String type(String path) {
        return path.endsWith(".json") || path.endsWith(".php") || path.endsWith(".txt")
                ? "application/json; charset=utf-8" : "application/octet-stream";
    }

    private static void respond(OutputStream out, int code, String type, byte[] body) throws IOException {
        String head = "HTTP/1.1 " + code + (code == 200 ? " OK" : " Not Found") + "\r\nContent-Type: " + type
                + "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        out.flush();
    }

    /** Minimal JSON: objects keep key order, numbers, true, false and null stay their literal text. */
    static final class Json {
        private final String s;
        private int i;

        Json(String s) { this.s = s; }

        Object value() {
            space();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                i++;
                space();
                if (s.charAt(i) == '}') { i++; return map; }
                do {
                    space();
                    String key = string();
                    space();
                    i++; // ':'
                    map.put(key, value());
                    space();
                } while (s.charAt(i++) == ',');
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                i++;
                space();
                if (s.charAt(i) == ']') { i++; return list; }
                do {
                    list.add(value());
                    space();
                } while (s.charAt(i++) == ',');
                return list;
            }
            if (c == '"') return string();
            int start = i;
            while (i < s.length() && ",}] \t\r\n".indexOf(s.charAt(i)) < 0) i++;
            String literal = s.substring(start, i);
            return literal.equals("null") ? null : new Literal(literal);
        }

        private String string() {
            StringBuilder b = new StringBuilder();
            for (i++; s.charAt(i) != '"'; i++) {
                char c = s.charAt(i);
                if (c != '\\') { b.append(c); continue; }
                c = s.charAt(++i);
                if (c == 'u') { b.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16)); i += 4; }
                else b.append(switch (c) { case 'b' -> '\b'; case 'f' -> '\f'; case 'n' -> '\n'; case 'r' -> '\r'; case 't' -> '\t'; default -> c; });
            }
            i++;
            return b.toString();
        }

        private void space() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        static void write(Object v, StringBuilder b) {
            if (v instanceof Map<?, ?> map) {
                b.append('{');
                String sep = "";
                for (Map.Entry<?, ?> e : map.entrySet()) {
                    b.append(sep);
                    quote(e.getKey().toString(), b);
                    b.append(':');
                    write(e.getValue(), b);
                    sep = ",";
                }
                b.append('}');
            } else if (v instanceof List<?> list) {
                b.append('[');
                for (int k = 0; k < list.size(); k++) {
                    if (k > 0) b.append(',');
                    write(list.get(k), b);
                }
                b.append(']');
            } else if (v instanceof String str) {
                quote(str, b);
            } else {
                b.append(v == null ? "null" : ((Literal) v).text);
            }
        }

        private static void quote(String str, StringBuilder b) {
            b.append('"');
            for (char c : str.toCharArray()) {
                if (c == '"' || c == '\\') b.append('\\').append(c);
                else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                else b.append(c);
            }
            b.append('"');
        }

        record Literal(String text) { }
    }

    public static void main(String[] args) throws Exception {
        BackendServer backend = new BackendServer(Path.of(args.length > 0 ? args[0] : "stubs/data"));
        int port = backend.start(args.length > 1 ? Integer.parseInt(args[1]) : 8089);
        System.out.println("port=" + port + " truststore=" + backend.trustStore() + " password=" + backend.trustStorePassword());
        Thread.currentThread().join();
    }
}
