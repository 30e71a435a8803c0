// Backend stand-in: the app's gateway, data, image, log, H5 and socket hosts, served on 127.0.0.1 by one
// small HTTP/1.1 server (https with a self-signed certificate made at start, and http) with WebSocket upgrade.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.KeyStore;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;

/**
 * Reads options, writes one hosts line that maps every name to the bind address, then makes or
 * reuses the certificate and loads Sports and Gateway. It opens the https and http listeners, each
 * accepting on its own thread and serving each connection on a daemon thread. serve parses the
 * requests, hands WebSocket upgrades to Sockets and sends everything else through route, whose
 * handlers receive the framed JSON that call builds.
 */
public class StubServer {
    /** Every host name the app's code names; all are mapped to the bind address in the hosts file. */
    static final String[] HOSTS = {"api.sportsapp.example", "data.sportsapp.example", "img.sportsapp.example",
            "logs.sportsapp.example", "ws.sportsapp.example", "h5.sportsapp.example", "chat.example", "h5.app.example",
            "h5.example", "h5.livedata.example", "h5.lottery-news.example", "h5.lottery.example", "h5.matchlive.example",
            "h5.news-portal.example", "web.example"};
    static final String PASS = "changeit";
    static Path dataDir, stateDir;

    /** Arguments: --https=PORT --http=PORT --data=DIR --state=DIR --bind=ADDR --hosts=extra,names (or -Dstub.NAME). */
    public static void main(String[] args) throws Exception {
        Map<String, String> o = new HashMap<>();
        // Only --key=value arguments are kept; opt then prefers the argument, then the stub.KEY
        // system property, then the default, so --http=8080 wins over -Dstub.http=9090.
        for (String a : args) if (a.startsWith("--") && a.contains("=")) o.put(a.substring(2, a.indexOf('=')), a.substring(a.indexOf('=') + 1));
        String bind = opt(o, "bind", "127.0.0.1");
        int https = Integer.parseInt(opt(o, "https", "443")), http = Integer.parseInt(opt(o, "http", "80"));
        dataDir = Paths.get(opt(o, "data", "stubs/server/data")).toAbsolutePath();
        stateDir = Paths.get(opt(o, "state", "target/stub-state")).toAbsolutePath();
        Files.createDirectories(stateDir);
        List<String> hosts = new ArrayList<>(Arrays.asList(HOSTS));
        for (String h : opt(o, "hosts", "").split(",")) if (!h.isBlank()) hosts.add(h.trim());
        Files.writeString(stateDir.resolve("hosts"), bind + " localhost " + String.join(" ", hosts) + "\n");
        Path ks = makeCertificate(hosts);
        Sports.load(dataDir);
        Gateway.load(stateDir);
        InetAddress addr = InetAddress.getByName(bind);
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(ks)) { store.load(in, PASS.toCharArray()); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, PASS.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        accept(ssl.getServerSocketFactory().createServerSocket(https, 100, addr));
        accept(new ServerSocket(http, 100, addr));
        Sports.watch();
        log("ready https=" + https + " http=" + http + " data=" + dataDir + " state=" + stateDir
                + " hostsFile=" + stateDir.resolve("hosts") + " trustStore=" + stateDir.resolve("truststore.p12") + " (PKCS12, " + PASS + ")");
    }

    static String opt(Map<String, String> o, String k, String def) {
        return o.getOrDefault(k, System.getProperty("stub." + k, def));
    }

    static void log(String s) {
        System.out.println("[stub " + LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss")) + "] " + s);
    }

    /** Makes the key pair with keytool once per state folder and exports its certificate into a trust store. */
    static Path makeCertificate(List<String> hosts) throws Exception {
        Path ks = stateDir.resolve("server.p12"), cer = stateDir.resolve("server.cer"), ts = stateDir.resolve("truststore.p12");
        String san = "SAN=ip:127.0.0.1,dns:localhost,dns:" + String.join(",dns:", hosts);
        Path sanFile = stateDir.resolve("san.txt");
        // The key pair is rebuilt when any of the three files is missing or the saved SAN line
        // differs, so adding a name through --hosts yields a new certificate and trust store that
        // the client must load again.
        if (!Files.exists(ks) || !Files.exists(ts) || !Files.exists(sanFile) || !Files.readString(sanFile).equals(san)) {
            for (Path p : List.of(ks, cer, ts)) Files.deleteIfExists(p);
            String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
            run(keytool, "-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=" + hosts.get(0), "-ext", san, "-keystore", ks.toString(), "-storetype", "PKCS12",
                    "-storepass", PASS, "-keypass", PASS);
            run(keytool, "-exportcert", "-rfc", "-alias", "stub", "-keystore", ks.toString(), "-storepass", PASS, "-file", cer.toString());
            run(keytool, "-importcert", "-noprompt", "-alias", "stub", "-file", cer.toString(), "-keystore", ts.toString(),
                    "-storetype", "PKCS12", "-storepass", PASS);
            Files.writeString(sanFile, san);
        }
        return ks;
    }

