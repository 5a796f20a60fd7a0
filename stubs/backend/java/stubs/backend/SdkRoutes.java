// Stand-in for the in-house SDK's server (co.garvalor.app.android: its SERVER_URL, logging, consent,
// geofence and image hosts; the stand-in matches by path, so every host is served) and for the
// app's own copy of its events (user/storeAppEvent on the insurer's backend).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

/**
 * Analytics events (analyze/analyze.php: track, screen, identify or a custom event that the SDK's
 * logEvent names by its type, with the app's write key sdk_writeKey) are kept in
 * sdk_analyticsEvents, and "Application Crashed" ones also in sdk_crashReports. Tracker events
 * (analyze/ael, also on the fallback logging host) are kept in sdk_trackerEvents with their meta
 * decoded; pushSubscribed / pushUnsubscribed / registerPublicKey /
 * resetUser update the device (sdk_devices by adv_id; sdk_pushToken and sdk_publicKey hold the
 * latest), consent keeps the user's consent (sdk_consents by user id) that consent/{userId} answers.
 * The hourly pull (analyze/notifications) answers the pending pushes of sdk_pendingPushes meant for
 * the device (optional "to": its token or adv_id; none: any device) and moves them to
 * sdk_deliveredPushes. Geofences: the sdk_geofences within sdk_geofenceRadiusKm of the location,
 * nearest first. Images (img/{name}): a PNG of the size and colour sdk_images gives.
 * Pushes are sent as FCM data (string values) with meta {mid, ts, ttl} filled in where missing;
 * encryptPush gives a push's data1/data2 for a device's registered public key (RSA-OAEP with
 * SHA-256 of a fresh AES key, and AES-GCM of the push's JSON text), as the SDK's
 * EncryptionHandler reads them. Test hook: sdk_failNext.(route) = n answers 503 n times.
 */
public final class SdkRoutes {

    private static final String NO_ADV_ID = "no-adv-id";
    /** The SDK's standard meta parameters, which are not part of a user's consent. */
    private static final Set<String> STANDARD = Set.of("msgId", "adv_id", "cb", "is_lat", "app_name",
            "app_namespace", "i_dt", "u_dt", "sdk_build_version", "sdk_build_name", "app_ver", "app_build",
            "density", "timezone", "originalTimestamp", "sentAt", "lemnisksdk", "csm", "writeKey", "lemid");
    private static final SecureRandom RANDOM = new SecureRandom();

    private SdkRoutes() {
    }

    static void register(BackendStub s) {
        route(s, "POST", "analyze/analyze.php", SdkRoutes::analytics);
        route(s, "POST", "analyze/ael", SdkRoutes::trackerEvent);
        route(s, "POST", "analyze/notifications", SdkRoutes::notifications);
        route(s, "GET", "consent/{userId}", SdkRoutes::consent);
        route(s, "GET", "geo/advid/{advId}/writeKey/{writeKey}/lat/{lat}/long/{lon}/type/{type}", SdkRoutes::geofences);
        route(s, "GET", "img/{name}", SdkRoutes::image);
        route(s, "POST", "user/storeAppEvent", SdkRoutes::appEvent);
        // A test's own call: the data1/data2 of a push (body) for the device of query adv_id.
        route(s, "POST", "sdk/encryptPush", SdkRoutes::encryptPushRoute);
    }

    private static void route(BackendStub s, String method, String path, BackendStub.Handler h) {
        s.route(method, path, r -> {
            JsonObject failNext = object(r.stub.state, "sdk_failNext");
            JsonElement n = failNext.get(path);
            if (n != null && n.isJsonPrimitive() && n.getAsInt() > 0) {
                failNext.addProperty(path, n.getAsInt() - 1);
                return Resp.error(503, "Service temporarily unavailable");
            }
            return h.handle(r);
        });
    }

