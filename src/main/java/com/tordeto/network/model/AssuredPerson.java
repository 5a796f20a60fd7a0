package com.tordeto.network.model;

/** An insured person of a policy: the same fields as a member's details in the login answer. */
public class AssuredPerson extends NomineeDetails {
}
