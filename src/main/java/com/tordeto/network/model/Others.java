/*
 * Holds a set of link strings with plain accessors; no annotations are present, so any JSON
 * mapping goes by field name. Only the wallet redirection link goes through Utils.getString on
 * read; the other getters return the raw field.
 */
package com.tordeto.network.model;

import com.tordeto.constants.Utils;

public class Others {
    /**
     * Declared apart from the other links, but its setter works the same way; only its getter adds
     * the Utils.getString step.
     */
    private String walletRedirectionUrl;

    public String getWalletRedirectionUrl() {
        return Utils.getString(walletRedirectionUrl);
    }

    public void setWalletRedirectionUrl(String walletRedirectionUrl) {
        this.walletRedirectionUrl = walletRedirectionUrl;
    }

    /**
     * These nine links are returned exactly as stored, so each is null when its key never arrived,
     * and callers that open them must check first.
     */
    private String aboutUs;
    private String termsAndCondition;
    private String privacyPolicy;
    private String diseaseA2Z;
    private String hospitalLocator;
    private String instaAssist;
    private String stressUrl;
    private String bmiUrl;
    /**
     * The setters below assign without checks, so an empty or malformed link is kept as given.
     */
    private String hassleFreeClaimUrl;

    public String getAboutUs() {
        return aboutUs;
    }

    public void setAboutUs(String aboutUs) {
        this.aboutUs = aboutUs;
    }

    public String getTermsAndCondition() {
        return termsAndCondition;
    }

    public void setTermsAndCondition(String termsAndCondition) {
        this.termsAndCondition = termsAndCondition;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public String getDiseaseA2Z() {
        return diseaseA2Z;
    }

    public void setDiseaseA2Z(String diseaseA2Z) {
        this.diseaseA2Z = diseaseA2Z;
    }

    public String getHospitalLocator() {
        return hospitalLocator;
    }

    public void setHospitalLocator(String hospitalLocator) {
        this.hospitalLocator = hospitalLocator;
    }

    public String getInstaAssist() {
        return instaAssist;
    }

    public void setInstaAssist(String instaAssist) {
        this.instaAssist = instaAssist;
    }

    public String getStressUrl() {
        return stressUrl;
    }

    public void setStressUrl(String stressUrl) {
        this.stressUrl = stressUrl;
    }

    public String getBmiUrl() {
        return bmiUrl;
    }

    public void setBmiUrl(String bmiUrl) {
        this.bmiUrl = bmiUrl;
    }

    public String getHassleFreeClaimUrl() {
        return hassleFreeClaimUrl;
    }

    public void setHassleFreeClaimUrl(String hassleFreeClaimUrl) {
        this.hassleFreeClaimUrl = hassleFreeClaimUrl;
    }
}
