package app.core;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/** One request to the phone's web server: method, decoded path and query, headers by lower-case name, and the body. */
public final class HttpRequest {
    /** The largest body read; an image may be 4 MB (ApiRequestHandler answers 413 above that). */
    static final int MAX_BODY = 8 << 20;
    public final String method;
    public final String path;
    public final Map query;
    public final Map headers;
    public final byte[] body;

    public HttpRequest(String method, String path, Map query, Map headers, byte[] body) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.headers = headers;
        this.body = body;
    }

    public String header(String name) {
        return (String) headers.get(name);
    }

    public String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** Reads one request (request line, headers, a Content-Length body); null when the client sent nothing. */
    static HttpRequest read(InputStream in, OutputStream out) throws IOException {
        String line = line(in);
        if (line == null || line.isEmpty()) {
            return null;
        }
        String[] parts = line.split(" ");
        if (parts.length < 2) {
            throw new HttpStatusException(400, "请求格式不正确");
        }
        Map headers = new LinkedHashMap();
        for (String h = line(in); h != null && !h.isEmpty(); h = line(in)) {
            int colon = h.indexOf(':');
            if (colon > 0) {
                headers.put(h.substring(0, colon).trim().toLowerCase(Locale.ROOT), h.substring(colon + 1).trim());
            }
        }
        String length = (String) headers.get("content-length");
        long size = length == null ? 0 : Long.parseLong(length);
        if (size > MAX_BODY) {
            throw new HttpStatusException(413, "请求太大");
        }
        if ("100-continue".equalsIgnoreCase((String) headers.get("expect"))) {
            out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.UTF_8));
            out.flush();
        }
        byte[] body = new byte[(int) size];
        new DataInputStream(in).readFully(body);
        String target = parts[1];
        int mark = target.indexOf('?');
        Map query = new LinkedHashMap();
        if (mark >= 0) {
            for (String pair : target.substring(mark + 1).split("&")) {
                int eq = pair.indexOf('=');
                if (!pair.isEmpty()) {
                    query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            target = target.substring(0, mark);
        }
        return new HttpRequest(parts[0].toUpperCase(Locale.ROOT), decode(target.replace("+", "%2B")), query, headers, body);
    }

    static String decode(String text) throws IOException {
        return URLDecoder.decode(text, "UTF-8");
    }

    /** One header line without its CR LF; null at the end of the stream. */
    static String line(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1 && b != '\n') {
            if (b != '\r') {
                bytes.write(b);
            }
        }
        return b == -1 && bytes.size() == 0 ? null : bytes.toString("UTF-8");
    }
}