    static Resp analytics(Req r) {
        JsonObject state = r.stub.state;
        JsonObject event = r.requireJsonObject();
        if (!state.get("sdk_writeKey").getAsString().equals(text(event, "writeKey"))) {
            return Resp.error(401, "Invalid write key");
        }
        String type = text(event, "type");
        if (type.isEmpty()) return Resp.error(400, "type is required");
        if (type.equals("track") && text(event, "event").isEmpty()) return Resp.error(400, "event is required");
        if (type.equals("screen") && text(event, "name").isEmpty()) return Resp.error(400, "name is required");
        event.addProperty("receivedAt", Instant.now().toString());
        array(state, "sdk_analyticsEvents").add(event);

        if (type.equals("track") && text(event, "event").equals("Application Crashed")) {
            JsonObject properties = event.has("properties") && event.get("properties").isJsonObject()
                    ? event.getAsJsonObject("properties") : new JsonObject();
            JsonElement context = event.get("context");
            JsonElement device = context != null && context.isJsonObject() ? context.getAsJsonObject().get("device") : null;
            JsonObject crash = new JsonObject();
            crash.addProperty("report", text(properties, "crash_report"));
            crash.addProperty("deviceId", text(event, "id"));
            crash.addProperty("advertisingId", device != null && device.isJsonObject() ? text(device.getAsJsonObject(), "advertisingId") : "");
            crash.addProperty("timestamp", text(event, "timestamp"));
            crash.addProperty("messageId", text(event, "messageId"));
            array(state, "sdk_crashReports").add(crash);
        }
        return Resp.ok("Event received", null);
    }

    /** Body {event_source, event_sdk, adv_id, rid?, meta (URL-encoded JSON text), event_type, push_type?}. */
    static Resp trackerEvent(Req r) {
        JsonObject state = r.stub.state;
        JsonObject in = r.requireJsonObject();
        if (!"appSdk".equals(text(in, "event_source"))) return Resp.error(400, "event_source must be appSdk");
        String type = text(in, "event_type");
        if (type.isEmpty()) return Resp.error(400, "event_type is required");
        JsonObject meta;
        try {
            String text = text(in, "meta");
            JsonElement m = text.isEmpty() ? new JsonObject() : JsonParser.parseString(URLDecoder.decode(text, StandardCharsets.UTF_8));
            if (!m.isJsonObject()) return Resp.error(400, "meta must be a JSON object");
            meta = m.getAsJsonObject();
        } catch (IllegalArgumentException | JsonParseException e) {
            return Resp.error(400, "meta cannot be read");
        }
        if (meta.has("writeKey") && !state.get("sdk_writeKey").getAsString().equals(text(meta, "writeKey"))) {
            return Resp.error(401, "Invalid write key");
        }

        String advId = text(in, "adv_id").isEmpty() ? NO_ADV_ID : text(in, "adv_id");
        JsonObject device = object(object(state, "sdk_devices"), advId);
        switch (type) {
            case "pushSubscribed":
                // The SDK also reports its status at start, before FCM has given it a token.
                if (!text(meta, "token").isEmpty()) {
                    device.addProperty("token", text(meta, "token"));
                    state.addProperty("sdk_pushToken", text(meta, "token"));
                }
                device.addProperty("subscribed", true);
                device.addProperty("pushSubType", text(meta, "pushSubType"));
                device.addProperty("userId", text(meta, "tokenized_cid"));
                break;
            case "pushUnsubscribed":
                device.addProperty("subscribed", false);
                break;
            case "registerPublicKey":
                String key = text(meta, "publicKey");
                try {
                    publicKey(key);
                } catch (GeneralSecurityException | IllegalArgumentException e) {
                    return Resp.error(400, "publicKey must be a Base64 X.509 RSA key");
                }
                device.addProperty("publicKey", key);
                state.addProperty("sdk_publicKey", key);
                break;
            case "resetUser":
                device.remove("userId");
                break;
            case "consent":
                JsonObject consent = new JsonObject();
                for (Map.Entry<String, JsonElement> e : meta.entrySet()) {
                    if (!STANDARD.contains(e.getKey())) consent.add(e.getKey(), e.getValue());
                }
                object(state, "sdk_consents").add(text(meta, "tokenized_cid"), consent);
                break;
            default:
                break;
        }

        JsonObject event = new JsonObject();
        for (String k : new String[]{"event_type", "event_sdk", "adv_id", "rid", "push_type"}) {
            if (in.has(k)) event.add(k, in.get(k));
        }
        event.add("meta", meta);
        event.addProperty("host", r.host);
        event.addProperty("receivedAt", Instant.now().toString());
        array(state, "sdk_trackerEvents").add(event);
        return Resp.ok("Event received", null);
    }

