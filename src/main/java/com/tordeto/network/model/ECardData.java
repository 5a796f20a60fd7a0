package com.tordeto.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Data of user/getAllPolicies: the policies shown as e-cards, and whether the save-to-wallet
 * button may be offered.
 */
public class ECardData {

    @Expose
    @SerializedName("policy")
    private List<Policy> policy = new ArrayList<>();

    @Expose
    @SerializedName("isWalletButtonAvailable")
    private boolean isWalletButtonAvailable;

    public List<Policy> getPolicy() {
        return policy;
    }

    public void setPolicy(List<Policy> policy) {
        this.policy = policy;
    }

    public boolean isWalletButtonAvailable() {
        return isWalletButtonAvailable;
    }

    public void setWalletButtonAvailable(boolean walletButtonAvailable) {
        isWalletButtonAvailable = walletButtonAvailable;
    }
}
