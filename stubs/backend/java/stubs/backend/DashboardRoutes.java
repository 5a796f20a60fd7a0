// Stand-in for the insurer's backend: the endpoints of dashboard and account.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Who a request is from: the session of its token (OnboardingRoutes.tokenMobile), whose account
 * (onb_users) lists the linked policies, which alone are the caller's; their names and expiry come
 * from the policy area's cards (pol_policies, one per policy, PolicyRoutes.linkedCard). Making a
 * policy primary is kept on the account, so the policy list, the login and the home header follow
 * it.
 * Per product (app_product_id, "default" otherwise): the health-membership card
 * (dsh_healthMembership), cross-sell banners (dsh_crossSell), border-less and flexi cards, the
 * surprise benefit. Per policy: the wallet of the policy on screen (the primary one, which a
 * switch updates) with each member's balance and transactions (dsh_wallets).
 * Partner programmes (dsh_doorBiPrograms): eligibility by product, a registration is kept
 * (dsh_doorBiRegistrations) and only then gives the redirection link. The OPD portal's address is
 * sent encrypted with the member's key, as the app decrypts it. Second-opinion and online
 * consultation sign-ins, reviews and referrals are kept; a review or referral answers the feedback
 * and referral prompt of its screen flow once.
 */
final class DashboardRoutes {

    private static final Pattern MOBILE = Pattern.compile("[6-9][0-9]{9}");

    private DashboardRoutes() {
    }

    static void register(BackendStub s) {
        s.route("GET", "user/getUserDetailsWithProposerNew", DashboardRoutes::policies);
        s.route("POST", "user/updatePrimaryPolicy", DashboardRoutes::primaryPolicy);
        s.route("POST", "user/getNiva1Details", DashboardRoutes::healthMembership);
        s.route("POST", "user/getWalletSummary", DashboardRoutes::wallet);
        s.route("GET", "crossSell/generateRedirectionURLNew", DashboardRoutes::crossSell);
        s.route("POST", "doorBiSmit/checkEligibility", DashboardRoutes::programEligibility);
        s.route("POST", "doorBiSmit/createRegistraion", DashboardRoutes::programRegistration);
        s.route("POST", "doorBiSmit/getRedirectionLink", DashboardRoutes::programLink);
        s.route("GET", "sso/redirectionUrl", DashboardRoutes::opdPortal);
        s.route("POST", "seekmed/login", DashboardRoutes::secondOpinion);
        s.route("POST", "docsapp/transfer", DashboardRoutes::consultation);
        s.route("POST", "user/getFlexiPopupDetails", DashboardRoutes::flexi);
        s.route("POST", "user/borderLessBenefit", DashboardRoutes::borderLess);
        s.route("POST", "user/checkSurpriseAvailability", DashboardRoutes::surprise);
        s.route("POST", "user/animationActivation", DashboardRoutes::surpriseActivation);
        s.route("POST", "user/reviewSave", DashboardRoutes::review);
        s.route("POST", "referral/checkReferralAvailable", DashboardRoutes::feedbackPrompt);
        s.route("GET", "referral/getRelationshipList", DashboardRoutes::referralRelations);
        s.route("POST", "referral/postReferralData", DashboardRoutes::referral);
    }

    // ---- policies ----

    /** The account's policies, the primary one first, and the expiry notice of the first one due. */
    static Resp policies(Req r) {
        JsonObject user = user(r);
        JsonArray list = new JsonArray();
        JsonObject expiry = new JsonObject();
        expiry.addProperty("isSetToExpire", false);
        expiry.addProperty("expiryStatus", 0);
        expiry.addProperty("expiryText", "");
        boolean check = !"false".equalsIgnoreCase(r.param("expiryCheck"));
        for (JsonObject link : links(user)) {
            JsonObject card = card(r, text(link, "PolicyNumber"));
            if (card == null) continue;
            JsonObject p = new JsonObject();
            p.addProperty("policyName", text(card, "PolicyName"));
            p.addProperty("policyNumber", text(card, "PolicyNumber"));
            p.addProperty("name", text(card, "UserName"));
            p.addProperty("isDetachmentAllowed", Boolean.TRUE.equals(bool(card, "isDetachmentAllowed")));
            p.addProperty("policy_type", text(card, "policy_type"));
            p.addProperty("memberID", text(link, "MemberID"));
            p.addProperty("lob", text(card, "lob"));
            list.add(p);
            if (check && !expiry.get("isSetToExpire").getAsBoolean() && Boolean.TRUE.equals(bool(card, "isSetToExpire"))) {
                boolean grace = Boolean.TRUE.equals(bool(card, "isPolicyInGracePeriod"));
                expiry.addProperty("memberName", text(card, "UserName"));
                expiry.addProperty("isSetToExpire", true);
                expiry.addProperty("expiryStatus", grace ? 2 : 1);
                expiry.addProperty("expiryText", grace
                        ? "Your policy " + text(card, "PolicyNumber") + " expired on " + text(card, "ExpiryDate") + ". Renew it {within the grace period} to stay covered."
                        : "Your policy " + text(card, "PolicyNumber") + " expires in {" + text(card, "countdownDays") + " days}. Renew it to stay covered.");
                expiry.addProperty("policyNumber", text(card, "PolicyNumber"));
            }
        }
        JsonObject data = new JsonObject();
        data.add("expiryData", expiry);
        data.add("policy", list);
        return Resp.ok(data);
    }

