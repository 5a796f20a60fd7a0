// Stand-in for the insurer's backend (plus the step SDK's and the in-house SDK's servers): an
// answer in the envelope the app's NetworkResponse reads: {"statusCode", "message", "data"}.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class Resp {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Thrown by a handler (or Req.require) to answer with an error at once. */
    public static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final Resp resp;

        public Fail(Resp resp) {
            super(resp.body, null, false, false);
            this.resp = resp;
        }
    }

    final int status;
    final String body;
    private final String type;
    private final byte[] bytes;

    public Resp(int status, String body) {
        this(status, body, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private Resp(int status, String body, String type, byte[] bytes) {
        this.status = status;
        this.body = body;
        this.type = type;
        this.bytes = bytes;
    }

    /** 200 with a file's bytes (a document, an image). */
    public static Resp bytes(String contentType, byte[] data) {
        return new Resp(200, "", contentType, data);
    }

    /** 200 with a page, for what the app opens in a web view (payment and partner pages). */
    public static Resp html(String page) {
        return new Resp(200, page, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** 200 with statusCode 200 and data (a JsonElement or any object Gson can write). */
    public static Resp ok(Object data) {
        return ok("Success", data);
    }

    public static Resp ok(String message, Object data) {
        return envelope(200, 200, message, data);
    }

    /** HTTP status = statusCode; the app reads statusCode and message from the error body. */
    public static Resp error(int status, String message) {
        return envelope(status, status, message, null);
    }

    /** For answers where the HTTP status is 200 but the body's statusCode says otherwise. */
    public static Resp envelope(int httpStatus, int statusCode, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", statusCode);
        o.addProperty("message", message);
        if (data != null) o.add("data", GSON.toJsonTree(data));
        return new Resp(httpStatus, GSON.toJson(o));
    }

    void write(OutputStream out) throws IOException {
        String head = "HTTP/1.1 " + status + (status < 400 ? " OK" : " Error") + "\r\n"
                + "Content-Type: " + type + "\r\n"
                + "Content-Length: " + bytes.length + "\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.US_ASCII));
        out.write(bytes);
    }
}
