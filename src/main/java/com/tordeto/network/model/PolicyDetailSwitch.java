/*
 * Parceler-annotated holder for an array of PolicyForSwitchNew entries; the getter and setter pass
 * the same array reference through without copying it.
 */
package com.tordeto.network.model;

import org.parceler.Parcel;

@Parcel
public class PolicyDetailSwitch {

    private PolicyForSwitchNew[] policyDetailsArray;

    public PolicyForSwitchNew[] getPolicyDetailsArray() {
        return policyDetailsArray;
    }

    public void setPolicyDetailsArray(PolicyForSwitchNew[] policyDetailsArray) {
        this.policyDetailsArray = policyDetailsArray;
    }
}
