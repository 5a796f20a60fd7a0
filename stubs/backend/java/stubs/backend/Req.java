// Stand-in for the insurer's backend (plus the step SDK's and the in-house SDK's servers): one
// request as the handlers see it, with its query, form, multipart and JSON body read.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Req {

    /** A multipart part that carried a file name. */
    public record Part(String name, String filename, String contentType, byte[] data) { }

    public final BackendStub stub;
    public final String method;
    public final String host;
    /** The path as sent, e.g. /v16/user/getApplicationData1. */
    public final String path;
    /** The path as routes are written: no leading slash, no API version segment (v16, v1). */
    final String route;
    public final Map<String, String> headers;
    public final byte[] body;
    /** Query, url-encoded form and multipart text fields, and {name} path segments. */
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, Part> files = new LinkedHashMap<>();

    Req(BackendStub stub, String method, String host, String path, String query, Map<String, String> headers, byte[] body) {
        this.stub = stub;
        this.method = method;
        this.host = host;
        this.path = path;
        this.route = path.replaceFirst("^/+", "").replaceFirst("^v\\d+/", "");
        this.headers = headers;
        this.body = body;
        decodeForm(query);
        String type = headers.getOrDefault("content-type", "");
        // A body sent with no type is labelled a form by the JDK's client; a JSON one stays a body.
        if (type.startsWith("application/x-www-form-urlencoded") && !new String(body, StandardCharsets.UTF_8).startsWith("{")) {
            decodeForm(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (m.find()) decodeMultipart(m.group(1));
        }
    }

    public String param(String name) {
        return params.get(name);
    }

    public String header(String name) {
        return headers.get(name.toLowerCase());
    }

    /** The JSON body (JsonNull when empty). */
    public JsonElement json() {
        return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
    }

    /** The JSON object of the body; an empty object when the body is empty or no JSON object. */
    public JsonObject jsonObject() {
        if (body.length == 0) return new JsonObject();
        try {
            JsonElement e = json();
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (JsonParseException ignored) {
            // not JSON: the caller reports the missing fields
        }
        return new JsonObject();
    }

    /** The JSON object of the body; fails the request with 400 when the body is no JSON object. */
    public JsonObject requireJsonObject() {
        try {
            JsonElement e = json();
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (JsonParseException ignored) {
            // answered below
        }
        throw new Resp.Fail(Resp.error(400, "Request body must be a JSON object"));
    }

    /** Fails the request with 400 in the app's error shape when a field is missing or blank. */
    public void require(String... names) {
        for (String n : names) {
            String v = params.get(n);
            if (v == null || v.isBlank()) throw new Resp.Fail(Resp.error(400, n + " is required"));
        }
    }

    private void decodeForm(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void decodeMultipart(String boundary) {
        // ISO-8859-1 keeps one char per byte, so file bytes survive the split.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String data = part.substring(split + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            String name = attr(head, "name");
            if (name == null) continue;
            String filename = attr(head, "filename");
            if (filename == null) {
                params.put(name, new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else {
                Matcher ct = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
                files.put(name, new Part(name, filename, ct.find() ? ct.group(1) : null, data.getBytes(StandardCharsets.ISO_8859_1)));
            }
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }
}
