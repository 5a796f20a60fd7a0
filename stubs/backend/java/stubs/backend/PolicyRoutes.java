// Stand-in for the insurer's backend: the endpoints of policy and claims.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.regex.Pattern;

/**
 * E-cards: the policies that the signed-in user's account links (onb_users.(mobile).policies,
 * OnboardingRoutes.linkedPolicies), each as its card (pol_policies, one per policy, the same for
 * every account that links it), and the members of each (taken from the policy detail), a
 * save-to-wallet token, and detaching a policy (removed from the caller's account only; other
 * accounts that link it keep it). Claims and every policy request answer from the caller's linked
 * policies only.
 * Policy detail (pol_policyDetails), renewal check, benefit page, policy kit and tax receipt as
 * Base64 PDFs, nominee relations and endorsement document types.
 * Endorsements: an e-mail change needs the OTP this stand-in issued for that e-mail (one per send)
 * to have been verified; e-mail, address and nominee changes are applied to the policy detail at
 * once, changes with a document are kept as requests under review; all are kept in
 * pol_endorsements. Profile edits (pol_profileEdits) and mobile-change requests are kept too.
 * Plans on sale by category ("0": all). Claims (pol_claims): the list, one claim, its status
 * timeline and its letter (a Base64 PDF, only once the claim allows it); the claim submission and
 * gate-keeper pages come from seed data.
 */
final class PolicyRoutes {

    private static final Pattern EMAIL = Pattern.compile("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");
    private static final Pattern PINCODE = Pattern.compile("[1-9][0-9]{5}");
    private static final SecureRandom RANDOM = new SecureRandom();

    private PolicyRoutes() {
    }

    static void register(BackendStub s) {
        s.route("POST", "user/getAllPolicies", PolicyRoutes::allPolicies);
        s.route("GET", "user/getPolicyDetailsForAllMembers", PolicyRoutes::allMembers);
        s.route("POST", "user/addToWallet", PolicyRoutes::walletToken);
        s.route("POST", "user/detachPolicy", PolicyRoutes::detach);
        s.route("POST", "user/getPolicyDetailsByPolicyNumber", PolicyRoutes::policyDetail);
        s.route("POST", "user/checkPolicyRenewal", PolicyRoutes::renewal);
        s.route("POST", "user/getPolicyDocument", PolicyRoutes::document);
        s.route("POST", "user/getBenifitDetails", PolicyRoutes::benefits);
        s.route("GET", "user/NFTRDocumentList", PolicyRoutes::documentTypes);
        s.route("GET", "user/getRelationshipList", PolicyRoutes::relations);
        s.route("POST", "user/editUserProfile", PolicyRoutes::editProfile);
        s.route("POST", "user/editUserProfileB2O", PolicyRoutes::editProfile);
        s.route("POST", "user/getCityfromPincode", PolicyRoutes::cityFromPincode);
        s.route("POST", "user/sendOTPViaEmail", PolicyRoutes::sendEmailOtp);
        s.route("POST", "user/verifyOTPEmailNew", PolicyRoutes::verifyEmailOtp);
        s.route("POST", "user/endorsement", PolicyRoutes::endorsement);
        s.route("POST", "user/endorsementNFTR", PolicyRoutes::endorsementWithDocument);
        s.route("POST", "user/endorseMemberMobile", PolicyRoutes::endorseMobile);
        s.route("GET", "guest/getPlanDetails/{categoryId}", PolicyRoutes::plans);
        s.route("POST", "claim/claimListNew", PolicyRoutes::claimList);
        s.route("GET", "claim/getClaimDetail", PolicyRoutes::claimTimeline);
        s.route("POST", "claim/getClaimDetailNew", PolicyRoutes::claimDetail);
        s.route("POST", "user/EncryptPolicyAndDob", PolicyRoutes::claimPage);
        s.route("POST", "user/gateKeeperBenefit", PolicyRoutes::gateKeeper);
    }

    // ---- e-cards and policies ----

