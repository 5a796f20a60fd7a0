/*
 * Carries an sso string, a utm_source string and an integer success value with plain accessors; no
 * annotations are present, so any JSON mapping goes by field name.
 */
package com.tordeto.network.model;

public class Data {
    private String sso;
    private String utm_source;

    private int success;

    public String getSso() {
        return sso;
    }

    public void setSso(String sso) {
        this.sso = sso;
    }

    public String getUtm_source() {
        return utm_source;
    }

    public void setUtm_source(String utm_source) {
        this.utm_source = utm_source;
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
