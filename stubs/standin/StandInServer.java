// Stand-in for the app's outside servers (portal, gym API, crm.example, paygate, shop, google): one local HTTP/HTTPS server.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Serves every named host alike on 127.0.0.1: https on 443 (the given PKCS12 key store) and http on 80.
 * Each request is routed by the last part of its path (NAME.php) to {@link Api}.
 * Usage: java standin.StandInServer KEYSTORE.p12 PASSWORD [HTTPS_PORT HTTP_PORT [ADDRESS]]
 * (stubs/standin/certs.sh makes target/standin/server.p12 and truststore.p12, password "standin"). The app's JVM
 * reaches it with -Djdk.net.hosts.file=stubs/standin/hosts -Djavax.net.ssl.trustStore=target/standin/truststore.p12
 * -Djavax.net.ssl.trustStorePassword=standin -Djavax.net.ssl.trustStoreType=PKCS12.
 */
public final class StandInServer {
    private final HttpsServer https;
    private final HttpServer http;
    final Api api;

    public StandInServer(String keystore, String password, int httpsPort, int httpPort, String address) throws Exception {
        api = new Api(new Store());
        InetAddress local = InetAddress.getByName(address);
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            ks.load(in, password.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        https = HttpsServer.create(new InetSocketAddress(local, httpsPort), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        http = HttpServer.create(new InetSocketAddress(local, httpPort), 50);
        HttpHandler handler = this::handle;
        https.createContext("/", handler);
        http.createContext("/", handler);
        https.setExecutor(Executors.newFixedThreadPool(4));
        http.setExecutor(Executors.newFixedThreadPool(2));
    }

    public void start() {
        https.start();
        http.start();
    }

    /** A copy of the stored records of one kind (e.g. "member", "tax", "user"), for tests to check. */
    public java.util.List<Map<String, String>> records(String kind) {
        java.util.List<Map<String, String>> out = new java.util.ArrayList<>();
        synchronized (api.store) {
            for (Map<String, String> row : api.store.table(kind)) out.add(new LinkedHashMap<>(row));
        }
        return out;
    }

    public void stop() {
        https.stop(0);
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: StandInServer KEYSTORE.p12 PASSWORD [HTTPS_PORT HTTP_PORT]");
            System.exit(2);
        }
        int httpsPort = args.length > 2 ? Integer.parseInt(args[2]) : 443;
        int httpPort = args.length > 3 ? Integer.parseInt(args[3]) : 80;
        String address = args.length > 4 ? args[4] : "127.0.0.1";
        StandInServer server = new StandInServer(args[0], args[1], httpsPort, httpPort, address);
        server.start();
        System.out.println("stand-in server on " + address + ":" + httpsPort + " (https) and :" + httpPort + " (http)");
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] out;
        String type = "application/json; charset=utf-8";
        int code = 200;
        try {
            Req req = read(ex);
            Object reply = api.answer(req);
            if (reply == null) {
                code = 404;
                out = ("{\"error\":true,\"msg\":\"No such endpoint: " + req.path + "\"}").getBytes(StandardCharsets.UTF_8);
            } else if (reply instanceof byte[]) {
                type = "image/png";
                out = (byte[]) reply;
            } else if (reply instanceof Api.Page) {
                type = "text/html; charset=utf-8";
                out = ((Api.Page) reply).html.getBytes(StandardCharsets.UTF_8);
            } else {
                out = Json.write(reply).getBytes(StandardCharsets.UTF_8);
            }
            System.out.println(ex.getRequestMethod() + " " + req.host + req.path + " " + req.params + " -> " + code);
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            out = ("{\"error\":true,\"msg\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, ex.getRequestMethod().equals("HEAD") ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (!ex.getRequestMethod().equals("HEAD")) os.write(out);
        }
    }

    /** One request: host, path (slashes collapsed), endpoint name and the query and form fields merged. */
    static final class Req {
        String host = "";
        String path = "";
        String name = "";
        final Map<String, String> params = new LinkedHashMap<>();

        String get(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        boolean has(String key) {
            return !get(key).isEmpty();
        }
    }

    static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        String host = ex.getRequestHeaders().getFirst("Host");
        r.host = host == null ? "" : host.replaceAll(":\\d+$", "");
        r.path = ex.getRequestURI().getRawPath().replaceAll("/+", "/");
        r.name = r.path.substring(r.path.lastIndexOf('/') + 1);
        parseForm(ex.getRequestURI().getRawQuery(), r.params);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            in.transferTo(buf);
        }
        String ctype = ex.getRequestHeaders().getFirst("Content-Type");
        String body = buf.toString(StandardCharsets.UTF_8);
        if (ctype != null && ctype.startsWith("multipart/form-data")) {
            parseMultipart(body, ctype, r.params);
        } else if (body.trim().startsWith("{")) {
            r.params.putAll(Json.readFlat(body));
        } else if (!body.isEmpty()) {
            parseForm(body, r.params);
        }
        return r;
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
                into.put(k, v);
            }
        }
    }

    /** Text parts become fields; a file part keeps its file name as the field's value. */
    static void parseMultipart(String body, String ctype, Map<String, String> into) {
        int b = ctype.indexOf("boundary=");
        if (b < 0) return;
        String boundary = "--" + ctype.substring(b + 9).replace("\"", "").trim();
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            java.util.regex.Matcher n = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!n.find()) continue;
            java.util.regex.Matcher f = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            String value = part.substring(headEnd + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            into.put(n.group(1), f.find() ? f.group(1) : value);
        }
    }
}
