/*
 * Holds a verification result: ids, mobile, mPin and its status, code, message, timestamps,
 * policies and member policies. Most string getters pass their stored value through
 * Utils.getString. The class implements Parcelable, but it parcels only a single marker int, so
 * the rebuilt instance has default values in every field.
 */
package com.tordeto.network.model

import android.os.Parcel
import android.os.Parcelable
import com.tordeto.constants.Utils
import com.tordeto.model.exisitingMemberPolicies.ExistingMemberPolicy

class SimVarification : Parcelable {
    var _id: String? = null
        get() = Utils.getString(field)

    var appId: String? = null
    var newAppId: String? = null

    var mobile: String? = null
        get() = Utils.getString(field)

    /**
     * JvmName gives Java the accessors getmPin and setmPin instead of the default getMPin and
     * setMPin.
     */
    @get:JvmName("getmPin")
    @set:JvmName("setmPin")
    var mPin: String? = null
        get() = Utils.getString(field)

    /**
     * The status accessors get the same explicit JVM names.
     */
    @get:JvmName("getmPinStatus")
    @set:JvmName("setmPinStatus")
    var mPinStatus: String? = null
        get() = Utils.getString(field)

    var code: String? = null
        get() = Utils.getString(field)

    var message: String? = null

    var policy: List<PolicyDetailUpdateUser> = ArrayList()

    var createdAt: String? = null
        get() = Utils.getString(field)

    var updatedAt: String? = null
        get() = Utils.getString(field)

    var title: String? = null

    var securityNumber = 0

    var isMpinCreated = false

    var maximusPolicies: ArrayList<ExistingMemberPolicy> = ArrayList()


    constructor()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This int is all the parcel holds, and createFromParcel must read exactly one int to stay
        // in step with it.
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<SimVarification> {
        override fun createFromParcel(`in`: Parcel): SimVarification {
            `in`.readInt()
            return SimVarification()
        }

        override fun newArray(size: Int): Array<SimVarification?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android framework needs in order
         * to find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SimVarification> = Creator()
    }
}