    /** Body {adv_id, gcmToken}; answers [{"data": push JSON text}] and marks them delivered. */
    static Resp notifications(Req r) {
        JsonObject state = r.stub.state;
        JsonObject in = r.requireJsonObject();
        String advId = text(in, "adv_id");
        String token = text(in, "gcmToken");
        JsonArray pending = array(state, "sdk_pendingPushes");
        JsonArray answer = new JsonArray();
        JsonArray left = new JsonArray();
        for (JsonElement e : pending) {
            if (!e.isJsonObject()) continue;
            JsonObject push = e.getAsJsonObject();
            String to = text(push, "to");
            if (to.isEmpty() || to.equals(advId) || to.equals(token)) {
                JsonObject item = new JsonObject();
                item.addProperty("data", Resp.GSON.toJson(fcmData(state, push)));
                answer.add(item);
                JsonObject delivered = push.deepCopy();
                delivered.addProperty("deliveredTo", advId.isEmpty() ? token : advId);
                array(state, "sdk_deliveredPushes").add(delivered);
            } else {
                left.add(push);
            }
        }
        state.add("sdk_pendingPushes", left);
        return new Resp(200, Resp.GSON.toJson(answer));
    }

    static Resp consent(Req r) {
        JsonElement consent = object(r.stub.state, "sdk_consents").get(r.param("userId"));
        if (consent == null || !consent.isJsonObject()) return Resp.error(404, "No consent stored for this user");
        return Resp.ok(consent);
    }

    static Resp geofences(Req r) {
        JsonObject state = r.stub.state;
        if (!state.get("sdk_writeKey").getAsString().equals(r.param("writeKey"))) return Resp.error(401, "Invalid write key");
        double lat, lon;
        try {
            lat = Double.parseDouble(r.param("lat"));
            lon = Double.parseDouble(r.param("lon"));
        } catch (NumberFormatException e) {
            return Resp.error(400, "lat and long must be numbers");
        }
        double radius = state.get("sdk_geofenceRadiusKm").getAsDouble();
        List<JsonObject> near = new ArrayList<>();
        for (JsonElement e : array(state, "sdk_geofences")) {
            JsonObject g = e.getAsJsonObject();
            if (km(lat, lon, g.get("lat").getAsDouble(), g.get("lon").getAsDouble()) <= radius) near.add(g.deepCopy());
        }
        near.sort((a, b) -> Double.compare(km(lat, lon, a.get("lat").getAsDouble(), a.get("lon").getAsDouble()),
                km(lat, lon, b.get("lat").getAsDouble(), b.get("lon").getAsDouble())));
        JsonArray locations = new JsonArray();
        near.stream().limit(state.get("sdk_geofenceMax").getAsLong()).forEach(locations::add);
        JsonObject o = new JsonObject();
        o.add("locations", locations);
        return new Resp(200, Resp.GSON.toJson(o));
    }

    static Resp image(Req r) {
        JsonElement spec = object(r.stub.state, "sdk_images").get(r.param("name"));
        if (spec == null || !spec.isJsonObject()) return Resp.error(404, "No such image");
        JsonObject o = spec.getAsJsonObject();
        int rgb = Integer.parseInt(o.get("color").getAsString().replace("#", ""), 16);
        return Resp.bytes("image/png", png(o.get("width").getAsInt(), o.get("height").getAsInt(), rgb));
    }

    /** The app's own copy of an event: {eventName, appVersion, deviceType, memberId?, ...}. */
    static Resp appEvent(Req r) {
        JsonObject in = r.requireJsonObject();
        for (String k : new String[]{"eventName", "appVersion", "deviceType"}) {
            if (text(in, k).isBlank()) return Resp.error(400, k + " is required");
        }
        in.addProperty("receivedAt", Instant.now().toString());
        array(r.stub.state, "sdk_appEvents").add(in);
        return Resp.ok("Event stored", null);
    }

    static Resp encryptPushRoute(Req r) {
        try {
            return new Resp(200, Resp.GSON.toJson(encryptPush(r.stub, r.param("adv_id"), r.requireJsonObject())));
        } catch (IllegalStateException e) {
            return Resp.error(409, e.getMessage());
        }
    }

