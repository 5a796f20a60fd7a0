// Stand-in for the insurer's backend: the endpoints of pharmacy.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

/**
 * Pharmacy: the pincode check, the partner redirection link for a member and an address (it opens
 * a partner session), the partner page of a session where the order is placed (a test's own call:
 * GET shows the session, POST .../order places it), and the orders: current or past list, detail,
 * status and cancel. Member and guest paths share one store; each order belongs to its owner
 * ("member", or "guest" + userType on the guest paths).
 * Business failures (unknown order, pincode not served, order that cannot be cancelled) answer
 * HTTP 200 with the failure in statusCode and message, as the app's pharmacy presenter reads them;
 * a missing field answers 400.
 */
final class PharmacyRoutes {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
    private static final List<String> CANCELLABLE = List.of("Order Placed", "Confirmed");
    private static final List<String> FINAL = List.of("Delivered", "Cancelled");
    private static final List<String> TRACKABLE = List.of("Confirmed", "Shipped");

    private PharmacyRoutes() {
    }

    static void register(BackendStub s) {
        for (String p : new String[]{"", "guest/"}) {
            s.route("POST", p + "pharmacy/redirectionLink", PharmacyRoutes::redirectionLink);
            s.route("GET", p + "pharmacy/orders", PharmacyRoutes::orders);
            s.route("GET", p + "pharmacy/getOrderDetails", PharmacyRoutes::orderDetails);
            s.route("POST", p + "pharmacy/fetchStatus", PharmacyRoutes::fetchStatus);
            s.route("POST", p + "pharmacy/cancelOrder", PharmacyRoutes::cancelOrder);
        }
        s.route("POST", "guest/pharmacy/getBookingConfigByPincode", PharmacyRoutes::pincode);
        s.route("GET", "partner/pharmacy/{session}", PharmacyRoutes::partnerPage);
        s.route("POST", "partner/pharmacy/{session}/order", PharmacyRoutes::partnerOrder);
    }

    /** City and state of a pincode the partner delivers to (LabCityList). */
    static Resp pincode(Req r) {
        r.require("pincode");
        JsonObject city = served(r, r.param("pincode"));
        if (city == null) return notServed();
        JsonObject partner = partner(r);
        JsonObject data = new JsonObject();
        data.add("cityId", city.get("cityId"));
        data.add("city", city.get("city"));
        data.add("state", city.get("state"));
        data.addProperty("pincode", r.param("pincode"));
        data.add("partnerId", partner.get("partnerId"));
        data.add("categoryId", partner.get("categoryId"));
        return Resp.ok(data);
    }

    /**
     * Opens a partner session for the member and the delivery address the app sent, and answers
     * the partner page's link.
     */
    static Resp redirectionLink(Req r) {
        JsonElement body = r.json();
        if (!body.isJsonObject()) throw new Resp.Fail(Resp.error(400, "Request body is required"));
        JsonObject in = body.getAsJsonObject();
        if (r.route.startsWith("guest/") && blank(in, "userType")) {
            throw new Resp.Fail(Resp.error(400, "userType is required"));
        }
        for (String k : new String[]{"name", "address", "city", "state", "pincode"}) {
            if (blank(in, k)) return Resp.envelope(200, 400, k + " is required", null);
        }
        String pincode = in.get("pincode").getAsString();
        if (served(r, pincode) == null) return notServed();

        String id = "PHS" + nextId(r);
        JsonObject session = new JsonObject();
        session.addProperty("owner", owner(r, in));
        for (String k : new String[]{"name", "email", "memberId", "gender", "dob", "secondaryMobile",
                "address", "city", "state", "pincode", "latitude", "longitude"}) {
            session.addProperty(k, text(in, k));
        }
        session.addProperty("createdOn", LocalDate.now().format(DAY));
        session.addProperty("used", false);
        r.stub.state.getAsJsonObject("pha_sessions").add(id, session);

        JsonObject data = new JsonObject();
        data.addProperty("url", partner(r).get("pageBase").getAsString() + id);
        return Resp.ok(data);
    }

    /** The partner page of a session: whom and where it delivers to, and what can be ordered. */
    static Resp partnerPage(Req r) {
        JsonObject session = session(r);
        JsonObject data = new JsonObject();
        for (String k : new String[]{"name", "memberId", "gender", "address", "city", "state", "pincode", "used"}) {
            data.add(k, session.get(k));
        }
        data.add("catalogue", r.stub.state.get("pha_catalogue"));
        return Resp.ok(data);
    }

