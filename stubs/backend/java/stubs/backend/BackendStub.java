// Stand-in for the insurer's backend (plus the step SDK's and the in-house SDK's servers): a small
// HTTP proxy on 127.0.0.1 that terminates the app's HTTPS tunnels itself and answers the endpoints
// the app calls from seed data and in-memory state.
package stubs.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

/**
 * The app reaches this server through the JVM proxy settings (http(s).proxyHost/Port) and trusts
 * its certificate through javax.net.ssl.trustStore; the app's URLs are left as they are.
 * System properties: stub.keystore / stub.keystore.password (PKCS12 with the server key, used for
 * CONNECT tunnels), stub.seed (seed file, default stubs/backend/seed.json).
 */
public final class BackendStub {

    /** A handler answers one request; it reads and changes {@link #state}. */
    public interface Handler {
        Resp handle(Req r) throws Exception;
    }

    private record Route(String method, String[] segments, Handler handler) { }

    private static final Map<Integer, BackendStub> RUNNING = new ConcurrentHashMap<>();
    private static volatile BackendStub last;

    /** The data the answers come from: the seed file at start and after reset(), plus what the app sent. */
    public JsonObject state;
    private final List<Route> routes = new ArrayList<>();
    private final ServerSocket server;
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();
    private SSLContext tls;
    boolean verbose;

