/*
 * Carries application settings read from JSON through Gson: the exposed domain list, URL group,
 * banner and policy-login flag. It also stores attempt limits sent by the server. After the
 * attempts are set, call setAttemptsInDb to copy the DOB and mPin counts into UserPref.
 */
package com.tordeto.network.model

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.tordeto.database.UserPref

class ApplicationData {
    var bmiUrl: String? = null
        private set
    var stresUrl: String? = null
        private set
    var smsNumber: String? = null
        private set

    @Expose
    @SerializedName("allowedDomains")
    var allowedDomains: ArrayList<String> = ArrayList()

    @Expose
    var applicationUrls: ApplicationUrls? = null

    @Expose
    var cashBagBanner: Banner? = null

    @Expose
    var isPolicyLoginAllowed = false

    private var attempts: List<Attempts> = ArrayList()


    fun getAttempts(): List<Attempts> {
        return attempts
    }

    fun setAttempts(attempts: ArrayList<Attempts>) {
        this.attempts = attempts
    }

    /**
     * The type check is exact and case-sensitive, so other types are skipped. If a type appears
     * twice, the last entry wins.
     */
    fun setAttemptsInDb(mContext: Context) {
        for (i in attempts.indices) {
            if (attempts[i].type == "DOB") {
                UserPref.getInstance(mContext).dobAttempts = attempts[i].attempts
            } else if (attempts[i].type == "mPin") {
                UserPref.getInstance(mContext).mPinAttempts = attempts[i].attempts
            }
        }
    }
}
