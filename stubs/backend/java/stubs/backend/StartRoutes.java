// Stand-in for the insurer's backend (plus the step SDK's and the in-house SDK's servers): the
// start chain's endpoints, the app/API version check and the application data.
package stubs.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class StartRoutes {

    private StartRoutes() {
    }

    static void register(BackendStub s) {
        s.route("GET", "operation/checkApiVersion", StartRoutes::checkApiVersion);
        s.route("GET", "user/getApplicationData1", StartRoutes::getApplicationData);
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