    /** Makes a linked policy the account's primary one; answers with the account's policies. */
    static Resp primaryPolicy(Req r) {
        r.require("policyNumber");
        String number = r.param("policyNumber");
        JsonObject user = user(r);
        JsonArray links = user.getAsJsonArray("policies");
        boolean linked = false;
        for (JsonElement e : links) linked |= number.equals(text(e.getAsJsonObject(), "PolicyNumber"));
        if (!linked || card(r, number) == null) throw new Resp.Fail(Resp.error(404, "Policy " + number + " is not linked to your account"));
        for (JsonElement e : links) {
            JsonObject l = e.getAsJsonObject();
            l.addProperty("Priority", number.equals(text(l, "PolicyNumber")) ? "true" : "false");
        }
        JsonArray lines = new JsonArray();
        for (JsonObject link : links(user)) {
            JsonObject card = card(r, text(link, "PolicyNumber"));
            if (card == null) continue;
            JsonObject line = new JsonObject();
            for (String k : new String[]{"PolicyNumber", "PlanName", "PolicyName", "CommencementDate", "CustomerID", "ExpiryDate", "lob",
                    "DOB", "Gender", "MobileNumber", "IsHealthCoach", "UserName"}) {
                line.addProperty(k, text(card, k));
            }
            line.addProperty("MemberID", text(link, "MemberID"));
            line.addProperty("Priority", text(link, "Priority"));
            lines.add(line);
        }
        JsonObject data = new JsonObject();
        data.add("policy", lines);
        data.addProperty("mobile", mobile(r));
        return Resp.ok("Your primary policy has been updated", data);
    }

    // ---- product cards ----

    static Resp healthMembership(Req r) {
        JsonObject in = r.jsonObject();
        requireJson(in, "productId");
        JsonElement card = byProduct(r, "dsh_healthMembership", text(in, "productId"));
        if (card == null) throw new Resp.Fail(Resp.error(404, "No health membership for this plan"));
        return Resp.ok(card.deepCopy());
    }

    /** The wallet of the policy the member has on screen: the primary one, which a policy switch updates. */
    static Resp wallet(Req r) {
        r.require("productId");
        List<JsonObject> links = links(user(r));
        JsonObject wallets = state(r).getAsJsonObject("dsh_wallets");
        String current = links.isEmpty() ? "" : text(links.get(0), "PolicyNumber");
        JsonElement wallet = wallets.get(current);
        if (wallet == null) {
            JsonObject empty = new JsonObject();
            empty.add("memberList", new JsonArray());
            return Resp.ok("No wallet transactions yet", empty);
        }
        return Resp.ok(wallet.deepCopy());
    }

    static Resp crossSell(Req r) {
        r.require("productId");
        JsonElement banners = byProduct(r, "dsh_crossSell", r.param("productId"));
        return Resp.ok(banners == null ? new JsonArray() : banners.deepCopy());
    }

    static Resp flexi(Req r) {
        r.require("productId");
        JsonElement card = byProduct(r, "dsh_flexi", r.param("productId"));
        if (card == null) throw new Resp.Fail(Resp.error(404, "No flexi payment for this plan"));
        JsonObject data = new JsonObject();
        data.add("flexiResponse", card.getAsJsonObject().get("true".equalsIgnoreCase(r.param("isActive")) ? "active" : "inactive").deepCopy());
        return Resp.ok(data);
    }

    static Resp borderLess(Req r) {
        r.require("productId");
        JsonElement card = byProduct(r, "dsh_borderLess", r.param("productId"));
        if (card == null) throw new Resp.Fail(Resp.error(404, "No border-less benefit for this plan"));
        return Resp.ok(card.deepCopy());
    }

