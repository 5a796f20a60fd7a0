// Stand-in for the insurer's backend (plus the step SDK's and the in-house SDK's servers): the
// start chain's endpoints, the app/API version check, the application data and the device
// integrity verdict.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

final class StartRoutes {

    private StartRoutes() {
    }

    static void register(BackendStub s) {
        s.route("GET", "operation/checkApiVersion", StartRoutes::checkApiVersion);
        s.route("GET", "user/getApplicationData1", StartRoutes::getApplicationData);
        s.route("POST", "user/verifyIntegrityToken", StartRoutes::verifyIntegrityToken);
    }

    /**
     * Answers Version: forceUpdate when the app is older than appVersion.minimum or its API version
     * is no longer served, optional when it is older than appVersion.latest, and the downtime
     * state as it is (the app checks downtime first).
     */
    static Resp checkApiVersion(Req r) {
        r.require("apiVersion", "appVersion", "deviceType");
        JsonObject state = r.stub.state;
        JsonObject app = state.getAsJsonObject("appVersion");
        String latest = app.get("latest").getAsString();
        boolean apiServed = state.getAsJsonArray("apiVersions").contains(new JsonPrimitive(r.param("apiVersion")));
        boolean force = !apiServed || compare(r.param("appVersion"), app.get("minimum").getAsString()) < 0;
        boolean optional = !force && compare(r.param("appVersion"), latest) < 0;

        JsonObject others = state.getAsJsonObject("applicationData").getAsJsonObject("applicationUrls").getAsJsonObject("others");
        JsonObject v = new JsonObject();
        v.addProperty("version", latest);
        v.add("date", app.get("date"));
        v.add("stresUrl", others.get("stressUrl"));
        v.add("bmiUrl", others.get("bmiUrl"));
        v.addProperty("forceUpdate", force);
        v.addProperty("optional", optional);
        v.addProperty("changeUrls", false);
        v.add("downtime", state.get("downtime").deepCopy());
        String message = force ? app.get("forceUpdateMessage").getAsString()
                : optional ? app.get("optionalUpdateMessage").getAsString() : "Success";
        return Resp.ok(message, v);
    }

    static Resp getApplicationData(Req r) {
        return Resp.ok(r.stub.state.get("applicationData"));
    }

    /**
     * The verdict on the integrity token that the device's Play Integrity (its stand-in in the tests)
     * issued: Base64 (URL-safe) JSON of the request details (package, nonce) and the device's id.
     * A device that rootedDevices lists is reported rooted, any other as meeting device integrity;
     * a token that does not decode, or has no nonce, is refused.
     */
    static Resp verifyIntegrityToken(Req r) {
        JsonObject token;
        try {
            String sent = r.jsonObject().get("integrityToken").getAsString();
            token = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(sent), StandardCharsets.UTF_8)).getAsJsonObject();
            if (token.getAsJsonObject("requestDetails").get("nonce").getAsString().isBlank()) throw new IllegalArgumentException();
        } catch (RuntimeException e) {
            return Resp.error(400, "The integrity token is not valid");
        }
        boolean rooted = r.stub.state.getAsJsonArray("rootedDevices").contains(token.get("deviceId"));
        JsonArray verdict = new JsonArray();
        if (!rooted) verdict.add("MEETS_DEVICE_INTEGRITY");
        JsonObject v = new JsonObject();
        v.add("deviceRecognitionVerdict", verdict);
        v.addProperty("isDeviceValid", !rooted);
        v.addProperty("isRooted", rooted);
        return Resp.ok(v);
    }

    /** Compares dotted version numbers ("6.0.7" < "6.0.10"). */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0;
            int q = i < y.length ? number(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int number(String part) {
        String digits = part.replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