    /**
     * The FCM data of an encrypted push, {"data1", "data2"}, for the public key the device with
     * this adv_id registered (null or unknown: the key registered last).
     *
     * @throws IllegalStateException when no key is registered
     */
    public static JsonObject encryptPush(BackendStub s, String advId, JsonObject push) {
        synchronized (s) {
            return encrypt(s.state, advId, push);
        }
    }

    private static JsonObject encrypt(JsonObject state, String advId, JsonObject push) {
        JsonElement device = advId == null ? null : object(state, "sdk_devices").get(advId.isEmpty() ? NO_ADV_ID : advId);
        String key = device != null && device.isJsonObject() && device.getAsJsonObject().has("publicKey")
                ? text(device.getAsJsonObject(), "publicKey") : text(state, "sdk_publicKey");
        if (key.isEmpty()) throw new IllegalStateException("No public key is registered");
        try {
            byte[] aesKey = new byte[32];
            RANDOM.nextBytes(aesKey);
            Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPPadding");
            rsa.init(Cipher.ENCRYPT_MODE, publicKey(key), new OAEPParameterSpec("SHA-256", "MGF1",
                    MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT));
            byte[] iv = new byte[12];
            RANDOM.nextBytes(iv);
            Cipher aes = Cipher.getInstance("AES/GCM/NoPadding");
            aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new GCMParameterSpec(128, iv));
            byte[] sealed = aes.doFinal(Resp.GSON.toJson(fcmData(state, push)).getBytes(StandardCharsets.UTF_8));
            JsonObject data = new JsonObject();
            data.addProperty("data1", Base64.getEncoder().encodeToString(rsa.doFinal(aesKey)));
            data.addProperty("data2", Base64.getEncoder().encodeToString(
                    ByteBuffer.allocate(iv.length + sealed.length).put(iv).put(sealed).array()));
            return data;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Cannot encrypt for the registered key: " + e, e);
        }
    }

    /**
     * A push as FCM data: every value a string (objects and arrays as their JSON text), sent by
     * the SDK's server (push_from garvalor unless given), with meta's mid, ts and ttl filled in
     * where missing. A meta that is not JSON is sent as it is.
     */
    private static JsonObject fcmData(JsonObject state, JsonObject push) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : push.entrySet()) {
            JsonElement v = e.getValue();
            if (e.getKey().equals("to") || v.isJsonNull()) continue;
            out.addProperty(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : Resp.GSON.toJson(v));
        }
        if (!out.has("push_from")) out.addProperty("push_from", "garvalor");
        JsonObject meta = new JsonObject();
        if (out.has("meta")) {
            try {
                JsonElement m = JsonParser.parseString(out.get("meta").getAsString());
                if (!m.isJsonObject()) return out;
                meta = m.getAsJsonObject();
            } catch (JsonParseException e) {
                return out;
            }
        }
        if (!meta.has("mid")) meta.addProperty("mid", UUID.randomUUID().toString());
        if (!meta.has("ts")) meta.addProperty("ts", System.currentTimeMillis());
        if (!meta.has("ttl")) meta.add("ttl", state.get("sdk_pushTtlSeconds"));
        out.addProperty("meta", Resp.GSON.toJson(meta));
        return out;
    }

    private static PublicKey publicKey(String base64) throws GeneralSecurityException {
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getMimeDecoder().decode(base64)));
    }

    /** Great-circle distance in km. */
    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** A plain RGB PNG of one colour. */
    private static byte[] png(int width, int height, int rgb) {
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
                byte[] row = new byte[1 + width * 3];
                for (int x = 0; x < width; x++) {
                    row[1 + x * 3] = (byte) (rgb >> 16);
                    row[2 + x * 3] = (byte) (rgb >> 8);
                    row[3 + x * 3] = (byte) rgb;
                }
                for (int y = 0; y < height; y++) z.write(row);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put((byte) 8).put((byte) 2)
                    .put((byte) 0).put((byte) 0).put((byte) 0).array());
            chunk(out, "IDAT", pixels.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(name);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---- reading ----

    private static String text(JsonObject o, String k) {
        return o.has(k) && o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : "";
    }

    private static JsonObject object(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonObject()) o.add(k, new JsonObject());
        return o.getAsJsonObject(k);
    }

    private static JsonArray array(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }
}