    /** The plan's surprise benefit, offered until the member has opened it. */
    static Resp surprise(Req r) {
        r.require("productId", "memberId");
        JsonElement animation = byProduct(r, "dsh_surprise", r.param("productId"));
        JsonObject data = new JsonObject();
        data.add("animation", animation == null ? new JsonObject() : animation.deepCopy());
        data.addProperty("isDataAvailabe", animation != null && !contains(r, "dsh_surpriseOpened", r.param("memberId")));
        data.addProperty("success", true);
        return Resp.ok(data);
    }

    static Resp surpriseActivation(Req r) {
        r.require("productId", "memberId");
        JsonElement animation = byProduct(r, "dsh_surprise", r.param("productId"));
        if (animation == null) throw new Resp.Fail(Resp.error(404, "No surprise benefit for this plan"));
        if (!contains(r, "dsh_surpriseOpened", r.param("memberId"))) state(r).getAsJsonArray("dsh_surpriseOpened").add(r.param("memberId"));
        JsonObject data = new JsonObject();
        data.add("animation", animation.deepCopy());
        data.addProperty("isDataAvailabe", false);
        data.addProperty("success", true);
        return Resp.ok(data);
    }

    // ---- partner programmes ----

    static Resp programEligibility(Req r) {
        JsonObject in = r.jsonObject();
        requireJson(in, "productId");
        String memberId = text(in, "memberId");
        JsonArray out = new JsonArray();
        for (JsonObject p : programs(r, text(in, "productId"))) {
            JsonObject program = p.getAsJsonObject("program").deepCopy();
            String member = memberId.isEmpty() ? memberForProduct(r, text(in, "productId")) : memberId;
            program.addProperty("status", registration(r, member, text(program, "programCode")) != null ? 1 : 0);
            out.add(program);
        }
        JsonObject data = new JsonObject();
        data.addProperty("status", out.isEmpty() ? "Failure" : "Success");
        data.add("programList", out);
        data.addProperty("message", out.isEmpty() ? "No programme is available for your plan" : "");
        return Resp.ok(data);
    }

    static Resp programRegistration(Req r) {
        JsonObject in = r.jsonObject();
        requireJson(in, "productId", "memberId", "programCode");
        JsonObject program = program(r, text(in, "productId"), text(in, "programCode"));
        JsonObject kept = registration(r, text(in, "memberId"), text(in, "programCode"));
        if (kept == null) {
            kept = in.deepCopy();
            kept.addProperty("registrationId", "REG" + nextId(r));
            kept.addProperty("on", LocalDate.now().toString());
            state(r).getAsJsonArray("dsh_doorBiRegistrations").add(kept);
        }
        JsonObject data = new JsonObject();
        data.addProperty("status", "Success");
        data.addProperty("redirectionLink", text(program, "redirectionLink") + "?registration=" + text(kept, "registrationId"));
        data.addProperty("title", "Registration successful");
        data.addProperty("message", "You are registered for " + text(program.getAsJsonObject("program"), "name") + ".");
        data.addProperty("buttonTitle", "Open programme");
        data.add("programList", new JsonArray());
        return Resp.ok(data);
    }

    static Resp programLink(Req r) {
        JsonObject in = r.jsonObject();
        requireJson(in, "productId", "memberId", "programCode");
        JsonObject program = program(r, text(in, "productId"), text(in, "programCode"));
        JsonObject kept = registration(r, text(in, "memberId"), text(in, "programCode"));
        if (kept == null) throw new Resp.Fail(Resp.error(400, "Please register for the programme first"));
        JsonObject data = new JsonObject();
        data.addProperty("status", "Success");
        data.addProperty("redirectionLink", text(program, "redirectionLink") + "?registration=" + text(kept, "registrationId"));
        data.add("programList", new JsonArray());
        return Resp.ok(data);
    }

    // ---- partner sign-ins ----

    /** The OPD portal, signed in by a one-time token; the address is encrypted with the member's key. */
    static Resp opdPortal(Req r) {
        r.require("productId");
        JsonObject user = user(r);
        JsonObject portal = state(r).getAsJsonObject("dsh_opdPortal");
        if (!portal.getAsJsonArray("productIds").contains(new JsonPrimitive(r.param("productId")))) {
            throw new Resp.Fail(Resp.error(400, "The OPD portal is not part of your plan"));
        }
        String token = UUID.randomUUID().toString();
        JsonObject kept = new JsonObject();
        kept.addProperty("token", token);
        kept.addProperty("mobile", mobile(r));
        kept.addProperty("productId", r.param("productId"));
        state(r).getAsJsonArray("dsh_opdSessions").add(kept);
        JsonObject data = new JsonObject();
        data.addProperty("encryptedRedirectionUrl", encrypt(text(portal, "url") + "?sso=" + token, text(user, "appId")));
        data.addProperty("title", text(portal, "title"));
        return Resp.ok(data);
    }

