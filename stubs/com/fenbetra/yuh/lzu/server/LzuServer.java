// Stand-in for every server the app talks to (the school sites, the app's own REST API, the news feed
// on 203.0.113.10:21303). One listener on 127.0.0.1 that works as the JVM's HTTP and HTTPS proxy:
// plain requests by absolute URI, HTTPS after CONNECT with the certificate its starter hands it.
// Requests go by host to SchoolSites, AppApi or NewsFeed, which answer from the state they keep.
package com.fenbetra.yuh.lzu.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class LzuServer {
    public final SchoolSites school = new SchoolSites();
    public final AppApi api = new AppApi();
    public final NewsFeed news = new NewsFeed();
    private final SSLSocketFactory tls;
    private ServerSocket listener;

    /** @param tls server side of the TLS used after CONNECT, with a certificate for the hosts asked for */
    public LzuServer(SSLSocketFactory tls) {
        this.tls = tls;
    }

    public int start() throws IOException {
        listener = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (!listener.isClosed()) {
                try {
                    Socket socket = listener.accept();
                    Thread t = new Thread(() -> serve(socket), "lzu-server-conn");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "lzu-server");
        accept.setDaemon(true);
        accept.start();
        return listener.getLocalPort();
    }

    public void stop() throws IOException {
        listener.close();
    }

    private void serve(Socket socket) {
        try {
            String scheme = "http", tunnelHost = null;
            // Unlike the HTTP standard, the connection stays open after each answer unless the
            // request sends Connection: close, even for HTTP/1.0 requests, whose default is to
            // close.
            InputStream in = socket.getInputStream();
            OutputStream out = socket.getOutputStream();
            while (true) {
                Request req = Request.read(in, scheme, tunnelHost);
                if (req == null) break;
                if (req.method.equals("CONNECT")) {
                    tunnelHost = req.target.substring(0, req.target.lastIndexOf(':'));
                    out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                    out.flush();
                    SSLSocket ssl = (SSLSocket) tls.createSocket(socket, tunnelHost, socket.getPort(), true);
                    ssl.setUseClientMode(false);
                    ssl.startHandshake();
                    socket = ssl;
                    in = ssl.getInputStream();
                    out = ssl.getOutputStream();
                    scheme = "https";
                    continue;
                }
                Response res = dispatch(req);
                res.write(out);
                if ("close".equalsIgnoreCase(req.header("Connection"))) break;
            }
        } catch (IOException ignored) {
            // the client went away
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private Response dispatch(Request req) {
        try {
            // Unlike a real proxy, which would forward requests for other hosts to them, this one
            // answers every host outside its three groups itself, with a 502 status. It also turns
            // any RuntimeException from a handler into a 500 status.
            if (req.host.equals("203.0.113.10") || req.host.equals("202.201.1.220")) return news.handle(req);
            if (req.host.endsWith("lzu.edu.cn")) return school.handle(req);
            if (req.host.endsWith(".example")) return api.handle(req);
            return Response.status(502, "no stand-in for " + req.host);
        } catch (RuntimeException e) {
            return Response.status(500, String.valueOf(e));
        }
    }

    /** One HTTP/1.1 request as it arrived. */
    public static class Request {
        public String method, target, scheme, host, path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> form = new LinkedHashMap<>();
        public final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        public byte[] body = new byte[0];

        public String header(String name) {
            return headers.get(name);
        }

        /** Cookie header values by name; attributes such as Path= that callers echo back are skipped too. */
        public String cookie(String name) {
            String all = header("Cookie");
            if (all == null) return null;
            String found = null;
            for (String part : all.split(";")) {
                int eq = part.indexOf('=');
                if (eq > 0 && part.substring(0, eq).trim().equals(name)) found = part.substring(eq + 1).trim();
            }
            return found;
        }

        /** A query or form value. */
        public String param(String name) {
            return query.containsKey(name) ? query.get(name) : form.get(name);
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }

        static Request read(InputStream in, String scheme, String tunnelHost) throws IOException {
            String line = readLine(in);
            while (line != null && line.isEmpty()) line = readLine(in);
            if (line == null) return null;
            String[] parts = line.split(" ");
            Request r = new Request();
            r.method = parts[0];
            r.target = parts[1];
            r.scheme = scheme;
            for (String h = readLine(in); h != null && !h.isEmpty(); h = readLine(in)) {
                int colon = h.indexOf(':');
                r.headers.put(h.substring(0, colon).trim(), h.substring(colon + 1).trim());
            }
            if (r.method.equals("CONNECT")) return r;
            String pathAndQuery = r.target;
            if (r.target.startsWith("http://") || r.target.startsWith("https://")) {
                URI uri = URI.create(r.target);
                r.host = uri.getHost();
                pathAndQuery = uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
            } else {
                String host = tunnelHost != null ? tunnelHost : r.header("Host");
                r.host = host == null ? "" : host.replaceAll(":\\d+$", "");
            }
            r.host = r.host.toLowerCase(Locale.ROOT);
            int q = pathAndQuery.indexOf('?');
            r.path = q < 0 ? pathAndQuery : pathAndQuery.substring(0, q);
            if (q >= 0) decode(pathAndQuery.substring(q + 1), r.query);
            r.body = readBody(in, r);
            String type = r.header("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) decode(r.bodyText(), r.form);
            return r;
        }

        private static byte[] readBody(InputStream in, Request r) throws IOException {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if ("chunked".equalsIgnoreCase(r.header("Transfer-Encoding"))) {
                // Chunk sizes are read as hex with any chunk extension after ';' dropped. Trailer
                // headers after the last chunk are not read: only one line is consumed, where HTTP
                // allows trailer lines before the closing blank line.
                for (int size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16); size > 0;
                     size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) {
                    copy(in, body, size);
                    readLine(in);
                }
                readLine(in);
            } else if (r.header("Content-Length") != null) {
                copy(in, body, Integer.parseInt(r.header("Content-Length")));
            }
            return body.toByteArray();
        }

        private static void copy(InputStream in, ByteArrayOutputStream to, int n) throws IOException {
            byte[] buf = new byte[8192];
            while (n > 0) {
                int got = in.read(buf, 0, Math.min(n, buf.length));
                if (got < 0) throw new IOException("body cut short");
                to.write(buf, 0, got);
                n -= got;
            }
        }

        private static void decode(String s, Map<String, String> into) {
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                try {
                    into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }

        private static String readLine(InputStream in) throws IOException {
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            int c;
            while ((c = in.read()) != -1 && c != '\n') {
                if (c != '\r') line.write(c);
            }
            if (c == -1 && line.size() == 0) return null;
            return new String(line.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** One answer: status, headers (Set-Cookie may repeat) and body. */
    public static class Response {
        public int code = 200;
        public final List<String[]> headers = new ArrayList<>();
        public byte[] body = new byte[0];

        public static Response status(int code, String text) {
            Response r = text(text, "text/plain");
            r.code = code;
            return r;
        }

        public static Response html(String html) {
            return text(html, "text/html");
        }

        public static Response json(String json) {
            return text(json, "application/json");
        }

        public static Response bytes(byte[] body, String type) {
            Response r = new Response();
            r.body = body;
            return r.header("Content-Type", type);
        }

        public static Response redirect(String location) {
            Response r = html("");
            r.code = 302;
            return r.header("Location", location);
        }

        private static Response text(String text, String type) {
            return bytes(text.getBytes(StandardCharsets.UTF_8), type + ";charset=UTF-8");
        }

        public Response header(String name, String value) {
            headers.add(new String[]{name, value});
            return this;
        }

        void write(OutputStream out) throws IOException {
            // Unlike the standard reason phrases, the phrase here depends only on the code's
            // range: every code below 300 gets OK, every 3xx gets Found, and everything else gets
            // Error (a 404 is sent as "404 Error", not "404 Not Found").
            StringBuilder head = new StringBuilder("HTTP/1.1 ").append(code).append(code < 300 ? " OK" : code < 400 ? " Found" : " Error").append("\r\n");
            for (String[] h : headers) head.append(h[0]).append(": ").append(h[1]).append("\r\n");
            head.append("Content-Length: ").append(body.length).append("\r\n\r\n");
            out.write(head.toString().getBytes(StandardCharsets.UTF_8));
            out.write(body);
            out.flush();
        }
    }
}