    static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) throw new IOException(String.join(" ", cmd) + ": " + out);
    }

    static void accept(ServerSocket ss) {
        Thread t = new Thread(() -> {
            while (true) {
                try {
                    Socket s = ss.accept();
                    Thread c = new Thread(() -> serve(s));
                    c.setDaemon(true);
                    c.start();
                } catch (IOException e) { log("accept: " + e); }
            }
        });
        t.start();
    }

    /** One request as read off the wire. */
    static class Req {
        String method, path, host;
        Map<String, String> query = new HashMap<>(), headers = new HashMap<>();
        byte[] body;

        String header(String k) { return headers.getOrDefault(k, ""); }
    }

    static class Resp {
        int status;
        String type;
        byte[] body;

        Resp(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }

        static Resp json(Object o) { return new Resp(200, "application/json; charset=utf-8", JSON.toJSONString(o).getBytes(StandardCharsets.UTF_8)); }
    }

    static void serve(Socket s) {
        try (s) {
            s.setSoTimeout(120_000);
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = new BufferedOutputStream(s.getOutputStream());
            while (true) {
                String line = readLine(in);
                if (line == null || line.isEmpty()) return;
                String[] rl = line.split(" ");
                Req r = new Req();
                r.method = rl[0];
                String target = rl.length > 1 ? rl[1] : "/";
                for (String l; (l = readLine(in)) != null && !l.isEmpty(); ) {
                    int i = l.indexOf(':');
                    if (i > 0) r.headers.put(l.substring(0, i).trim().toLowerCase(Locale.ROOT), l.substring(i + 1).trim());
                }
                if (target.startsWith("http")) target = target.substring(target.indexOf('/', target.indexOf("//") + 2));
                int q = target.indexOf('?');
                r.path = q < 0 ? target : target.substring(0, q);
                if (q >= 0) r.query = form(target.substring(q + 1));
                r.host = r.header("host").replaceAll(":\\d+$", "");
                r.body = readBody(in, r);
                if ("websocket".equalsIgnoreCase(r.header("upgrade"))) {
                    Sockets.upgrade(r, s, in, out);
                    return;
                }
                Resp p;
                try {
                    p = route(r);
                } catch (Exception e) {
                    e.printStackTrace();
                    p = new Resp(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
                }
                boolean close = "close".equalsIgnoreCase(r.header("connection"));
                out.write(("HTTP/1.1 " + p.status + " " + (p.status == 200 ? "OK" : "Error") + "\r\nContent-Type: " + p.type
                        + "\r\nContent-Length: " + p.body.length + (close ? "\r\nConnection: close" : "") + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                out.write(p.body);
                out.flush();
                if (close) return;
            }
        } catch (IOException ignored) {
        }
    }

    static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int c; (c = in.read()) != '\n'; ) {
            if (c < 0) return b.size() == 0 ? null : b.toString(StandardCharsets.UTF_8);
            if (c != '\r') b.write(c);
        }
        return b.toString(StandardCharsets.UTF_8);
    }

    static byte[] readBody(InputStream in, Req r) throws IOException {
        if ("chunked".equalsIgnoreCase(r.header("transfer-encoding"))) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            for (int n; (n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; readLine(in)) b.write(in.readNBytes(n));
            while (!readLine(in).isEmpty()) ;
            return b.toByteArray();
        }
        String len = r.header("content-length");
        return len.isEmpty() ? new byte[0] : in.readNBytes(Integer.parseInt(len));
    }

    static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Routes by path whatever the Host header: gateway handlers, data host, log upload, icons and images, H5 pages. */
    static Resp route(Req r) throws Exception {
        String p = r.path;
        // The checks run top to bottom, so any GET that matches nothing above it gets an HTML page
        // from Gateway.page, and only other methods reach the 404.
        if (p.contains("/public/handler")) return Resp.json(Gateway.handle(r, call(r)));
        if (p.startsWith("/data/")) return Resp.json(Sports.data(p.substring(6), call(r).getJSONObject("body")));
        if (p.equals("/am/log/v1/files")) return Resp.json(Gateway.logUpload(call(r)));
        Path upload = stateDir.resolve("avatars").resolve(p.substring(p.lastIndexOf('/') + 1));
        if (p.startsWith("/avatar/upload/") && Files.exists(upload)) return new Resp(200, "image/png", Files.readAllBytes(upload));
        if (p.endsWith(".png") || p.endsWith(".jpg")) return new Resp(200, "image/png", image(p));
        if (r.method.equals("GET")) return new Resp(200, "text/html; charset=utf-8", Gateway.page(r).getBytes(StandardCharsets.UTF_8));
        return new Resp(404, "application/json", "{\"code\":404,\"msg\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The app's framing: a JSON POST {"header": common request JSON, "body": body JSON or text}, or multipart parts
     * "header", "body" and "file". Returns {header, body (always an object), files}; a body that is not JSON is kept
     * under body.text. Query parameters of a GET fill the body.
     */
    static JSONObject call(Req r) throws IOException {
        JSONObject c = new JSONObject();
        Object header = null, body = null;
        String ct = r.header("content-type");
        if (ct.startsWith("multipart/")) {
            List<JSONObject> files = new ArrayList<>();
            // multipart returns repeated part names as name#2, name#3; the suffix is cut here, so
            // a later header or body part replaces an earlier one.
            for (Map.Entry<String, Object[]> part : multipart(r.body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "")).entrySet()) {
                String name = part.getKey().replaceAll("#\\d+$", "");
                byte[] data = (byte[]) part.getValue()[1];
                if (name.equals("header")) header = new String(data, StandardCharsets.UTF_8);
                else if (name.equals("body")) body = new String(data, StandardCharsets.UTF_8);
                else files.add(new JSONObject().fluentPut("name", part.getValue()[0]).fluentPut("bytes", data));
            }
            c.put("files", files);
        } else if (r.body.length > 0) {
            Object all = parse(new String(r.body, StandardCharsets.UTF_8));
            if (all instanceof JSONObject && ((JSONObject) all).containsKey("header")) {
                header = ((JSONObject) all).get("header");
                body = ((JSONObject) all).get("body");
            } else body = all;
        }
        if (header instanceof String) header = parse((String) header);
        if (body instanceof String) body = parse((String) body);
        c.put("header", header instanceof JSONObject ? header : new JSONObject());
        JSONObject b = body instanceof JSONObject ? (JSONObject) body : new JSONObject();
        if (body instanceof String && !((String) body).isEmpty()) b.put("text", body);
        r.query.forEach(b::putIfAbsent);
        c.put("body", b);
        return c;
    }

    static Object parse(String s) {
        try { return JSON.parse(s); } catch (Exception e) { return s; }
    }

    /** Part name → {file name, bytes}; repeated names get "#n". */
    static Map<String, Object[]> multipart(byte[] body, String boundary) {
        Map<String, Object[]> parts = new LinkedHashMap<>();
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String chunk : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int h = chunk.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = chunk.substring(0, h);
            String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            String file = head.contains("filename=\"") ? head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1") : null;
            String data = chunk.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            String key = name;
            for (int i = 2; parts.containsKey(key); i++) key = name + "#" + i;
            parts.put(key, new Object[]{file, data.getBytes(StandardCharsets.ISO_8859_1)});
        }
        return parts;
    }

    /** A placeholder picture: a 64×64 square in a colour drawn from the path, so each team or player differs. */
    static byte[] image(String path) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        // The hue is the low 16 bits of the path's hash over 65535; for example, a masked value of
        // 32767 gives a hue of about 0.5.
        Color c = Color.getHSBColor((path.hashCode() & 0xffff) / 65535f, 0.55f, 0.85f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        ImageIO.write(img, "png", b);
        return b.toByteArray();
    }
}