    /**
     * Places the session's order: body {"medicines": [{"name", "quantity"}]} with names from the
     * catalogue. Prices: catalogue MRP, the partner's discount, delivery free from
     * freeDeliveryAbove (MRP) upwards.
     */
    static Resp partnerOrder(Req r) {
        JsonObject session = session(r);
        if (session.get("used").getAsBoolean()) {
            throw new Resp.Fail(Resp.error(400, "This session's order has already been placed"));
        }
        JsonElement body = r.json();
        JsonElement wanted = body.isJsonObject() ? body.getAsJsonObject().get("medicines") : null;
        if (wanted == null || !wanted.isJsonArray() || wanted.getAsJsonArray().isEmpty()) {
            throw new Resp.Fail(Resp.error(400, "medicines is required"));
        }
        JsonObject catalogue = r.stub.state.getAsJsonObject("pha_catalogue");
        JsonObject partner = partner(r);
        JsonArray medicines = new JsonArray();
        BigDecimal mrp = BigDecimal.ZERO;
        for (JsonElement e : wanted.getAsJsonArray()) {
            JsonObject m = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            String name = text(m, "name");
            int quantity = m.has("quantity") ? m.get("quantity").getAsInt() : 0;
            if (!catalogue.has(name)) throw new Resp.Fail(Resp.error(400, "Unknown medicine: " + name));
            if (quantity < 1) throw new Resp.Fail(Resp.error(400, "quantity must be at least 1"));
            BigDecimal price = catalogue.get(name).getAsBigDecimal().multiply(BigDecimal.valueOf(quantity));
            mrp = mrp.add(price);
            JsonObject line = new JsonObject();
            line.addProperty("name", name);
            line.addProperty("quantity", quantity);
            line.addProperty("price", money(price));
            medicines.add(line);
        }
        BigDecimal discount = mrp.multiply(partner.get("discountPercent").getAsBigDecimal())
                .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        BigDecimal delivery = mrp.compareTo(partner.get("freeDeliveryAbove").getAsBigDecimal()) >= 0
                ? BigDecimal.ZERO : partner.get("deliveryCharge").getAsBigDecimal();
        JsonObject price = new JsonObject();
        price.addProperty("mrp", money(mrp));
        price.addProperty("discount", money(discount));
        price.addProperty("finalPrice", money(mrp.subtract(discount).add(delivery)));
        price.addProperty("deliveryCharges", money(delivery));

        LocalDate today = LocalDate.now();
        JsonObject address = new JsonObject();
        for (String k : new String[]{"address", "city", "state", "pincode"}) address.add(k, session.get(k));
        JsonObject member = new JsonObject();
        for (String k : new String[]{"name", "gender", "memberId"}) member.add(k, session.get(k));
        member.add("address", address);
        JsonObject timeline = new JsonObject();
        timeline.addProperty("field", "Expected Delivery");
        timeline.addProperty("date", today.plusDays(partner.get("deliveryDays").getAsLong()).format(DAY));
        JsonObject details = new JsonObject();
        details.addProperty("orderDate", today.format(DAY));
        details.add("fulfillmentPartner", partner.get("name"));
        details.add("medicines", medicines);
        details.add("timelineDetails", timeline);
        details.add("price", price);
        details.addProperty("prescriptionAvailable", false);
        details.addProperty("prescriptionLink", "");

        JsonObject order = new JsonObject();
        order.add("owner", session.get("owner"));
        order.addProperty("bookingId", "PH" + nextId(r));
        order.addProperty("status", "Order Placed");
        order.add("partnerId", partner.get("partnerId"));
        order.add("categoryId", partner.get("categoryId"));
        order.add("memberDetails", member);
        order.add("orderDetails", details);
        r.stub.state.getAsJsonArray("pha_orders").add(order);
        session.addProperty("used", true);
        return Resp.ok("Order placed successfully", view(r, order));
    }

