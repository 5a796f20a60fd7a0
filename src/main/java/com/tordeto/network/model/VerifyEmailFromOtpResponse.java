package com.tordeto.network.model;

/**
 * Reply to the e-mail OTP check of linking a policy (LinkPolicyView.onVerifOtpFromEmail); the
 * server's status and message are those of every reply.
 */
public class VerifyEmailFromOtpResponse extends BaseNetworkResponse {
}
