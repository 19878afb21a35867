package app.core;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** One answer of the phone's web server: status, content type, body and extra headers. */
public final class HttpResponse {
    public final int status;
    public final String contentType;
    public final byte[] body;
    public final Map headers;

    public HttpResponse(int status, String contentType, byte[] body, Map headers) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
        this.headers = headers;
    }

    /** Writes the response as HTTP/1.1; the connection closes after it. */
    void write(OutputStream out) throws IOException {
        StringBuilder head = new StringBuilder("HTTP/1.1 ").append(status).append(status < 400 ? " OK" : " Error")
                .append("\r\nContent-Type: ").append(contentType).append("\r\nContent-Length: ").append(body.length).append("\r\nConnection: close\r\n");
        for (Object entry : headers.entrySet()) {
            head.append(((Map.Entry) entry).getKey()).append(": ").append(((Map.Entry) entry).getValue()).append("\r\n");
        }
        out.write(head.append("\r\n").toString().getBytes(StandardCharsets.UTF_8));
        out.write(body);
        out.flush();
    }
}
