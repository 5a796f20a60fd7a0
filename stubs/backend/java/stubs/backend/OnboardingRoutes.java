// Stand-in for the insurer's backend: the endpoints of onboarding and login.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.Base64;
import java.util.HexFormat;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Mobile OTP: initializeOtp issues a 6-digit OTP per number (onb_otps.(mobile).otp, valid
 * onb_otpValiditySeconds, void after onb_otpMaxWrongAttempts wrong tries), verifyAppUser checks it
 * and hands out the AES key the app encrypts the mobile number and MPIN with (appId; newAppId for
 * guest calls). Who a request is from: the session of its Authorization token (issued when an MPIN
 * is set or at login), otherwise the number last verified by OTP (onb_verifiedMobile; the app sends
 * nothing else before login). Policies are found by the mobile number of a person assured
 * (onb_policies); the date-of-birth check is made by the app, the server counts the failures
 * against the DOB attempts of the application data and locks at the limit (423; 451 while attempts
 * remain). Setting the MPIN links the chosen policies (onb_users.(mobile).policies, also added to
 * by Add policy and the corporate e-mail); those links alone make a policy the caller's in every
 * area (linkedPolicies). Login checks the MPIN that was set and locks after the mPin attempts of
 * the application data, until the MPIN is reset with a new OTP.
 * Business failures that the app reads from the body come back with HTTP 200 and their statusCode
 * in the envelope; a missing field or a missing session comes back as an HTTP error.
 * Corporate login: the e-mail OTP is the one user/sendOTPViaEmail (policy area) issued
 * (pol_emailOtpsSent); the member is looked up in onb_corporateMembers.
 */
