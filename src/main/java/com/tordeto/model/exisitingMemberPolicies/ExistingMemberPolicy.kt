/*
 * Models a policy record that Gson maps from JSON keys and that Android can pass through a Parcel.
 * The outer writeToParcel writes the persons-assured list as a typed list, then the proposer as a
 * nested Parcelable, then two strings. Each nested class has its own CREATOR that reads its fields
 * back in the order they were written, and null strings come back as empty strings.
 */
package com.tordeto.model.exisitingMemberPolicies

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ExistingMemberPolicy : Parcelable {

    /**
     * SerializedName ties the field to its JSON key. Expose keeps the field when Gson is built to
     * skip fields that lack that annotation. Every field below uses the same pairing.
     */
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

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeTypedList writes a count, then each element's own writeToParcel output; a null list
        // is written as count -1, which createTypedArrayList turns back into null.
        dest.writeTypedList(personsAssured)
        // writeParcelable records the class name before the content, so readParcelable needs a
        // class loader that can load ProposerDetailss; a null proposer is written as a null
        // marker.
        dest.writeParcelable(proposerDetails, flags)
        dest.writeString(policyNumber)
        dest.writeString(policyName)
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
            dest.writeString(name)
            dest.writeString(mobileNumber)
            dest.writeString(dob)
            dest.writeString(gender)
            dest.writeString(policyNumber)
            dest.writeString(memberID)
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks
         * up to rebuild instances.
         */
        companion object CREATOR : Parcelable.Creator<PersonsAssureds> {
            override fun createFromParcel(parcel: Parcel): PersonsAssureds {
                // This must read exactly what writeToParcel writes, in its order, so the read
                // position stays aligned for whatever follows in the same Parcel.
                return PersonsAssureds().apply {
                    // The empty-string fallback keeps each property non-null if readString yields
                    // null.
                    name = parcel.readString() ?: ""
                    mobileNumber = parcel.readString() ?: ""
                    dob = parcel.readString() ?: ""
                    gender = parcel.readString() ?: ""
                    policyNumber = parcel.readString() ?: ""
                    memberID = parcel.readString() ?: ""
                }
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
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<ProposerDetailss> {
            override fun createFromParcel(parcel: Parcel): ProposerDetailss {
                return ProposerDetailss().apply { name = parcel.readString() ?: "" }
            }

            override fun newArray(size: Int): Array<ProposerDetailss?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ExistingMemberPolicy> {
        override fun createFromParcel(parcel: Parcel): ExistingMemberPolicy {
            // Reads the fields in the order writeToParcel writes them.
            return ExistingMemberPolicy().apply {
                // Each element is rebuilt through PersonsAssureds.CREATOR, and a list written as
                // null comes back as null.
                personsAssured = parcel.createTypedArrayList(PersonsAssureds.CREATOR)
                // Yields null when the proposer was written as null, which the nullable property
                // accepts.
                proposerDetails = parcel.readParcelable(ProposerDetailss::class.java.classLoader)
                policyNumber = parcel.readString() ?: ""
                policyName = parcel.readString() ?: ""
            }
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<ExistingMemberPolicy?> {
            return arrayOfNulls(size)
        }
    }
}
