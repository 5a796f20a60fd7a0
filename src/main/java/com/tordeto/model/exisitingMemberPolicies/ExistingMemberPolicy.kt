package com.tordeto.model.exisitingMemberPolicies

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ExistingMemberPolicy : Parcelable {

    @Expose
    @SerializedName("PersonsAssured")
    var personsAssured : List<PersonsAssureds>? = null

    @Expose
    @SerializedName("ProposerDetails")
    var proposerDetails : ProposerDetailss? = null

    @Expose
    @SerializedName("PolicyNumber")
    var policyNumber : String = ""

    @Expose
    @SerializedName("PolicyName")
    var policyName : String = ""

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is parcelled; the fields are not written.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class PersonsAssureds : Parcelable {

        @Expose
        @SerializedName("Name")
        var name : String = ""

        @Expose
        @SerializedName("MobileNumber")
        var mobileNumber : String = ""

        @Expose
        @SerializedName("DOB")
        var dob : String = ""

        @Expose
        @SerializedName("Gender")
        var gender : String = ""

        @Expose
        @SerializedName("PolicyNumber")
        var policyNumber : String = ""

        @Expose
        @SerializedName("MemberID")
        var memberID : String = ""

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        /**
         * Parcelable needs a CREATOR on each class, including nested ones, for them to be read
         * back from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<PersonsAssureds> {
            override fun createFromParcel(parcel: Parcel): PersonsAssureds {
                // This must read exactly the one int that writeToParcel writes, so the read
                // position stays aligned for whatever follows in the same Parcel.
                parcel.readInt()
                return PersonsAssureds()
            }

            override fun newArray(size: Int): Array<PersonsAssureds?> {
                return arrayOfNulls(size)
            }
        }
    }

    class ProposerDetailss : Parcelable {

        @Expose
        @SerializedName("Name")
        var name : String = ""

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<ProposerDetailss> {
            override fun createFromParcel(parcel: Parcel): ProposerDetailss {
                parcel.readInt()
                return ProposerDetailss()
            }

            override fun newArray(size: Int): Array<ProposerDetailss?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ExistingMemberPolicy> {
        override fun createFromParcel(parcel: Parcel): ExistingMemberPolicy {
            // Consumes the single marker int written by writeToParcel.
            parcel.readInt()
            return ExistingMemberPolicy()
        }

        override fun newArray(size: Int): Array<ExistingMemberPolicy?> {
            return arrayOfNulls(size)
        }
    }
}
