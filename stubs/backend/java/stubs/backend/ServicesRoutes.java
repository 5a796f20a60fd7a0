// Stand-in for the insurer's backend: the endpoints of ambulance, physiotherapy, service requests, contact us, members, addresses and coupons.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;

/**
 * Ambulance and physiotherapy catalogues, hospitals, pincodes, states, open service requests and
 * the contact-us offering come from seed data (svc_*). What the app sends is kept per caller (the
 * Authorization header; seed entries with owner "*" are everyone's): family members
 * (svc_users), addresses (svc_addresses), ambulance and physiotherapy bookings with their uploaded
 * documents (svc_ambulanceBookings, svc_physioBookings, svc_physioUploads) and raised requests
 * (svc_requests, which also show as open service requests). Prices are the server's own (the
 * encrypted amounts the app sends are not read); a coupon the app applies to physiotherapy must be
 * one the coupon list offers for that service (state doc_coupons, validFor) with uses left, and a
 * booking uses it (as a consultation does). A priced booking is Unpaid until a test sets
 * svc_payments.(bookingId) to "Paid". Slots are the next three days.
 * Checks: required fields fail with 400; an unknown pincode, booking or case answers statusCode 404
 * in a 200 reply, as the app reads it.
 */
final class ServicesRoutes {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH);
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);

    private ServicesRoutes() {
    }

    static void register(BackendStub s) {
        for (String p : new String[]{"", "guest/"}) {
            s.route("POST", p + "ambulance/availableServices", r -> Resp.ok(seed(r, "svc_ambulance").get("dashboard")));
            s.route("POST", p + "ambulance/getMedicalConditions", ServicesRoutes::medicalConditions);
            s.route("POST", p + "ambulance/getHospitals", ServicesRoutes::hospitals);
            s.route("POST", p + "ambulance/getAmbulanceDetails", ServicesRoutes::ambulanceDetails);
            s.route("POST", p + "ambulance/booking", ServicesRoutes::ambulanceBooking);
            s.route("POST", p + "ambulance/getBookings", r -> bookingList(r, "svc_ambulanceBookings", ServicesRoutes::ambulanceListItem));
            s.route("POST", p + "ambulance/getBookingDetails", ServicesRoutes::ambulanceBookingDetails);
            s.route("POST", p + "ambulance/fetchStatus", ServicesRoutes::ambulanceBookingDetails);
            s.route("POST", p + "physiotherapy/availableServices", r -> Resp.ok(seed(r, "svc_physio").get("dashboard")));
            s.route("POST", p + "physiotherapy/getPhysiotherapyList", ServicesRoutes::physiotherapyList);
            s.route("POST", p + "physiotherapy/getMedicalReasons", ServicesRoutes::medicalReasons);
            s.route("POST", p + "physiotherapy/getSlots", r -> slots(r, seed(r, "svc_physio")));
            s.route("POST", p + "physiotherapy/createBooking", ServicesRoutes::physioBooking);
            s.route("POST", p + "physiotherapy/bookingList", r -> bookingList(r, "svc_physioBookings", ServicesRoutes::physioListItem));
            s.route("POST", p + "physiotherapy/getBookingDetails", ServicesRoutes::physioBookingDetails);
        }
        s.route("POST", "ambulance/getCityfromPincode", ServicesRoutes::ambulanceCity);
        s.route("POST", "physiotherapy/getMemberClaims", ServicesRoutes::memberClaims);
        s.route("POST", "physiotherapy/uploadDocs", ServicesRoutes::uploadDoc);
        s.route("POST", "physiotherapy/getBookingConfigByPincode", ServicesRoutes::physioPincode);

        s.route("POST", "user/checkServiceabilityViaPincode", ServicesRoutes::serviceability);
        s.route("POST", "user/getGenericPincodes", ServicesRoutes::genericPincode);
        s.route("GET", "booking/getAllState", ServicesRoutes::states);
        s.route("GET", "guest/getAllState", r -> {
            r.require("userType");
            return states(r);
        });

        s.route("POST", "manageUser/createUser", ServicesRoutes::createUser);
        s.route("GET", "manageUser/getUserList", ServicesRoutes::userList);
        s.route("POST", "manageUser/editUser/{id}", ServicesRoutes::editUser);
        s.route("POST", "manageUser/deleteUser/{id}", r -> delete(r, "svc_users", "userId", "Member removed"));
        s.route("POST", "manageUser/createAddress", r -> saveAddress(r, null));
        s.route("POST", "manageUser/editAddress/{id}", r -> saveAddress(r, r.param("id")));
        s.route("POST", "manageUser/deleteAddress/{id}", r -> delete(r, "svc_addresses", "addressId", "Address removed"));
        s.route("GET", "manageUser/getAddressList", ServicesRoutes::addressList);

        s.route("GET", "digitalSbu/getOpenSRs", ServicesRoutes::openServiceRequests);
        s.route("POST", "digitalSbu/crmSRDetails", ServicesRoutes::serviceRequestDetail);
        s.route("POST", "digitalSbu/offering", ServicesRoutes::offering);
        s.route("GET", "digitalSbu/preAuthClaims", r -> Resp.ok(seed(r, "svc_contactUs").get("preAuth")));
        s.route("POST", "digitalSbu/raiseRequestForOthers", ServicesRoutes::raiseRequest);
    }

    // ---- pincodes and states ----

    /**
     * LabCityList for a pincode and a service category; 404 when the category's partner does not
     * serve it. The one handler of this route for every area: a category of svc_categories
     * (ambulance, physiotherapy) is answered here, any other (diagnostics, doctor consultation) from
     * the diagnostics pincodes, as DiagnosticsRoutes.serviceability answers it.
     */
    static Resp serviceability(Req r) {
        JsonObject body = body(r);
        if (blank(string(body, "categoryId")) || !seed(r, "svc_categories").has(string(body, "categoryId"))) {
            return DiagnosticsRoutes.serviceability(r);
        }
        require(body, "pincode", "categoryId");
        JsonObject city = serviceableCity(r, string(body, "pincode"), string(body, "categoryId"));
        return city == null ? notServed(body) : Resp.ok(city);
    }

    /**
     * The city and state of a pincode, for a new address. The one handler of this route for every
     * area: a diagnostics pincode, or an unknown one, is answered as DiagnosticsRoutes.pincode
     * answers it; a pincode only the services know comes from svc_pincodes.
     */
    static Resp genericPincode(Req r) {
        r.require("pincode");
        JsonObject city = city(r, r.param("pincode"));
        if (city == null || seed(r, "dia_pincodes").has(r.param("pincode"))) return DiagnosticsRoutes.pincode(r);
        return Resp.ok(city);
    }

    static Resp physioPincode(Req r) {
        JsonObject body = body(r);
        require(body, "pincode", "psId");
        JsonObject service = dashboardService(r, "svc_physio", "psId", string(body, "psId"));
        if (service == null) throw new Resp.Fail(Resp.error(400, "Unknown physiotherapy service " + string(body, "psId")));
        JsonObject city = serviceableCity(r, string(body, "pincode"), string(service, "categoryId"));
        return city == null ? notServed(body) : Resp.ok(city);
    }

    /** CityResponse (its pincode key is pinCode) for the ambulance partner. */
    static Resp ambulanceCity(Req r) {
        JsonObject body = body(r);
        require(body, "pincode", "categoryId");
        JsonObject city = serviceableCity(r, string(body, "pincode"), string(body, "categoryId"));
        if (city == null) return notServed(body);
        city.add("pinCode", city.remove("pincode"));
        city.addProperty("isServiceable", "Y");
        return Resp.ok(city);
    }

    static Resp states(Req r) {
        JsonObject data = new JsonObject();
        data.add("state", r.stub.state.get("svc_states").deepCopy());
        return Resp.ok(data);
    }

    private static JsonObject city(Req r, String pincode) {
        JsonObject known = r.stub.state.getAsJsonObject("svc_pincodes").getAsJsonObject(pincode);
        if (known == null) return null;
        JsonObject city = known.deepCopy();
        city.addProperty("pincode", pincode);
        city.addProperty("homeVisit", "Y");
        city.addProperty("partnerId", "");
        city.addProperty("categoryId", "");
        return city;
    }

    /** A category listed in svc_categories is served only at its pincodes, by its partner; others wherever the pincode is known. */
    private static JsonObject serviceableCity(Req r, String pincode, String categoryId) {
        JsonObject city = city(r, pincode);
        if (city == null) return null;
        JsonObject category = r.stub.state.getAsJsonObject("svc_categories").getAsJsonObject(categoryId);
        if (category != null) {
            if (!contains(category.getAsJsonArray("pincodes"), pincode)) return null;
            city.add("partnerId", category.get("partnerId"));
        }
        city.addProperty("categoryId", categoryId);
        return city;
    }

    private static Resp notServed(JsonObject body) {
        return Resp.envelope(200, 404, "This service is not available at pincode " + string(body, "pincode") + " yet.", null);
    }

    // ---- ambulance ----

    static Resp medicalConditions(Req r) {
        require(body(r), "asId");
        return Resp.ok(seed(r, "svc_ambulance").get("medicalConditions"));
    }

    static Resp hospitals(Req r) {
        JsonObject body = body(r);
        require(body, "cityId");
        JsonArray out = new JsonArray();
        for (JsonElement h : seed(r, "svc_ambulance").getAsJsonArray("hospitals")) {
            if (string(h.getAsJsonObject().getAsJsonObject("locationDetails"), "cityId").equals(string(body, "cityId"))) out.add(h.deepCopy());
        }
        JsonObject data = new JsonObject();
        data.add("hospitals", out);
        return Resp.ok(data);
    }

    /** Vehicles, add-ons and slots for a trip; both ends must carry an address. */
    static Resp ambulanceDetails(Req r) {
        JsonObject body = body(r);
        require(body, "asId", "categoryId");
        requireAddress(body, "pickUpPoint");
        requireAddress(body, "dropoffPoint");
        JsonObject ambulance = seed(r, "svc_ambulance");
        JsonObject details = ambulance.getAsJsonObject("details").getAsJsonObject(string(body, "asId"));
        if (details == null) throw new Resp.Fail(Resp.error(400, "No ambulance can be booked for " + string(body, "asId")));
        JsonObject data = details.deepCopy();
        data.add("slots", slotList(ambulance));
        return Resp.ok(data);
    }

    /**
     * Keeps a booking. The emergency type (no vehicle chosen) goes to the registered address; a
     * scheduled one needs both ends, a known vehicle and one of the offered slots.
     */
    static Resp ambulanceBooking(Req r) {
        JsonObject body = body(r);
        require(body, "asId", "categoryId");
        JsonObject member = object(body, "memberDetails");
        if (member == null || blank(string(member, "name"))) throw new Resp.Fail(Resp.error(400, "memberDetails.name is required"));
        JsonObject ambulance = seed(r, "svc_ambulance");
        JsonObject type = dashboardService(r, "svc_ambulance", "asId", string(body, "asId"));
        if (type == null) throw new Resp.Fail(Resp.error(400, "Unknown ambulance type " + string(body, "asId")));
        JsonObject details = ambulance.getAsJsonObject("details").getAsJsonObject(string(body, "asId"));

        JsonObject booking = new JsonObject();
        JsonObject trip = new JsonObject();
        JsonObject serviceDetails = new JsonObject();
        double total = 0;
        String shown;
        if (details == null) {
            JsonObject registered = new JsonObject();
            JsonObject address = new JsonObject();
            address.addProperty("address", "Registered address");
            registered.add("addressDetails", address);
            registered.addProperty("hospitalId", "");
            trip.add("pickUpPoint", registered);
            shown = LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a", Locale.ENGLISH));
        } else {
            requireAddress(body, "pickUpPoint");
            requireAddress(body, "dropoffPoint");
            trip.add("pickUpPoint", body.get("pickUpPoint").deepCopy());
            trip.add("dropoffPoint", body.get("dropoffPoint").deepCopy());
            JsonObject chosen = object(object(body, "serviceDetails"), "service");
            JsonObject service = chosen == null ? null : byId(details.getAsJsonArray("services"), string(chosen, "id"));
            if (service == null) throw new Resp.Fail(Resp.error(400, "Choose a vehicle to continue"));
            serviceDetails.add("service", service.deepCopy());
            total += number(service, "price");
            JsonArray addons = new JsonArray();
            JsonElement sent = object(body, "serviceDetails").get("addons");
            if (sent != null && sent.isJsonArray()) {
                for (JsonElement a : sent.getAsJsonArray()) {
                    JsonObject addon = byId(details.getAsJsonArray("addons"), string(a.getAsJsonObject(), "id"));
                    if (addon == null) throw new Resp.Fail(Resp.error(400, "Unknown add-on " + string(a.getAsJsonObject(), "id")));
                    addons.add(addon.deepCopy());
                    total += number(addon, "price");
                }
            }
            serviceDetails.add("addons", addons);
            JsonObject slot = chosenSlot(slotList(ambulance), object(body, "slotDetails"));
            shown = slot.get("day").getAsString() + ", " + slot.get("displaySlot").getAsString();
            trip.addProperty("scheduledAt", slot.get("date").getAsString() + "T" + slot.get("slot").getAsString());
            JsonArray conditions = new JsonArray();
            JsonElement sentConditions = body.get("medicalConditions");
            if (sentConditions != null && sentConditions.isJsonArray()) {
                for (JsonElement c : sentConditions.getAsJsonArray()) conditions.add(string(c.getAsJsonObject(), "name"));
            }
            trip.add("medicalConditions", conditions);
        }
        String id = "AMB-" + next(r, "booking");
        booking.addProperty("owner", owner(r));
        booking.addProperty("filter", "0");
        booking.addProperty("_id", id);
        booking.addProperty("bookingId", id);
        booking.addProperty("asId", string(body, "asId"));
        booking.addProperty("categoryId", string(body, "categoryId"));
        booking.addProperty("partnerId", blank(string(body, "partnerId")) ? string(type, "partnerId") : string(body, "partnerId"));
        booking.addProperty("productId", string(body, "productId"));
        booking.addProperty("bookingDisplayDateTime", shown);
        booking.addProperty("createdAt", LocalDateTime.now().toString());
        booking.addProperty("contactNumber", "18000000000");
        booking.addProperty("isFetchStatusAvailable", true);
        booking.addProperty("isDetailAvailable", true);
        JsonObject status = new JsonObject();
        status.addProperty("status", "Booked");
        status.addProperty("updatedBy", "system");
        booking.add("bookingStatus", status);
        booking.add("memberDetails", member.deepCopy());
        JsonObject pricing = new JsonObject();
        pricing.addProperty("totalAmount", plain(total));
        booking.add("pricingDetails", pricing);
        booking.add("serviceDetails", serviceDetails);
        trip.add("ambulanceDetails", new JsonObject());
        booking.add("bookingDetails", trip);
        r.stub.state.getAsJsonArray("svc_ambulanceBookings").add(booking);

        JsonObject data = new JsonObject();
        data.addProperty("status", "success");
        data.addProperty("bookingId", id);
        data.addProperty("messageDes", "Your ambulance is booked. Booking ID " + id + ".");
        return Resp.ok("Your ambulance booking is confirmed", data);
    }

    static Resp ambulanceBookingDetails(Req r) {
        JsonObject body = body(r);
        require(body, "bookingId");
        JsonObject booking = find(r, "svc_ambulanceBookings", "bookingId", string(body, "bookingId"));
        if (booking == null) return Resp.envelope(200, 404, "No booking " + string(body, "bookingId"), null);
        JsonObject out = shown(r, booking);
        JsonObject data = new JsonObject();
        data.add("bookingDetails", out);
        return Resp.ok(data);
    }

    private static JsonObject ambulanceListItem(Req r, JsonObject booking) {
        return shown(r, booking);
    }

    // ---- physiotherapy ----

    static Resp memberClaims(Req r) {
        JsonObject physio = seed(r, "svc_physio");
        JsonObject claims = physio.getAsJsonObject("claims");
        JsonElement mine = claims.has(owner(r)) ? claims.get(owner(r)) : claims.get("*");
        JsonObject data = new JsonObject();
        data.add("message", physio.get("claimsMessage"));
        data.add("claimList", mine == null ? new JsonArray() : mine.deepCopy());
        return Resp.ok(data);
    }

    static Resp physiotherapyList(Req r) {
        JsonObject data = new JsonObject();
        data.add("physiotherapyList", seed(r, "svc_physio").get("list").deepCopy());
        return Resp.ok(data);
    }

    static Resp medicalReasons(Req r) {
        JsonObject body = body(r);
        require(body, "psId");
        String psId = string(body, "psId");
        JsonElement reasons = seed(r, "svc_physio").getAsJsonObject("reasons").get(psId);
        if (reasons == null) throw new Resp.Fail(Resp.error(400, "Unknown physiotherapy service " + psId));
        return Resp.ok(reasons.deepCopy());
    }

    /** Keeps an uploaded document (multipart part with a file name) and answers its name and address. */
    static Resp uploadDoc(Req r) {
        r.require("documentId");
        Req.Part file = r.files.values().stream().findFirst().orElse(null);
        if (file == null || file.data().length == 0) throw new Resp.Fail(Resp.error(400, "A file is required"));
        long max = seed(r, "svc_contactUs").get("maxFileBytes").getAsLong();
        if (file.data().length > max) throw new Resp.Fail(Resp.error(400, "The file is larger than 5 MB"));
        String id = next(r, "upload");
        String url = "https://app1.healthinsurer.example/static/uploads/physio/" + id + "/" + file.filename();
        JsonObject kept = new JsonObject();
        kept.addProperty("owner", owner(r));
        kept.addProperty("documentId", r.param("documentId"));
        kept.addProperty("filename", file.filename());
        kept.addProperty("contentType", file.contentType());
        kept.addProperty("size", file.data().length);
        r.stub.state.getAsJsonObject("svc_physioUploads").add(url, kept);
        JsonObject data = new JsonObject();
        data.addProperty("filename", file.filename());
        data.addProperty("url", url);
        return Resp.ok("Document uploaded", data);
    }

    /**
     * Keeps a booking with its documents. Mandatory documents of the service must be among the
     * caller's uploads; the slot must be one offered; the price is the chosen therapy's, nothing
     * for a service covered by a claim, less an applied coupon.
     */
    static Resp physioBooking(Req r) {
        JsonObject body = body(r);
        require(body, "psId", "partnerId", "categoryId");
        JsonObject member = object(body, "memberDetails");
        if (member == null || blank(string(member, "name"))) throw new Resp.Fail(Resp.error(400, "memberDetails.name is required"));
        JsonObject physio = seed(r, "svc_physio");
        String psId = string(body, "psId");
        JsonObject reasons = physio.getAsJsonObject("reasons").getAsJsonObject(psId);
        if (reasons == null) throw new Resp.Fail(Resp.error(400, "Unknown physiotherapy service " + psId));
        boolean covered = contains(physio.getAsJsonArray("coveredServices"), psId);
        if (covered && object(body, "claimDetails") == null) throw new Resp.Fail(Resp.error(400, "Choose the claim for this physiotherapy"));

        JsonArray docs = body.has("docsInfoArr") && body.get("docsInfoArr").isJsonArray() ? body.getAsJsonArray("docsInfoArr") : new JsonArray();
        JsonObject uploads = r.stub.state.getAsJsonObject("svc_physioUploads");
        for (JsonElement d : docs) {
            JsonObject upload = uploads.getAsJsonObject(string(d.getAsJsonObject(), "url"));
            if (upload == null || !owner(r).equals(string(upload, "owner"))) {
                throw new Resp.Fail(Resp.error(400, "Document " + string(d.getAsJsonObject(), "name") + " was not uploaded"));
            }
        }
        for (JsonElement c : reasons.getAsJsonArray("uploadConfigs")) {
            JsonObject config = c.getAsJsonObject();
            if (!config.get("isMandatory").getAsBoolean()) continue;
            boolean present = false;
            for (JsonElement d : docs) {
                JsonObject doc = d.getAsJsonObject();
                present |= config.get("key").getAsString().equals(string(doc, "key")) || config.get("id").getAsString().equals(string(doc, "documentId"));
            }
            if (!present) throw new Resp.Fail(Resp.error(400, config.get("name").getAsString() + " is required"));
        }
        JsonObject appointment = object(body, "appointmentDetails");
        if (appointment == null) throw new Resp.Fail(Resp.error(400, "appointmentDetails is required"));
        JsonObject slot = chosenSlot(slotList(physio), appointment);

        double price = 0;
        if (!covered) {
            JsonObject info = object(body, "physiotherapyInfo");
            JsonObject therapy = info == null ? null : byKey(physio.getAsJsonArray("list"), "physiotherapyId", string(info, "id"));
            if (therapy == null) throw new Resp.Fail(Resp.error(400, "Choose a physiotherapy to continue"));
            price = number(therapy, "discountedPrice");
        }
        double discount = couponDiscount(r, body.get("appliedCoupon"), psId, price);

        String id = "PHY-" + next(r, "booking");
        JsonObject booking = new JsonObject();
        booking.addProperty("owner", owner(r));
        booking.addProperty("filter", "0");
        booking.addProperty("bookingId", id);
        booking.addProperty("psId", psId);
        booking.addProperty("partnerId", string(body, "partnerId"));
        booking.addProperty("categoryId", string(body, "categoryId"));
        booking.addProperty("status", "Booked");
        booking.addProperty("contactNumber", "18000000000");
        JsonObject memberShown = member.deepCopy();
        memberShown.addProperty("city", cityIn(r, string(member, "memberAddress")));
        booking.add("memberDetails", memberShown);
        JsonObject appointmentKept = appointment.deepCopy();
        appointmentKept.addProperty("appointmentDate", slot.get("date").getAsString());
        appointmentKept.addProperty("appointmentTime", slot.get("displaySlot").getAsString());
        booking.add("appointmentDetails", appointmentKept);
        JsonObject pricing = new JsonObject();
        pricing.addProperty("totalAmount", plain(price - discount));
        pricing.addProperty("couponDiscount", plain(discount));
        booking.add("pricingDetails", pricing);
        booking.add("docsInfoArr", docs.deepCopy());
        booking.add("symptoms", body.has("symptoms") ? body.get("symptoms").deepCopy() : new JsonArray());
        for (String k : new String[]{"claimDetails", "physiotherapyInfo", "otherReasons", "appliedCoupon", "isOtherUser", "latitude", "longitude"}) {
            if (body.has(k)) booking.add(k, body.get(k).deepCopy());
        }
        r.stub.state.getAsJsonArray("svc_physioBookings").add(booking);

        JsonObject data = new JsonObject();
        data.addProperty("status", "success");
        data.addProperty("bookingId", id);
        data.addProperty("messageDes", "Your physiotherapy session is booked for " + slot.get("day").getAsString() + ", " + slot.get("displaySlot").getAsString() + ". Booking ID " + id + ".");
        return Resp.ok("Your physiotherapy booking is confirmed", data);
    }

    static Resp physioBookingDetails(Req r) {
        JsonObject body = body(r);
        require(body, "bookingId");
        JsonObject booking = find(r, "svc_physioBookings", "bookingId", string(body, "bookingId"));
        if (booking == null) return Resp.envelope(200, 404, "No booking " + string(body, "bookingId"), null);
        JsonObject physio = seed(r, "svc_physio");
        JsonObject member = booking.getAsJsonObject("memberDetails");
        JsonObject appointment = booking.getAsJsonObject("appointmentDetails");
        boolean done = "1".equals(string(booking, "filter"));
        JsonObject details = new JsonObject();
        details.addProperty("bookingId", string(booking, "bookingId"));
        details.addProperty("status", string(booking, "status"));
        details.addProperty("contactNumber", string(booking, "contactNumber"));
        details.add("allowedCount", physio.get("allowedSessions"));
        details.addProperty("takenCount", done ? physio.get("allowedSessions").getAsInt() : 0);
        JsonObject memberShown = new JsonObject();
        for (String k : new String[]{"name", "age", "gender"}) memberShown.addProperty(k, string(member, k) == null ? "" : string(member, k));
        details.add("memberDetails", memberShown);
        details.add("physiotherapistDetails", physio.get("physiotherapist").deepCopy());
        JsonObject nextSession = new JsonObject();
        nextSession.addProperty("appointmentDate", done ? "" : string(appointment, "appointmentDate"));
        nextSession.addProperty("remarks", done ? "" : "Session at " + string(appointment, "appointmentTime"));
        details.add("nextSessionDetails", nextSession);
        JsonArray sessions = new JsonArray();
        JsonObject first = new JsonObject();
        first.addProperty("appointmentDate", string(appointment, "appointmentDate"));
        first.addProperty("appointmentId", string(booking, "bookingId") + "-1");
        first.addProperty("status", done ? "Completed" : "Scheduled");
        first.addProperty("remarks", "");
        sessions.add(first);
        details.add("sessionDetails", sessions);
        JsonObject data = new JsonObject();
        data.add("bookingDetails", details);
        return Resp.ok(data);
    }

    private static JsonObject physioListItem(Req r, JsonObject booking) {
        return shown(r, booking);
    }

    /**
     * The amount the applied coupons take off price, each used once more; a coupon the list does not
     * offer for this service, or one used up (the consultations' rule, DoctorRoutes), fails the booking.
     */
    private static double couponDiscount(Req r, JsonElement applied, String serviceId, double price) {
        if (applied == null || applied.isJsonNull()) return 0;
        if (applied.isJsonPrimitive()) applied = JsonParser.parseString(applied.getAsString());
        JsonObject coupons = r.stub.state.getAsJsonObject("doc_coupons");
        double off = 0;
        for (JsonElement e : applied.getAsJsonArray()) {
            String id = string(e.getAsJsonObject(), "id");
            if (id == null || !DoctorRoutes.couponUsable(r, id, serviceId)) {
                throw new Resp.Fail(Resp.envelope(200, 400, "The coupon " + id + " cannot be applied to this booking", null));
            }
            off += number(coupons.getAsJsonObject(id), "price");
        }
        DoctorRoutes.useCoupons(r, applied.getAsJsonArray());
        return Math.min(off, price);
    }

    // ---- bookings (both services) ----

    private interface ListItem {
        JsonObject item(Req r, JsonObject booking);
    }

    /** filterId "0" lists current bookings, "1" past ones, newest first. */
    private static Resp bookingList(Req r, String key, ListItem item) {
        JsonObject body = body(r);
        String filter = blank(string(body, "filterId")) ? "0" : string(body, "filterId");
        JsonArray out = new JsonArray();
        JsonArray all = r.stub.state.getAsJsonArray(key);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject b = all.get(i).getAsJsonObject();
            if (mine(r, b) && filter.equals(string(b, "filter"))) out.add(item.item(r, b));
        }
        JsonObject data = new JsonObject();
        data.add("bookings", out);
        return Resp.ok(data);
    }

    /** A kept booking as the app reads it: without the server's own keys, with its payment state. */
    private static JsonObject shown(Req r, JsonObject booking) {
        JsonObject out = booking.deepCopy();
        out.remove("owner");
        out.remove("filter");
        JsonObject pricing = out.getAsJsonObject("pricingDetails");
        if (pricing != null && !pricing.has("status")) {
            JsonElement paid = r.stub.state.getAsJsonObject("svc_payments").get(string(booking, "bookingId"));
            boolean free = number(pricing, "totalAmount") == 0;
            pricing.addProperty("status", free ? "Not applicable" : paid == null ? "Unpaid" : paid.getAsString());
        }
        return out;
    }

    // ---- slots ----

    /** The next three days' slots; slotId is day * 10 + index. */
    private static JsonArray slotList(JsonObject service) {
        JsonArray slots = new JsonArray();
        LocalDate today = LocalDate.now();
        JsonArray times = service.getAsJsonArray("slotTimes");
        for (int d = 1; d <= 3; d++) {
            LocalDate day = today.plusDays(d);
            JsonObject slot = new JsonObject();
            slot.addProperty("date", day.format(DAY));
            slot.addProperty("enabled", true);
            JsonArray time = new JsonArray();
            for (int i = 0; i < times.size(); i++) {
                JsonObject t = new JsonObject();
                t.addProperty("slotId", d * 10 + i);
                t.addProperty("slot", times.get(i).getAsJsonArray().get(0).getAsString());
                t.addProperty("displaySlot", times.get(i).getAsJsonArray().get(1).getAsString());
                t.addProperty("enabled", true);
                time.add(t);
            }
            slot.add("time", time);
            slots.add(slot);
        }
        return slots;
    }

    private static Resp slots(Req r, JsonObject service) {
        JsonObject body = body(r);
        require(body, "psId", "partnerId");
        JsonObject data = new JsonObject();
        data.add("slots", slotList(service));
        return Resp.ok(data);
    }

    /** The offered slot the request names (slotId, and date when sent); anything else fails. */
    private static JsonObject chosenSlot(JsonArray slots, JsonObject sent) {
        String slotId = sent == null ? null : string(sent, "slotId");
        String date = sent == null ? null : (sent.has("date") ? string(sent, "date") : string(sent, "appointmentDate"));
        if (blank(slotId) || "null".equals(slotId)) throw new Resp.Fail(Resp.error(400, "Choose a slot to continue"));
        for (JsonElement s : slots) {
            JsonObject day = s.getAsJsonObject();
            if (!blank(date) && !date.equals(string(day, "date"))) continue;
            for (JsonElement t : day.getAsJsonArray("time")) {
                if (slotId.equals(string(t.getAsJsonObject(), "slotId"))) {
                    JsonObject chosen = t.getAsJsonObject().deepCopy();
                    chosen.add("date", day.get("date"));
                    chosen.addProperty("day", LocalDate.parse(string(day, "date"), DAY).format(SHOWN));
                    return chosen;
                }
            }
        }
        throw new Resp.Fail(Resp.error(400, "The chosen slot is no longer available"));
    }

    // ---- family members ----

    static Resp createUser(Req r) {
        r.require("name", "dob", "gender");
        if (r.param("mobile") != null) r.params.put("mobile", plainMobile(r, r.param("mobile")));
        checkMobileAndEmail(r.param("mobile"), r.param("email"));
        String id = next(r, "user");
        JsonObject user = new JsonObject();
        user.addProperty("owner", owner(r));
        user.addProperty("userId", "U" + id);
        user.addProperty("memberId", "GM" + id);
        for (String k : new String[]{"name", "dob", "gender", "email", "mobile", "userType"}) {
            user.addProperty(k, r.param(k) == null ? "" : r.param(k).trim());
        }
        r.stub.state.getAsJsonArray("svc_users").add(user);
        return created("Member added", "U" + id);
    }

    static Resp userList(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : r.stub.state.getAsJsonArray("svc_users")) {
            JsonObject u = e.getAsJsonObject();
            if (!mine(r, u)) continue;
            JsonObject shown = u.deepCopy();
            shown.remove("owner");
            out.add(shown);
        }
        JsonObject data = new JsonObject();
        data.add("userList", out);
        return Resp.ok(data);
    }

    /** Changes only the fields sent (the app leaves out those it keeps). */
    static Resp editUser(Req r) {
        JsonObject user = find(r, "svc_users", "userId", r.param("id"));
        if (user == null) throw new Resp.Fail(Resp.error(404, "No member " + r.param("id")));
        JsonObject body = body(r);
        if (body.has("mobile")) body.addProperty("mobile", plainMobile(r, string(body, "mobile")));
        checkMobileAndEmail(string(body, "mobile"), string(body, "email"));
        if (body.has("name") && blank(string(body, "name"))) throw new Resp.Fail(Resp.error(400, "name is required"));
        for (String k : new String[]{"name", "dob", "gender", "email", "mobile"}) {
            if (body.has(k)) user.addProperty(k, string(body, k).trim());
        }
        return created("Member updated", string(user, "userId"));
    }

    /** The app sends a member's mobile encrypted with the caller's key (AES256Encrypt); a plain number is kept as sent. */
    private static String plainMobile(Req r, String sent) {
        if (blank(sent) || sent.trim().matches("\\d+")) return sent;
        String caller = OnboardingRoutes.tokenMobile(r);
        JsonObject users = r.stub.state.getAsJsonObject("onb_users");
        JsonObject user = caller == null || users == null ? null : users.getAsJsonObject(caller);
        String plain = user == null || !user.has("appId") ? null : OnboardingRoutes.decrypt(sent, user.get("appId").getAsString());
        return plain == null ? sent : plain;
    }

    private static void checkMobileAndEmail(String mobile, String email) {
        if (!blank(mobile) && !mobile.trim().matches("\\d{10}")) throw new Resp.Fail(Resp.error(400, "Mobile number should be 10 digits"));
        if (!blank(email) && !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Resp.Fail(Resp.error(400, "Please enter a valid email"));
    }

    // ---- addresses ----

    /**
     * Creates an address, or edits one by id. The policy address (A_DEFAULT_ADDRESS) is created
     * the first time its point is pinned on the map.
     */
    static Resp saveAddress(Req r, String id) {
        JsonObject body = body(r);
        require(body, "address", "city", "state", "pincode");
        if (!string(body, "pincode").trim().matches("\\d{6}")) throw new Resp.Fail(Resp.error(400, "Please enter a valid pincode"));
        JsonObject address = id == null ? null : find(r, "svc_addresses", "addressId", id);
        if (id != null && address == null && !"A_DEFAULT_ADDRESS".equals(id)) throw new Resp.Fail(Resp.error(404, "No address " + id));
        if (address == null) {
            address = new JsonObject();
            address.addProperty("owner", owner(r));
            address.addProperty("addressId", id != null ? id : "A" + next(r, "address"));
            for (String k : new String[]{"addressType", "address", "landmark", "loacality", "city", "state", "pincode", "latitude", "longitude", "categoryId"}) {
                address.addProperty(k, "");
            }
            r.stub.state.getAsJsonArray("svc_addresses").add(address);
        }
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getValue().isJsonNull()) continue;
            String key = e.getKey().equals("locality") ? "loacality" : e.getKey();
            address.addProperty(key, e.getValue().isJsonPrimitive() ? e.getValue().getAsString().trim() : e.getValue().toString());
        }
        if (blank(string(address, "addressType"))) address.addProperty("addressType", "Other");
        address.addProperty("isServiceable", r.stub.state.getAsJsonObject("svc_pincodes").has(string(address, "pincode")) ? "Y" : "N");
        return created(id == null ? "Address added" : "Address updated", string(address, "addressId"));
    }

    static Resp addressList(Req r) {
        JsonArray out = new JsonArray();
        JsonElement policyAddress = JsonNull.INSTANCE;
        for (JsonElement e : r.stub.state.getAsJsonArray("svc_addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (!mine(r, a)) continue;
            JsonObject shown = a.deepCopy();
            shown.remove("owner");
            out.add(shown);
            if ("A_DEFAULT_ADDRESS".equals(string(a, "addressId"))) policyAddress = shown;
        }
        JsonObject data = new JsonObject();
        data.add("addressList", out);
        data.add("defaultAddress", policyAddress);
        return Resp.ok(data);
    }

    private static Resp delete(Req r, String key, String idKey, String message) {
        JsonArray all = r.stub.state.getAsJsonArray(key);
        for (int i = 0; i < all.size(); i++) {
            JsonObject o = all.get(i).getAsJsonObject();
            if (r.param("id").equals(string(o, idKey)) && owner(r).equals(string(o, "owner"))) {
                all.remove(i);
                return created(message, r.param("id"));
            }
        }
        throw new Resp.Fail(Resp.error(404, "Nothing to remove with id " + r.param("id")));
    }

    /** CreateUserResponse: the outcome inside the envelope, as the member and address screens read it. */
    private static Resp created(String message, String id) {
        JsonObject inner = new JsonObject();
        inner.addProperty("id", id);
        JsonObject data = new JsonObject();
        data.addProperty("statusCode", 200);
        data.addProperty("message", message);
        data.add("data", inner);
        return Resp.ok(message, data);
    }

    // ---- service requests and contact us ----

    static Resp openServiceRequests(Req r) {
        JsonArray out = new JsonArray();
        JsonArray all = r.stub.state.getAsJsonArray("svc_serviceRequests");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject sr = all.get(i).getAsJsonObject();
            if (!mine(r, sr)) continue;
            JsonObject item = new JsonObject();
            for (String k : new String[]{"subject", "caseId", "closureDate", "createdOn", "status", "tat", "remarks", "isViewDetails"}) item.add(k, sr.get(k));
            out.add(item);
        }
        if (out.isEmpty()) return Resp.envelope(200, 404, "You have no service requests.", null);
        JsonObject data = new JsonObject();
        data.add("result", out);
        data.addProperty("message", "Your service requests");
        return Resp.ok(data);
    }

    static Resp serviceRequestDetail(Req r) {
        JsonObject body = body(r);
        require(body, "caseId");
        JsonObject sr = find(r, "svc_serviceRequests", "caseId", string(body, "caseId"));
        if (sr == null) return Resp.envelope(200, 404, "No service request " + string(body, "caseId"), null);
        JsonObject out = sr.deepCopy();
        out.remove("owner");
        return Resp.ok(out);
    }

    static Resp offering(Req r) {
        require(body(r), "channel", "deductibleAmount");
        return Resp.ok(seed(r, "svc_contactUs").get("offering"));
    }

    /**
     * Keeps a request raised with the relationship manager, with its attachment (srImage, the
     * file's content as the app sends it, and srFileName), and opens a service request for it.
     */
    static Resp raiseRequest(Req r) {
        JsonObject body = body(r);
        if (blank(string(body, "srId")) && blank(string(body, "longText"))) throw new Resp.Fail(Resp.error(400, "Please choose a request type or describe your request"));
        JsonObject sbu = seed(r, "svc_contactUs").getAsJsonObject("offering").getAsJsonObject("digitalSbuSrCreation");
        if (!blank(string(body, "srId")) && byId(sbu.getAsJsonArray("request_arr"), string(body, "srId")) == null) {
            throw new Resp.Fail(Resp.error(400, "Unknown request type " + string(body, "srId")));
        }
        if (!blank(string(body, "srImage")) && blank(string(body, "srFileName"))) throw new Resp.Fail(Resp.error(400, "srFileName is required"));
        if (!blank(string(body, "srImage")) && string(body, "srImage").length() > seed(r, "svc_contactUs").get("maxFileBytes").getAsLong() * 4 / 3 + 4) {
            throw new Resp.Fail(Resp.error(400, "The attachment is larger than 5 MB"));
        }
        String caseId = "SR-" + next(r, "case");
        JsonObject kept = body.deepCopy();
        kept.addProperty("owner", owner(r));
        kept.addProperty("caseId", caseId);
        kept.addProperty("createdOn", LocalDate.now().format(DAY));
        r.stub.state.getAsJsonArray("svc_requests").add(kept);

        JsonObject sr = new JsonObject();
        sr.addProperty("owner", owner(r));
        sr.addProperty("caseId", caseId);
        sr.addProperty("subject", blank(string(body, "srValue")) ? "Request to relationship manager" : string(body, "srValue"));
        sr.addProperty("status", "Open");
        sr.addProperty("createdOn", LocalDate.now().format(DAY));
        sr.addProperty("closureDate", "");
        sr.addProperty("tat", "3 days");
        sr.addProperty("remarks", blank(string(body, "longText")) ? "" : string(body, "longText"));
        sr.addProperty("isViewDetails", true);
        sr.addProperty("policyNumber", "");
        sr.addProperty("registeredMobileNumber", "");
        sr.addProperty("callSupportNumber", "18000000000");
        sr.addProperty("link", "");
        sr.addProperty("title", "");
        r.stub.state.getAsJsonArray("svc_serviceRequests").add(sr);

        JsonObject data = seed(r, "svc_contactUs").getAsJsonObject("offering").deepCopy();
        data.addProperty("title", "Request raised");
        data.addProperty("message", "Your request " + caseId + " has been raised. Our team will get back to you.");
        data.addProperty("isInstantCall", false);
        return Resp.ok("Request raised", data);
    }

    // ---- helpers ----

    private static JsonObject seed(Req r, String key) {
        return r.stub.state.getAsJsonObject(key);
    }

    private static JsonObject dashboardService(Req r, String area, String idKey, String id) {
        return byKey(seed(r, area).getAsJsonObject("dashboard").getAsJsonArray("services"), idKey, id);
    }

    private static String owner(Req r) {
        String auth = r.header("Authorization");
        return auth == null || auth.isBlank() ? "anonymous" : auth;
    }

    private static boolean mine(Req r, JsonObject o) {
        String who = string(o, "owner");
        return "*".equals(who) || owner(r).equals(who);
    }

    private static JsonObject find(Req r, String key, String idKey, String id) {
        for (JsonElement e : r.stub.state.getAsJsonArray(key)) {
            JsonObject o = e.getAsJsonObject();
            if (id != null && id.equals(string(o, idKey)) && mine(r, o)) return o;
        }
        return null;
    }

    private static String next(Req r, String counter) {
        JsonObject counters = r.stub.state.getAsJsonObject("svc_counters");
        long n = counters.get(counter).getAsLong();
        counters.addProperty(counter, n + 1);
        return Long.toString(n);
    }

    /** The JSON body, or the form and query fields when the request has no JSON body. */
    private static JsonObject body(Req r) {
        String type = r.header("content-type");
        if (r.body.length > 0 && (type == null || type.contains("json"))) {
            JsonElement e = r.json();
            if (e.isJsonObject()) return e.getAsJsonObject();
        }
        JsonObject o = new JsonObject();
        r.params.forEach(o::addProperty);
        return o;
    }

    private static void require(JsonObject body, String... names) {
        for (String n : names) {
            if (blank(string(body, n))) throw new Resp.Fail(Resp.error(400, n + " is required"));
        }
    }

    private static void requireAddress(JsonObject body, String point) {
        JsonObject address = object(object(body, point), "addressDetails");
        if (address == null || blank(string(address, "address"))) throw new Resp.Fail(Resp.error(400, point + " address is required"));
    }

    private static JsonObject object(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static String string(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    private static double number(JsonObject o, String key) {
        String s = string(o, key);
        try {
            return blank(s) ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String plain(double amount) {
        return amount == Math.rint(amount) ? Long.toString((long) amount) : Double.toString(amount);
    }

    private static boolean contains(JsonArray array, String value) {
        if (array == null || value == null) return false;
        for (JsonElement e : array) if (value.equals(e.getAsString())) return true;
        return false;
    }

    private static JsonObject byId(JsonArray array, String id) {
        return byKey(array, "id", id);
    }

    private static JsonObject byKey(JsonArray array, String key, String value) {
        if (array == null || value == null) return null;
        for (JsonElement e : array) {
            if (value.equals(string(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The known city whose name appears in an address line, or "". */
    private static String cityIn(Req r, String address) {
        if (address == null) return "";
        for (Map.Entry<String, JsonElement> e : r.stub.state.getAsJsonObject("svc_pincodes").entrySet()) {
            String city = string(e.getValue().getAsJsonObject(), "city");
            if (address.toLowerCase(Locale.ROOT).contains(city.toLowerCase(Locale.ROOT))) return city;
        }
        return "";
    }
}