    static Resp secondOpinion(Req r) {
        JsonObject in = r.jsonObject();
        requireJson(in, "memberId", "firstName", "dob", "externalSystem");
        user(r);
        JsonObject kept = in.deepCopy();
        String token = UUID.randomUUID().toString();
        kept.addProperty("token", token);
        state(r).getAsJsonArray("dsh_secondOpinionSessions").add(kept);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("refreshToken", UUID.randomUUID().toString());
        data.addProperty("loginUrl", text(state(r), "dsh_secondOpinionPage") + "?token=" + token);
        data.addProperty("externalSystem", text(in, "externalSystem"));
        return Resp.ok(data);
    }

    static Resp consultation(Req r) {
        JsonObject in = r.jsonObject();
        requireJson(in, "memberID");
        user(r);
        JsonObject kept = in.deepCopy();
        String id = "CON" + nextId(r);
        kept.addProperty("consultationId", id);
        state(r).getAsJsonArray("dsh_consultations").add(kept);
        JsonObject data = new JsonObject();
        data.addProperty("sso", text(state(r), "dsh_consultationPage") + id);
        return Resp.ok(data);
    }

    // ---- reviews and referrals ----

    /** A rating (type 0: dismissed, 1: bad with comments, 2: good) for a screen flow. */
    static Resp review(Req r) {
        JsonObject in = r.jsonObject();
        requireJson(in, "type");
        if (!text(in, "type").matches("[012]")) throw new Resp.Fail(Resp.error(400, "type must be 0, 1 or 2"));
        JsonObject kept = in.deepCopy();
        kept.addProperty("mobile", mobile(r));
        kept.addProperty("on", LocalDate.now().toString());
        state(r).getAsJsonArray("dsh_reviews").add(kept);
        return Resp.ok("Thank you for your feedback", null);
    }

    /** Asks for feedback after a journey of a feedback flow once, with the referral prompt if the member has not referred yet. */
    static Resp feedbackPrompt(Req r) {
        r.require("screenFlow");
        String flow = r.param("screenFlow");
        String mobile = mobile(r);
        boolean reviewed = false;
        for (JsonElement e : state(r).getAsJsonArray("dsh_reviews")) {
            JsonObject o = e.getAsJsonObject();
            reviewed |= flow.equals(text(o, "screenFlow")) && mobile.equals(text(o, "mobile"));
        }
        boolean referred = false;
        for (JsonElement e : state(r).getAsJsonArray("dsh_referrals")) referred |= mobile.equals(text(e.getAsJsonObject(), "mobile"));
        JsonObject data = new JsonObject();
        data.addProperty("isShowFeedback", !reviewed && contains(r, "dsh_feedbackFlows", flow));
        data.addProperty("isReferral", !referred && contains(r, "dsh_referralFlows", flow));
        data.addProperty("message", "");
        return Resp.ok(data);
    }

    static Resp referralRelations(Req r) {
        JsonObject data = new JsonObject();
        data.add("relationValues", state(r).get("dsh_referralRelations").deepCopy());
        return Resp.ok(data);
    }

    /** A referred friend (or the member's choice to skip); both are kept. */
    static Resp referral(Req r) {
        JsonObject in = r.jsonObject();
        requireJson(in, "referralCategory");
        boolean skip = "true".equalsIgnoreCase(text(in, "skip"));
        if (!skip) {
            requireJson(in, "referralName", "referralContactNumber", "referralRelationship");
            if (!MOBILE.matcher(text(in, "referralContactNumber")).matches()) {
                throw new Resp.Fail(Resp.error(400, "Please enter a valid mobile number"));
            }
            boolean known = false;
            for (JsonElement e : state(r).getAsJsonArray("dsh_referralRelations")) {
                known |= text(in, "referralRelationship").equals(text(e.getAsJsonObject(), "relationshipValue"));
            }
            if (!known) throw new Resp.Fail(Resp.error(400, "Please select the referral relationship"));
        }
        JsonObject kept = in.deepCopy();
        kept.addProperty("mobile", mobile(r));
        kept.addProperty("on", LocalDate.now().toString());
        state(r).getAsJsonArray("dsh_referrals").add(kept);
        JsonObject data = new JsonObject();
        String message = skip ? "You can refer a friend any time from Settings."
                : "Thank you for referring " + text(in, "referralName") + ". Our team will get in touch with them.";
        data.addProperty("displayMessage", message);
        data.addProperty("message", message);
        data.addProperty("isReferral", false);
        data.addProperty("isShowFeedback", false);
        return Resp.ok(message, data);
    }

