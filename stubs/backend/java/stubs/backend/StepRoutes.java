// Stand-in for the step SDK's server (com.raltenex's partner API; its uat and prod hosts are served
// alike, the stand-in drops the host and the "v1" segment): step tokens per policy and member, step
// uploads kept as per-day totals, and the home page data, graphs and infographic computed from them.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * A token (partnerSteps/getStepsToken, with the partner's secret key step_secretKey) names one
 * policy and member: step_tokens maps it to the member key "policyNumber/MEMBERID". Every other
 * call sends it in the "token" header; an empty or unknown token answers 401, after which the SDK
 * fetches a token and repeats the call. A member's record (step_members) is completed at its first
 * token: steps are synced from the start of the day step_rules.syncFromDays before (updatedAt), and
 * the policy year starts on that day.
 * An upload's entries each hold the steps since the previous entry (or the last sync); each is
 * added to its day in step_days (the device's local day, from the entry's ISODate), entries at or
 * before the member's updatedAt are skipped as already synced, and updatedAt moves to the upload's
 * end. Points: min(day's steps, maxStepsPerDay) / stepsPerPoint a day; the renewal discount is the
 * slab (discountSlabs) of the points earned up to noticeDaysBeforeRenewal days before renewal.
 * Test hooks: step_postFailure {"statusCode", "message"} fails every upload while it is set;
 * clearing step_tokens expires the tokens; step_members.(key).updatedAt / policyStartDate /
 * renewalDate move a member's sync and policy dates.
 */
final class StepRoutes {

    private static final DateTimeFormatter UTC =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter DAY = DateTimeFormatter.ISO_LOCAL_DATE;
    private static final DateTimeFormatter SHOWN_DAY = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
    private static final Map<String, DateTimeFormatter> LABEL = Map.of(
            "daily", DateTimeFormatter.ofPattern("dd MMM", Locale.ENGLISH),
            "monthly", DateTimeFormatter.ofPattern("MMM yyyy", Locale.ENGLISH),
            "yearly", DateTimeFormatter.ofPattern("yyyy", Locale.ENGLISH));

    private StepRoutes() {
    }

    static void register(BackendStub s) {
        s.route("POST", "partnerSteps/getStepsToken", StepRoutes::token);
        s.route("GET", "partnerSteps/lastUpdatedDateSteps", StepRoutes::lastUpdated);
        s.route("POST", "partnerSteps/postStepsSyncData", StepRoutes::postSteps);
        s.route("GET", "partnerSteps/getHomePageData", StepRoutes::homePage);
        s.route("GET", "partnerSteps/stepsCountForGraphNew", StepRoutes::graph);
        s.route("GET", "partnerSteps/getInfographicData", StepRoutes::infographic);
    }

    /** Form fields policyNumber, memberId, secretKey; answers a new token for that member. */
    static Resp token(Req r) {
        r.require("policyNumber", "memberId", "secretKey");
        if (!r.param("secretKey").equals(r.stub.state.get("step_secretKey").getAsString())) {
            return Resp.error(403, "Invalid secret key");
        }
        JsonObject member = member(r.stub.state, r.param("policyNumber").trim(), r.param("memberId").trim(), true);
        String token = "stk_" + UUID.randomUUID().toString().replace("-", "");
        object(r.stub.state, "step_tokens").addProperty(token, key(member));
        JsonObject data = new JsonObject();
        data.addProperty("stepsToken", token);
        return Resp.ok("Token generated", data);
    }

    /** The time up to which the member's steps are stored: the SDK reads steps from there on. */
    static Resp lastUpdated(Req r) {
        JsonObject member = auth(r);
        JsonObject data = new JsonObject();
        data.add("updatedAt", member.get("updatedAt"));
        return Resp.ok("Last updated date", data);
    }

    /** Body {"startDate", "endDate", "stepCounts": [{"createdAt", "steps", "distanceTravelled", "caloriesBurned", "ISODate"}]}. */
    static Resp postSteps(Req r) {
        JsonObject member = auth(r);
        JsonObject state = r.stub.state;
        JsonElement failure = state.get("step_postFailure");
        if (failure != null && failure.isJsonObject()) {
            JsonObject f = failure.getAsJsonObject();
            int code = f.has("statusCode") ? f.get("statusCode").getAsInt() : 500;
            return Resp.error(code >= 400 ? code : 500, f.has("message") ? f.get("message").getAsString() : "Steps could not be saved");
        }
        JsonObject in = r.requireJsonObject();
        if (!in.has("stepCounts") || !in.get("stepCounts").isJsonArray()) return Resp.error(400, "stepCounts is required");
        long start = number(in, "startDate");
        long end = number(in, "endDate");
        if (end < start) return Resp.error(400, "endDate is before startDate");
        JsonObject rules = state.getAsJsonObject("step_rules");
        long maxSteps = rules.get("maxStepsPerEntry").getAsLong();
        List<JsonObject> entries = new ArrayList<>();
        for (JsonElement e : in.getAsJsonArray("stepCounts")) {
            if (!e.isJsonObject()) return Resp.error(400, "stepCounts entries must be objects");
            JsonObject entry = e.getAsJsonObject();
            if (number(entry, "createdAt") <= 0) return Resp.error(400, "createdAt is required");
            long steps = number(entry, "steps");
            if (steps < 0 || decimal(entry, "distanceTravelled") < 0 || number(entry, "caloriesBurned") < 0) {
                return Resp.error(400, "Steps, distance and calories cannot be negative");
            }
            if (steps > maxSteps) return Resp.error(400, "Step count " + steps + " is not plausible");
            entries.add(entry);
        }

        long synced = millis(member.get("updatedAt").getAsString());
        long newSynced = Math.max(synced, end);
        JsonObject days = object(object(state, "step_days"), key(member));
        for (JsonObject entry : entries) {
            long createdAt = number(entry, "createdAt");
            if (createdAt <= synced) continue;
            newSynced = Math.max(newSynced, createdAt);
            String day = day(entry, createdAt);
            JsonObject total = object(days, day);
            total.addProperty("steps", number(total, "steps") + number(entry, "steps"));
            total.addProperty("distanceTravelled", decimal(total, "distanceTravelled") + decimal(entry, "distanceTravelled"));
            total.addProperty("caloriesBurned", number(total, "caloriesBurned") + number(entry, "caloriesBurned"));
        }
        member.addProperty("updatedAt", UTC.format(Instant.ofEpochMilli(newSynced)));

        JsonObject upload = new JsonObject();
        upload.addProperty("member", key(member));
        upload.addProperty("deviceId", r.header("device_id"));
        upload.addProperty("receivedAt", UTC.format(Instant.now()));
        upload.add("body", in);
        array(state, "step_uploads").add(upload);

        JsonObject data = new JsonObject();
        data.add("policyNumber", member.get("policyNumber"));
        data.add("memberId", member.get("memberId"));
        data.add("lastSyncDate", member.get("updatedAt"));
        return Resp.ok("Steps synced successfully", data);
    }

    static Resp homePage(Req r) {
        JsonObject member = auth(r);
        JsonObject data = new JsonObject();
        data.addProperty("IsAdult", text(member, "IsAdult"));
        data.addProperty("MobileNumber", text(member, "MobileNumber"));
        data.add("updatedAt", member.get("updatedAt"));
        data.add("stepsForDsount", infographic(r.stub.state, member));
        return Resp.ok(data);
    }

    /** Query MemberID (a member of the token's policy; empty: the token's member). */
    static Resp infographic(Req r) {
        JsonObject me = auth(r);
        String memberId = r.param("MemberID");
        JsonObject member = blank(memberId) || "All".equalsIgnoreCase(memberId) ? me
                : member(r.stub.state, me.get("policyNumber").getAsString(), memberId, false);
        return Resp.ok(infographic(r.stub.state, member));
    }

    /**
     * Query type (daily, monthly, yearly: one point a day, month or year), allUser ("true": all
     * members of the token's policy together), MemberID (else the token's member), date (yyyy-MM-dd,
     * default today) and isNext: the page ends with the point holding date, or with isNext "true"
     * starts with it. The totals are over the page, but for the points (policy year so far: the
     * policy's members together and the one member) and todayTotalSteps.
     */
    static Resp graph(Req r) {
        JsonObject me = auth(r);
        JsonObject state = r.stub.state;
        r.require("type");
        String type = r.param("type").toLowerCase(Locale.ROOT);
        JsonObject sizes = state.getAsJsonObject("step_rules").getAsJsonObject("graphPoints");
        if (!sizes.has(type) || !LABEL.containsKey(type)) return Resp.error(400, "type must be daily, monthly or yearly");
        int size = sizes.get(type).getAsInt();
        LocalDate anchor;
        try {
            anchor = blank(r.param("date")) ? LocalDate.now() : LocalDate.parse(r.param("date"), DAY);
        } catch (DateTimeParseException e) {
            return Resp.error(400, "date must be yyyy-MM-dd");
        }
        boolean next = "true".equalsIgnoreCase(r.param("isNext"));
        String policy = me.get("policyNumber").getAsString();
        String memberId = r.param("MemberID");
        JsonObject one = blank(memberId) || "All".equalsIgnoreCase(memberId) ? me : member(state, policy, memberId, false);
        List<JsonObject> selected = "true".equalsIgnoreCase(r.param("allUser")) || "All".equalsIgnoreCase(memberId)
                ? policyMembers(state, policy, me) : List.of(one);

        LocalDate first;
        if (type.equals("daily")) first = next ? anchor : anchor.minusDays(size - 1);
        else if (type.equals("monthly")) first = (next ? YearMonth.from(anchor) : YearMonth.from(anchor).minusMonths(size - 1)).atDay(1);
        else first = LocalDate.of(next ? anchor.getYear() : anchor.getYear() - size + 1, 1, 1);

        JsonArray points = new JsonArray();
        long steps = 0, calories = 0;
        double distance = 0;
        for (int i = 0; i < size; i++) {
            LocalDate from = type.equals("daily") ? first.plusDays(i) : type.equals("monthly") ? first.plusMonths(i) : first.plusYears(i);
            LocalDate to = type.equals("daily") ? from.plusDays(1) : type.equals("monthly") ? from.plusMonths(1) : from.plusYears(1);
            long bucket = 0;
            for (JsonObject m : selected) {
                for (Map.Entry<String, JsonElement> d : days(state, m).entrySet()) {
                    LocalDate day = LocalDate.parse(d.getKey(), DAY);
                    if (day.isBefore(from) || !day.isBefore(to)) continue;
                    JsonObject t = d.getValue().getAsJsonObject();
                    bucket += number(t, "steps");
                    distance += decimal(t, "distanceTravelled");
                    calories += number(t, "caloriesBurned");
                }
            }
            steps += bucket;
            JsonObject point = new JsonObject();
            point.addProperty("date", from.format(DAY));
            point.addProperty("displayText", from.format(LABEL.get(type)));
            point.addProperty("total_steps", bucket);
            points.add(point);
        }

        long groupPoints = 0, todaySteps = 0;
        for (JsonObject m : policyMembers(state, policy, me)) groupPoints += yearPoints(state, m);
        String today = LocalDate.now().format(DAY);
        for (JsonObject m : selected) {
            JsonObject t = days(state, m).getAsJsonObject(today);
            if (t != null) todaySteps += number(t, "steps");
        }
        JsonObject total = new JsonObject();
        total.addProperty("total_steps", steps);
        total.addProperty("total_distanceTravelled", distance);
        total.addProperty("total_caloriesBurned", calories);
        total.addProperty("total_points", groupPoints);
        total.addProperty("total_points_one_person", yearPoints(state, one));
        total.addProperty("todayTotalSteps", todaySteps);
        JsonObject data = new JsonObject();
        data.add("data", points);
        data.add("total", total);
        return Resp.ok(data);
    }

    // ---- computed answers ----

    /** InfoGraphicResponse of a member: its policy year's steps and points, and the discount they give. */
    private static JsonObject infographic(JsonObject state, JsonObject member) {
        JsonObject rules = state.getAsJsonObject("step_rules");
        LocalDate today = LocalDate.now();
        LocalDate start = LocalDate.parse(member.get("policyStartDate").getAsString(), DAY);
        LocalDate renewal = LocalDate.parse(member.get("renewalDate").getAsString(), DAY);
        LocalDate fixedOn = renewal.minusDays(rules.get("noticeDaysBeforeRenewal").getAsLong());
        LocalDate until = today.plusDays(1).isBefore(renewal) ? today.plusDays(1) : renewal;
        JsonObject days = days(state, member);
        long steps = steps(days, start, until);
        long points = points(rules, days, start, until);
        boolean fixed = !today.isBefore(fixedOn);
        long pointsFixed = points(rules, days, start, fixedOn);

        // Projection: the points so far plus the daily average so far until the discount is fixed.
        long elapsed = Math.max(1, ChronoUnit.DAYS.between(start, until));
        long left = Math.max(0, ChronoUnit.DAYS.between(until, fixedOn));
        long projected = fixed ? pointsFixed : points + Math.round(points / (double) elapsed * left);
        double discount = discount(rules, projected);
        JsonObject nextSlab = null;
        JsonArray slabs = new JsonArray();
        for (JsonElement e : rules.getAsJsonArray("discountSlabs")) {
            JsonObject slab = e.getAsJsonObject().deepCopy();
            long need = slab.get("points").getAsLong();
            slab.addProperty("achieved", (fixed ? pointsFixed : points) >= need);
            slabs.add(slab);
            if (nextSlab == null && need > projected) nextSlab = slab;
        }

        long perPoint = rules.get("stepsPerPoint").getAsLong();
        long maxPerDay = rules.get("maxStepsPerDay").getAsLong();
        JsonObject messages = rules.getAsJsonObject("messages");
        Map<String, String> values = new HashMap<>();
        values.put("t90Date", fixedOn.format(SHOWN_DAY));
        values.put("points", String.valueOf(points));
        values.put("pointsT90", String.valueOf(pointsFixed));
        values.put("discount", plain(discount));
        values.put("stepsPerPoint", String.valueOf(perPoint));
        values.put("maxPointsPerDay", String.valueOf(maxPerDay / perPoint));
        values.put("noticeDays", rules.get("noticeDaysBeforeRenewal").getAsString());
        String stepsMessage;
        if (fixed) {
            stepsMessage = "stepsFixed";
        } else if (nextSlab == null) {
            stepsMessage = "stepsTopSlab";
        } else {
            long daysLeft = Math.max(1, ChronoUnit.DAYS.between(today, fixedOn));
            long perDay = (long) Math.ceil((nextSlab.get("points").getAsLong() - points) * perPoint / (double) daysLeft);
            stepsMessage = perDay > maxPerDay ? "stepsOutOfReach" : "stepsPerDay";
            values.put("stepsPerDay", String.valueOf(perDay));
            values.put("nextDiscount", plain(nextSlab.get("discount").getAsDouble()));
        }

        JsonObject o = new JsonObject();
        o.addProperty("projected_discount", discount);
        o.addProperty("pointsOnTMinusNinety", fixed ? pointsFixed : -1);
        o.addProperty("totalPoints", points);
        o.addProperty("totalSteps", steps);
        o.add("stepsForDsount", slabs);
        o.addProperty("renewalNoticeMessage", fill(messages, fixed ? "renewalNoticeFixed" : "renewalNotice", values));
        o.addProperty("stepsToTakePerDayMessage", fill(messages, stepsMessage, values));
        o.addProperty("renewalNoticeHomePageMessage", fill(messages, fixed ? "renewalNoticeHomePageFixed" : "renewalNoticeHomePage", values));
        o.addProperty("infoDiscountMessage", fill(messages, "infoDiscount", values));
        o.addProperty("infoTMinusNinetyMessage", fill(messages, "infoTMinusNinety", values));
        o.addProperty("pointClickableMessage", fill(messages, "pointClickable", values));
        return o;
    }

    private static long yearPoints(JsonObject state, JsonObject member) {
        LocalDate start = LocalDate.parse(member.get("policyStartDate").getAsString(), DAY);
        LocalDate renewal = LocalDate.parse(member.get("renewalDate").getAsString(), DAY);
        LocalDate until = LocalDate.now().plusDays(1).isBefore(renewal) ? LocalDate.now().plusDays(1) : renewal;
        return points(state.getAsJsonObject("step_rules"), days(state, member), start, until);
    }

    private static long steps(JsonObject days, LocalDate from, LocalDate until) {
        long sum = 0;
        for (Map.Entry<String, JsonElement> d : days.entrySet()) {
            LocalDate day = LocalDate.parse(d.getKey(), DAY);
            if (!day.isBefore(from) && day.isBefore(until)) sum += number(d.getValue().getAsJsonObject(), "steps");
        }
        return sum;
    }

    private static long points(JsonObject rules, JsonObject days, LocalDate from, LocalDate until) {
        long perPoint = rules.get("stepsPerPoint").getAsLong();
        long maxPerDay = rules.get("maxStepsPerDay").getAsLong();
        long sum = 0;
        for (Map.Entry<String, JsonElement> d : days.entrySet()) {
            LocalDate day = LocalDate.parse(d.getKey(), DAY);
            if (!day.isBefore(from) && day.isBefore(until)) {
                sum += Math.min(number(d.getValue().getAsJsonObject(), "steps"), maxPerDay) / perPoint;
            }
        }
        return sum;
    }

    /** The discount of the highest slab the points reach. */
    private static double discount(JsonObject rules, long points) {
        double discount = 0;
        for (JsonElement e : rules.getAsJsonArray("discountSlabs")) {
            JsonObject slab = e.getAsJsonObject();
            if (points >= slab.get("points").getAsLong()) discount = Math.max(discount, slab.get("discount").getAsDouble());
        }
        return discount;
    }

    private static String fill(JsonObject messages, String name, Map<String, String> values) {
        String text = messages.get(name).getAsString();
        for (Map.Entry<String, String> v : values.entrySet()) text = text.replace("{" + v.getKey() + "}", v.getValue());
        return text;
    }

    private static String plain(double d) {
        return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }

    // ---- members and tokens ----

    /** The token's member, or a 401 in the error shape. */
    private static JsonObject auth(Req r) {
        String token = r.header("token");
        JsonElement key = blank(token) ? null : object(r.stub.state, "step_tokens").get(token);
        if (key == null || !key.isJsonPrimitive()) throw new Resp.Fail(Resp.error(401, "Invalid or expired token"));
        String[] parts = key.getAsString().split("/", 2);
        return member(r.stub.state, parts[0], parts[1], true);
    }

    /**
     * A member's record with its dates filled in; store: keep it in step_members (a token's
     * member), else a member of the policy that has not synced is answered without being kept.
     */
    private static JsonObject member(JsonObject state, String policyNumber, String memberId, boolean store) {
        JsonObject members = object(state, "step_members");
        String key = policyNumber + "/" + memberId.toUpperCase(Locale.ROOT);
        JsonObject m = members.has(key) && members.get(key).isJsonObject() ? members.getAsJsonObject(key) : new JsonObject();
        if (!members.has(key) && store) members.add(key, m);
        if (!m.has("policyNumber")) m.addProperty("policyNumber", policyNumber);
        if (!m.has("memberId")) m.addProperty("memberId", memberId);
        JsonObject rules = state.getAsJsonObject("step_rules");
        LocalDate from = LocalDate.now().minusDays(rules.get("syncFromDays").getAsLong());
        if (!m.has("updatedAt")) {
            m.addProperty("updatedAt", UTC.format(from.atStartOfDay(ZoneId.systemDefault()).toInstant()));
        }
        if (!m.has("policyStartDate")) m.addProperty("policyStartDate", from.format(DAY));
        if (!m.has("renewalDate")) {
            LocalDate start = LocalDate.parse(m.get("policyStartDate").getAsString(), DAY);
            m.addProperty("renewalDate", start.plusDays(rules.get("policyYearDays").getAsLong()).format(DAY));
        }
        return m;
    }

    /** The policy's members known here (with a record or with steps), the token's member first. */
    private static List<JsonObject> policyMembers(JsonObject state, String policyNumber, JsonObject me) {
        Set<String> keys = new LinkedHashSet<>();
        keys.add(key(me));
        keys.addAll(object(state, "step_members").keySet());
        keys.addAll(object(state, "step_days").keySet());
        List<JsonObject> list = new ArrayList<>();
        for (String k : keys) {
            String[] parts = k.split("/", 2);
            if (parts.length == 2 && parts[0].equals(policyNumber)) list.add(member(state, parts[0], parts[1], false));
        }
        return list;
    }

    private static String key(JsonObject member) {
        return member.get("policyNumber").getAsString() + "/" + member.get("memberId").getAsString().toUpperCase(Locale.ROOT);
    }

    private static JsonObject days(JsonObject state, JsonObject member) {
        JsonElement d = object(state, "step_days").get(key(member));
        return d != null && d.isJsonObject() ? d.getAsJsonObject() : new JsonObject();
    }

    // ---- reading ----

    /** The device's local day of an entry: the date of its ISODate (local time), else of createdAt here. */
    private static String day(JsonObject entry, long createdAt) {
        String iso = text(entry, "ISODate");
        if (iso.length() >= 10) {
            try {
                return LocalDate.parse(iso.substring(0, 10), DAY).format(DAY);
            } catch (DateTimeParseException ignored) {
                // fall back to createdAt
            }
        }
        return Instant.ofEpochMilli(createdAt).atZone(ZoneId.systemDefault()).toLocalDate().format(DAY);
    }

    private static long millis(String utc) {
        return Instant.from(UTC.parse(utc)).toEpochMilli();
    }

    private static long number(JsonObject o, String k) {
        try {
            return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsLong() : 0;
        } catch (RuntimeException e) {
            throw new Resp.Fail(Resp.error(400, k + " must be a number"));
        }
    }

    private static double decimal(JsonObject o, String k) {
        try {
            return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsDouble() : 0;
        } catch (RuntimeException e) {
            throw new Resp.Fail(Resp.error(400, k + " must be a number"));
        }
    }

    private static String text(JsonObject o, String k) {
        return o.has(k) && o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : "";
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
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
