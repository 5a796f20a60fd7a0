// Stand-in for the insurer's backend: the endpoints of doctor teleconsultation.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

/**
 * Consultation types, specialities, symptoms and doctors come from seed data (doc_*). Prices are
 * the server's own: a specialist's consultation costs the doctor's disPrice, a general physician's
 * nothing, a follow-up the price quoted by getPriceForFollowUp; a coupon lowers the price by
 * min(coupon price, price) and can be used as often as its usesPerUser says (the encrypted amounts
 * the app sends are not read). A priced booking needs its payment paid: the billing stand-in
 * answers unpaid unless a test marks the payment paid, state doc_payments.(paymentLinkRef).paid;
 * the app's paymentReferenceNo is the paymentLinkRef. Bookings are kept per caller (the
 * Authorization header; seed bookings with owner "*" are everyone's) in doc_bookings.(id), with
 * their uploaded records; a test moves one on with doc_bookings.(id).status.
 */
final class DoctorRoutes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm", Locale.ENGLISH);
    private static final List<String> ONGOING = List.of("Booked", "Doctor Assigned", "In Progress");
    private static final int PAGE = 5;
    private static final long MAX_FILE = 5L * 1024 * 1024;

    private DoctorRoutes() {
    }

    static void register(BackendStub s) {
        for (String p : new String[]{"", "guest/"}) {
            s.route("GET", p + "doctorConsultation/availableConsultations", DoctorRoutes::available);
            s.route("GET", p + "doctorConsultation/specialists", DoctorRoutes::specialists);
            s.route("GET", p + "doctorConsultation/symptomsAndMedicalHistories", DoctorRoutes::symptoms);
            s.route("POST", p + "doctorConsultation/doctors", DoctorRoutes::doctors);
            s.route("POST", p + "doctorConsultation/generatePaymentLink", DoctorRoutes::paymentLink);
            s.route("POST", p + "doctorConsultation/updatePaymentStatus", DoctorRoutes::paymentStatus);
            s.route("POST", p + "doctorConsultation/booking", DoctorRoutes::booking);
            s.route("GET", p + "doctorConsultation/bookings", DoctorRoutes::bookings);
            s.route("GET", p + "doctorConsultation/booking", DoctorRoutes::bookingDetail);
            s.route("POST", p + "doctorConsultation/fetchStatus", DoctorRoutes::fetchStatus);
            s.route("POST", p + "doctorConsultation/uploadDocument", DoctorRoutes::uploadDocument);
            s.route("POST", p + "doctorConsultation/freeFollowUp", DoctorRoutes::freeFollowUp);
            s.route("POST", p + "doctorConsultation/getPriceForFollowUp", DoctorRoutes::followUpPrice);
            s.route("POST", p + "doctorConsultation/followUpBooking", DoctorRoutes::followUpBooking);
        }
        s.route("GET", "doctorConsultation/payment", DoctorRoutes::paymentPage);
        s.route("POST", "user/getSurpriseCoupons", DoctorRoutes::coupons);
    }

    // ---- consultation types, specialities, symptoms, doctors ----

    static Resp available(Req r) {
        JsonObject data = new JsonObject();
        data.add("consultation", r.stub.state.get("doc_consultations").deepCopy());
        return Resp.ok(data);
    }

    static Resp specialists(Req r) {
        r.require("dcId");
        JsonArray out = new JsonArray();
        for (JsonElement e : r.stub.state.getAsJsonArray("doc_specialists")) {
            if (r.param("dcId").equals(string(e.getAsJsonObject(), "dcId"))) out.add(e.deepCopy());
        }
        JsonObject data = new JsonObject();
        data.add("specialists", out);
        return Resp.ok(data);
    }

    /** The speciality's own symptoms when it has them, else the consultation type's. */
    static Resp symptoms(Req r) {
        r.require("dcId");
        JsonObject all = r.stub.state.getAsJsonObject("doc_symptoms");
        String specialization = r.param("specializationId");
        JsonElement found = specialization != null && all.has(specialization) ? all.get(specialization) : all.get(r.param("dcId"));
        if (found == null) throw new Resp.Fail(Resp.error(404, "No symptoms for this consultation"));
        return Resp.ok(found.deepCopy());
    }

    /** The speciality's doctors who offer the chosen call mode, PAGE a batch (batch counts from 0). */
    static Resp doctors(Req r) {
        r.require("specializationId", "batch");
        String mode = r.param("dccmId");
        JsonArray matching = new JsonArray();
        for (JsonElement e : r.stub.state.getAsJsonArray("doc_doctors")) {
            JsonObject d = e.getAsJsonObject();
            if (!contains(d.getAsJsonArray("specializationIds"), r.param("specializationId"))) continue;
            if (mode != null && !mode.isEmpty() && !contains(d.getAsJsonArray("modes"), mode)) continue;
            matching.add(publicDoctor(d));
        }
        int batch = Integer.parseInt(r.param("batch"));
        JsonArray page = new JsonArray();
        for (int i = batch * PAGE; i < Math.min(matching.size(), (batch + 1) * PAGE); i++) page.add(matching.get(i));
        JsonObject data = new JsonObject();
        data.add("doctors", page);
        data.addProperty("hasMore", (batch + 1) * PAGE < matching.size());
        if (matching.isEmpty()) data.addProperty("message", "No doctors are available for this speciality right now");
        return Resp.ok(data);
    }

    // ---- coupons ----

    /** The coupons offered where the request comes from (requestFrom) that the caller has uses left of. */
    static Resp coupons(Req r) {
        JsonObject body = body(r);
        String from = string(body, "requestFrom");
        JsonArray out = new JsonArray();
        for (var e : r.stub.state.getAsJsonObject("doc_coupons").entrySet()) {
            JsonObject c = e.getValue().getAsJsonObject();
            if (!couponUsable(r, e.getKey(), from)) continue;
            JsonObject coupon = c.deepCopy();
            coupon.remove("validFor");
            coupon.remove("usesPerUser");
            coupon.remove("expired");
            coupon.addProperty("isApplied", false);
            out.add(coupon);
        }
        JsonObject data = new JsonObject();
        data.addProperty("isCouponAvailable", !out.isEmpty());
        data.add("coupons", out);
        return Resp.ok(data);
    }

    static boolean couponUsable(Req r, String id, String dcId) {
        JsonObject c = r.stub.state.getAsJsonObject("doc_coupons").getAsJsonObject(id);
        if (c == null || bool(c, "expired") || !contains(c.getAsJsonArray("validFor"), dcId)) return false;
        JsonObject uses = child(child(r.stub.state, "doc_couponUses"), owner(r));
        int used = uses.has(id) ? uses.get(id).getAsInt() : 0;
        return used < c.get("usesPerUser").getAsInt();
    }

    /**
     * The applied coupons (appliedCoupon: [{"id", "amount"}], as JSON or as a JSON text field) and
     * what they take off price. An unknown, used-up or foreign coupon fails the request.
     */
    static JsonArray appliedCoupons(Req r, JsonElement applied, String dcId) {
        JsonArray out = new JsonArray();
        if (applied == null || applied.isJsonNull()) return out;
        if (applied.isJsonPrimitive()) applied = JsonParser.parseString(applied.getAsString());
        for (JsonElement e : applied.getAsJsonArray()) {
            String id = string(e.getAsJsonObject(), "id");
            if (id == null || !couponUsable(r, id, dcId)) {
                throw new Resp.Fail(Resp.envelope(200, 400, "The coupon " + id + " cannot be applied to this consultation", null));
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", id);
            c.addProperty("price", number(string(r.stub.state.getAsJsonObject("doc_coupons").getAsJsonObject(id), "price")));
            out.add(c);
        }
        return out;
    }

    /** The price less each coupon's min(coupon price, price), never below 0. */
    static double payable(double price, JsonArray coupons) {
        double left = price;
        for (JsonElement c : coupons) left -= Math.min(c.getAsJsonObject().get("price").getAsDouble(), price);
        return Math.max(0, left);
    }

    static void useCoupons(Req r, JsonArray coupons) {
        JsonObject uses = child(child(r.stub.state, "doc_couponUses"), owner(r));
        for (JsonElement c : coupons) {
            String id = c.getAsJsonObject().get("id").getAsString();
            uses.addProperty(id, (uses.has(id) ? uses.get(id).getAsInt() : 0) + 1);
        }
    }

    // ---- payment ----

    /**
     * A payment link for a specialist consultation, or for a follow-up that getPriceForFollowUp
     * priced for this member and doctor; with nothing to pay, paymentEnabled is false.
     */
    static Resp paymentLink(Req r) {
        JsonObject body = body(r);
        require(body, "dcId", "specializationId", "dccmId", "partnerId", "doctorId", "memberName");
        String dcId = string(body, "dcId");
        JsonObject doctor = doctor(r, string(body, "doctorId"));
        JsonObject quote = quoteFor(r, string(body, "memberId"), doctor, string(body, "specializationId"));
        double price = quote != null ? quotedPrice(quote, string(body, "dccmId")) : consultationPrice(dcId, doctor);
        JsonArray coupons = appliedCoupons(r, body.get("appliedCoupon"), dcId);
        double amount = payable(price, coupons);
        JsonObject data = new JsonObject();
        if (amount <= 0) {
            data.add("paymentLink", JsonNull.INSTANCE);
            data.add("paymentLinkRef", JsonNull.INSTANCE);
            data.addProperty("paymentEnabled", false);
            return Resp.ok(data);
        }
        String ref = "DCPAY" + next(r, "payment");
        JsonObject payment = new JsonObject();
        payment.addProperty("paid", false);
        payment.addProperty("amount", amount);
        payment.addProperty("owner", owner(r));
        payment.addProperty("dcId", dcId);
        payment.addProperty("doctorId", doctor.get("id").getAsString());
        payment.addProperty("memberId", string(body, "memberId"));
        if (quote != null) payment.addProperty("followUpOf", string(quote, "consultationId"));
        payment.add("coupons", coupons);
        r.stub.state.getAsJsonObject("doc_payments").add(ref, payment);
        data.addProperty("paymentLink", "https://" + r.host + apiRoot(r) + "doctorConsultation/payment?paymentLinkRef=" + ref);
        data.addProperty("paymentLinkRef", ref);
        data.addProperty("paymentEnabled", true);
        return Resp.ok(data);
    }

    /** The billing stand-in's page: the payment's amount and whether it was paid. */
    static Resp paymentPage(Req r) {
        r.require("paymentLinkRef");
        JsonObject payment = payment(r, r.param("paymentLinkRef"));
        JsonObject data = new JsonObject();
        data.addProperty("paymentLinkRef", r.param("paymentLinkRef"));
        data.addProperty("amount", amount(payment.get("amount").getAsDouble()));
        data.addProperty("status", bool(payment, "paid") ? "paid" : "unpaid");
        return Resp.ok(bool(payment, "paid") ? "Payment successful" : "Payment not received", data);
    }

    /** Keeps what the app reports; whether the payment was made stays the billing stand-in's answer. */
    static Resp paymentStatus(Req r) {
        JsonObject body = body(r);
        require(body, "paymentRef", "statusId");
        String ref = body.has("paymentLinkRef") ? string(body, "paymentLinkRef") : string(body, "paymentRef");
        JsonObject payment = payment(r, ref);
        payment.add("appStatusId", body.get("statusId"));
        payment.add("paymentRef", body.get("paymentRef"));
        return Resp.envelope(200, 200, bool(payment, "paid") ? "Payment successful" : "Payment not received", null);
    }

    /** Takes the paid payment paymentRef for amount, or fails when there is something to pay and it is not paid. */
    private static void settle(Req r, String paymentRef, double amount, String doctorId, String followUpOf) {
        if (amount <= 0) return;
        JsonObject payment = paymentRef == null || paymentRef.isEmpty() ? null
                : r.stub.state.getAsJsonObject("doc_payments").getAsJsonObject(paymentRef);
        boolean matches = payment != null && bool(payment, "paid") && !payment.has("usedBy")
                && owner(r).equals(string(payment, "owner")) && payment.get("amount").getAsDouble() == amount
                && doctorId.equals(string(payment, "doctorId"))
                && (followUpOf == null || followUpOf.equals(string(payment, "followUpOf")));
        if (!matches) {
            throw new Resp.Fail(Resp.envelope(200, 402, "Payment for this consultation has not been received", null));
        }
    }

    // ---- bookings ----

    /**
     * A consultation: a general physician's (DC01) is free and gets the physician on duty; a
     * specialist's (DC02) is priced by its doctor, less coupons, and needs its payment paid.
     */
    static Resp booking(Req r) {
        r.require("dcId", "partnerId", "memberName");
        String dcId = r.param("dcId");
        JsonObject doctor;
        if ("DC02".equals(dcId)) {
            r.require("specializationId", "dccmId", "doctorId");
            doctor = doctor(r, r.param("doctorId"));
            if (!contains(doctor.getAsJsonArray("specializationIds"), r.param("specializationId"))) {
                throw new Resp.Fail(Resp.error(400, "The doctor does not consult for this speciality"));
            }
        } else {
            doctor = r.stub.state.getAsJsonObject("doc_physicianOnDuty");
        }
        double price = consultationPrice(dcId, doctor);
        JsonArray coupons = appliedCoupons(r, r.param("appliedCoupon") == null ? null
                : JsonParser.parseString(r.param("appliedCoupon")), dcId);
        double amount = payable(price, coupons);
        settle(r, r.param("paymentRef"), amount, doctor.get("id").getAsString(), null);

        JsonObject b = newBooking(r, dcId, doctor, price, amount, coupons);
        JsonObject member = new JsonObject();
        member.addProperty("policyNumber", "");
        member.addProperty("memberId", orEmpty(r.param("memberId")));
        member.addProperty("name", r.param("memberName"));
        member.addProperty("mobile", "");
        member.addProperty("dob", orEmpty(r.param("dob")));
        member.addProperty("gender", orEmpty(r.param("gender")));
        member.addProperty("email", orEmpty(r.param("email")));
        member.addProperty("age", orEmpty(r.param("age")));
        b.add("member", member);
        JsonObject inputs = new JsonObject();
        inputs.add("symptoms", list(r.param("symptoms")));
        inputs.addProperty("otherSymptoms", orEmpty(r.param("otherSymptoms")));
        inputs.add("medicalHistories", list(r.param("medicalHistories")));
        inputs.addProperty("height", orEmpty(r.param("height")));
        inputs.addProperty("weight", orEmpty(r.param("weight")));
        Req.Part file = r.files.get("test");
        inputs.addProperty("presUrl", file == null ? "" : keepRecord(r, b, file, r.param("fileTypeId")).get("url").getAsString());
        b.add("userInputs", inputs);
        return booked(r, b, coupons);
    }

    /** The caller's consultations: filterId 0 the ongoing ones, 1 the past ones, newest first. */
    static Resp bookings(Req r) {
        r.require("filterId");
        boolean ongoing = "0".equals(r.param("filterId"));
        JsonArray out = new JsonArray();
        for (var e : r.stub.state.getAsJsonObject("doc_bookings").entrySet()) {
            JsonObject b = e.getValue().getAsJsonObject();
            if (!mine(r, b) || ONGOING.contains(string(b, "status")) != ongoing) continue;
            JsonObject item = new JsonObject();
            item.addProperty("consultationId", e.getKey());
            item.add("consultationStatus", status(b));
            item.addProperty("updatedBy", string(b, "updatedBy"));
            item.addProperty("partnerId", string(b, "partnerId"));
            item.addProperty("category", string(b, "category"));
            item.addProperty("dcId", string(b, "dcId"));
            JsonObject member = new JsonObject();
            member.add("name", b.getAsJsonObject("member").get("name"));
            item.add("memberDetails", member);
            JsonObject details = new JsonObject();
            details.add("tests", b.get("tests"));
            item.add("consultationDetails", details);
            item.addProperty("isDetailAvailable", true);
            item.addProperty("isCancellationAvailable", false);
            item.addProperty("isRescheduleAvailable", false);
            item.addProperty("consultationDisplayTime", string(b, "createdAt"));
            item.addProperty("consultationTimeStamp", string(b, "createdAt"));
            item.add("doctorDetails", b.get("doctor"));
            out.add(item);
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = out.size() - 1; i >= 0; i--) newestFirst.add(out.get(i));
        JsonObject data = new JsonObject();
        data.add("bookings", newestFirst);
        return Resp.ok(data);
    }

    static Resp bookingDetail(Req r) {
        r.require("consultationId");
        JsonObject b = mineOrFail(r, r.param("consultationId"));
        JsonObject data = new JsonObject();
        data.add("details", details(r, r.param("consultationId"), b));
        return Resp.ok(data);
    }

    static Resp fetchStatus(Req r) {
        r.require("consultationId");
        JsonObject b = mineOrFail(r, r.param("consultationId"));
        JsonObject details = new JsonObject();
        details.addProperty("isFetchStatusAvailable", ONGOING.contains(string(b, "status")));
        JsonObject pres = new JsonObject();
        JsonObject kept = b.has("prescription") && b.get("prescription").isJsonObject() ? b.getAsJsonObject("prescription") : null;
        pres.addProperty("url", kept == null ? "" : string(kept, "url"));
        pres.addProperty("createdAt", kept == null ? "" : string(kept, "createdAt"));
        details.add("docPresUrls", pres);
        JsonObject st = new JsonObject();
        st.addProperty("status", string(b, "status"));
        st.addProperty("updatedBy", string(b, "updatedBy"));
        details.add("consultationStatus", st);
        JsonObject data = new JsonObject();
        data.add("details", details);
        return Resp.ok("Status updated", data);
    }

    /** Keeps a record (image, PDF or document, at most 5 MB) with the consultation; answers all its records. */
    static Resp uploadDocument(Req r) {
        r.require("consultationId", "fileTypeId");
        JsonObject b = mineOrFail(r, r.param("consultationId"));
        if ("Cancelled".equals(string(b, "status"))) {
            throw new Resp.Fail(Resp.envelope(200, 400, "Records cannot be added to a cancelled consultation", null));
        }
        Req.Part file = r.files.get("test");
        if (file == null || file.data().length == 0) throw new Resp.Fail(Resp.error(400, "file is required"));
        keepRecord(r, b, file, r.param("fileTypeId"));
        JsonObject data = new JsonObject();
        data.add("userReports", reports(b));
        return Resp.ok("Document uploaded successfully", data);
    }

    // ---- follow-up ----

    /** The free follow-up of an ongoing consultation. */
    static Resp freeFollowUp(Req r) {
        JsonObject body = body(r);
        require(body, "consultationId");
        JsonObject parent = mineOrFail(r, string(body, "consultationId"));
        if (!ONGOING.contains(string(parent, "status")) || parent.get("followUpsLeft").getAsInt() < 1) {
            throw new Resp.Fail(Resp.envelope(200, 400, "A free follow-up is not available for this consultation", null));
        }
        return followUp(r, string(body, "consultationId"), parent, 0, 0, new JsonArray());
    }

    /** The follow-up price of each call mode the speciality offers: the doctor's price less followUpDiscountPercent. */
    static Resp followUpPrice(Req r) {
        r.require("consultationId");
        JsonObject parent = mineOrFail(r, r.param("consultationId"));
        if (parent.get("followUpsLeft").getAsInt() < 1 || "Cancelled".equals(string(parent, "status"))) {
            throw new Resp.Fail(Resp.envelope(200, 400, "A follow-up is not available for this consultation", null));
        }
        if (!"DC02".equals(string(parent, "dcId"))) {
            throw new Resp.Fail(Resp.envelope(200, 400, "The follow-up of this consultation is free", null));
        }
        JsonObject doctor = doctor(r, parent.getAsJsonObject("doctor").get("id").getAsString());
        JsonObject speciality = speciality(r, string(parent, "specializationId"));
        JsonObject prices = doctor.getAsJsonObject("priceDetails");
        double base = number(string(prices, "disPrice"));
        double percent = r.stub.state.getAsJsonObject("doc_followUp").get("discountPercent").getAsDouble();
        double followUp = Math.round(base * (100 - percent) / 100);
        JsonObject priceDetails = new JsonObject();
        for (String mode : new String[]{"DCCM01", "DCCM02", "DCCM03", "DCCM04"}) {
            JsonObject offered = speciality != null && speciality.get(mode).isJsonObject() ? speciality.getAsJsonObject(mode) : null;
            boolean available = offered != null && "Yes".equals(string(offered, "isAvailable")) && contains(doctor.getAsJsonArray("modes"), mode);
            JsonObject p = new JsonObject();
            p.addProperty("partnerPrice", amount(base - followUp));
            p.addProperty("price", amount(base));
            p.addProperty("disPrice", amount(followUp));
            p.addProperty("disPercent", amount(percent) + "% off");
            JsonObject m = new JsonObject();
            m.addProperty("isAvailable", available ? "Yes" : "No");
            m.add("priceDetails", p);
            m.addProperty("partnerId", offered == null ? "" : string(offered, "partnerId"));
            priceDetails.add(mode, m);
        }
        JsonObject quote = new JsonObject();
        quote.addProperty("consultationId", r.param("consultationId"));
        quote.addProperty("owner", owner(r));
        quote.add("memberId", parent.getAsJsonObject("member").get("memberId"));
        quote.add("doctorId", doctor.get("id"));
        quote.addProperty("specializationId", string(parent, "specializationId"));
        quote.add("priceDetails", priceDetails);
        r.stub.state.getAsJsonObject("doc_followUpQuotes").add(r.param("consultationId"), quote);
        JsonObject data = new JsonObject();
        data.add("priceDetails", priceDetails);
        return Resp.ok(data);
    }

    /** A follow-up: free for a general physician's consultation, else at its quoted price, paid. */
    static Resp followUpBooking(Req r) {
        r.require("consultationId", "dcId");
        String parentId = r.param("consultationId");
        JsonObject parent = mineOrFail(r, parentId);
        if (parent.get("followUpsLeft").getAsInt() < 1 || "Cancelled".equals(string(parent, "status"))) {
            throw new Resp.Fail(Resp.envelope(200, 400, "A follow-up is not available for this consultation", null));
        }
        double price = 0;
        if ("DC02".equals(string(parent, "dcId"))) {
            r.require("dccmId");
            JsonObject quote = r.stub.state.getAsJsonObject("doc_followUpQuotes").getAsJsonObject(parentId);
            if (quote == null) throw new Resp.Fail(Resp.envelope(200, 400, "Please get the follow-up price first", null));
            price = quotedPrice(quote, r.param("dccmId"));
        }
        JsonArray coupons = new JsonArray();
        double amount = price;
        String paymentRef = r.param("paymentRef");
        if (price > 0 && paymentRef != null) {
            JsonObject payment = r.stub.state.getAsJsonObject("doc_payments").getAsJsonObject(paymentRef);
            if (payment != null && payment.has("coupons")) {
                coupons = payment.getAsJsonArray("coupons");
                amount = payable(price, coupons);
            }
        }
        settle(r, paymentRef, amount, parent.getAsJsonObject("doctor").get("id").getAsString(), parentId);
        r.stub.state.getAsJsonObject("doc_followUpQuotes").remove(parentId);
        return followUp(r, parentId, parent, price, amount, coupons);
    }

    /** The follow-up booking: the parent's member, doctor and inputs; the call mode chosen for it, if any. */
    private static Resp followUp(Req r, String parentId, JsonObject parent, double price, double amount, JsonArray coupons) {
        JsonObject doctor = parent.getAsJsonObject("doctor");
        JsonObject b = newBooking(r, string(parent, "dcId"), doctor, price, amount, coupons);
        for (String k : new String[]{"productId", "category", "partnerId", "specializationId"}) b.add(k, parent.get(k));
        b.add("dccm", parent.get("dccm").deepCopy());
        if (r.param("dccmId") != null) b.getAsJsonObject("dccm").addProperty("id", r.param("dccmId"));
        if (r.param("partnerId") != null) b.getAsJsonObject("dccm").addProperty("partnerId", r.param("partnerId"));
        b.add("member", parent.get("member").deepCopy());
        b.add("userInputs", parent.get("userInputs").deepCopy());
        b.addProperty("followUpOf", parentId);
        b.addProperty("followUpsLeft", 0);
        parent.addProperty("followUpsLeft", parent.get("followUpsLeft").getAsInt() - 1);
        return booked(r, b, coupons);
    }

    // ---- booking records ----

    private static JsonObject newBooking(Req r, String dcId, JsonObject doctor, double price, double amount, JsonArray coupons) {
        JsonObject b = new JsonObject();
        b.addProperty("id", "DCB" + next(r, "consultation"));
        b.addProperty("owner", owner(r));
        b.addProperty("productId", orEmpty(r.param("productId")));
        b.addProperty("dcId", dcId);
        b.addProperty("category", orEmpty(r.param("category")));
        b.addProperty("partnerId", r.param("partnerId"));
        b.addProperty("specializationId", orEmpty(r.param("specializationId")));
        JsonObject dccm = new JsonObject();
        dccm.addProperty("id", orEmpty(r.param("dccmId")));
        dccm.addProperty("partnerId", r.param("partnerId"));
        b.add("dccm", dccm);
        b.addProperty("status", "Booked");
        b.addProperty("updatedBy", "System");
        b.addProperty("createdAt", LocalDateTime.now().format(TIME));
        b.add("doctor", publicDoctor(doctor));
        JsonObject pricing = new JsonObject();
        pricing.addProperty("price", amount(price));
        pricing.addProperty("amountPaidByUser", amount(amount));
        pricing.addProperty("amountPaidByNiva", amount(price - amount));
        pricing.addProperty("paymentRef", amount > 0 ? r.param("paymentRef") : "");
        pricing.add("coupons", coupons);
        b.add("pricing", pricing);
        b.add("prescription", JsonNull.INSTANCE);
        b.add("doctorComments", JsonNull.INSTANCE);
        b.add("medicines", JsonNull.INSTANCE);
        b.add("tests", JsonNull.INSTANCE);
        b.add("prescriptionId", JsonNull.INSTANCE);
        b.add("userReports", new JsonArray());
        b.addProperty("followUpsLeft", 1);
        return b;
    }

    /** Keeps the booking, spends its coupons and payment, and answers BookingResponseModelDC. */
    private static Resp booked(Req r, JsonObject b, JsonArray coupons) {
        String id = b.remove("id").getAsString();
        r.stub.state.getAsJsonObject("doc_bookings").add(id, b);
        useCoupons(r, coupons);
        String paymentRef = string(b.getAsJsonObject("pricing"), "paymentRef");
        if (paymentRef != null && !paymentRef.isEmpty()) {
            r.stub.state.getAsJsonObject("doc_payments").getAsJsonObject(paymentRef).addProperty("usedBy", id);
        }
        JsonObject d = new JsonObject();
        d.add("consultationDetails", new JsonObject());
        d.add("consultationStatus", status(b));
        d.addProperty("dcId", string(b, "dcId"));
        d.addProperty("consultationId", id);
        JsonObject inputs = b.getAsJsonObject("userInputs").deepCopy();
        d.add("dcUserInputs", inputs);
        d.add("dccm", b.get("dccm"));
        d.add("doctorDetails", b.get("doctor"));
        d.add("memberDetails", b.get("member"));
        JsonObject pricing = new JsonObject();
        for (String k : new String[]{"amountPaidByUser", "amountPaidByNiva", "paymentRef"}) pricing.add(k, b.getAsJsonObject("pricing").get(k));
        d.add("pricingDetails", pricing);
        d.addProperty("messageDes", r.stub.state.getAsJsonObject("doc_messages").get("bookedDescription").getAsString());
        JsonObject data = new JsonObject();
        data.add("details", d);
        return Resp.ok(r.stub.state.getAsJsonObject("doc_messages").get("booked").getAsString(), data);
    }

    /** The booking as the detail screen reads it (DCBHDetails). */
    private static JsonObject details(Req r, String id, JsonObject b) {
        String status = string(b, "status");
        boolean ongoing = ONGOING.contains(status);
        boolean cancelled = "Cancelled".equals(status);
        JsonObject d = new JsonObject();
        d.addProperty("consultationId", id);
        d.addProperty("productId", string(b, "productId"));
        d.addProperty("dcId", string(b, "dcId"));
        d.addProperty("category", string(b, "category"));
        d.addProperty("partnerId", string(b, "partnerId"));
        d.addProperty("specializationId", string(b, "specializationId"));
        d.add("dccm", b.get("dccm"));
        d.add("consultationStatus", status(b));
        d.addProperty("consultationDisplayTime", string(b, "createdAt"));
        JsonObject cd = new JsonObject();
        cd.add("doctorComments", b.get("doctorComments"));
        cd.add("docPresUrls", b.get("prescription"));
        cd.add("medicines", b.get("medicines"));
        cd.add("tests", b.get("tests"));
        cd.add("userReports", reports(b));
        d.add("consultationDetails", cd);
        d.add("memberDetails", b.get("member"));
        d.add("doctorDetails", b.get("doctor"));
        d.add("prescriptionId", b.get("prescriptionId"));
        JsonObject support = r.stub.state.getAsJsonObject("doc_support");
        d.add("contactNumber", support.get("contactNumber"));
        d.add("contactNumberDisplay", support.get("contactNumberDisplay"));
        d.addProperty("isFetchStatusAvailable", ongoing);
        d.addProperty("isFollowUpAllowed", !cancelled && b.get("followUpsLeft").getAsInt() > 0);
        d.addProperty("isUserReportUploadAllowed", !cancelled);
        d.addProperty("isOngoingConsultation", ongoing);
        return d;
    }

    private static JsonObject keepRecord(Req r, JsonObject b, Req.Part file, String fileTypeId) {
        if (file.data().length > MAX_FILE) throw new Resp.Fail(Resp.error(400, "The file must not be larger than 5 MB"));
        int type = fileTypeId == null || fileTypeId.isEmpty() ? 1 : Integer.parseInt(fileTypeId);
        if (type < 1 || type > 3) throw new Resp.Fail(Resp.error(400, "fileTypeId must be 1, 2 or 3"));
        String reportId = "R" + next(r, "record");
        JsonObject report = new JsonObject();
        report.addProperty("url", "https://" + r.host + apiRoot(r) + "doctorConsultation/document?reportId=" + reportId);
        report.addProperty("createdAt", LocalDateTime.now().format(TIME));
        report.addProperty("recordName", file.filename());
        report.addProperty("fileTypeId", type);
        report.addProperty("contentType", file.contentType());
        report.addProperty("size", file.data().length);
        report.addProperty("data", Base64.getEncoder().encodeToString(file.data()));
        b.getAsJsonArray("userReports").add(report);
        return report;
    }

    private static JsonArray reports(JsonObject b) {
        JsonArray out = new JsonArray();
        for (JsonElement e : b.getAsJsonArray("userReports")) {
            JsonObject rep = new JsonObject();
            for (String k : new String[]{"url", "createdAt", "recordName", "fileTypeId"}) rep.add(k, e.getAsJsonObject().get(k));
            out.add(rep);
        }
        return out;
    }

    private static JsonObject status(JsonObject b) {
        JsonObject st = new JsonObject();
        st.addProperty("status", string(b, "status"));
        st.addProperty("updatedBy", string(b, "updatedBy"));
        return st;
    }

    // ---- lookups ----

    private static double consultationPrice(String dcId, JsonObject doctor) {
        if (!"DC02".equals(dcId)) return 0;
        return number(string(doctor.getAsJsonObject("priceDetails"), "disPrice"));
    }

    private static JsonObject doctor(Req r, String id) {
        for (JsonElement e : r.stub.state.getAsJsonArray("doc_doctors")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        JsonObject physician = r.stub.state.getAsJsonObject("doc_physicianOnDuty");
        if (physician.get("id").getAsString().equals(id)) return physician;
        throw new Resp.Fail(Resp.error(404, "No such doctor: " + id));
    }

    private static JsonObject publicDoctor(JsonObject d) {
        JsonObject out = d.deepCopy();
        out.remove("specializationIds");
        out.remove("modes");
        return out;
    }

    private static JsonObject speciality(Req r, String id) {
        for (JsonElement e : r.stub.state.getAsJsonArray("doc_specialists")) {
            if (e.getAsJsonObject().get("specializationId").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The follow-up quote this caller has open for the member with this doctor and speciality. */
    private static JsonObject quoteFor(Req r, String memberId, JsonObject doctor, String specializationId) {
        for (var e : r.stub.state.getAsJsonObject("doc_followUpQuotes").entrySet()) {
            JsonObject q = e.getValue().getAsJsonObject();
            if (owner(r).equals(string(q, "owner")) && String.valueOf(memberId).equals(string(q, "memberId"))
                    && doctor.get("id").getAsString().equals(string(q, "doctorId"))
                    && String.valueOf(specializationId).equals(string(q, "specializationId"))) {
                return q;
            }
        }
        return null;
    }

    private static double quotedPrice(JsonObject quote, String mode) {
        JsonElement m = quote.getAsJsonObject("priceDetails").get(mode);
        if (m == null || !"Yes".equals(string(m.getAsJsonObject(), "isAvailable"))) {
            throw new Resp.Fail(Resp.envelope(200, 400, "This call mode is not available for the follow-up", null));
        }
        return number(string(m.getAsJsonObject().getAsJsonObject("priceDetails"), "disPrice"));
    }

    private static JsonObject payment(Req r, String ref) {
        JsonObject p = ref == null ? null : r.stub.state.getAsJsonObject("doc_payments").getAsJsonObject(ref);
        if (p == null) throw new Resp.Fail(Resp.error(404, "No such payment: " + ref));
        return p;
    }

    private static JsonObject mineOrFail(Req r, String id) {
        JsonObject b = r.stub.state.getAsJsonObject("doc_bookings").getAsJsonObject(id);
        if (b == null || !mine(r, b)) throw new Resp.Fail(Resp.error(404, "No such consultation: " + id));
        return b;
    }

    private static boolean mine(Req r, JsonObject b) {
        String owner = string(b, "owner");
        return "*".equals(owner) || owner(r).equals(owner);
    }

    /** Whose the request is: the session token the app sends, or "anonymous". */
    private static String owner(Req r) {
        String auth = r.header("Authorization");
        return auth == null || auth.isBlank() ? "anonymous" : auth;
    }

    private static String next(Req r, String counter) {
        JsonObject counters = r.stub.state.getAsJsonObject("doc_counters");
        long n = counters.get(counter).getAsLong();
        counters.addProperty(counter, n + 1);
        return Long.toString(n);
    }

    /** The path part before the route, e.g. "/v16/". */
    private static String apiRoot(Req r) {
        return r.path.substring(0, r.path.length() - r.route.length());
    }

    // ---- values ----

    private static JsonObject body(Req r) {
        JsonElement e = r.body.length == 0 ? JsonNull.INSTANCE : r.json();
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static void require(JsonObject body, String... names) {
        for (String n : names) {
            String v = string(body, n);
            if (v == null || v.isBlank()) throw new Resp.Fail(Resp.error(400, n + " is required"));
        }
    }

    private static JsonObject child(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonObject()) o.add(key, new JsonObject());
        return o.getAsJsonObject(key);
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static boolean contains(JsonArray a, String value) {
        if (a == null || value == null) return false;
        for (JsonElement e : a) if (value.equals(e.getAsString())) return true;
        return false;
    }

    private static double number(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s.replaceAll("[^0-9.]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** 450.0 -> "450", 249.5 -> "249.5". */
    private static String amount(double v) {
        return new BigDecimal(Double.toString(v)).stripTrailingZeros().toPlainString();
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    /** "Fever,Cough" -> ["Fever", "Cough"]. */
    private static JsonArray list(String csv) {
        JsonArray out = new JsonArray();
        if (csv != null) {
            for (String s : csv.split(",")) if (!s.isBlank()) out.add(s.trim());
        }
        return out;
    }
}
