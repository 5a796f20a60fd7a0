/*
 * Models one policy member. Gson fills it from JSON using the SerializedName keys, and Parceler's
 * @Parcel lets it be written to an Android Parcel through the public @JvmField fields. Raw server
 * strings are kept in those fields, and the getter methods turn them into display text or
 * booleans, passing the text through Utils.getString. The no-argument constructor serves the
 * parsers, while the two-argument one builds a member that carries only a name and a sync date.
 */
package com.tordeto.network.model.policy_detail

import android.text.TextUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.tordeto.constants.Utils
import com.tordeto.helper.Utility
import org.parceler.Parcel

@Parcel
class Member {
    @SerializedName("MEMBER_STATUS")
    @Expose
    @JvmField
    var mEMBERSTATUS: String? = null

    @SerializedName("MEMBER_AGE")
    @Expose
    @JvmField
    var membeR_AGE: String? = null

    @SerializedName("MEMBERSHIP_NO")
    @Expose
    @JvmField
    var membershipno: String? = null

    @SerializedName("MOBILE_NO")
    @Expose
    @JvmField
    var mobileno: String? = null

    @SerializedName("MEMBER_ID")
    @Expose
    @JvmField
    var memberno: String = ""

    @SerializedName("GENDER")
    @Expose
    @JvmField
    var gender: String? = null

    @SerializedName("MEMBER_DATE_OF_BIRTH")
    @Expose
    @JvmField
    var memberdateofbirth: String = ""

    /**
     * Filled from the "IsAdult" key; getIS_ADULT reads only the IS_ADULT field below, never this
     * one.
     */
    @SerializedName("IsAdult")
    @Expose
    @JvmField
    var IsAdult: String? = null

    @SerializedName("IS_ADULT")
    @Expose
    @JvmField
    var IS_ADULT: String = ""

    @SerializedName("NOMINATION_NAME")
    @Expose
    @JvmField
    var nominationname: String = ""

    @SerializedName("NOMINATION_RELATION")
    @Expose
    @JvmField
    var nominationrelation: String = ""

    @SerializedName("RELATION")
    @Expose
    @JvmField
    var relation: String = ""

    @SerializedName("CUST_EMAIL")
    @Expose
    @JvmField
    var custemail: String = ""

    var isSelectedOther = false

    @JvmField
    var isAhcNotAvailed = false

    @SerializedName("LAST_SYNC_D")
    @Expose
    @JvmField
    var lastSyncDate: String? = null

    @SerializedName("MEMBER_NAME")
    @Expose
    @JvmField
    var membername: String? = null

    // constructor FOR PARSER
    constructor()

    /**
     * Sets only the name and sync date, so every other field keeps its default of null, "" or
     * false.
     */
    constructor(memberName: String?, lastSyncDate: String?) {
        this.lastSyncDate = lastSyncDate
        membername = memberName
    }

    fun getMEMBER_AGE(): String? {
        return Utils.getString(membeR_AGE)
    }

    fun getMemberStatus(): Boolean {
        // TextUtils.isEmpty is true for null or "", so a missing status counts as inactive; the
        // match on "Active" is case-sensitive, so "ACTIVE" gives false.
        if (!TextUtils.isEmpty(mEMBERSTATUS)) {
            return mEMBERSTATUS == "Active"
        }
        return false
    }

    fun getIS_ADULT(): Boolean {
        // The comparison ignores case, so "YES" or "yes" give true, while "No", "" or any other
        // value give false.
        return Utils.getString(IS_ADULT).equals("Yes", ignoreCase = true)
    }

    fun getMEMBERNO(): String? {
        return Utils.getString(memberno)
    }

    fun getMEMBERNAME(): String? {
        // The raw name is title-cased first, and only then passed through Utils.getString.
        return Utils.getString(
            Utility.titleCase(
                membername))
    }

    fun getGENDER(): String? {
        return Utils.getString(gender)
    }

    fun getLastSyncDate(): String? {
        return Utils.getString(lastSyncDate)
    }

    fun setLastSyncDate(lastSyncDate: String?) {
        this.lastSyncDate = lastSyncDate
    }
}
