/*
 * Parceler-annotated holder for an array of PolicyDetails; the getter and setter pass the same
 * array reference through without copying it.
 */
package com.tordeto.network.model;

import org.parceler.Parcel;

@Parcel
public class PolicyDetailArray {

    PolicyDetails[] policyDetailsArray;

    public PolicyDetails[] getPolicyDetailsArray() {
        return policyDetailsArray;
    }

    public void setPolicyDetailsArray(PolicyDetails[] policyDetailsArray) {
        this.policyDetailsArray = policyDetailsArray;
    }
}