    private BackendStub(int port) throws IOException {
        reset();
        StartRoutes.register(this);
        OnboardingRoutes.register(this);
        DashboardRoutes.register(this);
        PolicyRoutes.register(this);
        DiagnosticsRoutes.register(this);
        DoctorRoutes.register(this);
        PharmacyRoutes.register(this);
        HealthRoutes.register(this);
        ServicesRoutes.register(this);
        StepRoutes.register(this);
        SdkRoutes.register(this);
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::acceptLoop, "backend-stub-" + port());
        t.setDaemon(true);
        t.start();
    }

    /** Starts the stand-in on 127.0.0.1:port, or returns the one already running on that port. */
    public static synchronized BackendStub start(int port) {
        BackendStub s = RUNNING.get(port);
        if (s == null) {
            try {
                s = new BackendStub(port);
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in cannot listen on " + port, e);
            }
            RUNNING.put(s.port(), s);
        }
        last = s;
        return s;
    }

    /** The stand-in started last. */
    public static BackendStub get() {
        return last;
    }

    public int port() {
        return server.getLocalPort();
    }

    public synchronized void stop() {
        RUNNING.remove(port());
        if (last == this) last = null;
        try {
            server.close();
        } catch (IOException ignored) {
        }
        for (Socket s : open) close(s);
    }

    /** Adds a route; the path is written as in IApis (no leading slash, no API version), {name} matches one segment. */
    public void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path.split("/"), handler));
    }

    /** Reloads the seed file and the area seed files beside it (seed/*.json), dropping everything the app sent. */
    public synchronized void reset() {
        Path file = Path.of(System.getProperty("stub.seed", "stubs/backend/seed.json"));
        state = read(file);
        try (var areas = Files.list(file.resolveSibling("seed"))) {
            for (Path p : (Iterable<Path>) areas.sorted()::iterator) {
                read(p).entrySet().forEach(e -> state.add(e.getKey(), e.getValue()));
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed folder beside " + file, e);
        }
    }

    private static JsonObject read(Path file) {
        try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed " + file, e);
        }
    }

    /** Sets a state value by dotted path, e.g. put("downtime.isDowntimeActive", true). */
    public synchronized void put(String path, Object value) {
        String[] keys = path.split("\\.");
        JsonObject o = state;
        for (int i = 0; i < keys.length - 1; i++) {
            if (!o.has(keys[i]) || !o.get(keys[i]).isJsonObject()) o.add(keys[i], new JsonObject());
            o = o.getAsJsonObject(keys[i]);
        }
        o.add(keys[keys.length - 1], Resp.GSON.toJsonTree(value));
    }

    public void setDowntime(boolean active) {
        put("downtime.isDowntimeActive", active);
    }

    /** Force update: the app's version is below the minimum version the server asks for. */
    public void setForceUpdate(boolean force) {
        put("appVersion.minimum", force ? "9999.0.0" : "0.0.0");
    }

    // ---- connections ----

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                open.add(s);
                Thread t = new Thread(() -> serveProxy(s), "backend-stub-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (!server.isClosed()) e.printStackTrace();
            }
        }
    }

    private void serveProxy(Socket s) {
        try {
            InputStream in = new BufferedInputStream(s.getInputStream());
            String line = readLine(in);
            if (line == null) return;
            if (line.startsWith("CONNECT ")) {
                String authority = line.split(" ")[1];
                for (String h = readLine(in); h != null && !h.isEmpty(); h = readLine(in)) { }
                OutputStream out = s.getOutputStream();
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                String host = authority.substring(0, authority.lastIndexOf(':'));
                SSLSocket ssl = (SSLSocket) tls().getSocketFactory().createSocket(s, host, s.getPort(), true);
                ssl.setUseClientMode(false);
                SSLParameters p = ssl.getSSLParameters();
                p.setApplicationProtocols(new String[]{"http/1.1"});
                ssl.setSSLParameters(p);
                open.add(ssl);
                serveHttp(new BufferedInputStream(ssl.getInputStream()), ssl.getOutputStream(), host, null);
                close(ssl);
            } else {
                serveHttp(in, s.getOutputStream(), null, line);
            }
        } catch (IOException e) {
            // client went away
        } finally {
            close(s);
        }
    }

    /** Serves keep-alive HTTP/1.1 requests; host is the tunnel's host, or null for plain proxy requests. */
    private void serveHttp(InputStream in, OutputStream out, String host, String firstLine) throws IOException {
        String line = firstLine;
        while (true) {
            if (line == null) line = readLine(in);
            if (line == null || line.isEmpty()) return;
            String[] parts = line.split(" ");
            Map<String, String> headers = new LinkedHashMap<>();
            for (String h = readLine(in); h != null && !h.isEmpty(); h = readLine(in)) {
                int c = h.indexOf(':');
                if (c > 0) headers.put(h.substring(0, c).trim().toLowerCase(), h.substring(c + 1).trim());
            }
            byte[] body = readBody(in, headers);
            URI uri = URI.create(parts[1]);
            String reqHost = uri.getHost() != null ? uri.getHost() : host != null ? host : headers.getOrDefault("host", "");
            Req r = new Req(this, parts[0], reqHost, uri.getRawPath(), uri.getRawQuery(), headers, body);
            Resp resp = dispatch(r);
            if (verbose) System.out.println(parts[0] + " https://" + reqHost + uri.getRawPath() + " -> " + resp.status);
            resp.write(out);
            out.flush();
            boolean close = "close".equalsIgnoreCase(headers.get("connection")) || parts[2].equals("HTTP/1.0");
            if (close) return;
            line = null;
        }
    }

    private Resp dispatch(Req r) {
        String[] path = r.route.split("/");
        for (Route route : routes) {
            if (!route.method.equals(r.method) || route.segments.length != path.length) continue;
            Map<String, String> vars = new LinkedHashMap<>();
            boolean match = true;
            for (int i = 0; i < path.length && match; i++) {
                String seg = route.segments[i];
                if (seg.startsWith("{") && seg.endsWith("}")) vars.put(seg.substring(1, seg.length() - 1), path[i]);
                else match = seg.equals(path[i]);
            }
            if (!match) continue;
            r.params.putAll(vars);
            try {
                synchronized (this) {
                    return route.handler.handle(r);
                }
            } catch (Resp.Fail f) {
                return f.resp;
            } catch (Exception e) {
                e.printStackTrace();
                return Resp.error(500, "Internal server error");
            }
        }
        return Resp.error(404, "No such endpoint: " + r.method + " " + r.path);
    }

    private synchronized SSLContext tls() throws IOException {
        if (tls != null) return tls;
        String file = System.getProperty("stub.keystore");
        char[] pass = System.getProperty("stub.keystore.password", "").toCharArray();
        if (file == null) throw new IOException("stub.keystore is not set; cannot serve HTTPS");
        try (InputStream in = new FileInputStream(file)) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, pass);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pass);
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            return tls = ctx;
        } catch (Exception e) {
            throw new IOException("cannot load key store " + file, e);
        }
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            while (true) {
                String size = readLine(in);
                if (size == null) throw new IOException("truncated chunked body");
                int n = Integer.parseInt(size.split(";")[0].trim(), 16);
                if (n == 0) break;
                buf.write(in.readNBytes(n));
                readLine(in);
            }
            for (String t = readLine(in); t != null && !t.isEmpty(); t = readLine(in)) { }
            return buf.toByteArray();
        }
        String len = headers.get("content-length");
        return len == null ? new byte[0] : in.readNBytes(Integer.parseInt(len));
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1 && b != '\n') {
            if (b != '\r') buf.write(b);
        }
        return b == -1 && buf.size() == 0 ? null : buf.toString(StandardCharsets.UTF_8);
    }

    private void close(Socket s) {
        open.remove(s);
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }

    /** Runs the stand-in alone: java stubs.backend.BackendStub [port] (with -Dstub.keystore=...). */
    public static void main(String[] args) throws InterruptedException {
        BackendStub s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8899);
        s.verbose = true;
        System.out.println("backend stand-in on 127.0.0.1:" + s.port());
        Thread.currentThread().join();
    }
}