    // ---- helpers ----

    private static JsonObject state(Req r) {
        return r.stub.state;
    }

    /** The signed-in number; a request without a live session is refused. */
    private static String mobile(Req r) {
        String mobile = OnboardingRoutes.tokenMobile(r);
        if (mobile == null) throw new Resp.Fail(Resp.error(401, "Your session has expired. Please log in again."));
        return mobile;
    }

    private static JsonObject user(Req r) {
        JsonObject users = state(r).getAsJsonObject("onb_users");
        JsonObject user = users == null ? null : users.getAsJsonObject(mobile(r));
        if (user == null) throw new Resp.Fail(Resp.error(401, "Your session has expired. Please log in again."));
        return user;
    }

    /** The account's policy links, the primary one first. */
    private static List<JsonObject> links(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : user.getAsJsonArray("policies")) {
            if ("true".equals(text(e.getAsJsonObject(), "Priority"))) out.add(0, e.getAsJsonObject());
            else out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The member of the account's policy on this plan (its detail's app_product_id), else of the primary one. */
    private static String memberForProduct(Req r, String productId) {
        List<JsonObject> links = links(user(r));
        JsonObject details = state(r).getAsJsonObject("pol_policyDetails");
        for (JsonObject link : links) {
            JsonObject detail = details == null ? null : details.getAsJsonObject(text(link, "PolicyNumber"));
            JsonObject handler = detail == null ? null : detail.getAsJsonObject("conditionHandler");
            if (productId.equals(text(handler, "app_product_id"))) return text(link, "MemberID");
        }
        return links.isEmpty() ? "" : text(links.get(0), "MemberID");
    }

    /** The policy area's card of a policy the caller's account links, or null. */
    private static JsonObject card(Req r, String number) {
        return PolicyRoutes.linkedCard(r, number);
    }

    private static JsonElement byProduct(Req r, String key, String productId) {
        JsonObject all = state(r).getAsJsonObject(key);
        if (all.has(productId)) return all.get(productId);
        return all.get("default");
    }

    private static List<JsonObject> programs(Req r, String productId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state(r).getAsJsonArray("dsh_doorBiPrograms")) {
            JsonObject p = e.getAsJsonObject();
            if (p.getAsJsonArray("productIds").contains(new JsonPrimitive(productId))) out.add(p);
        }
        return out;
    }

    private static JsonObject program(Req r, String productId, String code) {
        for (JsonObject p : programs(r, productId)) {
            if (code.equals(text(p.getAsJsonObject("program"), "programCode"))) return p;
        }
        throw new Resp.Fail(Resp.error(404, "This programme is not available for your plan"));
    }

    private static JsonObject registration(Req r, String memberId, String code) {
        for (JsonElement e : state(r).getAsJsonArray("dsh_doorBiRegistrations")) {
            JsonObject o = e.getAsJsonObject();
            if (memberId.equals(text(o, "memberId")) && code.equals(text(o, "programCode"))) return o;
        }
        return null;
    }

    private static boolean contains(Req r, String key, String value) {
        return state(r).getAsJsonArray(key).contains(new JsonPrimitive(value));
    }

    /** AES/ECB/PKCS5Padding with the member's key (32 bytes as is, else its SHA-256), Base64: what AES256Encrypt.decryptECB reads. */
    private static String encrypt(String plain, String key) {
        try {
            byte[] k = key.getBytes(StandardCharsets.UTF_8);
            if (k.length != 32) k = MessageDigest.getInstance("SHA-256").digest(k);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k, "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException("cannot encrypt", e);
        }
    }

    private static void requireJson(JsonObject in, String... names) {
        for (String n : names) {
            if (text(in, n).isBlank()) throw new Resp.Fail(Resp.error(400, n + " is required"));
        }
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static Boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsBoolean();
    }

    private static int nextId(Req r) {
        int id = state(r).get("dsh_nextId").getAsInt();
        state(r).addProperty("dsh_nextId", id + 1);
        return id;
    }
}
