/*
 * Callbacks for the policy-linking flow: user lookup, date-of-birth check, OTP verification from
 * email, policy details, email verification and attach-policy mail results are each reported back
 * to the view, which can also hide its progress bar.
 */
package com.tordeto.mvp.view;

import com.tordeto.network.model.AttachPolicyMailResponse;
import com.tordeto.network.model.PolicyDetails;
import com.tordeto.network.model.VerifyEmailFromOtpResponse;

public interface LinkPolicyView extends BaseView {
    void onUserFound(boolean isFound, boolean isAdult, String id);

    void onDobVerifySuccess(boolean isSuccess, String message, int requestCode);
    void onVerifOtpFromEmail(VerifyEmailFromOtpResponse verifyEmailFromOtpResponse);

    void onPolicyDetailSuccess(String message, PolicyDetails policyDetails);
    void onEmailVerification(String message,int requestCode);

    void hideProgressBar();

    void onEmailVerificationAttachPolicy(int requestCode, AttachPolicyMailResponse attachPolicyMailResponse);

}
