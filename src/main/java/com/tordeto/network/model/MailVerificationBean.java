/*
 * Mail-verification record whose fields carry no Gson annotations, so any name-based JSON mapping
 * depends on field names such as _id and DOB matching the keys. Every getter passes its field
 * through Utils.getString, and the setters store values unchanged.
 */
package com.tordeto.network.model;

import com.tordeto.constants.Utils;

public class MailVerificationBean {

    private String isAccountVerified;
    private String _id;
    private String mobile;
    private String createdAt;
    private String updatedAt;
    /**
     * DOB is spelled in upper case; renaming it changes the key that name-based mapping looks for.
     */
    private String DOB;

    /**
     * isAccountVerified is a string, not a boolean, so callers must compare its text.
     */
    public String getIsAccountVerified() {
        return Utils.getString(isAccountVerified);
    }

    public void setIsAccountVerified(String isAccountVerified) {
        this.isAccountVerified = isAccountVerified;
    }

    public String get_id() {
        return Utils.getString(_id);
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getMobile() {
        return Utils.getString(mobile);
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCreatedAt() {
        return Utils.getString(createdAt);
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return Utils.getString(updatedAt);
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getDOB() {
        return Utils.getString(DOB);
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }
}
