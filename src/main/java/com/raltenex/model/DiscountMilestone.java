package com.raltenex.model;

/**
 * One entry of InfoGraphicResponse's "stepsForDsount" list. The SDK and the app only test whether
 * that list is empty, so no field of an entry is read.
 */
public class DiscountMilestone {
}
