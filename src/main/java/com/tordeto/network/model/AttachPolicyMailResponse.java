package com.tordeto.network.model;

/**
 * Reply to the e-mail step of linking a policy (LinkPolicyView.onEmailVerificationAttachPolicy);
 * the server's status and message are those of every reply.
 */
public class AttachPolicyMailResponse extends BaseNetworkResponse {
}
