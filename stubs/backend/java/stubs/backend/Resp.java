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

    public Resp(int status, String body) {
        this.status = status;
        this.body = body;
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
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        String head = "HTTP/1.1 " + status + (status < 400 ? " OK" : " Error") + "\r\n"
                + "Content-Type: application/json; charset=utf-8\r\n"
                + "Content-Length: " + b.length + "\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.US_ASCII));
        out.write(b);
    }
}