    /** filterId 0: current orders (not delivered or cancelled), 1: past ones; newest first. */
    static Resp orders(Req r) {
        r.require("filterId");
        if (r.route.startsWith("guest/")) r.require("userType");
        String filter = r.param("filterId");
        if (!filter.equals("0") && !filter.equals("1")) throw new Resp.Fail(Resp.error(400, "filterId is invalid"));
        boolean past = filter.equals("1");
        String owner = owner(r, null);
        JsonArray out = new JsonArray();
        JsonArray all = r.stub.state.getAsJsonArray("pha_orders");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject o = all.get(i).getAsJsonObject();
            if (o.get("owner").getAsString().equals(owner) && FINAL.contains(status(o)) == past) out.add(view(r, o));
        }
        JsonObject data = new JsonObject();
        data.add("orders", out);
        return Resp.ok(data);
    }

    static Resp orderDetails(Req r) {
        r.require("orderId");
        if (r.route.startsWith("guest/")) r.require("userType");
        JsonObject o = order(r);
        if (o == null) return Resp.envelope(200, 404, "Order not found", null);
        JsonObject data = new JsonObject();
        data.add("orders", view(r, o));
        return Resp.ok(data);
    }

    /** The order's status as the partner has it now. */
    static Resp fetchStatus(Req r) {
        JsonObject o = checkedOrder(r);
        if (o == null) return Resp.envelope(200, 404, "Order not found", null);
        return Resp.ok("Order status is " + status(o), statusData(r, o));
    }

    static Resp cancelOrder(Req r) {
        JsonObject o = checkedOrder(r);
        if (o == null) return Resp.envelope(200, 404, "Order not found", null);
        if (!CANCELLABLE.contains(status(o))) {
            return Resp.envelope(200, 400, "This order can no longer be cancelled", null);
        }
        o.addProperty("status", "Cancelled");
        JsonObject timeline = new JsonObject();
        timeline.addProperty("field", "Cancelled On");
        timeline.addProperty("date", LocalDate.now().format(DAY));
        o.getAsJsonObject("orderDetails").add("timelineDetails", timeline);
        return Resp.ok("Your order has been cancelled", statusData(r, o));
    }

    // ---- helpers ----

    /** An order as the app reads it, with the actions its status allows. */
    private static JsonObject view(Req r, JsonObject o) {
        JsonObject v = o.deepCopy();
        v.remove("owner");
        String status = status(o);
        JsonObject partner = partner(r);
        v.addProperty("detailsAvailable", true);
        v.addProperty("cancelAvailable", CANCELLABLE.contains(status));
        v.addProperty("isfetchStatusAvailable", !FINAL.contains(status));
        v.addProperty("trackRedirectionAvailable", TRACKABLE.contains(status));
        v.addProperty("trackRedirectionLink", partner.get("trackBase").getAsString() + o.get("bookingId").getAsString());
        v.add("contactNumber", partner.get("contactNumber"));
        return v;
    }

    private static JsonObject statusData(Req r, JsonObject o) {
        JsonObject v = view(r, o);
        JsonObject details = new JsonObject();
        details.addProperty("status", status(o));
        details.add("isfetchStatusAvailable", v.get("isfetchStatusAvailable"));
        details.add("isCancelAvailable", v.get("cancelAvailable"));
        details.add("isTrackRedirectionAvailable", v.get("trackRedirectionAvailable"));
        details.add("timelineDetails", o.getAsJsonObject("orderDetails").get("timelineDetails"));
        JsonObject data = new JsonObject();
        data.add("orderDetails", details);
        return data;
    }

    /** The order named by fetchStatus / cancelOrder, after the fields the partner needs. */
    private static JsonObject checkedOrder(Req r) {
        r.require("partnerId", "categoryId", "orderId");
        if (r.route.startsWith("guest/")) r.require("userType");
        JsonObject o = order(r);
        if (o != null && !o.get("partnerId").getAsString().equals(r.param("partnerId"))) {
            throw new Resp.Fail(Resp.envelope(200, 400, "partnerId does not match the order", null));
        }
        return o;
    }

    private static JsonObject order(Req r) {
        String owner = owner(r, null);
        for (JsonElement e : r.stub.state.getAsJsonArray("pha_orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("bookingId").getAsString().equals(r.param("orderId")) && o.get("owner").getAsString().equals(owner)) {
                return o;
            }
        }
        return null;
    }

    private static JsonObject session(Req r) {
        JsonElement s = r.stub.state.getAsJsonObject("pha_sessions").get(r.param("session"));
        if (s == null) throw new Resp.Fail(Resp.error(404, "Session not found"));
        return s.getAsJsonObject();
    }

    private static JsonObject served(Req r, String pincode) {
        JsonElement city = r.stub.state.getAsJsonObject("pha_pincodes").get(pincode);
        return city == null ? null : city.getAsJsonObject();
    }

    private static Resp notServed() {
        return Resp.envelope(200, 404, "Medicine delivery is not available at this pincode yet.", null);
    }

    private static JsonObject partner(Req r) {
        return r.stub.state.getAsJsonObject("pha_partner");
    }

    private static String status(JsonObject o) {
        return o.get("status").getAsString();
    }

    /** "member", or "guest" + userType ("0" guest, "1" prospect) on the guest paths. */
    private static String owner(Req r, JsonObject body) {
        if (!r.route.startsWith("guest/")) return "member";
        String type = body != null ? text(body, "userType") : r.param("userType");
        return "guest" + (type == null ? "" : type);
    }

    private static boolean blank(JsonObject o, String k) {
        String v = text(o, k);
        return v == null || v.isBlank();
    }

    private static String text(JsonObject o, String k) {
        JsonElement v = o.get(k);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static long nextId(Req r) {
        long id = r.stub.state.get("pha_nextId").getAsLong();
        r.stub.state.addProperty("pha_nextId", id + 1);
        return id;
    }
}
