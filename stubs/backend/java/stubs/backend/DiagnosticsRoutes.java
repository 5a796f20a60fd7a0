// Stand-in for the insurer's backend: the endpoints of diagnostics.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Diagnostic tests and health check-ups (jobs F1, F2). The check-ups, pincodes, states, tests,
 * packages, labs and slot times come from seed data (dia_*). Prices are the server's own: a test
 * costs its discountedPrice and a package its discountedPrice at every lab, the home-visit charge
 * applies below the minimum order, the annual health check-up (type 0) is covered up to the
 * member's remaining limit, and a coupon of the shared coupon list (doc_coupons) takes off
 * min(coupon price, price). Slots: the slot times on each of the lab's next slotDays days (3 for a
 * home visit). A priced booking needs its payment paid: the billing stand-in answers unpaid unless
 * a test marks the payment paid, state dia_payments.(paymentRef).paid; the app's paymentRef is the
 * one paymentPartnerDetail gave. Bookings are kept per caller (the Authorization header; seed
 * bookings with owner "*" are everyone's) in dia_bookings.(orderId); a test moves one on with
 * dia_bookings.(orderId).status ("Report uploaded" makes the report available).
 */
final class DiagnosticsRoutes {

    private static final Set<String> OPEN = Set.of("Booked");

    private DiagnosticsRoutes() {
    }

    static void register(BackendStub s) {
        for (String p : new String[]{"booking/", "guest/"}) {
            s.route("GET", p + "availableHealthCheckups", DiagnosticsRoutes::checkups);
            s.route("POST", p + "getPackagesAndTests", DiagnosticsRoutes::testsAndPackages);
            s.route("POST", p + "getSmartTest", DiagnosticsRoutes::smartTest);
            s.route("GET", p + "getLabs", DiagnosticsRoutes::labs);
            s.route("POST", p + "labsWithPricing", DiagnosticsRoutes::labs);
            s.route("POST", p + "getSlots", DiagnosticsRoutes::slots);
            s.route("POST", p + "needAssistance", DiagnosticsRoutes::needAssistance);
            s.route("POST", p + "initiateHcLead", DiagnosticsRoutes::lead);
            s.route("POST", p + "paymentPartnerDetail", DiagnosticsRoutes::paymentPartner);
            s.route("POST", p + "updatePaymentStatus", DiagnosticsRoutes::paymentStatus);
            s.route("POST", p + "testBooking", DiagnosticsRoutes::booking);
            s.route("POST", p + "getBookings", DiagnosticsRoutes::bookings);
            s.route("POST", p + "getBookingDetails", DiagnosticsRoutes::bookingDetails);
            s.route("POST", p + "fetchStatus", DiagnosticsRoutes::fetchStatus);
            s.route("POST", p + "reschedule", DiagnosticsRoutes::reschedule);
            s.route("POST", p + "cancellation", DiagnosticsRoutes::cancel);
            s.route("GET", p + "getReport", DiagnosticsRoutes::report);
            s.route("GET", p + "getInvoice", DiagnosticsRoutes::invoice);
            s.route("GET", p + "getAllState", DiagnosticsRoutes::states);
        }
        s.route("GET", "booking/getRecentBookings", DiagnosticsRoutes::recentBookings);
        s.route("GET", "booking/payment", DiagnosticsRoutes::paymentPage);
        s.route("POST", "booking/getBookingConfigByPincode", DiagnosticsRoutes::serviceability);
        s.route("POST", "user/checkEligibility", DiagnosticsRoutes::ahcEligibility);
        s.route("POST", "user/createSr", DiagnosticsRoutes::createSr);
    }

    // ---- catalogue ----

    static Resp checkups(Req r) {
        r.require("productId");
        return Resp.ok(state(r).get("dia_checkups"));
    }

    /** A serviceable pincode's configuration: city, state, partner and category (1003: call-back only, 9001/9002: not offered). */
    static Resp serviceability(Req r) {
        JsonObject in = body(r);
        require(in, "pincode");
        JsonObject entry = pincodeEntry(r, str(in, "pincode"));
        if (entry == null) return Resp.envelope(200, 404, message(r, "notServiceable"), null);
        return Resp.ok(entry.deepCopy());
    }

    /** The city and state of a pincode, for a new address. */
    static Resp pincode(Req r) {
        JsonObject in = body(r);
        require(in, "pincode");
        JsonObject entry = pincodeEntry(r, str(in, "pincode"));
        if (entry == null) return Resp.envelope(200, 404, message(r, "invalidPincode"), null);
        return Resp.ok(entry.deepCopy());
    }

    static Resp states(Req r) {
        JsonObject data = new JsonObject();
        data.add("state", state(r).get("dia_states").deepCopy());
        return Resp.ok(data);
    }

    static Resp testsAndPackages(Req r) {
        JsonObject in = body(r);
        require(in, "cityId", "pincode");
        String partner = str(in, "partnerId");
        JsonArray tests = new JsonArray();
        for (JsonElement e : state(r).getAsJsonArray("dia_tests")) {
            if (partner == null || partner.equals(str(e.getAsJsonObject(), "partnerId"))) tests.add(e.deepCopy());
        }
        JsonArray packages = new JsonArray();
        for (JsonElement e : state(r).getAsJsonArray("dia_packages")) {
            if (partner == null || partner.equals(str(e.getAsJsonObject(), "partnerId"))) packages.add(e.deepCopy());
        }
        JsonObject data = new JsonObject();
        data.add("tests", tests);
        data.add("packages", packages);
        data.addProperty("maxTestsCount", 10);
        JsonObject max = new JsonObject();
        max.addProperty("maxCount", 10);
        max.addProperty("message", "You can add up to 10 tests to one booking.");
        data.add("maxTestsDetails", max);
        data.add("homeVisitChargesInfo", state(r).get("dia_homeVisitCharges").deepCopy());
        data.addProperty("fastingMessage", "Some of the tests you chose need fasting before the sample is taken.");
        data.addProperty("isNeedAssistance", true);
        return Resp.ok(data);
    }

    /** For tests, the packages that cover all of them for less; for a package, no add-ons. */
    static Resp smartTest(Req r) {
        JsonObject in = body(r);
        List<String> ids = split(str(in, "testIds"));
        JsonArray offer = new JsonArray();
        if (str(in, "packageId") == null && !ids.isEmpty()) {
            double sum = 0;
            for (String id : ids) sum += price(item(r, "dia_tests", "testId", id, "test"), "discountedPrice");
            for (JsonElement e : state(r).getAsJsonArray("dia_packages")) {
                JsonObject p = e.getAsJsonObject();
                List<String> covers = new ArrayList<>();
                p.getAsJsonArray("coversTestIds").forEach(c -> covers.add(c.getAsString()));
                if (covers.containsAll(ids) && price(p, "discountedPrice") < sum) offer.add(p.deepCopy());
            }
        }
        JsonObject data = new JsonObject();
        data.add("packages", offer);
        data.add("smartTests", new JsonArray());
        data.addProperty("title", "Save with a package");
        data.addProperty("description", offer.isEmpty() ? ""
                : str(offer.get(0).getAsJsonObject(), "packageName") + " covers all your tests for less.");
        return Resp.ok(data);
    }

    /** The labs of the city, each priced for the tests (testIds) or the package (packageId) asked for. */
    static Resp labs(Req r) {
        JsonObject in = body(r);
        require(in, "cityId");
        List<JsonObject> tests = new ArrayList<>();
        for (String id : split(str(in, "testIds"))) tests.add(item(r, "dia_tests", "testId", id, "test"));
        JsonObject pkg = str(in, "packageId") == null ? null : item(r, "dia_packages", "packageId", str(in, "packageId"), "package");
        if (tests.isEmpty() && pkg == null) throw new Resp.Fail(Resp.error(400, "testIds or packageId is required"));
        JsonArray labs = new JsonArray();
        for (JsonElement e : state(r).getAsJsonArray("dia_labs")) {
            JsonObject lab = e.getAsJsonObject();
            if (!lab.getAsJsonArray("cityIds").contains(in.get("cityId"))) continue;
            labs.add(pricedLab(r, lab, tests, pkg, in));
        }
        JsonObject data = new JsonObject();
        data.add("labs", labs);
        return Resp.ok(data);
    }

    private static JsonObject pricedLab(Req r, JsonObject lab, List<JsonObject> tests, JsonObject pkg, JsonObject in) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "imageUrl", "name", "certification", "address", "pincode", "latitude", "longitude",
                "distance", "rating", "reportTAT", "isHomeVisitAvailable", "homeVisitCharges", "homeVisitChargesInfo"}) {
            o.add(k, lab.get(k));
        }
        double mrp = 0;
        double price = 0;
        JsonArray testItems = new JsonArray();
        for (JsonObject t : tests) {
            testItems.add(labItem("TEST", t, "testId", "testName", "testPrice"));
            mrp += price(t, "testPrice");
            price += price(t, "discountedPrice");
        }
        JsonArray packageItems = new JsonArray();
        if (pkg != null) {
            packageItems.add(labItem("PACKAGE", pkg, "packageId", "packageName", "packagePrice"));
            mrp += price(pkg, "packagePrice");
            price += price(pkg, "discountedPrice");
        }
        o.add("tests", testItems);
        o.add("packages", packageItems);
        o.addProperty("mrp", mrp);
        o.addProperty("totalMrpForStrikeThrough", mrp);
        o.addProperty("totalPayableAmount", price);
        o.addProperty("totalDiscountAmount", mrp - price);
        o.addProperty("packageMrp", pkg == null ? 0 : price(pkg, "packagePrice"));
        o.addProperty("packageDiscount", pkg == null ? 0 : price(pkg, "packagePrice") - price(pkg, "discountedPrice"));
        o.addProperty("addonMrp", 0);
        o.addProperty("addonDiscount", 0);
        o.addProperty("isPremium", false);
        o.addProperty("disPercent", mrp > 0 && mrp > price ? Math.round((mrp - price) * 100 / mrp) + "% off" : "");
        JsonObject priceDetails = new JsonObject();
        priceDetails.addProperty("packagePrice", pkg == null ? 0 : price(pkg, "packagePrice"));
        priceDetails.addProperty("testPrice", mrp);
        priceDetails.addProperty("discountedPrice", price);
        o.add("priceDetails", priceDetails);
        o.addProperty("partnerId", pkg != null ? str(pkg, "partnerId") : str(tests.get(0), "partnerId"));
        o.addProperty("categoryId", pkg != null ? str(pkg, "categoryId") : str(tests.get(0), "categoryId"));
        int days = lab.get("slotDays").getAsInt();
        JsonObject first = state(r).getAsJsonArray("dia_slotTimes").get(0).getAsJsonObject();
        o.addProperty("earliestSlot", days > 0 ? LocalDate.now().plusDays(1) + " " + str(first, "slot") : "");
        return o;
    }

    private static JsonObject labItem(String type, JsonObject item, String idKey, String nameKey, String listKey) {
        boolean test = type.equals("TEST");
        JsonObject o = new JsonObject();
        o.addProperty("id", str(item, idKey));
        o.addProperty("type", type);
        o.addProperty("name", str(item, nameKey));
        o.addProperty("price", price(item, listKey));
        o.addProperty("mrp", price(item, listKey));
        o.addProperty("discount", price(item, listKey) - price(item, "discountedPrice"));
        o.addProperty("discountedPrice", price(item, "discountedPrice"));
        o.addProperty("gst", 0);
        o.addProperty("testIds", test ? str(item, "testId") : "");
        o.addProperty("partnerTestIds", test ? str(item, "partnerTestId") : "");
        o.addProperty("packageId", test ? "" : str(item, "packageId"));
        o.addProperty("partnerPackageId", test ? "" : str(item, "partnerPackageId"));
        return o;
    }

    /** The slot times on each of the next days a lab (or, without a lab, a home visit) offers. */
    static Resp slots(Req r) {
        JsonObject in = body(r);
        require(in, "pincode");
        if (str(in, "bookingId") != null) booking(r, str(in, "bookingId"));
        int days = slotDays(r, str(in, "labId"));
        if (days < 0) return Resp.envelope(200, 404, "No such lab: " + str(in, "labId"), null);
        if (days == 0) return Resp.envelope(200, 404, message(r, "noSlots"), null);
        JsonArray slots = new JsonArray();
        for (int d = 1; d <= days; d++) {
            JsonArray times = new JsonArray();
            for (JsonElement e : state(r).getAsJsonArray("dia_slotTimes")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.add("displaySlot", t.get("slot"));
                t.addProperty("enabled", true);
                times.add(t);
            }
            JsonObject slot = new JsonObject();
            slot.addProperty("date", LocalDate.now().plusDays(d).toString());
            slot.addProperty("enabled", true);
            slot.add("time", times);
            slots.add(slot);
        }
        JsonObject data = new JsonObject();
        data.add("slots", slots);
        return Resp.ok(data);
    }

    /** Days of slots: the lab's slotDays, 3 for a home visit (no lab, or an empty labId), -1 for an unknown lab. */
    private static int slotDays(Req r, String labId) {
        if (blank(labId)) return 3;
        for (JsonElement e : state(r).getAsJsonArray("dia_labs")) {
            if (labId.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject().get("slotDays").getAsInt();
        }
        return -1;
    }

    /** The date, time and slot id are one of the slots offered for the lab. */
    private static boolean slotOffered(Req r, String labId, String date, String time, String slotId) {
        int days = slotDays(r, labId);
        LocalDate day;
        try {
            day = LocalDate.parse(date);
        } catch (DateTimeParseException | NullPointerException e) {
            return false;
        }
        LocalDate today = LocalDate.now();
        if (!day.isAfter(today) || day.isAfter(today.plusDays(Math.max(days, 0)))) return false;
        for (JsonElement e : state(r).getAsJsonArray("dia_slotTimes")) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "slot").equals(time) && str(t, "slotId").equals(slotId)) return true;
        }
        return false;
    }

    // ---- requests for a call-back, leads, service requests ----

    static Resp needAssistance(Req r) {
        JsonObject in = body(r);
        in.addProperty("owner", owner(r));
        records(r, "callbacks").add(in);
        JsonObject data = new JsonObject();
        data.addProperty("title", message(r, "callbackTitle"));
        data.addProperty("message", message(r, "callback"));
        return Resp.ok(data);
    }

    static Resp lead(Req r) {
        JsonObject in = body(r);
        String id = "LD" + next(r, "lead");
        in.addProperty("caseId", id);
        in.addProperty("owner", owner(r));
        records(r, "leads").add(in);
        JsonObject data = new JsonObject();
        data.addProperty("caseId", id);
        data.addProperty("status", "Open");
        return Resp.ok("Lead created", data);
    }

    static Resp createSr(Req r) {
        JsonObject in = body(r);
        require(in, "memberID");
        String id = "SR" + next(r, "sr");
        in.addProperty("caseId", id);
        in.addProperty("owner", owner(r));
        records(r, "serviceRequests").add(in);
        JsonObject data = new JsonObject();
        data.addProperty("caseId", id);
        data.addProperty("status", "Open");
        data.addProperty("messageDes", message(r, "srCreated"));
        return Resp.ok("Service request " + id + " raised", data);
    }

    /** The annual health check-up: allowed while the member has not used it, up to the remaining limit. */
    static Resp ahcEligibility(Req r) {
        JsonObject in = body(r);
        require(in, "memberID");
        String member = str(in, "memberID");
        JsonObject ahc = state(r).getAsJsonObject("dia_ahc");
        double limit = ahc.get("limit").getAsDouble();
        double used = ahcUsed(r, member);
        boolean allowed = used <= 0;
        JsonObject detail = new JsonObject();
        detail.addProperty("AHC_ALLOWED", allowed ? "Y" : "N");
        detail.addProperty("AHC_REJ_REASON", allowed ? "" : "The annual health check-up is already used this policy year.");
        detail.addProperty("AHC_ALLOWED_MBRSHP_NO", member);
        detail.addProperty("AHC_ALLOWED_MBR_NAME", "");
        detail.addProperty("AHC_MEM_CONSUMPTION_AMT", amount(Math.max(0, limit - used)));
        detail.addProperty("AHC_CONSUMPTION_AMT", amount(used));
        detail.addProperty("AHC_SI_LIMIT", amount(limit));
        detail.addProperty("AHC_PACKAGE_ID", str(ahc, "packageId"));
        JsonObject data = new JsonObject();
        data.addProperty("SERVICE_ERR", "");
        data.addProperty("ALLOWED", allowed ? "Y" : "N");
        data.add("AHC", detail);
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", 200);
        o.addProperty("code", 200);
        o.addProperty("message", "Success");
        o.add("data", data);
        return new Resp(200, Resp.GSON.toJson(o));
    }

    // ---- payment (billing stand-in) ----

    /** Prices the order and opens an unpaid payment for what the user has to pay. */
    static Resp paymentPartner(Req r) {
        JsonObject in = body(r);
        JsonObject member = obj(in, "memberDetails");
        if (member == null) throw new Resp.Fail(Resp.error(400, "memberDetails is required"));
        Quote q = quote(r, in, in, str(member, "memberId"));
        JsonObject data = new JsonObject();
        data.addProperty("partnerName", "Partner labs");
        data.addProperty("categoryName", "Diagnostics");
        if (q.payable <= 0) {
            data.addProperty("paymentEnabled", false);
            return Resp.ok(data);
        }
        String ref = "DIAPAY" + next(r, "payment");
        JsonObject payment = new JsonObject();
        payment.addProperty("paid", false);
        payment.addProperty("amount", q.payable);
        payment.addProperty("owner", owner(r));
        payment.addProperty("memberId", str(member, "memberId"));
        state(r).getAsJsonObject("dia_payments").add(ref, payment);
        data.addProperty("paymentEnabled", true);
        data.addProperty("paymentLink", "https://" + r.host + apiRoot(r) + "booking/payment?paymentRef=" + ref);
        data.addProperty("paymentRef", ref);
        return Resp.ok(data);
    }

    /** The billing stand-in's page: the payment's amount and whether it was paid. */
    static Resp paymentPage(Req r) {
        r.require("paymentRef");
        JsonObject payment = payment(r, r.param("paymentRef"));
        JsonObject data = new JsonObject();
        data.addProperty("paymentRef", r.param("paymentRef"));
        data.addProperty("amount", amount(payment.get("amount").getAsDouble()));
        data.addProperty("status", bool(payment, "paid") ? "paid" : "unpaid");
        return Resp.ok(bool(payment, "paid") ? "Payment successful" : "Payment not received", data);
    }

    /** Keeps what the app reports; whether the payment was made stays the billing stand-in's answer. */
    static Resp paymentStatus(Req r) {
        JsonObject in = body(r);
        require(in, "paymentRef", "statusId");
        JsonObject payment = payment(r, str(in, "paymentRef"));
        payment.add("appStatusId", in.get("statusId"));
        return Resp.envelope(200, 200, bool(payment, "paid") ? "Payment successful" : "Payment not received", null);
    }

    // ---- booking ----

    /** Books the tests or package for the member at the chosen slot; a priced booking needs its payment paid. */
    static Resp booking(Req r) {
        JsonObject in = body(r);
        JsonObject member = obj(in, "memberDetails");
        JsonObject appointment = obj(in, "appointmentDetails");
        if (member == null || blank(str(member, "name"))) throw fail(400, "Member details are required");
        JsonObject address = obj(member, "memberAddress");
        if (address == null || blank(str(address, "address")) || blank(str(address, "pincode"))) {
            throw fail(400, "Please add the address for the booking.");
        }
        if (appointment == null || blank(str(appointment, "appointmentDate")) || blank(str(appointment, "appointmentTime"))
                || blank(str(appointment, "slotId"))) {
            throw fail(400, message(r, "slotRequired"));
        }
        String labId = blank(str(appointment, "labId")) ? null : str(appointment, "labId");
        if (!slotOffered(r, labId, str(appointment, "appointmentDate"), str(appointment, "appointmentTime"), str(appointment, "slotId"))) {
            throw fail(400, message(r, "slotUnavailable"));
        }
        Quote q = quote(r, in, appointment, str(member, "memberId"));
        if (q.tests.isEmpty() && q.packages.isEmpty()) throw fail(400, "Please add a test or a package to the booking.");
        String paymentRef = str(in, "paymentRef");
        JsonObject payment = null;
        if (q.payable > 0) {
            payment = paymentRef == null ? null : state(r).getAsJsonObject("dia_payments").getAsJsonObject(paymentRef);
            boolean settled = payment != null && bool(payment, "paid") && !payment.has("usedBy")
                    && owner(r).equals(str(payment, "owner")) && Math.abs(payment.get("amount").getAsDouble() - q.payable) < 0.01;
            if (!settled) throw fail(402, message(r, "paymentPending"));
        }
        String orderId = "DIA" + next(r, "booking");
        JsonObject b = new JsonObject();
        b.addProperty("orderId", orderId);
        b.addProperty("owner", owner(r));
        b.addProperty("partnerId", str(in, "partnerId"));
        b.addProperty("productId", blank(str(in, "productId")) ? "0" : str(in, "productId"));
        b.addProperty("categoryId", str(in, "categoryId"));
        b.addProperty("type", blank(str(in, "type")) ? "1" : str(in, "type"));
        b.addProperty("status", "Booked");
        b.addProperty("memberName", str(member, "name"));
        b.addProperty("memberId", str(member, "memberId"));
        b.addProperty("gender", str(member, "gender"));
        b.addProperty("age", (int) number(str(member, "age")));
        b.addProperty("email", str(member, "email"));
        b.addProperty("appointmentTime", str(appointment, "appointmentDate"));
        b.addProperty("slot", str(appointment, "appointmentTime"));
        b.addProperty("slotId", str(appointment, "slotId"));
        b.addProperty("address", str(address, "address"));
        b.addProperty("city", str(address, "city"));
        b.addProperty("cityId", str(address, "cityId"));
        b.addProperty("state", str(address, "state"));
        b.addProperty("pincode", str(address, "pincode"));
        JsonObject lab = labId == null ? null : item(r, "dia_labs", "id", labId, "lab");
        for (String k : new String[]{"labId", "labName", "labAddress", "latitude", "longitude", "rating", "labImageUrl"}) {
            String labKey = switch (k) {
                case "labId" -> "id";
                case "labName" -> "name";
                case "labAddress" -> "address";
                case "labImageUrl" -> "imageUrl";
                default -> k;
            };
            b.addProperty(k, lab == null ? "" : str(lab, labKey));
        }
        b.add("tests", q.tests);
        b.add("packages", q.packages);
        b.addProperty("totalAmount", q.mrp);
        b.addProperty("totalDiscount", q.mrp - q.price);
        b.addProperty("amountPayableByUser", q.payable);
        b.addProperty("amountCovered", q.covered);
        if (payment != null) {
            b.addProperty("paymentRef", paymentRef);
            payment.addProperty("usedBy", orderId);
        }
        b.addProperty("createdAt", LocalDate.now().toString());
        state(r).getAsJsonObject("dia_bookings").add(orderId, b);
        if (q.covered > 0) {
            JsonObject members = state(r).getAsJsonObject("dia_ahc").getAsJsonObject("members");
            members.addProperty(str(member, "memberId"), ahcUsed(r, str(member, "memberId")) + q.covered);
        }
        JsonObject data = new JsonObject();
        data.addProperty("caseId", orderId);
        data.addProperty("status", "Booked");
        data.addProperty("messageDes", "Booking ID " + orderId + ". " + message(r, "bookedDescription"));
        return Resp.ok(message(r, "booked"), data);
    }

    /** The caller's bookings: filterId 0 the upcoming ones (soonest first), otherwise the past ones. */
    static Resp bookings(Req r) {
        JsonObject in = body(r);
        boolean upcoming = "0".equals(str(in, "filterId")) || str(in, "filterId") == null;
        JsonArray out = new JsonArray();
        for (JsonObject b : visibleBookings(r, upcoming)) out.add(listItem(b));
        return Resp.ok(out);
    }

    /** The caller's upcoming bookings that are not cancelled. */
    static Resp recentBookings(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject b : visibleBookings(r, true)) {
            if (!"Cancelled".equals(str(b, "status"))) out.add(listItem(b));
        }
        return Resp.ok(out);
    }

    private static List<JsonObject> visibleBookings(Req r, boolean upcoming) {
        String today = LocalDate.now().toString();
        List<JsonObject> list = new ArrayList<>();
        for (var e : state(r).getAsJsonObject("dia_bookings").entrySet()) {
            JsonObject b = e.getValue().getAsJsonObject();
            if (!visible(r, b)) continue;
            if (upcoming == (str(b, "appointmentTime").compareTo(today) >= 0)) list.add(b);
        }
        Comparator<JsonObject> byDate = Comparator.comparing(b -> str(b, "appointmentTime"));
        list.sort(upcoming ? byDate : byDate.reversed());
        return list;
    }

    private static JsonObject listItem(JsonObject b) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"orderId", "partnerId", "productId", "categoryId", "type", "status", "memberName", "gender",
                "appointmentTime", "city"}) {
            o.add(k, b.get(k));
        }
        o.addProperty("isDetailAvailable", true);
        o.add("tests", names(b.getAsJsonArray("tests")));
        o.add("packages", names(b.getAsJsonArray("packages")));
        return o;
    }

    private static JsonArray names(JsonArray items) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject o = new JsonObject();
            o.add("id", e.getAsJsonObject().get("id"));
            o.add("name", e.getAsJsonObject().get("name"));
            out.add(o);
        }
        return out;
    }

    static Resp bookingDetails(Req r) {
        JsonObject in = body(r);
        require(in, "orderId");
        JsonObject data = new JsonObject();
        data.add("bookingDetails", details(r, booking(r, str(in, "orderId"))));
        return Resp.ok(data);
    }

    private static JsonObject details(Req r, JsonObject b) {
        JsonObject o = flags(b);
        for (String k : new String[]{"orderId", "memberName", "labName", "labAddress", "rating", "labId", "address", "pincode", "state",
                "gender", "age", "productId", "categoryId", "city", "cityId", "partnerId", "slot", "slotId", "type", "latitude",
                "longitude", "labImageUrl", "appointmentTime", "tests", "packages", "totalAmount", "totalDiscount",
                "amountPayableByUser"}) {
            o.add(k, b.get(k));
        }
        o.add("amountPayableByTordeto", b.get("amountCovered"));
        o.addProperty("OrderAmount", b.get("totalAmount").getAsDouble() - b.get("totalDiscount").getAsDouble());
        o.addProperty("mobile", "");
        o.addProperty("country", "India");
        JsonObject support = state(r).getAsJsonObject("dia_support");
        support.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        o.addProperty("niva_payment_invoice", b.has("paymentRef"));
        o.addProperty("phlebo_tracking_url", "");
        o.addProperty("reportURL", "");
        return o;
    }

    /** The status and what can be done with the booking in it. */
    private static JsonObject flags(JsonObject b) {
        String status = str(b, "status");
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("isCancelAvailable", OPEN.contains(status));
        o.addProperty("isRescheduleAvailable", OPEN.contains(status));
        o.addProperty("isfetchStatusAvailable", !"Cancelled".equals(status));
        o.addProperty("isReportAvailable", "Report uploaded".equals(status));
        return o;
    }

    static Resp fetchStatus(Req r) {
        JsonObject in = body(r);
        require(in, "orderId");
        JsonObject b = booking(r, str(in, "orderId"));
        JsonObject details = flags(b);
        details.addProperty("reportUrl", "");
        JsonObject data = new JsonObject();
        data.add("bookingDetails", details);
        return Resp.ok("Booking status: " + str(b, "status"), data);
    }

    static Resp cancel(Req r) {
        JsonObject in = body(r);
        require(in, "orderId");
        JsonObject b = booking(r, str(in, "orderId"));
        if (!OPEN.contains(str(b, "status"))) throw fail(400, message(r, "cannotCancel"));
        b.addProperty("status", "Cancelled");
        JsonObject data = new JsonObject();
        data.add("bookingDetails", flags(b));
        return Resp.ok(message(r, "cancelled"), data);
    }

    static Resp reschedule(Req r) {
        JsonObject in = body(r);
        require(in, "orderId", "appointmentDate", "appointmentTime", "slotId");
        JsonObject b = booking(r, str(in, "orderId"));
        if (!OPEN.contains(str(b, "status"))) throw fail(400, message(r, "cannotReschedule"));
        String labId = blank(str(b, "labId")) ? null : str(b, "labId");
        if (!slotOffered(r, labId, str(in, "appointmentDate"), str(in, "appointmentTime"), str(in, "slotId"))) {
            throw fail(400, message(r, "slotUnavailable"));
        }
        b.addProperty("appointmentTime", str(in, "appointmentDate"));
        b.addProperty("slot", str(in, "appointmentTime"));
        b.addProperty("slotId", str(in, "slotId"));
        JsonObject details = flags(b);
        details.add("slotId", b.get("slotId"));
        details.add("slot", b.get("slot"));
        details.add("appointmentTime", b.get("appointmentTime"));
        JsonObject data = new JsonObject();
        data.add("bookingDetails", details);
        return Resp.ok(message(r, "rescheduled"), data);
    }

    /** The lab report as a PDF, once the booking's status is "Report uploaded". */
    static Resp report(Req r) {
        r.require("bookingId");
        JsonObject b = booking(r, r.param("bookingId"));
        if (!"Report uploaded".equals(str(b, "status"))) return Resp.ok(message(r, "reportPending"), null);
        List<String> lines = new ArrayList<>(List.of("Lab report", "Booking ID: " + str(b, "orderId"),
                "Name: " + str(b, "memberName"), "Lab: " + str(b, "labName"), "Sample date: " + str(b, "appointmentTime")));
        for (String item : itemNames(b)) lines.add(item + ": within normal range");
        JsonObject data = new JsonObject();
        data.addProperty("encodedData", Base64.getEncoder().encodeToString(PolicyRoutes.pdf(lines)));
        data.addProperty("reportName", "Report_" + str(b, "orderId") + ".pdf");
        return Resp.ok(data);
    }

    /** The invoice as a PDF, for a booking that was paid for. */
    static Resp invoice(Req r) {
        r.require("bookingId");
        JsonObject b = booking(r, r.param("bookingId"));
        if (!b.has("paymentRef")) return Resp.ok(message(r, "noInvoice"), null);
        List<String> lines = new ArrayList<>(List.of("Invoice", "Booking ID: " + str(b, "orderId"),
                "Payment reference: " + str(b, "paymentRef"), "Billed to: " + str(b, "memberName")));
        for (String item : itemNames(b)) lines.add(item);
        lines.add("Total: Rs " + amount(b.get("totalAmount").getAsDouble()));
        lines.add("Discount: Rs " + amount(b.get("totalDiscount").getAsDouble()));
        lines.add("Paid: Rs " + amount(b.get("amountPayableByUser").getAsDouble()));
        JsonObject data = new JsonObject();
        data.addProperty("encodedData", Base64.getEncoder().encodeToString(PolicyRoutes.pdf(lines)));
        data.addProperty("invoiceName", "Invoice_" + str(b, "orderId") + ".pdf");
        return Resp.ok(data);
    }

    private static List<String> itemNames(JsonObject b) {
        List<String> out = new ArrayList<>();
        b.getAsJsonArray("packages").forEach(e -> out.add(str(e.getAsJsonObject(), "name")));
        b.getAsJsonArray("tests").forEach(e -> out.add(str(e.getAsJsonObject(), "name")));
        return out;
    }

    // ---- pricing ----

    private record Quote(JsonArray tests, JsonArray packages, double mrp, double price, double covered, double payable) { }

    /**
     * The server's price of the tests and packages named in items (by id): list and discounted
     * totals, the home-visit charge below the minimum order, the check-up limit for type 0, then
     * the applied coupons.
     */
    private static Quote quote(Req r, JsonObject order, JsonObject items, String memberId) {
        JsonArray tests = new JsonArray();
        JsonArray packages = new JsonArray();
        double mrp = 0;
        double price = 0;
        for (JsonElement e : array(items, "tests")) {
            JsonObject t = item(r, "dia_tests", "testId", str(e.getAsJsonObject(), "id"), "test");
            tests.add(bookedItem(str(t, "testId"), str(t, "testName"), price(t, "testPrice"), price(t, "discountedPrice"),
                    str(t, "partnerTestId"), ""));
            mrp += price(t, "testPrice");
            price += price(t, "discountedPrice");
        }
        for (JsonElement e : array(items, "packages")) {
            JsonObject p = item(r, "dia_packages", "packageId", str(e.getAsJsonObject(), "id"), "package");
            packages.add(bookedItem(str(p, "packageId"), str(p, "packageName"), price(p, "packagePrice"),
                    price(p, "discountedPrice"), "", str(p, "partnerPackageId")));
            mrp += price(p, "packagePrice");
            price += price(p, "discountedPrice");
        }
        JsonObject visit = state(r).getAsJsonObject("dia_homeVisitCharges");
        if (bool(order, "isHomeVisitCharged") && price < visit.get("minimumOrderAmount").getAsDouble()) {
            price += visit.get("charges").getAsDouble();
        }
        double covered = 0;
        if ("0".equals(str(order, "type")) && memberId != null) {
            double left = state(r).getAsJsonObject("dia_ahc").get("limit").getAsDouble() - ahcUsed(r, memberId);
            covered = Math.max(0, Math.min(price, left));
        }
        double payable = price - covered;
        JsonElement applied = order.get("appliedCoupon");
        if (applied != null && !applied.isJsonNull()) {
            if (applied.isJsonPrimitive()) applied = JsonParser.parseString(applied.getAsString());
            JsonObject coupons = state(r).getAsJsonObject("doc_coupons");
            for (JsonElement e : applied.getAsJsonArray()) {
                String id = str(e.getAsJsonObject(), "id");
                JsonObject c = coupons == null || id == null ? null : coupons.getAsJsonObject(id);
                if (c == null || bool(c, "expired")) throw fail(400, "The coupon " + id + " cannot be applied to this booking.");
                payable -= Math.min(number(str(c, "price")), payable);
            }
        }
        return new Quote(tests, packages, mrp, price, covered, Math.max(0, payable));
    }

    private static JsonObject bookedItem(String id, String name, double listPrice, double price, String partnerTestId,
                                         String partnerPackageId) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("price", listPrice);
        o.addProperty("discountedPrice", price);
        o.addProperty("partnerTestId", partnerTestId);
        o.addProperty("partnerPackageId", partnerPackageId);
        return o;
    }

    private static double ahcUsed(Req r, String memberId) {
        JsonObject members = state(r).getAsJsonObject("dia_ahc").getAsJsonObject("members");
        return memberId != null && members.has(memberId) ? members.get(memberId).getAsDouble() : 0;
    }

    // ---- state ----

    private static JsonObject state(Req r) {
        return r.stub.state;
    }

    private static JsonObject pincodeEntry(Req r, String pincode) {
        JsonObject all = state(r).getAsJsonObject("dia_pincodes");
        return pincode != null && all.has(pincode) ? all.getAsJsonObject(pincode) : null;
    }

    /** The seed entry whose key field is id; an unknown id fails with 400. */
    private static JsonObject item(Req r, String list, String key, String id, String what) {
        for (JsonElement e : state(r).getAsJsonArray(list)) {
            if (e.getAsJsonObject().has(key) && e.getAsJsonObject().get(key).getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new Resp.Fail(Resp.error(400, "Unknown " + what + ": " + id));
    }

    /** The caller's booking (or a seed booking everyone sees); another caller's or an unknown id is 404. */
    private static JsonObject booking(Req r, String orderId) {
        JsonObject all = state(r).getAsJsonObject("dia_bookings");
        JsonObject b = orderId != null && all.has(orderId) ? all.getAsJsonObject(orderId) : null;
        if (b == null || !visible(r, b)) throw new Resp.Fail(Resp.envelope(200, 404, "No such booking: " + orderId, null));
        return b;
    }

    private static boolean visible(Req r, JsonObject b) {
        String owner = str(b, "owner");
        return "*".equals(owner) || owner(r).equals(owner);
    }

    private static JsonObject payment(Req r, String ref) {
        JsonObject all = state(r).getAsJsonObject("dia_payments");
        if (ref == null || !all.has(ref)) throw new Resp.Fail(Resp.error(404, "No such payment: " + ref));
        return all.getAsJsonObject(ref);
    }

    private static JsonArray records(Req r, String kind) {
        return state(r).getAsJsonObject("dia_records").getAsJsonArray(kind);
    }

    private static String message(Req r, String key) {
        return state(r).getAsJsonObject("dia_messages").get(key).getAsString();
    }

    private static String owner(Req r) {
        String auth = r.header("Authorization");
        return auth == null || auth.isBlank() ? "anonymous" : auth;
    }

    private static String next(Req r, String counter) {
        JsonObject counters = state(r).getAsJsonObject("dia_counters");
        long n = counters.get(counter).getAsLong();
        counters.addProperty(counter, n + 1);
        return String.format("%04d", n);
    }

    /** The path part before the route, e.g. "/v16/". */
    private static String apiRoot(Req r) {
        return r.path.substring(0, r.path.length() - r.route.length());
    }

    // ---- values ----

    /** Query, form and multipart fields and, for a JSON body, its members, in one object. */
    private static JsonObject body(Req r) {
        JsonObject o = new JsonObject();
        r.params.forEach(o::addProperty);
        if (r.header("Content-Type") != null && r.header("Content-Type").startsWith("application/json") && r.body.length > 0) {
            JsonElement e = r.json();
            if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(en -> o.add(en.getKey(), en.getValue()));
        }
        return o;
    }

    private static void require(JsonObject o, String... names) {
        for (String n : names) {
            if (blank(str(o, n))) throw new Resp.Fail(Resp.error(400, n + " is required"));
        }
    }

    /** A failure the booking screens read from the body (HTTP 200, statusCode code). */
    private static Resp.Fail fail(int code, String message) {
        return new Resp.Fail(Resp.envelope(200, code, message, null));
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) {
            String s = e.getAsString();
            return s.equals("null") ? null : s;
        }
        return e.toString();
    }

    private static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e != null && e.isJsonPrimitive()) e = JsonParser.parseString(e.getAsString());
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e != null && e.isJsonPrimitive()) e = JsonParser.parseString(e.getAsString());
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static boolean bool(JsonObject o, String key) {
        String s = str(o, key);
        return s != null && Boolean.parseBoolean(s);
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    private static double number(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double price(JsonObject item, String key) {
        return item.getAsJsonObject("priceDetails").get(key).getAsDouble();
    }

    private static List<String> split(String ids) {
        List<String> out = new ArrayList<>();
        if (ids == null) return out;
        for (String id : ids.split(",")) {
            if (!id.isBlank()) out.add(id.trim());
        }
        return out;
    }

    private static String amount(double v) {
        return v == Math.rint(v) ? Long.toString((long) v) : Double.toString(v);
    }
}
