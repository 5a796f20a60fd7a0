// Stand-in for the insurer's backend: the endpoints of health locker, HRA and condition management.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Health locker: folders, a folder's documents (paged), upload, download and delete; the member
 * and guest paths share one store. HRA: the questions from seed data, and a submission scored from
 * the points of the chosen answers. CDM: programmes, tenures and add-ons from seed data, a payment
 * link whose price comes from the chosen tenure and add-ons less the applied coupons (the shared
 * list's, doc_coupons, offered for the programme; the consultations' rule, DoctorRoutes), the
 * payment status, the enrolment (kept, and shown in the bookings and active programmes; a priced
 * one needs its payment paid, and it uses the coupons up) and call-back requests.
 * Payments are unpaid unless a test marks one paid: state hlt_cdmPayments.(paymentLinkRef).paid.
 */
final class HealthRoutes {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH);
    private static final DateTimeFormatter EXPIRY = DateTimeFormatter.ofPattern("dd MMM, yyyy", Locale.ENGLISH);
    private static final String NONE_OF_THE_ABOVE = "HRAQN00RE99";

    private HealthRoutes() {
    }

    static void register(BackendStub s) {
        for (String p : new String[]{"", "guest/"}) {
            s.route("GET", p + "healthLocker/healthLockerFolders", HealthRoutes::folders);
            s.route("POST", p + "healthLocker/gethealthDocs", HealthRoutes::documents);
            s.route("POST", p + "healthLocker/uploadHealthDoc", HealthRoutes::upload);
            s.route("POST", p + "healthLocker/deleteHealthdocs", HealthRoutes::delete);
            s.route("POST", p + "cdm/getCdmPrograms", HealthRoutes::cdmPrograms);
            s.route("POST", p + "cdm/getCdmProgramsTenure", HealthRoutes::cdmTenures);
            s.route("POST", p + "cdm/getAddOns", HealthRoutes::cdmAddOns);
            s.route("POST", p + "cdm/generatePaymentLink", HealthRoutes::cdmPaymentLink);
            s.route("POST", p + "cdm/updatePaymentStatus", HealthRoutes::cdmPaymentStatus);
            s.route("POST", p + "cdm/booking", HealthRoutes::cdmBooking);
            s.route("POST", p + "cdm/getBookings", HealthRoutes::cdmBookings);
            s.route("POST", p + "cdm/getBookingDetails", HealthRoutes::cdmBookingDetails);
            s.route("POST", p + "cdm/needAssistance", HealthRoutes::cdmNeedAssistance);
        }
        s.route("GET", "healthLocker/viewHealthDoc", HealthRoutes::download);
        s.route("GET", "cdm/payment", HealthRoutes::cdmPaymentPage);
        s.route("GET", "hra/getHRAQuestions", HealthRoutes::hraQuestions);
        s.route("POST", "hra/postHRAQuestion", HealthRoutes::hraSubmit);
        s.route("POST", "hra/createHRALead", HealthRoutes::hraLead);
    }

    // ---- health locker ----

    static Resp folders(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : r.stub.state.getAsJsonArray("hlt_lockerFolders")) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            f.addProperty("docsCount", records(r, f.get("id").getAsString()).size());
            out.add(f);
        }
        JsonObject data = new JsonObject();
        data.add("healthLockerDetail", out);
        return Resp.ok(data);
    }

    /** One page of a folder's documents (sortById 2: by name, otherwise newest first) and its three newest. */
    static Resp documents(Req r) {
        r.require("healthDocCategoryId");
        folder(r, r.param("healthDocCategoryId"));
        List<JsonObject> all = records(r, r.param("healthDocCategoryId"));
        all.sort(Comparator.comparing((JsonObject o) -> o.get("createdAt").getAsString()).reversed());
        JsonArray recent = new JsonArray();
        all.stream().limit(3).forEach(o -> recent.add(item(r, o)));
        if ("2".equals(r.param("sortById"))) {
            all.sort(Comparator.comparing(o -> o.get("recordName").getAsString().toLowerCase(Locale.ENGLISH)));
        }
        int size = Math.max(1, number(r.param("pageLength"), 5));
        int page = Math.max(1, number(r.param("pageNumber"), 1));
        JsonArray pageResult = new JsonArray();
        all.stream().skip((long) (page - 1) * size).limit(size).forEach(o -> pageResult.add(item(r, o)));
        JsonObject data = new JsonObject();
        data.addProperty("totalPages", Math.max(1, (all.size() + size - 1) / size));
        data.add("pageResult", pageResult);
        data.add("recentdata", recent);
        return Resp.ok(data);
    }

    /** Keeps the uploaded file (the first file part; the second is its thumbnail). */
    static Resp upload(Req r) {
        r.require("recordName", "healthDocCategoryId", "fileTypeId");
        JsonObject folder = folder(r, r.param("healthDocCategoryId"));
        if (!List.of("1", "2", "3").contains(r.param("fileTypeId"))) {
            throw new Resp.Fail(Resp.error(400, "fileTypeId is invalid"));
        }
        List<Req.Part> parts = fileParts(r);
        if (parts.isEmpty() || parts.get(0).data().length == 0) {
            throw new Resp.Fail(Resp.error(400, "Please attach a document"));
        }
        Req.Part file = parts.get(0);
        Req.Part thumb = parts.size() > 1 ? parts.get(1) : file;
        JsonObject o = new JsonObject();
        o.addProperty("id", "HLD" + nextId(r));
        o.addProperty("owner", owner(r));
        o.addProperty("memberId", r.param("memberId"));
        o.addProperty("recordName", r.param("recordName"));
        o.addProperty("healthDocCategoryId", folder.get("id").getAsString());
        o.addProperty("healthDocCatName", folder.get("name").getAsString());
        o.addProperty("fileTypeId", r.param("fileTypeId"));
        o.addProperty("fileName", file.filename());
        o.addProperty("contentType", file.contentType());
        o.addProperty("data", Base64.getEncoder().encodeToString(file.data()));
        o.addProperty("thumbName", thumb.filename());
        o.addProperty("thumbData", Base64.getEncoder().encodeToString(thumb.data()));
        o.addProperty("createdAt", DateTimeFormatter.ISO_INSTANT.format(Instant.now().truncatedTo(ChronoUnit.MILLIS)));
        r.stub.state.getAsJsonArray("hlt_lockerRecords").add(o);
        return Resp.envelope(200, 200, "Record uploaded successfully", null);
    }

    static Resp delete(Req r) {
        JsonElement ids = r.json().isJsonObject() ? r.json().getAsJsonObject().get("ids") : null;
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) {
            throw new Resp.Fail(Resp.error(400, "ids is required"));
        }
        JsonArray store = r.stub.state.getAsJsonArray("hlt_lockerRecords");
        String owner = owner(r);
        int removed = 0;
        for (JsonElement id : ids.getAsJsonArray()) {
            for (int i = store.size() - 1; i >= 0; i--) {
                JsonObject o = store.get(i).getAsJsonObject();
                if (o.get("id").getAsString().equals(id.getAsString()) && o.get("owner").getAsString().equals(owner)) {
                    store.remove(i);
                    removed++;
                }
            }
        }
        if (removed == 0) throw new Resp.Fail(Resp.error(404, "Record not found"));
        return Resp.envelope(200, 200, "Record deleted successfully", null);
    }

    /** The kept file's bytes (thumb=1: its thumbnail). */
    static Resp download(Req r) {
        r.require("docId");
        if (r.param("token") == null && r.param("mobileNumber") == null) {
            throw new Resp.Fail(Resp.error(401, "Unauthorised"));
        }
        for (JsonElement e : r.stub.state.getAsJsonArray("hlt_lockerRecords")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("id").getAsString().equals(r.param("docId"))) {
                String data = o.get("1".equals(r.param("thumb")) ? "thumbData" : "data").getAsString();
                String type = o.has("contentType") && !o.get("contentType").isJsonNull() ? o.get("contentType").getAsString() : "application/octet-stream";
                return Resp.bytes(type, Base64.getDecoder().decode(data));
            }
        }
        throw new Resp.Fail(Resp.error(404, "Record not found"));
    }

    private static JsonObject folder(Req r, String id) {
        for (JsonElement e : r.stub.state.getAsJsonArray("hlt_lockerFolders")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new Resp.Fail(Resp.error(404, "Folder not found"));
    }

    private static List<JsonObject> records(Req r, String folderId) {
        List<JsonObject> out = new ArrayList<>();
        String owner = owner(r);
        for (JsonElement e : r.stub.state.getAsJsonArray("hlt_lockerRecords")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("healthDocCategoryId").getAsString().equals(folderId) && o.get("owner").getAsString().equals(owner)) {
                out.add(o);
            }
        }
        return out;
    }

    /** A record as HealthLockerItem reads it; the URLs end with the file name so the app finds its extension. */
    private static JsonObject item(Req r, JsonObject o) {
        String base = "https://" + r.host + r.path.substring(0, r.path.length() - r.route.length())
                + "healthLocker/viewHealthDoc?docId=" + o.get("id").getAsString();
        JsonObject i = new JsonObject();
        for (String k : new String[]{"id", "recordName", "healthDocCatName", "fileTypeId", "createdAt"}) i.add(k, o.get(k));
        i.addProperty("imageUrl", base + "&file=" + encode(o.get("fileName").getAsString()));
        i.addProperty("thumbImageUrl", base + "&thumb=1&file=" + encode(o.get("thumbName").getAsString()));
        i.addProperty("deletionAvailable", true);
        return i;
    }

    /** Member records and guest records (userType 0 guest, 1 prospect) are kept apart. */
    private static String owner(Req r) {
        if (!r.route.startsWith("guest/")) return "member";
        String type = r.param("userType");
        if (type == null && r.headers.getOrDefault("content-type", "").startsWith("application/json")) {
            JsonElement body = r.json();
            if (body.isJsonObject() && body.getAsJsonObject().has("userType")) type = body.getAsJsonObject().get("userType").getAsString();
        }
        return "guest" + (type == null ? "" : type);
    }

    /** The file parts in the order sent (Req.files keeps one part per name, and both parts are named "files"). */
    private static List<Req.Part> fileParts(Req r) {
        List<Req.Part> out = new ArrayList<>();
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(r.headers.getOrDefault("content-type", ""));
        if (!b.find()) return out;
        String all = new String(r.body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(b.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            Matcher name = Pattern.compile("[; ]filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            String data = part.substring(split + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            Matcher ct = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
            out.add(new Req.Part("files", name.group(1), ct.find() ? ct.group(1) : null, data.getBytes(StandardCharsets.ISO_8859_1)));
        }
        return out;
    }

    // ---- HRA ----

    static Resp hraQuestions(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : r.stub.state.getAsJsonArray("hlt_hraQuestions")) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            q.remove("ranges");
            for (JsonElement a : q.getAsJsonArray("answerResponse")) a.getAsJsonObject().remove("points");
            out.add(q);
        }
        return Resp.ok(out);
    }

    /**
     * Scores each question 0-100 from the points of the chosen answers (a number answer by the
     * range it falls in, several answers by the lowest), each category by the mean of its
     * questions and "Overall" by the mean of all. A question left unanswered, an unknown answer
     * or a number out of range gives data.error.
     */
    static Resp hraSubmit(Req r) {
        JsonObject body = r.json().getAsJsonObject();
        boolean guest = body.has("is_guest") && body.get("is_guest").getAsBoolean();
        if (!guest) {
            for (String k : new String[]{"memberId", "dob", "gender"}) {
                if (!body.has(k) || body.get(k).getAsString().isBlank()) throw new Resp.Fail(Resp.error(400, k + " is required"));
            }
        }
        JsonObject state = r.stub.state;
        JsonObject answers = new JsonObject();
        if (body.has("hra") && body.get("hra").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("hra")) {
                JsonObject q = e.getAsJsonObject();
                if (q.has("questionId")) answers.add(q.get("questionId").getAsString(), q.get("answerResponse"));
            }
        }
        Map<String, double[]> catTotals = new LinkedHashMap<>();
        double overall = 0;
        int count = 0;
        for (JsonElement e : state.getAsJsonArray("hlt_hraQuestions")) {
            JsonObject q = e.getAsJsonObject();
            String id = q.get("questionId").getAsString();
            JsonElement given = answers.get(id);
            if (given == null || !given.isJsonArray() || given.getAsJsonArray().isEmpty()) {
                return hraError(id, "Please answer all the questions.");
            }
            Double points = points(q, given.getAsJsonArray());
            if (points == null) return hraError(id, "The answer to this question is not valid.");
            double[] sum = catTotals.computeIfAbsent(q.get("questionCategory").getAsString(), k -> new double[2]);
            sum[0] += points;
            sum[1]++;
            overall += points;
            count++;
        }
        int good = state.getAsJsonObject("hlt_hraBands").get("good").getAsInt();
        int bad = state.getAsJsonObject("hlt_hraBands").get("bad").getAsInt();
        JsonArray section1 = new JsonArray(), section2 = new JsonArray(), section3 = new JsonArray();
        int overallScore = (int) Math.round(count == 0 ? 0 : overall / count);
        for (JsonElement e : state.getAsJsonArray("hlt_hraCategories")) {
            JsonObject c = e.getAsJsonObject();
            String cat = c.get("categoryID").getAsString();
            double[] sum = catTotals.get(cat);
            if (sum == null) continue;
            int score = (int) Math.round(sum[0] / sum[1]);
            section1.add(scoreEntry(state, cat, c.get("categoryName").getAsString(), c.get("categoryImage").getAsString(),
                    c.get("infoMessage").getAsString(), score, good, bad));
            if (score < good) {
                JsonObject s2 = new JsonObject();
                s2.addProperty("categoryID", cat);
                s2.add("categoryName", c.get("categoryName"));
                s2.add("feedbackDetails", c.get("feedback"));
                section2.add(s2);
            }
            if (score < bad) {
                JsonObject s3 = c.getAsJsonObject("risk").deepCopy();
                s3.addProperty("categoryID", cat);
                s3.add("categoryName", c.get("categoryName"));
                section3.add(s3);
            }
        }
        section1.add(scoreEntry(state, "OVERALL", "Overall", "", "Your overall score is the average of your answers' scores.", overallScore, good, bad));

        String hraId = "HRA" + nextId(r);
        String folderId = state.get("hlt_hraLockerFolder").getAsString();
        JsonObject data = new JsonObject();
        data.addProperty("hraId", hraId);
        data.addProperty("health_locker_cat_id", folderId);
        data.add("health_locker_cat_name", folder(r, folderId).get("name"));
        data.addProperty("section1GoodScore", String.valueOf(good));
        data.addProperty("section1BadScore", String.valueOf(bad));
        data.add("section1", section1);
        data.add("section2", section2);
        data.add("section3", section3);
        data.add("section4", state.get("hlt_hraSection4").deepCopy());
        data.add("section5", state.get("hlt_hraSection5").deepCopy());
        JsonObject kept = new JsonObject();
        kept.addProperty("hraId", hraId);
        kept.addProperty("memberId", body.has("memberId") ? body.get("memberId").getAsString() : null);
        kept.addProperty("overall", overallScore);
        kept.add("answers", answers);
        state.getAsJsonArray("hlt_hraResults").add(kept);
        return Resp.ok("Assessment submitted successfully", data);
    }

    static Resp hraLead(Req r) {
        JsonObject body = r.json().getAsJsonObject();
        for (String k : new String[]{"hraId", "categoryId", "userType"}) {
            if (!body.has(k) || body.get(k).getAsString().isBlank()) throw new Resp.Fail(Resp.error(400, k + " is required"));
        }
        boolean known = false;
        for (JsonElement e : r.stub.state.getAsJsonArray("hlt_hraResults")) {
            known |= e.getAsJsonObject().get("hraId").getAsString().equals(body.get("hraId").getAsString());
        }
        if (!known) throw new Resp.Fail(Resp.error(404, "Assessment not found"));
        r.stub.state.getAsJsonArray("hlt_hraLeads").add(body);
        return Resp.envelope(200, 200, "Lead created", null);
    }

    private static Resp hraError(String questionId, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("questionId", questionId);
        error.addProperty("message", message);
        JsonObject data = new JsonObject();
        data.add("error", error);
        return Resp.envelope(200, 400, message, data);
    }

    /** The question's points for the given answers, or null when an answer is not one of its own. */
    private static Double points(JsonObject q, JsonArray given) {
        JsonArray options = q.getAsJsonArray("answerResponse");
        if (q.has("ranges")) {
            double value;
            try {
                value = Double.parseDouble(given.get(0).getAsJsonObject().get("value").getAsString().trim());
            } catch (RuntimeException e) {
                return null;
            }
            if (value < number(q.get("min").getAsString(), 0) || value > number(q.get("max").getAsString(), Integer.MAX_VALUE)) return null;
            for (JsonElement range : q.getAsJsonArray("ranges")) {
                JsonObject g = range.getAsJsonObject();
                if (value >= g.get("min").getAsDouble() && value <= g.get("max").getAsDouble()) return g.get("points").getAsDouble();
            }
            return 0.0;
        }
        Double lowest = null;
        boolean none = false;
        for (JsonElement a : given) {
            String id = a.getAsJsonObject().has("responseId") ? a.getAsJsonObject().get("responseId").getAsString() : "";
            Double p = null;
            for (JsonElement o : options) {
                if (o.getAsJsonObject().get("responseId").getAsString().equals(id)) p = o.getAsJsonObject().get("points").getAsDouble();
            }
            if (p == null) return null;
            none |= NONE_OF_THE_ABOVE.equals(id);
            lowest = lowest == null ? p : Math.min(lowest, p);
        }
        // "None of the above" cannot go with another answer; a single answer is all a radio question takes.
        if (none && given.size() > 1) return null;
        if ("HRARECAT02".equals(q.get("answerCategory").getAsString()) && given.size() > 1) return null;
        return lowest;
    }

    private static JsonObject scoreEntry(JsonObject state, String id, String name, String image, String info, int score, int good, int bad) {
        JsonObject band = state.getAsJsonObject("hlt_hraOutputs").getAsJsonObject(score >= good ? "good" : score >= bad ? "moderate" : "risk");
        JsonObject o = new JsonObject();
        o.addProperty("categoryID", id);
        o.addProperty("categoryName", name);
        o.addProperty("categoryImage", image);
        o.addProperty("score", String.valueOf(score));
        o.add("outputId", band.get("outputId"));
        o.add("outputDescription", band.get("outputDescription"));
        o.add("scoreMessage", band.get("scoreMessage"));
        o.addProperty("infoMessage", info);
        return o;
    }

    // ---- condition management (CDM) ----

    static Resp cdmPrograms(Req r) {
        JsonObject body = r.json().getAsJsonObject();
        requireMember(body);
        String memberId = memberId(body);
        JsonArray programs = new JsonArray();
        for (JsonElement e : r.stub.state.getAsJsonArray("hlt_cdmPrograms")) {
            JsonObject p = programOut(e.getAsJsonObject());
            p.addProperty("memberName", text(member(body), "name"));
            programs.add(p);
        }
        JsonArray active = new JsonArray();
        for (JsonObject b : bookingsOf(r, memberId)) {
            JsonObject p = programOut(program(r, b.get("programId").getAsString()));
            p.add("memberName", b.get("name"));
            p.add("bookingId", b.get("bookingId"));
            p.add("tenureName", b.get("tenureName"));
            p.add("programExpiryDate", b.get("expiryDate"));
            active.add(p);
        }
        JsonObject data = new JsonObject();
        data.add("programs", programs);
        data.add("activePrograms", active);
        data.add("banners", r.stub.state.get("hlt_cdmBanners").deepCopy());
        data.addProperty("isShowHistory", !active.isEmpty());
        data.addProperty("isShowNeedAssistance", true);
        return Resp.ok(data);
    }

    static Resp cdmTenures(Req r) {
        JsonObject body = r.json().getAsJsonObject();
        requireMember(body);
        JsonObject program = program(r, string(body, "programId"));
        JsonArray out = new JsonArray();
        for (JsonElement e : program.getAsJsonArray("tenures")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.remove("months");
            t.add("viewDetails", program.get("viewDetails").deepCopy());
            out.add(t);
        }
        return Resp.ok(out);
    }

    static Resp cdmAddOns(Req r) {
        JsonObject body = r.json().getAsJsonObject();
        requireMember(body);
        JsonObject program = program(r, string(body, "programId"));
        tenure(program, string(body, "tenureId"), string(body, "planId"));
        return Resp.ok(program.get("addOns").deepCopy());
    }

    /** Prices the choice (tenure's discounted price plus each add-on's, less the coupons) and opens an unpaid payment for it. */
    static Resp cdmPaymentLink(Req r) {
        JsonObject body = r.json().getAsJsonObject();
        requireMember(body);
        JsonObject program = program(r, string(body, "programId"));
        JsonObject tenure = tenure(program, string(body, "tenureId"), string(body, "planId"));
        JsonArray addOnIds = new JsonArray();
        double amount = number(tenure.get("discountedPrice").getAsString(), 0);
        if (body.has("addOnDetails")) {
            for (JsonElement e : body.getAsJsonArray("addOnDetails")) {
                JsonObject addOn = addOn(program, string(e.getAsJsonObject(), "addOnId"));
                amount += number(addOn.get("discounted_price").getAsString(), 0);
                addOnIds.add(addOn.get("add_on_id"));
            }
        }
        amount = DoctorRoutes.payable(amount, DoctorRoutes.appliedCoupons(r, body.get("appliedCoupon"), program.get("programId").getAsString()));
        JsonObject data = new JsonObject();
        if (amount <= 0) {
            data.addProperty("paymentEnabled", false);
            return Resp.ok(data);
        }
        String ref = "PL" + nextId(r);
        JsonObject payment = new JsonObject();
        payment.addProperty("paid", false);
        payment.addProperty("amount", amount);
        payment.addProperty("memberId", memberId(body));
        payment.addProperty("programId", program.get("programId").getAsString());
        payment.addProperty("tenureId", tenure.get("tenureId").getAsString());
        payment.add("addOns", addOnIds);
        r.stub.state.getAsJsonObject("hlt_cdmPayments").add(ref, payment);
        data.addProperty("paymentLink", "https://" + r.host + r.path.substring(0, r.path.length() - r.route.length())
                + "cdm/payment?paymentLinkRef=" + ref + "&amount=" + Math.round(amount));
        data.addProperty("paymentLinkRef", ref);
        data.addProperty("paymentEnabled", true);
        return Resp.ok(data);
    }

    /** The billing stand-in's page for a payment link: its amount and whether it is paid. */
    static Resp cdmPaymentPage(Req r) {
        r.require("paymentLinkRef");
        JsonObject payment = payment(r, r.param("paymentLinkRef"));
        boolean paid = payment.get("paid").getAsBoolean();
        return Resp.html("<html><body><h1>Payment " + (paid ? "received" : "pending") + "</h1><p>Amount: Rs "
                + Math.round(payment.get("amount").getAsDouble()) + "</p></body></html>");
    }

    /** Keeps what the app reports; whether the payment was made stays the billing stand-in's answer. */
    static Resp cdmPaymentStatus(Req r) {
        JsonObject body = r.json().getAsJsonObject();
        String ref = string(body, "paymentLinkRef");
        JsonObject payment = payment(r, ref);
        payment.add("appStatusId", body.get("statusId"));
        payment.add("paymentRef", body.get("paymentRef"));
        return Resp.envelope(200, 200, payment.get("paid").getAsBoolean() ? "Payment successful" : "Payment not received", null);
    }

    /** Enrols the member; a choice priced after its coupons needs its payment paid. */
    static Resp cdmBooking(Req r) {
        JsonObject body = r.json().getAsJsonObject();
        requireMember(body);
        JsonObject program = program(r, string(body, "programId"));
        JsonObject tenure = tenure(program, string(body, "tenureId"), string(body, "planId"));
        JsonArray coupons = DoctorRoutes.appliedCoupons(r, body.get("appliedCoupon"), program.get("programId").getAsString());
        double price = DoctorRoutes.payable(number(tenure.get("discountedPrice").getAsString(), 0), coupons);
        if (body.has("paymentLinkRef")) {
            JsonObject payment = payment(r, body.get("paymentLinkRef").getAsString());
            if (!payment.get("paid").getAsBoolean()) throw new Resp.Fail(Resp.error(402, "Payment not received for this enrolment."));
            if (payment.has("bookingId")) throw new Resp.Fail(Resp.error(409, "This payment is already used for an enrolment."));
        } else if (price > 0) {
            throw new Resp.Fail(Resp.error(402, "Payment not received for this enrolment."));
        }
        JsonObject member = member(body);
        LocalDate today = LocalDate.now();
        String bookingId = "CDMB" + nextId(r);
        JsonObject b = new JsonObject();
        b.addProperty("bookingId", bookingId);
        b.addProperty("memberId", memberId(body));
        b.addProperty("name", text(member, "name"));
        b.addProperty("gender", text(member, "gender"));
        b.addProperty("age", text(member, "age"));
        b.add("programId", program.get("programId"));
        b.add("programName", program.get("programName"));
        b.add("tenureName", tenure.get("tenureName"));
        b.addProperty("bookingDate", DAY.format(today));
        b.addProperty("expiryDate", EXPIRY.format(today.plusMonths(tenure.get("months").getAsInt())));
        b.addProperty("policyNumber", body.has("policyNumber") ? body.get("policyNumber").getAsString() : "");
        b.addProperty("ssoLink", program.get("ssoLink").getAsString() + "?bookingId=" + bookingId);
        r.stub.state.getAsJsonArray("hlt_cdmBookings").add(b);
        if (body.has("paymentLinkRef")) payment(r, body.get("paymentLinkRef").getAsString()).addProperty("bookingId", bookingId);
        DoctorRoutes.useCoupons(r, coupons);
        JsonObject data = new JsonObject();
        data.addProperty("status", "Success");
        data.addProperty("bookingId", bookingId);
        data.addProperty("messageDes", "You are enrolled in the " + program.get("programName").getAsString() + " for "
                + tenure.get("tenureName").getAsString() + ".");
        data.add("sso_link", b.get("ssoLink"));
        data.add("title", program.get("programName"));
        return Resp.ok("Enrolment successful", data);
    }

    static Resp cdmBookings(Req r) {
        JsonObject body = r.json().getAsJsonObject();
        requireMember(body);
        JsonArray out = new JsonArray();
        for (JsonObject b : bookingsOf(r, memberId(body))) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"name", "programName", "bookingId", "bookingDate", "expiryDate", "policyNumber"}) o.add(k, b.get(k));
            out.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("bookings", out);
        return Resp.ok(data);
    }

    static Resp cdmBookingDetails(Req r) {
        JsonObject body = r.json().getAsJsonObject();
        String id = string(body, "bookingId");
        for (JsonElement e : r.stub.state.getAsJsonArray("hlt_cdmBookings")) {
            JsonObject b = e.getAsJsonObject();
            if (!b.get("bookingId").getAsString().equals(id)) continue;
            JsonObject d = new JsonObject();
            d.add("name", b.get("name"));
            d.add("booking_id", b.get("bookingId"));
            d.add("bookingDate", b.get("bookingDate"));
            d.add("program_name", b.get("programName"));
            d.add("tenure_name", b.get("tenureName"));
            d.add("expiry_date", b.get("expiryDate"));
            d.add("gender", b.get("gender"));
            d.add("age", b.get("age"));
            d.addProperty("is_expired", LocalDate.parse(b.get("expiryDate").getAsString(), EXPIRY).isBefore(LocalDate.now()));
            d.add("sso_link", b.get("ssoLink"));
            d.add("title", b.get("programName"));
            JsonObject data = new JsonObject();
            data.add("bookingDetails", d);
            return Resp.ok(data);
        }
        throw new Resp.Fail(Resp.error(404, "Booking not found"));
    }

    static Resp cdmNeedAssistance(Req r) {
        JsonObject body = r.json().getAsJsonObject();
        requireMember(body);
        program(r, string(body, "programId"));
        r.stub.state.getAsJsonArray("hlt_cdmAssistance").add(body);
        JsonObject data = new JsonObject();
        data.addProperty("title", "Request received");
        data.addProperty("message", "Our care team will call you within 24 hours.");
        return Resp.ok(data);
    }

    private static JsonObject programOut(JsonObject p) {
        JsonObject o = p.deepCopy();
        for (String k : new String[]{"tenures", "viewDetails", "addOns", "ssoLink"}) o.remove(k);
        return o;
    }

    private static JsonObject program(Req r, String id) {
        for (JsonElement e : r.stub.state.getAsJsonArray("hlt_cdmPrograms")) {
            if (e.getAsJsonObject().get("programId").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new Resp.Fail(Resp.error(404, "Program not found"));
    }

    private static JsonObject tenure(JsonObject program, String tenureId, String planId) {
        for (JsonElement e : program.getAsJsonArray("tenures")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("tenureId").getAsString().equals(tenureId) && t.get("planId").getAsString().equals(planId)) return t;
        }
        throw new Resp.Fail(Resp.error(404, "Plan not found"));
    }

    private static JsonObject addOn(JsonObject program, String id) {
        for (JsonElement e : program.getAsJsonArray("addOns")) {
            if (e.getAsJsonObject().get("add_on_id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new Resp.Fail(Resp.error(404, "Add-on not found"));
    }

    private static JsonObject payment(Req r, String ref) {
        JsonObject payments = r.stub.state.getAsJsonObject("hlt_cdmPayments");
        if (ref == null || !payments.has(ref)) throw new Resp.Fail(Resp.error(404, "Payment not found"));
        return payments.getAsJsonObject(ref);
    }

    private static List<JsonObject> bookingsOf(Req r, String memberId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : r.stub.state.getAsJsonArray("hlt_cdmBookings")) {
            if (e.getAsJsonObject().get("memberId").getAsString().equals(memberId)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static void requireMember(JsonObject body) {
        if (text(member(body), "name").isBlank()) throw new Resp.Fail(Resp.error(400, "memberDetails.name is required"));
    }

    private static JsonObject member(JsonObject body) {
        return body.has("memberDetails") && body.get("memberDetails").isJsonObject() ? body.getAsJsonObject("memberDetails") : new JsonObject();
    }

    /** The member's id; a guest's family member has none, and is known by name and mobile. */
    private static String memberId(JsonObject body) {
        JsonObject m = member(body);
        String id = text(m, "memberId");
        return id.isBlank() ? "guest:" + text(m, "name") + ":" + text(m, "mobile") : id;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String string(JsonObject o, String key) {
        if (!o.has(key) || o.get(key).isJsonNull() || o.get(key).getAsString().isBlank()) {
            throw new Resp.Fail(Resp.error(400, key + " is required"));
        }
        return o.get(key).getAsString();
    }

    // ---- shared ----

    private static long nextId(Req r) {
        long id = r.stub.state.get("hlt_nextId").getAsLong();
        r.stub.state.addProperty("hlt_nextId", id + 1);
        return id;
    }

    private static int number(String s, int fallback) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