    static Resp allPolicies(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject p : attached(r)) out.add(p.deepCopy());
        JsonObject data = new JsonObject();
        data.add("policy", out);
        data.add("isWalletButtonAvailable", state(r).get("pol_walletAvailable"));
        return Resp.ok(data);
    }

    /** The members insured under the policy, from its detail, with the contract's start date. */
    static Resp allMembers(Req r) {
        r.require("PolicyNumber");
        JsonObject detail = detail(r, r.param("PolicyNumber"));
        JsonObject contract = detail.getAsJsonObject("CONTRACTS").getAsJsonObject("Contract");
        JsonArray out = new JsonArray();
        for (JsonElement e : detail.getAsJsonObject("MEMBERS").getAsJsonArray("Member")) {
            JsonObject m = e.getAsJsonObject();
            if (!"Active".equals(text(m, "MEMBER_STATUS"))) continue;
            JsonObject d = new JsonObject();
            d.addProperty("name", text(m, "MEMBER_NAME"));
            d.addProperty("memberID", text(m, "MEMBER_ID"));
            d.addProperty("relation", text(m, "RELATION"));
            d.addProperty("dob", text(m, "MEMBER_DATE_OF_BIRTH"));
            d.addProperty("gender", text(m, "GENDER"));
            d.addProperty("commencementDate", text(contract, "EFFECTIVE_DATE_OF_CONTRACT"));
            d.addProperty("lob", text(detail, "lob"));
            d.addProperty("CORPORATE_POLICY_NO", text(contract, "CORPORATE_POLICY_NO"));
            out.add(d);
        }
        return Resp.ok(out);
    }

    /** A pass for the wallet, as an unsigned JWT of the card's fields; the pass is kept. */
    static Resp walletToken(Req r) {
        JsonObject in = r.jsonObject();
        requireJson(in, "policyNumber", "policyName", "name");
        if (!Boolean.TRUE.equals(bool(state(r), "pol_walletAvailable"))) {
            throw new Resp.Fail(Resp.error(400, "Saving to the wallet is not available for this policy"));
        }
        JsonObject header = new JsonObject();
        header.addProperty("alg", "none");
        header.addProperty("typ", "JWT");
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", "app1.healthinsurer.example");
        claims.addProperty("typ", "savetowallet");
        claims.add("payload", in.deepCopy());
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String token = b64.encodeToString(header.toString().getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
        state(r).getAsJsonArray("pol_walletPasses").add(in.deepCopy());
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        return Resp.ok(data);
    }

    static Resp detach(Req r) {
        JsonObject in = r.jsonObject();
        requireJson(in, "policy");
        String number = in.get("policy").getAsString();
        JsonObject policy = linkedCard(r, number);
        if (policy == null) throw new Resp.Fail(Resp.error(404, "Policy " + number + " is not linked to your account"));
        if (!Boolean.TRUE.equals(bool(policy, "isDetachmentAllowed"))) {
            throw new Resp.Fail(Resp.error(400, "This policy cannot be removed from the app"));
        }
        if (attached(r).size() == 1) throw new Resp.Fail(Resp.error(400, "This is the only policy on your account, so it cannot be removed from the app"));
        OnboardingRoutes.unlink(r, number);
        return Resp.ok("Policy " + number + " has been removed from the app", new JsonObject());
    }

    static Resp policyDetail(Req r) {
        r.require("policyNumber");
        JsonObject detail = detail(r, r.param("policyNumber")).deepCopy();
        detail.addProperty("serverDate", LocalDate.now().toString());
        JsonObject primary = detail.getAsJsonObject("primaryDetails");
        if (primary != null && !primary.has("rulesEncryptedValue")) {
            primary.addProperty("rulesEncryptedValue", "?rules=" + reference(text(primary, "PolicyNumber") + "|" + text(primary, "MemberID")));
        }
        return Resp.ok(detail);
    }

    static Resp renewal(Req r) {
        JsonObject in = r.jsonObject();
        requireJson(in, "policyNumber");
        JsonObject policy = policy(r, in.get("policyNumber").getAsString());
        JsonObject data = new JsonObject();
        boolean due = "Y".equalsIgnoreCase(text(policy, "RenewalFlag"));
        data.addProperty("renewFlag", due ? "Y" : "N");
        if (due) {
            String url = state(r).get("pol_renewalPage").getAsString() + text(policy, "PolicyNumber");
            data.addProperty("TinyURL", url);
            data.addProperty("longURL", url);
            data.addProperty("renewalMessage", "Your policy expires on " + text(policy, "ExpiryDate") + ". Renew it to stay covered.");
        } else {
            data.addProperty("renewalMessage", "This policy is not due for renewal");
        }
        return Resp.ok(data);
    }

    /**
     * Form (documentType 0: policy kit, otherwise the tax receipt, of policyNumber) or JSON
     * (documentType 2: the letter of the claim claimNumber).
     */
    static Resp document(Req r) {
        JsonObject in = r.params.isEmpty() ? r.jsonObject() : null;
        String type = in != null ? text(in, "documentType") : r.param("documentType");
        if (type == null || type.isEmpty()) throw new Resp.Fail(Resp.error(400, "documentType is required"));
        JsonObject data = new JsonObject();
        if (in != null && "2".equals(type)) {
            requireJson(in, "claimNumber");
            JsonObject claim = claims(r).stream().filter(c -> text(in, "claimNumber").equals(text(c, "claimNumber"))).findFirst()
                    .orElseThrow(() -> new Resp.Fail(Resp.error(404, "Claim not found")));
            if (!Boolean.TRUE.equals(bool(claim, "isDownloadAvailable"))) {
                throw new Resp.Fail(Resp.error(400, "The claim letter is not available yet"));
            }
            data.addProperty("fileName", "ClaimLetter_" + text(claim, "claimNumber") + ".pdf");
            data.addProperty("encoding", Base64.getEncoder().encodeToString(pdf(List.of(
                    "Claim settlement letter",
                    "Claim " + text(claim, "claimId") + " (" + text(claim, "claimType") + ")",
                    "Member: " + text(claim, "memberName"),
                    "Claimed amount: " + text(claim, "claimedAmount"),
                    "Approved amount: " + text(claim, "approvedAmount"),
                    "Status: " + text(claim, "status") + " on " + text(claim, "statusChangedDateTime")))));
            return Resp.ok(data);
        }
        String number = in != null ? text(in, "policyNumber") : r.param("policyNumber");
        if (number == null || number.isEmpty()) throw new Resp.Fail(Resp.error(400, "policyNumber is required"));
        JsonObject policy = policy(r, number);
        boolean kit = "0".equals(type);
        String title = kit ? "Policy kit" : "Premium receipt for tax";
        data.addProperty("fileName", (kit ? "PolicyKit_" : "TaxReceipt_") + number + ".pdf");
        data.addProperty("encoding", Base64.getEncoder().encodeToString(pdf(List.of(
                title,
                text(policy, "PolicyName") + " - policy " + number,
                "Policy holder: " + text(policy, "UserName"),
                "Sum insured: " + text(policy, "sumInsured"),
                "Valid from " + text(policy, "CommencementDate") + " to " + text(policy, "ExpiryDate")))));
        return Resp.ok(data);
    }

    static Resp benefits(Req r) {
        r.require("COINumber");
        JsonObject policy = policy(r, r.param("COINumber"));
        JsonObject data = new JsonObject();
        data.addProperty("benefitDetailsLink", state(r).get("pol_benefitPage").getAsString() + text(policy, "PolicyNumber"));
        data.addProperty("title", text(policy, "PolicyName") + " benefits");
        return Resp.ok(data);
    }

    static Resp documentTypes(Req r) {
        JsonObject data = new JsonObject();
        data.add("newDocumentArr", state(r).get("pol_documentTypes").deepCopy());
        return Resp.ok(data);
    }

    static Resp relations(Req r) {
        JsonObject data = new JsonObject();
        data.add("relationValues", state(r).get("pol_relations").deepCopy());
        return Resp.ok(data);
    }

    /** The policy detail edit (contractNumber and the changed fields: email, nomineeName, nomineeRelation). */
    static Resp editProfile(Req r) {
        r.require("contractNumber");
        JsonObject detail = detail(r, r.param("contractNumber"));
        String email = r.param("email");
        if (email != null && !email.isEmpty() && !EMAIL.matcher(email).matches()) {
            throw new Resp.Fail(Resp.error(400, "Please enter a valid e-mail ID"));
        }
        if (email != null && !email.isEmpty()) detail.addProperty("CUST_EMAIL", email);
        JsonObject nominator = firstActiveMember(detail);
        if (r.param("nomineeName") != null && !r.param("nomineeName").isBlank()) nominator.addProperty("NOMINATION_NAME", r.param("nomineeName"));
        if (r.param("nomineeRelation") != null && !r.param("nomineeRelation").isBlank()) nominator.addProperty("NOMINATION_RELATION", r.param("nomineeRelation"));
        JsonObject kept = new JsonObject();
        r.params.forEach(kept::addProperty);
        kept.addProperty("on", LocalDate.now().toString());
        state(r).getAsJsonArray("pol_profileEdits").add(kept);
        return Resp.ok("Your details have been updated", null);
    }

    static Resp cityFromPincode(Req r) {
        JsonObject in = r.jsonObject();
        requireJson(in, "pincode");
        String pincode = text(in, "pincode");
        JsonObject known = state(r).getAsJsonObject("pol_pincodes").getAsJsonObject(pincode);
        if (!PINCODE.matcher(pincode).matches() || known == null) {
            return Resp.envelope(200, 404, "We could not find this pincode. Please check it or enter the city and state yourself.", null);
        }
        JsonObject data = known.deepCopy();
        data.addProperty("pinCode", pincode);
        data.addProperty("partnerId", "");
        data.addProperty("categoryId", "");
        data.addProperty("isServiceable", "Y");
        return Resp.ok(data);
    }

    // ---- endorsements ----

    /** Issues a new 6-digit OTP for this e-mail and keeps it. */
    static Resp sendEmailOtp(Req r) {
        JsonObject in = r.jsonObject();
        requireJson(in, "email");
        String email = text(in, "email").trim();
        if (!EMAIL.matcher(email).matches()) throw new Resp.Fail(Resp.error(400, "Please enter a valid e-mail ID"));
        state(r).getAsJsonObject("pol_emailOtpsSent").addProperty(email.toLowerCase(), String.format("%06d", RANDOM.nextInt(1_000_000)));
        return Resp.ok("OTP has been sent to " + email, null);
    }

    static Resp verifyEmailOtp(Req r) {
        JsonObject in = r.jsonObject();
        requireJson(in, "email", "otp");
        String email = text(in, "email").trim().toLowerCase();
        JsonObject sent = state(r).getAsJsonObject("pol_emailOtpsSent");
        // A wrong or unrequested OTP is a business failure: HTTP 200 with the status in the body,
        // as ProfilePresenter.verifyOtpEmail reads it (the view clears the OTP typed).
        if (!sent.has(email)) return Resp.envelope(200, 400, "Please request an OTP for this e-mail ID first", null);
        if (!sent.get(email).getAsString().equals(text(in, "otp").trim())) {
            return Resp.envelope(200, 400, "The OTP you entered is incorrect", null);
        }
        sent.remove(email);
        state(r).getAsJsonObject("pol_verifiedEmails").addProperty(email, LocalDate.now().toString());
        JsonObject data = new JsonObject();
        data.addProperty("email", text(in, "email").trim());
        data.addProperty("isVerified", true);
        return Resp.ok("Your e-mail ID has been verified", data);
    }

    /**
     * Contact and nominee changes (EC1: ESC3 e-mail, ESC5 address; EC2: ESC1 nominee name, ESC2
     * nominee relation id). Every change is checked before any is applied.
     */
    static Resp endorsement(Req r) {
        JsonObject in = r.jsonObject();
        requireJson(in, "policyNumber", "endorsementCategory");
        JsonObject detail = detail(r, text(in, "policyNumber"));
        JsonArray changes = in.has("endorsements") && in.get("endorsements").isJsonArray() ? in.getAsJsonArray("endorsements") : new JsonArray();
        if (changes.isEmpty()) throw new Resp.Fail(Resp.error(400, "endorsements is required"));
        List<Runnable> apply = new ArrayList<>();
        JsonObject nominator = firstActiveMember(detail);
        for (JsonElement e : changes) {
            JsonObject c = e.getAsJsonObject();
            String sub = text(c, "endorsementSubCategory");
            JsonElement value = c.get("newValue");
            switch (sub == null ? "" : sub) {
                case "ESC3" -> {
                    String email = value == null || value.isJsonNull() ? "" : value.getAsString().trim();
                    if (!EMAIL.matcher(email).matches()) throw new Resp.Fail(Resp.error(400, "Please enter a valid e-mail ID"));
                    if (!state(r).getAsJsonObject("pol_verifiedEmails").has(email.toLowerCase())) {
                        throw new Resp.Fail(Resp.error(400, "Please verify the new e-mail ID with the OTP first"));
                    }
                    apply.add(() -> {
                        detail.addProperty("CUST_EMAIL", email);
                        nominator.addProperty("CUST_EMAIL", email);
                        state(r).getAsJsonObject("pol_verifiedEmails").remove(email.toLowerCase());
                    });
                }
                case "ESC5" -> {
                    if (value == null || !value.isJsonObject()) throw new Resp.Fail(Resp.error(400, "The new address is required"));
                    JsonObject a = value.getAsJsonObject();
                    for (String k : new String[]{"ADDRESS_1", "ADDRESS_CITY", "ADDRESS_STATE"}) {
                        if (text(a, k) == null || text(a, k).isBlank()) throw new Resp.Fail(Resp.error(400, k + " is required"));
                    }
                    if (text(a, "ADDRESS_PIN_CODE") == null || !PINCODE.matcher(text(a, "ADDRESS_PIN_CODE")).matches()) {
                        throw new Resp.Fail(Resp.error(400, "Please enter correct pincode"));
                    }
                    apply.add(() -> {
                        detail.addProperty("CURRENT_ADDRESS_1", text(a, "ADDRESS_1"));
                        detail.addProperty("CURRENT_ADDRESS_2", text(a, "ADDRESS_2") == null ? "" : text(a, "ADDRESS_2"));
                        detail.addProperty("CURRENT_ADDRESS_CITY", text(a, "ADDRESS_CITY"));
                        detail.addProperty("CURRENT_ADDRESS_STATE", text(a, "ADDRESS_STATE"));
                        detail.addProperty("CURRENT_ADDRESS_PIN_CODE", text(a, "ADDRESS_PIN_CODE"));
                    });
                }
                case "ESC1" -> {
                    String name = value == null || value.isJsonNull() ? "" : value.getAsString().trim();
                    if (name.isEmpty()) throw new Resp.Fail(Resp.error(400, "Please enter Nominee"));
                    apply.add(() -> nominator.addProperty("NOMINATION_NAME", name));
                }
                case "ESC2" -> {
                    String id = value == null || value.isJsonNull() ? "" : value.getAsString();
                    String relation = null;
                    for (JsonElement rel : state(r).getAsJsonArray("pol_relations")) {
                        if (id.equals(text(rel.getAsJsonObject(), "relationshipId"))) relation = text(rel.getAsJsonObject(), "relationshipValue");
                    }
                    if (relation == null) throw new Resp.Fail(Resp.error(400, "Please select the nominee's relationship"));
                    String chosen = relation;
                    apply.add(() -> nominator.addProperty("NOMINATION_RELATION", chosen));
                }
                default -> throw new Resp.Fail(Resp.error(400, "This change cannot be made here: " + sub));
            }
        }
        apply.forEach(Runnable::run);
        String id = "END" + nextId(r);
        JsonObject kept = in.deepCopy();
        kept.addProperty("id", id);
        kept.addProperty("status", "Completed");
        kept.addProperty("raisedOn", LocalDate.now().toString());
        state(r).getAsJsonArray("pol_endorsements").add(kept);
        return Resp.ok("Your details have been updated. Reference " + id + ".", null);
    }

    /** A change that needs a document (name, date of birth, relation): kept as a request under review. */
    static Resp endorsementWithDocument(Req r) {
        r.require("memberId", "policyNumber", "endorsementType", "endorsementField");
        policy(r, r.param("policyNumber"));
        boolean needsDocument = !"1".equals(r.param("endorsementType"));
        Req.Part file = r.files.get("files");
        if (needsDocument) {
            r.require("documentId");
            if (file == null || file.data().length == 0) throw new Resp.Fail(Resp.error(400, "Please attach document."));
        }
        String id = "END" + nextId(r);
        JsonObject kept = new JsonObject();
        kept.addProperty("id", id);
        r.params.forEach(kept::addProperty);
        if (file != null) {
            kept.addProperty("fileName", file.filename());
            kept.addProperty("fileSize", file.data().length);
        }
        kept.addProperty("status", "Under review");
        kept.addProperty("raisedOn", LocalDate.now().toString());
        state(r).getAsJsonArray("pol_endorsements").add(kept);
        return Resp.ok("Your request " + id + " has been raised. We will update your details once the document is checked.", null);
    }

    /** A request to change the mobile number; its data comes encrypted and is kept as sent. */
    static Resp endorseMobile(Req r) {
        JsonObject in = r.jsonObject();
        requireJson(in, "data");
        JsonObject kept = new JsonObject();
        kept.addProperty("id", "MOB" + nextId(r));
        kept.add("data", in.get("data"));
        kept.addProperty("raisedOn", LocalDate.now().toString());
        state(r).getAsJsonArray("pol_mobileEndorsements").add(kept);
        return Resp.ok("Your request to update the mobile number has been raised", null);
    }

    // ---- plans ----

    static Resp plans(Req r) {
        String category = r.param("categoryId");
        JsonArray out = new JsonArray();
        for (JsonElement e : state(r).getAsJsonArray("pol_plans")) {
            JsonObject p = e.getAsJsonObject();
            if (!"0".equals(category) && !category.equals(text(p, "categoryId"))) continue;
            JsonObject plan = p.deepCopy();
            plan.remove("categoryId");
            out.add(plan);
        }
        return Resp.ok(out);
    }

    // ---- claims ----

    static Resp claimList(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : claims(r)) out.add(claimRow(c));
        return Resp.ok(out.isEmpty() ? "No claims found for your policies" : "Success", out);
    }

    static Resp claimTimeline(Req r) {
        r.require("claimId");
        JsonObject c = claim(r, r.param("claimId"), null);
        JsonObject data = new JsonObject();
        data.addProperty("claimId", text(c, "claimId"));
        data.addProperty("status", text(c, "status"));
        data.addProperty("docReceiptDateNoc", text(c, "docReceiptDateNOC"));
        data.add("statusSequence", c.get("statusSequence").deepCopy());
        return Resp.ok(data);
    }

    static Resp claimDetail(Req r) {
        r.require("claimId");
        JsonArray out = new JsonArray();
        out.add(claimRow(claim(r, r.param("claimId"), r.param("claimNumber"))));
        return Resp.ok(out);
    }

    /** The claim submission page for the member's first policy, with an opaque reference. */
    static Resp claimPage(Req r) {
        List<JsonObject> policies = attached(r);
        if (policies.isEmpty()) throw new Resp.Fail(Resp.error(404, "No policy is linked to your account"));
        JsonObject p = policies.get(0);
        JsonObject data = new JsonObject();
        data.addProperty("url", state(r).get("pol_claimPage").getAsString() + reference(text(p, "PolicyNumber") + "&" + text(p, "DOB")));
        return Resp.ok(data);
    }

    static Resp gateKeeper(Req r) {
        r.require("productId");
        return Resp.ok(state(r).get("pol_gateKeeper").deepCopy());
    }

    // ---- helpers ----

    private static JsonObject state(Req r) {
        return r.stub.state;
    }

    /** The cards of the policies that the signed-in user's account links, in the account's order. */
    private static List<JsonObject> attached(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (String number : OnboardingRoutes.linkedPolicies(r)) {
            for (JsonElement e : state(r).getAsJsonArray("pol_policies")) {
                if (number.equals(text(e.getAsJsonObject(), "PolicyNumber"))) out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The card of a policy that the signed-in user's account links, or null (also for the dashboard). */
    static JsonObject linkedCard(Req r, String number) {
        for (JsonObject p : attached(r)) {
            if (number.equals(text(p, "PolicyNumber"))) return p;
        }
        return null;
    }

    /** A linked policy by number (or, for a corporate card, by member id). */
    private static JsonObject policy(Req r, String number) {
        for (JsonObject p : attached(r)) {
            if (number.equals(text(p, "PolicyNumber")) || number.equals(text(p, "MemberID"))) return p;
        }
        throw new Resp.Fail(Resp.error(404, "Policy " + number + " is not linked to your account"));
    }

    private static JsonObject detail(Req r, String number) {
        String key = text(policy(r, number), "PolicyNumber");
        JsonObject d = state(r).getAsJsonObject("pol_policyDetails").getAsJsonObject(key);
        if (d == null) throw new Resp.Fail(Resp.error(404, "No details found for policy " + number));
        return d;
    }

    /** The member whose nominee the app shows and changes: the first active one. */
    private static JsonObject firstActiveMember(JsonObject detail) {
        for (JsonElement e : detail.getAsJsonObject("MEMBERS").getAsJsonArray("Member")) {
            if ("Active".equals(text(e.getAsJsonObject(), "MEMBER_STATUS"))) return e.getAsJsonObject();
        }
        throw new Resp.Fail(Resp.error(400, "The policy has no active member"));
    }

    /** Claims of the member's linked policies. */
    private static List<JsonObject> claims(Req r) {
        List<String> numbers = OnboardingRoutes.linkedPolicies(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state(r).getAsJsonArray("pol_claims")) {
            if (numbers.contains(text(e.getAsJsonObject(), "policyNumber"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject claim(Req r, String claimId, String claimNumber) {
        for (JsonObject c : claims(r)) {
            if (claimId.equals(text(c, "claimId")) && (claimNumber == null || claimNumber.isEmpty() || claimNumber.equals(text(c, "claimNumber")))) {
                return c;
            }
        }
        throw new Resp.Fail(Resp.error(404, "Claim " + claimId + " not found"));
    }

    private static JsonObject claimRow(JsonObject c) {
        JsonObject row = c.deepCopy();
        row.remove("statusSequence");
        row.remove("policyNumber");
        return row;
    }

    private static void requireJson(JsonObject in, String... names) {
        for (String n : names) {
            String v = text(in, n);
            if (v == null || v.isBlank()) throw new Resp.Fail(Resp.error(400, n + " is required"));
        }
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static Boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsBoolean();
    }

    private static int nextId(Req r) {
        int id = state(r).get("pol_nextId").getAsInt();
        state(r).addProperty("pol_nextId", id + 1);
        return id;
    }

    /** An opaque reference for a value: the start of its SHA-256, URL-safe Base64. */
    private static String reference(String value) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(hash).substring(0, 22);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A one-page PDF with the lines in Helvetica. */
    static byte[] pdf(List<String> lines) {
        StringBuilder content = new StringBuilder("BT /F1 14 Tf 50 790 Td 18 TL\n");
        for (String line : lines) {
            String escaped = line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
            content.append('(').append(escaped.replaceAll("[^\\x20-\\x7E]", "?")).append(") Tj T*\n");
        }
        content.append("ET");
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) table.append(String.format("%010d 00000 n \n", offset));
        table.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, table.toString());
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.US_ASCII));
    }
}