final class OnboardingRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();

    private OnboardingRoutes() {
    }

    static void register(BackendStub s) {
        s.route("GET", "operation/initializeOtp", OnboardingRoutes::initializeOtp);
        s.route("GET", "user/alternateOtp", OnboardingRoutes::alternateOtp);
        s.route("POST", "user/verifyAppUser/{otp}", OnboardingRoutes::verifyAppUser);
        s.route("POST", "user/verifyAppUserAndGetPolicies/{otp}", OnboardingRoutes::verifyOtherMobile);
        s.route("POST", "user/getPolicyDetailsByMobileNumber", OnboardingRoutes::policiesByMobile);
        s.route("POST", "user/updateDobAttempts", OnboardingRoutes::dobAttempt);
        s.route("POST", "user/updateUserDetails", OnboardingRoutes::setMpin);
        s.route("POST", "user/appLogin", OnboardingRoutes::login);
        s.route("POST", "user/forgotNewMPIN", OnboardingRoutes::resetMpin);
        s.route("POST", "user/changeNewMPIN", OnboardingRoutes::changeMpin);
        s.route("POST", "user/switchUser", OnboardingRoutes::switchUser);
        s.route("POST", "user/logout", OnboardingRoutes::logout);
        s.route("GET", "user/getUserFromToken", OnboardingRoutes::userFromToken);
        s.route("POST", "user/checkNewPolicy", OnboardingRoutes::checkNewPolicy);
        s.route("POST", "user/insertNewPolicy", OnboardingRoutes::attachPolicy);
        s.route("POST", "user/createMobileNumberChangeSr", OnboardingRoutes::mobileChangeRequest);
        s.route("POST", "user/verifyOTPEmail", OnboardingRoutes::verifyCorporateEmail);
        s.route("POST", "user/saveReferralDetails", OnboardingRoutes::referral);
        s.route("POST", "user/getPolicyBuyUrl", OnboardingRoutes::policyBuyUrl);
        s.route("POST", "prospect/getApplications", OnboardingRoutes::applications);
        s.route("POST", "prospect/getApplicationDetails", OnboardingRoutes::applicationDetail);
        s.route("GET", "guest/configurationData", r -> Resp.ok(state(r).get("onb_guestConfiguration").deepCopy()));
        s.route("POST", "guest/initiateLead", OnboardingRoutes::initiateLead);
        s.route("POST", "guest/updateEventStatus", OnboardingRoutes::eventStatus);
    }

    // ---- OTP ----

    /** Issues an OTP for the number (also the existing-member number check, which reads data). */
    static Resp initializeOtp(Req r) {
        String mobile = mobileParam(r, r.param("mobile"));
        issueOtp(r, mobile);
        JsonObject data = new JsonObject();
        data.addProperty("mobile", mobile);
        return Resp.ok("OTP has been sent to your mobile number", data);
    }

    /** Sends the number's OTP to the e-mail ID of its person assured instead. */
    static Resp alternateOtp(Req r) {
        String mobile = mobileParam(r, r.param("mobile"));
        String email = "";
        for (JsonObject p : policies(r)) {
            for (JsonElement e : p.getAsJsonArray("PersonsAssured")) {
                JsonObject person = e.getAsJsonObject();
                if (mobile.equals(text(person, "MobileNumber")) && !text(person, "Email").isEmpty()) email = text(person, "Email");
            }
        }
        if (email.isEmpty()) throw fail(404, "No e-mail ID is registered with this mobile number");
        JsonObject otp = obj(r, "onb_otps").getAsJsonObject(mobile);
        if (otp == null || expired(r, otp)) issueOtp(r, mobile);
        JsonObject data = new JsonObject();
        data.addProperty("displayMessage", "OTP has been sent to " + email.replaceAll("(^[^@]{2}|(?!^)\\G)[^@]", "$1*"));
        data.addProperty("isReferral", false);
        data.addProperty("isShowFeedback", false);
        return Resp.ok("OTP has been sent to your registered e-mail ID", data);
    }

    /**
     * Checks the OTP; a known user gets a new key for this device, a new number becomes a user
     * without an MPIN. The number becomes the one the following requests are from.
     */
    static Resp verifyAppUser(Req r) {
        JsonObject in = json(r);
        String mobile = mobileParam(r, text(in, "mobile"));
        checkOtp(r, mobile, r.param("otp"));
        state(r).addProperty("onb_verifiedMobile", mobile);
        JsonObject user = obj(r, "onb_users").getAsJsonObject(mobile);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("id", "USR" + nextId(r));
            user.addProperty("mpin", "");
            user.add("policies", new JsonArray());
            obj(r, "onb_users").add(mobile, user);
        }
        user.addProperty("appId", newKey());
        user.addProperty("newAppId", newKey());
        if (in.has("device")) user.add("device", in.get("device"));
        boolean mpinSet = !text(user, "mpin").isEmpty();

        JsonObject data = new JsonObject();
        data.addProperty("_id", text(user, "id"));
        data.addProperty("appId", text(user, "appId"));
        data.addProperty("newAppId", text(user, "newAppId"));
        data.addProperty("mobile", mobile);
        data.addProperty("mPinStatus", mpinSet ? "created" : "pending");
        data.addProperty("isMpinCreated", mpinSet);
        data.addProperty("securityNumber", 100000 + RANDOM.nextInt(900000));
        data.add("policy", mpinSet ? policyLines(r, user) : new JsonArray());
        data.add("maximusPolicies", new JsonArray());
        data.addProperty("createdAt", LocalDate.now().toString());
        return Resp.ok("Mobile number verified", data);
    }

    /** An existing member proves another number by OTP and gets the policies that number is on (none: an empty list). */
    static Resp verifyOtherMobile(Req r) {
        JsonObject in = json(r);
        String mobile = mobileParam(r, text(in, "mobile"));
        checkOtp(r, mobile, r.param("otp"));
        JsonArray found = new JsonArray();
        for (JsonObject p : policies(r)) {
            if (member(p, mobile) == null) continue;
            JsonObject policy = new JsonObject();
            policy.addProperty("PolicyNumber", text(p, "PolicyNumber"));
            policy.addProperty("PolicyName", text(p, "PolicyName"));
            JsonObject proposer = new JsonObject();
            proposer.addProperty("Name", text(p.getAsJsonObject("ProposerDetails"), "Name"));
            policy.add("ProposerDetails", proposer);
            JsonArray persons = new JsonArray();
            for (JsonElement e : p.getAsJsonArray("PersonsAssured")) {
                JsonObject person = e.getAsJsonObject();
                JsonObject shown = new JsonObject();
                for (String k : new String[]{"Name", "MobileNumber", "DOB", "Gender", "MemberID"}) {
                    shown.addProperty(k, text(person, k));
                }
                shown.addProperty("PolicyNumber", text(p, "PolicyNumber"));
                persons.add(shown);
            }
            policy.add("PersonsAssured", persons);
            found.add(policy);
        }
        JsonObject data = new JsonObject();
        data.addProperty("mobile", mobile);
        // No policy on the number: the app offers the title as a link that raises a mobile-change request.
        data.addProperty("title", found.isEmpty() ? "Request a mobile number change" : "Policies found");
        data.addProperty("message", found.isEmpty() ? "No policy is registered with this mobile number. "
                : "Select the member whose mobile number you want to update");
        data.add("maximusPolicies", found);
        data.add("policy", new JsonArray());
        return Resp.ok("Mobile number verified", data);
    }

    // ---- policies and date of birth ----

    /** The policies the number is on that its account has not linked yet (404 in the body when none). */
    static Resp policiesByMobile(Req r) {
        String mobile = sessionMobile(r);
        JsonArray out = new JsonArray();
        if (mobile != null) {
            for (JsonObject p : policies(r)) {
                if (member(p, mobile) != null && !linked(r, mobile, text(p, "PolicyNumber"))) out.add(p.deepCopy());
            }
        }
        if (out.isEmpty()) throw fail(404, "No policy found for your mobile number");
        return Resp.ok(out);
    }

    /** Counts wrong dates of birth: 451 with the attempts left, 423 once the limit is reached. */
    static Resp dobAttempt(Req r) {
        JsonObject in = json(r);
        if (!in.has("dobStatus")) throw new Resp.Fail(Resp.error(400, "dobStatus is required"));
        String mobile = requireSession(r);
        JsonObject failures = obj(r, "onb_dobFailures");
        int limit = attempts(r, "DOB", 3);
        int count = failures.has(mobile) ? failures.get(mobile).getAsInt() : 0;
        String locked = "You have entered a wrong date of birth " + limit + " times. Please contact customer support.";
        if (count >= limit) throw fail(423, locked);
        if (in.get("dobStatus").getAsBoolean()) {
            failures.remove(mobile);
            return Resp.ok("Date of birth verified", null);
        }
        failures.addProperty(mobile, ++count);
        if (count >= limit) throw fail(423, locked);
        int left = limit - count;
        return Resp.envelope(200, 451, "The date of birth does not match. " + left + (left == 1 ? " attempt" : " attempts") + " left.", null);
    }

    static Resp checkNewPolicy(Req r) {
        r.require("DOB");
        String mobile = requireSession(r);
        JsonArray out = new JsonArray();
        for (JsonObject p : policies(r)) {
            JsonObject m = member(p, mobile);
            if (m != null && r.param("DOB").equals(text(m, "DOB")) && !linked(r, mobile, text(p, "PolicyNumber"))) {
                out.add(p.deepCopy());
            }
        }
        if (out.isEmpty()) throw fail(404, "No new policy was found for this date of birth");
        return Resp.ok(out);
    }

    /**
     * Links a policy whose member has this date of birth and name: to the account when it has an
     * MPIN, otherwise the member's mobile number becomes the verified one (so the policy is then
     * found by it).
     */
    static Resp attachPolicy(Req r) {
        r.require("dob", "policyNumber");
        String mobile = requireSession(r);
        JsonObject p = policy(r, r.param("policyNumber"));
        if (p == null) throw fail(404, "No policy " + r.param("policyNumber") + " was found");
        JsonObject m = null;
        for (JsonElement e : p.getAsJsonArray("PersonsAssured")) {
            JsonObject person = e.getAsJsonObject();
            if (sameDate(r.param("dob"), text(person, "DOB"))
                    && (blank(r.param("name")) || text(person, "Name").equalsIgnoreCase(r.param("name").trim()))) {
                m = person;
            }
        }
        if (m == null) throw fail(400, "The details do not match the policy");
        JsonObject user = obj(r, "onb_users").getAsJsonObject(mobile);
        if (user != null && !text(user, "mpin").isEmpty()) {
            if (!linked(r, mobile, text(p, "PolicyNumber"))) user.getAsJsonArray("policies").add(link(p, m, false));
        } else {
            m.addProperty("MobileNumber", mobile);
        }
        return Resp.ok("Your policy has been linked successfully", null);
    }

    static Resp mobileChangeRequest(Req r) {
        r.require("mobileNumber");
        JsonObject kept = new JsonObject();
        String id = "SR" + nextId(r);
        kept.addProperty("id", id);
        kept.addProperty("masterId", r.param("masterId") == null ? "" : r.param("masterId"));
        kept.addProperty("mobileNumber", r.param("mobileNumber"));
        kept.addProperty("raisedOn", LocalDate.now().toString());
        state(r).getAsJsonArray("onb_mobileChangeRequests").add(kept);
        String message = "Your request to change the mobile number has been raised (" + id + ")";
        JsonObject data = new JsonObject();
        data.addProperty("statusCode", 200);
        data.addProperty("message", message);
        return Resp.ok(message, data);
    }

    // ---- MPIN and sessions ----

    /** Sets the MPIN and links the chosen policies (or the verified corporate e-mail's policy). */
    static Resp setMpin(Req r) {
        JsonObject in = json(r);
        if (blank(text(in, "mPin"))) throw new Resp.Fail(Resp.error(400, "mPin is required"));
        String mobile = requireSession(r);
        JsonObject user = obj(r, "onb_users").getAsJsonObject(mobile);
        if (user == null || blank(text(user, "appId"))) throw new Resp.Fail(Resp.error(401, "Please verify your mobile number first"));
        String pin = decrypt(text(in, "mPin"), text(user, "appId"));
        if (pin == null || !pin.matches("\\d{6}")) throw fail(400, "The MPIN must be 6 digits");

        JsonArray links = new JsonArray();
        if (in.has("b2b") && in.get("b2b").isJsonObject()) {
            String email = text(in.getAsJsonObject("b2b"), "email").trim().toLowerCase(Locale.ROOT);
            JsonObject member = obj(r, "onb_corporateMembers").getAsJsonObject(email);
            if (member == null || !obj(r, "onb_corporateVerified").has(email)) throw fail(400, "Please verify your corporate e-mail ID first");
            JsonObject p = policy(r, text(member, "PolicyNumber"));
            links.add(link(p, memberById(p, text(member, "MemberID")), true));
        } else if (in.has("policy") && in.get("policy").isJsonArray()) {
            for (JsonElement e : in.getAsJsonArray("policy")) {
                JsonObject chosen = e.getAsJsonObject();
                JsonObject p = policy(r, text(chosen, "PolicyNumber"));
                JsonObject m = p == null ? null : memberById(p, text(chosen, "MemberID"));
                if (m == null || !mobile.equals(text(m, "MobileNumber"))) continue;
                links.add(link(p, m, "true".equalsIgnoreCase(text(chosen, "Priority"))));
            }
        }
        if (links.isEmpty()) throw fail(400, "No policy could be linked to your mobile number");
        boolean primary = false;
        for (JsonElement e : links) primary |= "true".equals(text(e.getAsJsonObject(), "Priority"));
        if (!primary) links.get(0).getAsJsonObject().addProperty("Priority", "true");

        user.addProperty("mpin", pin);
        user.add("policies", links);
        obj(r, "onb_mpinFailures").remove(mobile);
        String token = startSession(r, mobile);

        JsonObject first = primaryLink(user);
        JsonObject p = policy(r, text(first, "PolicyNumber"));
        JsonObject m = memberById(p, text(first, "MemberID"));
        JsonObject data = new JsonObject();
        for (String k : new String[]{"MasterID", "lob", "ContractNumber", "VARIANT", "ExpiryDate", "PolicyNumber", "ContractType",
                "CustomerID", "CommencementDate", "PlanName", "PolicyName", "GroupPolicyType"}) {
            data.addProperty(k, text(p, k));
        }
        for (String k : new String[]{"DOB", "Gender", "IsHealthCoach", "MobileNumber", "MemberID"}) data.addProperty(k, text(m, k));
        data.addProperty("UserName", text(m, "Name"));
        data.addProperty("emailId", text(m, "Email"));
        data.addProperty("Priority", "true");
        data.addProperty("token", token);
        return Resp.ok("Your MPIN has been set", data);
    }

    /** Checks the MPIN of the user whose key decrypts the mobile number. */
    static Resp login(Req r) {
        JsonObject in = json(r);
        if (blank(text(in, "mobile")) || blank(text(in, "mPin"))) throw new Resp.Fail(Resp.error(400, "mobile and mPin are required"));
        String mobile = null;
        JsonObject user = null;
        for (String number : obj(r, "onb_users").keySet()) {
            JsonObject u = obj(r, "onb_users").getAsJsonObject(number);
            if (!blank(text(u, "appId")) && number.equals(decrypt(text(in, "mobile"), text(u, "appId")))) {
                mobile = number;
                user = u;
            }
        }
        if (user == null || blank(text(user, "mpin"))) throw fail(404, "We could not find your account. Please register again.");
        JsonObject failures = obj(r, "onb_mpinFailures");
        int limit = attempts(r, "mPin", 5);
        int count = failures.has(mobile) ? failures.get(mobile).getAsInt() : 0;
        String locked = "Your account is locked after " + limit + " wrong MPIN attempts. Reset your MPIN to continue.";
        if (count >= limit) throw fail(423, locked);
        if (!text(user, "mpin").equals(decrypt(text(in, "mPin"), text(user, "appId")))) {
            failures.addProperty(mobile, ++count);
            if (count >= limit) throw fail(423, locked);
            int left = limit - count;
            throw fail(400, "Incorrect MPIN. " + left + (left == 1 ? " attempt" : " attempts") + " left.");
        }
        failures.remove(mobile);
        if (in.has("device")) user.add("device", in.get("device"));

        JsonObject data = new JsonObject();
        data.addProperty("token", startSession(r, mobile));
        data.addProperty("mobile", mobile);
        data.add("policy", policyLines(r, user));
        JsonObject handlers = obj(r, "onb_conditionHandlers");
        String primary = text(primaryLink(user), "PolicyNumber");
        data.add("conditionHandler", (handlers.has(primary) ? handlers.get(primary) : handlers.get("default")).deepCopy());
        return Resp.ok("Login successful", data);
    }

    /** A new MPIN after the number was verified again by OTP; it also lifts an MPIN lock. */
    static Resp resetMpin(Req r) {
        r.require("mPin");
        String mobile = text(state(r), "onb_verifiedMobile");
        JsonObject user = mobile.isEmpty() ? null : obj(r, "onb_users").getAsJsonObject(mobile);
        if (user == null || blank(text(user, "mpin"))) throw new Resp.Fail(Resp.error(401, "Please verify your mobile number first"));
        String pin = decrypt(r.param("mPin"), text(user, "appId"));
        if (pin == null || !pin.matches("\\d{6}")) throw fail(400, "The MPIN must be 6 digits");
        user.addProperty("mpin", pin);
        obj(r, "onb_mpinFailures").remove(mobile);
        return Resp.ok("Your MPIN has been reset", null);
    }

    /** Changes the MPIN of the signed-in user when the current one is right. */
    static Resp changeMpin(Req r) {
        r.require("newMPin", "oldMPin");
        String mobile = tokenMobile(r);
        if (mobile == null) throw new Resp.Fail(Resp.error(401, "Your session has expired. Please log in again."));
        JsonObject user = obj(r, "onb_users").getAsJsonObject(mobile);
        if (!text(user, "mpin").equals(decrypt(r.param("oldMPin"), text(user, "appId")))) throw fail(400, "Your current MPIN is incorrect");
        String pin = decrypt(r.param("newMPin"), text(user, "appId"));
        if (pin == null || !pin.matches("\\d{6}")) throw fail(400, "The MPIN must be 6 digits");
        if (pin.equals(text(user, "mpin"))) throw fail(400, "The new MPIN must differ from the current one");
        user.addProperty("mpin", pin);
        return Resp.ok("Your MPIN has been changed", null);
    }

    /** Another user will register on this device: the session and the verified number end. */
    static Resp switchUser(Req r) {
        String token = token(r);
        if (token != null) obj(r, "onb_sessions").remove(token);
        state(r).addProperty("onb_verifiedMobile", "");
        return Resp.ok("You can now register with another mobile number", null);
    }

    static Resp logout(Req r) {
        String token = token(r);
        if (token == null || !obj(r, "onb_sessions").has(token)) throw new Resp.Fail(Resp.error(401, "Your session has expired. Please log in again."));
        obj(r, "onb_sessions").remove(token);
        return Resp.ok("You have been logged out", null);
    }

    /** The user of the session token (a link's session check); 403 with a body when the token is unknown or its session ended. */
    static Resp userFromToken(Req r) {
        String mobile = tokenMobile(r);
        if (mobile == null) throw new Resp.Fail(Resp.error(403, "Your session has expired. Please log in again."));
        JsonObject user = obj(r, "onb_users").getAsJsonObject(mobile);
        JsonObject data = new JsonObject();
        data.addProperty("id", text(user, "id"));
        data.addProperty("mobile", mobile);
        data.add("policy", policyLines(r, user));
        return Resp.ok(data);
    }

    // ---- corporate, guests and applicants ----

    /** Checks the e-mail OTP, then finds the work e-mail's corporate policy (404 in the body if none). */
    static Resp verifyCorporateEmail(Req r) {
        JsonObject in = json(r);
        if (blank(text(in, "email")) || blank(text(in, "otp"))) throw new Resp.Fail(Resp.error(400, "email and otp are required"));
        String email = text(in, "email").trim().toLowerCase(Locale.ROOT);
        JsonObject sent = obj(r, "pol_emailOtpsSent");
        if (!sent.has(email)) throw fail(400, "Please request an OTP for this e-mail ID first");
        if (!text(sent, email).equals(text(in, "otp").trim())) throw fail(400, "The OTP you entered is incorrect");
        sent.remove(email);
        JsonObject member = obj(r, "onb_corporateMembers").getAsJsonObject(email);
        if (member == null) throw fail(404, "We could not find a corporate policy for " + text(in, "email").trim());
        String mobile = sessionMobile(r);
        obj(r, "onb_corporateVerified").addProperty(email, mobile == null ? "" : mobile);
        String message = "Your corporate e-mail ID is verified. Set an MPIN to continue.";
        String signedIn = tokenMobile(r);
        if (signedIn != null) {
            JsonObject user = obj(r, "onb_users").getAsJsonObject(signedIn);
            JsonObject p = policy(r, text(member, "PolicyNumber"));
            if (!linked(r, signedIn, text(p, "PolicyNumber"))) {
                user.getAsJsonArray("policies").add(link(p, memberById(p, text(member, "MemberID")), false));
            }
            message = "Your corporate policy has been linked to your account";
        }
        JsonObject data = new JsonObject();
        data.addProperty("Policy", text(member, "PolicyNumber"));
        return Resp.ok(message, data);
    }

    static Resp applications(Req r) {
        String mobile = sessionMobile(r);
        JsonArray details = new JsonArray();
        JsonObject all = obj(r, "onb_applications");
        if (mobile != null && all.has(mobile)) {
            for (JsonElement e : all.getAsJsonArray(mobile)) {
                JsonObject shown = e.getAsJsonObject().deepCopy();
                shown.remove("history");
                details.add(shown);
            }
        }
        JsonObject prospect = obj(r, "onb_prospect");
        JsonObject data = new JsonObject();
        data.add("details", details);
        data.add("conditionHandler", prospect.get("conditionHandler").deepCopy());
        data.add("rulesEncryptedValue", prospect.get("rulesEncryptedValue"));
        return Resp.ok(details.isEmpty() ? "No application found" : "Success", data);
    }

    static Resp applicationDetail(Req r) {
        r.require("applicationNumber");
        String mobile = sessionMobile(r);
        JsonObject all = obj(r, "onb_applications");
        if (mobile != null && all.has(mobile)) {
            for (JsonElement e : all.getAsJsonArray(mobile)) {
                JsonObject a = e.getAsJsonObject();
                if (r.param("applicationNumber").equals(text(a, "applicationNumber"))) {
                    JsonObject data = new JsonObject();
                    data.add("details", a.get("history").deepCopy());
                    return Resp.ok(data);
                }
            }
        }
        throw fail(404, "No application " + r.param("applicationNumber") + " was found");
    }

    static Resp initiateLead(Req r) {
        String mobile = sessionMobile(r);
        String id = "LEAD" + nextId(r);
        JsonObject lead = new JsonObject();
        lead.addProperty("referenceId", id);
        lead.addProperty("mobile", mobile == null ? "" : mobile);
        lead.addProperty("createdOn", LocalDate.now().toString());
        state(r).getAsJsonArray("onb_leads").add(lead);
        return Resp.ok("Lead created", id);
    }

    static Resp eventStatus(Req r) {
        JsonObject in = json(r);
        if (blank(text(in, "referenceId")) || blank(text(in, "eventId"))) throw new Resp.Fail(Resp.error(400, "referenceId and eventId are required"));
        boolean known = false;
        for (JsonElement e : state(r).getAsJsonArray("onb_leads")) known |= text(in, "referenceId").equals(text(e.getAsJsonObject(), "referenceId"));
        if (!known) throw fail(404, "No lead " + text(in, "referenceId") + " was found");
        JsonObject event = new JsonObject();
        event.addProperty("referenceId", text(in, "referenceId"));
        event.addProperty("eventId", text(in, "eventId"));
        event.addProperty("on", LocalDate.now().toString());
        state(r).getAsJsonArray("onb_events").add(event);
        return Resp.ok("Event updated", "");
    }

    static Resp referral(Req r) {
        JsonObject kept = new JsonObject();
        for (String k : new String[]{"referralUrl", "referralClickTime", "appInstallTime", "utmSource"}) {
            kept.addProperty(k, r.param(k) == null ? "" : r.param(k));
        }
        String mobile = sessionMobile(r);
        kept.addProperty("mobile", mobile == null ? "" : mobile);
        state(r).getAsJsonArray("onb_referrals").add(kept);
        return Resp.ok("Referral details saved", null);
    }

    /** The page a plan is bought on, for the (encrypted) mobile number, as a new lead. */
    static Resp policyBuyUrl(Req r) {
        JsonObject in = json(r);
        if (blank(text(in, "mobileNumber"))) throw new Resp.Fail(Resp.error(400, "mobileNumber is required"));
        String id = "LEAD" + nextId(r);
        JsonObject lead = new JsonObject();
        lead.addProperty("referenceId", id);
        String mobile = sessionMobile(r);
        lead.addProperty("mobile", mobile == null ? "" : mobile);
        lead.addProperty("createdOn", LocalDate.now().toString());
        state(r).getAsJsonArray("onb_leads").add(lead);
        return Resp.ok("Success", text(state(r), "onb_policyBuyPage") + id);
    }

    // ---- helpers ----

    private static JsonObject state(Req r) {
        return r.stub.state;
    }

    private static JsonObject obj(Req r, String key) {
        if (!state(r).has(key) || !state(r).get(key).isJsonObject()) state(r).add(key, new JsonObject());
        return state(r).getAsJsonObject(key);
    }

    private static String text(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return "";
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    private static JsonObject json(Req r) {
        JsonElement e = r.body.length == 0 ? null : r.json();
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** A failure the app reads from the body: HTTP 200 with this statusCode. */
    private static Resp.Fail fail(int statusCode, String message) {
        return new Resp.Fail(Resp.envelope(200, statusCode, message, null));
    }

    private static int nextId(Req r) {
        int id = state(r).get("onb_nextId").getAsInt();
        state(r).addProperty("onb_nextId", id + 1);
        return id;
    }

    private static String mobileParam(Req r, String mobile) {
        if (blank(mobile)) throw new Resp.Fail(Resp.error(400, "mobile is required"));
        if (!mobile.trim().matches("\\d{10}")) throw new Resp.Fail(Resp.error(400, "Please enter a valid 10 digit mobile number"));
        return mobile.trim();
    }

    private static void issueOtp(Req r, String mobile) {
        JsonObject otp = new JsonObject();
        otp.addProperty("otp", String.format("%06d", RANDOM.nextInt(1_000_000)));
        otp.addProperty("issuedAt", System.currentTimeMillis());
        otp.addProperty("wrongAttempts", 0);
        obj(r, "onb_otps").add(mobile, otp);
    }

    private static boolean expired(Req r, JsonObject otp) {
        long validity = state(r).get("onb_otpValiditySeconds").getAsLong() * 1000;
        return System.currentTimeMillis() - otp.get("issuedAt").getAsLong() > validity;
    }

    /** The OTP issued for the number, used once; wrong tries count and void it at the limit. */
    private static void checkOtp(Req r, String mobile, String entered) {
        JsonObject otps = obj(r, "onb_otps");
        JsonObject otp = otps.getAsJsonObject(mobile);
        if (otp == null) throw fail(400, "Please request an OTP first");
        if (expired(r, otp)) {
            otps.remove(mobile);
            throw fail(400, "The OTP has expired. Please request a new OTP.");
        }
        if (!text(otp, "otp").equals(entered == null ? "" : entered.trim())) {
            int wrong = otp.get("wrongAttempts").getAsInt() + 1;
            otp.addProperty("wrongAttempts", wrong);
            if (wrong >= state(r).get("onb_otpMaxWrongAttempts").getAsInt()) {
                otps.remove(mobile);
                throw fail(400, "Too many wrong attempts. Please request a new OTP.");
            }
            throw fail(400, "The OTP you entered is incorrect");
        }
        otps.remove(mobile);
    }

    private static String newKey() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    /** AES/ECB/PKCS5Padding of Base64 text with the app's key (32 bytes as is, else its SHA-256); null if it fails. */
    static String decrypt(String base64, String key) {
        if (blank(base64) || blank(key)) return null;
        try {
            byte[] k = key.getBytes(StandardCharsets.UTF_8);
            if (k.length != 32) k = MessageDigest.getInstance("SHA-256").digest(k);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(k, "AES"));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static String token(Req r) {
        String auth = r.header("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) return null;
        String token = auth.substring(7).trim();
        return token.isEmpty() ? null : token;
    }

    /** The signed-in user's number, from the session token; null without a live session. */
    static String tokenMobile(Req r) {
        String token = token(r);
        return token != null && obj(r, "onb_sessions").has(token) ? text(obj(r, "onb_sessions"), token) : null;
    }

    /** Whom the request is from: the session's number, else the number last verified by OTP. */
    static String sessionMobile(Req r) {
        String mobile = tokenMobile(r);
        if (mobile != null) return mobile;
        String verified = text(state(r), "onb_verifiedMobile");
        return verified.isEmpty() ? null : verified;
    }

    private static String requireSession(Req r) {
        String mobile = sessionMobile(r);
        if (mobile == null) throw new Resp.Fail(Resp.error(401, "Please verify your mobile number first"));
        return mobile;
    }

    private static String startSession(Req r, String mobile) {
        String token = "onb-" + newKey();
        obj(r, "onb_sessions").addProperty(token, mobile);
        return token;
    }

    private static int attempts(Req r, String type, int fallback) {
        JsonObject app = state(r).getAsJsonObject("applicationData");
        if (app != null && app.has("attempts")) {
            for (JsonElement e : app.getAsJsonArray("attempts")) {
                if (type.equals(text(e.getAsJsonObject(), "type"))) return e.getAsJsonObject().get("attempts").getAsInt();
            }
        }
        return fallback;
    }

    private static java.util.List<JsonObject> policies(Req r) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : state(r).getAsJsonArray("onb_policies")) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject policy(Req r, String number) {
        for (JsonObject p : policies(r)) {
            if (text(p, "PolicyNumber").equals(number)) return p;
        }
        return null;
    }

    /** The person assured with this mobile number, or null. */
    private static JsonObject member(JsonObject policy, String mobile) {
        for (JsonElement e : policy.getAsJsonArray("PersonsAssured")) {
            if (mobile.equals(text(e.getAsJsonObject(), "MobileNumber"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject memberById(JsonObject policy, String memberId) {
        if (policy == null) return null;
        for (JsonElement e : policy.getAsJsonArray("PersonsAssured")) {
            if (memberId.equals(text(e.getAsJsonObject(), "MemberID"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static boolean sameDate(String entered, String dob) {
        if (blank(entered)) return false;
        String e = entered.trim();
        if (e.matches("\\d{2}-\\d{2}-\\d{4}")) e = e.substring(6) + "-" + e.substring(3, 5) + "-" + e.substring(0, 2);
        return e.equals(dob);
    }

    /** Whether the number's account (with an MPIN) has linked the policy. */
    private static boolean linked(Req r, String mobile, String policyNumber) {
        return linkedPolicies(r, mobile).contains(policyNumber);
    }

    /**
     * The policies that are the caller's: the numbers of the policies that the account of the
     * session's number (with an MPIN) links, in the account's order. Every area answers "which
     * policies are mine" from this; none without a session.
     */
    static java.util.List<String> linkedPolicies(Req r) {
        return linkedPolicies(r, tokenMobile(r));
    }

    private static java.util.List<String> linkedPolicies(Req r, String mobile) {
        java.util.List<String> out = new java.util.ArrayList<>();
        JsonObject user = mobile == null ? null : obj(r, "onb_users").getAsJsonObject(mobile);
        if (user == null || blank(text(user, "mpin"))) return out;
        for (JsonElement e : user.getAsJsonArray("policies")) out.add(text(e.getAsJsonObject(), "PolicyNumber"));
        return out;
    }

    /**
     * Removes the policy from the signed-in account only (other accounts that link it keep it);
     * when it was the primary one, the account's first remaining policy becomes primary.
     */
    static void unlink(Req r, String policyNumber) {
        JsonObject user = obj(r, "onb_users").getAsJsonObject(tokenMobile(r));
        JsonArray links = user.getAsJsonArray("policies");
        boolean primary = false;
        for (int i = links.size() - 1; i >= 0; i--) {
            JsonObject l = links.get(i).getAsJsonObject();
            if (policyNumber.equals(text(l, "PolicyNumber"))) {
                primary |= "true".equals(text(l, "Priority"));
                links.remove(i);
            }
        }
        if (primary && !links.isEmpty()) links.get(0).getAsJsonObject().addProperty("Priority", "true");
    }

    private static JsonObject link(JsonObject policy, JsonObject member, boolean primary) {
        JsonObject l = new JsonObject();
        l.addProperty("PolicyNumber", text(policy, "PolicyNumber"));
        l.addProperty("MemberID", text(member, "MemberID"));
        l.addProperty("Priority", primary ? "true" : "false");
        return l;
    }

    private static JsonObject primaryLink(JsonObject user) {
        JsonArray links = user.getAsJsonArray("policies");
        for (JsonElement e : links) {
            if ("true".equals(text(e.getAsJsonObject(), "Priority"))) return e.getAsJsonObject();
        }
        return links.get(0).getAsJsonObject();
    }

    /** The account's linked policies as the app's PolicyDetailUpdateUser, the primary one first. */
    private static JsonArray policyLines(Req r, JsonObject user) {
        JsonArray out = new JsonArray();
        JsonObject first = primaryLink(user);
        java.util.List<JsonObject> links = new java.util.ArrayList<>();
        links.add(first);
        for (JsonElement e : user.getAsJsonArray("policies")) {
            if (e.getAsJsonObject() != first) links.add(e.getAsJsonObject());
        }
        for (JsonObject l : links) {
            JsonObject p = policy(r, text(l, "PolicyNumber"));
            JsonObject m = memberById(p, text(l, "MemberID"));
            if (m == null) continue;
            JsonObject line = new JsonObject();
            for (String k : new String[]{"PolicyNumber", "PlanName", "PolicyName", "CommencementDate", "CustomerID", "ExpiryDate", "lob",
                    "VARIANT", "MasterID", "ContractNumber", "ContractType", "GroupPolicyType", "CorporateName", "PlanId"}) {
                line.addProperty(k, text(p, k));
            }
            for (String k : new String[]{"DOB", "Gender", "MobileNumber", "MemberID", "IsHealthCoach"}) line.addProperty(k, text(m, k));
            line.addProperty("UserName", text(m, "Name"));
            line.addProperty("Email", text(m, "Email"));
            line.addProperty("Priority", text(l, "Priority"));
            out.add(line);
        }
        return out;
    }
}
