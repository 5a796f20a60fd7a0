/*
 * Gson-mapped data: the JSON object under "details" binds to Details and its seven nested classes,
 * each key matched to a property by @SerializedName. Each class has a no-argument primary
 * constructor, which Gson calls before filling fields, so any key missing from the JSON keeps its
 * initializer value (an empty string or null). Each class implements Parcelable the same way:
 * writeToParcel writes one int, the Parcel constructor reads one int and ignores it, and the
 * companion CREATOR builds instances through that constructor. An instance rebuilt from a parcel
 * therefore holds only initializer values, and the one-write, one-read pairing keeps the parcel
 * position aligned for whatever is read after it.
 */
package com.tordeto.model.docConsult

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Root of the tree; Gson fills it from a JSON object whose only mapped key is "details".
 */
class BookingModelDC() : Parcelable {
    /**
     * Stays null when the JSON has no "details" key, so callers must null-check before reaching
     * any nested value.
     */
    @SerializedName("details")
    @Expose
    var details: Details? = null


    /**
     * Holds the seven sub-objects and the three top-level strings of one entry; every sub-object
     * reference is nullable and starts as null, while the strings start empty.
     */
    class Details() : Parcelable {
        @SerializedName("consultationDetails")
        @Expose
        var consultationDetails: ConsultationDetails? = null

        @SerializedName("consultationStatus")
        @Expose
        var consultationStatus: ConsultationStatus? = null

        /**
         * An empty string means the key was absent, so a check with isEmpty() covers the missing
         * case without a null check.
         */
        @SerializedName("dcId")
        @Expose
        var dcId: String = ""

        @SerializedName("consultationId")
        @Expose
        var consultationId: String = ""

        @SerializedName("dcUserInputs")
        @Expose
        var dcUserInputs: DcUserInputs? = null

        @SerializedName("dccm")
        @Expose
        var dccm: Dccm? = null

        @SerializedName("doctorDetails")
        @Expose
        var doctorDetails: DoctorDetails? = null

        @SerializedName("memberDetails")
        @Expose
        var memberDetails: MemberDetails? = null

        @SerializedName("pricingDetails")
        @Expose
        var pricingDetails: PricingDetails? = null

        /**
         * Defaults to an empty string, like dcId and consultationId, rather than null as the
         * object-typed properties do.
         */
        @SerializedName("messageDes")
        @Expose
        var messageDes: String = ""


        /**
         * Declares no properties, so Gson reads the JSON object under "consultationDetails" but
         * stores none of its contents; the only information kept is whether the key was present
         * (non-null) or absent (null).
         */
        class ConsultationDetails() : Parcelable {


            /**
             * Reads exactly the one int that writeToParcel writes; changing one side without the
             * other would shift the read position for any value read after this object.
             */
            constructor(parcel: Parcel) : this() {
                parcel.readInt()
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The written value is a fixed 1 whatever the state of the object, so it carries
                // no data.
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                // Zero because no file descriptors are written to the parcel.
                return 0
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<ConsultationDetails> {
                    override fun createFromParcel(parcel: Parcel): ConsultationDetails {
                        return ConsultationDetails(parcel)
                    }

                    override fun newArray(size: Int): Array<ConsultationDetails?> {
                        // Returns an array of the requested size with every slot null, for use
                        // when a typed array of these objects is read from a parcel.
                        return arrayOfNulls(size)
                    }
                }
            }
        }


        /**
         * Both values are plain strings, so status is compared as text; any spelling or casing the
         * server sends is kept as-is.
         */
        class ConsultationStatus() : Parcelable {
            @SerializedName("status")
            @Expose
            var status: String = ""

            @SerializedName("updatedBy")
            @Expose
            var updatedBy: String = ""


            constructor(parcel: Parcel) : this() {
                parcel.readInt()
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<ConsultationStatus> {
                    override fun createFromParcel(parcel: Parcel): ConsultationStatus {
                        return ConsultationStatus(parcel)
                    }

                    override fun newArray(size: Int): Array<ConsultationStatus?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }


        /**
         * Mixes nullable lists and text with non-null strings, so an absent "symptoms" or
         * "medicalHistories" key gives null, not an empty list.
         */
        class DcUserInputs() : Parcelable {
            @SerializedName("symptoms")
            @Expose
            var symptoms: List<String>? = null

            /**
             * Nullable, unlike the other text properties here, so an absent key reads as null
             * rather than "".
             */
            @SerializedName("otherSymptoms")
            @Expose
            var otherSymptoms: String? = null

            /**
             * Height and weight are kept as strings; any arithmetic or unit conversion needs
             * parsing by the caller, which must handle the empty default.
             */
            @SerializedName("height")
            @Expose
            var height: String = ""

            @SerializedName("weight")
            @Expose
            var weight: String = ""

            @SerializedName("medicalHistories")
            @Expose
            var medicalHistories: List<String>? = null

            /**
             * Empty when the key is absent; an isEmpty() check covers both the absent key and an
             * empty value sent by the server.
             */
            @SerializedName("presUrl")
            @Expose
            var presUrl: String = ""


            constructor(parcel: Parcel) : this() {
                parcel.readInt()
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<DcUserInputs> {
                    override fun createFromParcel(parcel: Parcel): DcUserInputs {
                        return DcUserInputs(parcel)
                    }

                    override fun newArray(size: Int): Array<DcUserInputs?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }


        class Dccm() : Parcelable {
            @SerializedName("id")
            @Expose
            var id: String = ""

            @SerializedName("partnerId")
            @Expose
            var partnerId: String = ""


            constructor(parcel: Parcel) : this() {
                parcel.readInt()
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Dccm> {
                    override fun createFromParcel(parcel: Parcel): Dccm {
                        return Dccm(parcel)
                    }

                    override fun newArray(size: Int): Array<Dccm?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }


        /**
         * Every property, including experience and rating, is a String, so numeric-looking values
         * stay exactly as received and need parsing before comparison or sorting.
         */
        class DoctorDetails() : Parcelable {
            @SerializedName("id")
            @Expose
            var id: String = ""

            @SerializedName("name")
            @Expose
            var name: String = ""

            @SerializedName("specializationName")
            @Expose
            var specializationName: String = ""

            @SerializedName("workLocation")
            @Expose
            var workLocation: String = ""

            @SerializedName("experience")
            @Expose
            var experience: String = ""

            @SerializedName("languages")
            @Expose
            var languages: String = ""

            @SerializedName("gender")
            @Expose
            var gender: String = ""

            @SerializedName("biography")
            @Expose
            var biography: String = ""

            @SerializedName("profileImage")
            @Expose
            var profileImage: String = ""

            @SerializedName("hospitalName")
            @Expose
            var hospitalName: String = ""

            @SerializedName("workingHours")
            @Expose
            var workingHours: String = ""

            @SerializedName("qualifications")
            @Expose
            var qualifications: String = ""

            @SerializedName("rating")
            @Expose
            var rating: String = ""


            constructor(parcel: Parcel) : this() {
                parcel.readInt()
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<DoctorDetails> {
                    override fun createFromParcel(parcel: Parcel): DoctorDetails {
                        return DoctorDetails(parcel)
                    }

                    override fun newArray(size: Int): Array<DoctorDetails?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }


        /**
         * All seven properties default to empty strings, so an absent key and an empty value in
         * the JSON look the same.
         */
        class MemberDetails() : Parcelable {
            @SerializedName("policyNumber")
            @Expose
            var policyNumber: String = ""

            @SerializedName("memberId")
            @Expose
            var memberId: String = ""

            @SerializedName("name")
            @Expose
            var name: String = ""

            @SerializedName("mobile")
            @Expose
            var mobile: String = ""

            @SerializedName("dob")
            @Expose
            var dob: String = ""

            @SerializedName("gender")
            @Expose
            var gender: String = ""

            @SerializedName("email")
            @Expose
            var email: String = ""


            constructor(parcel: Parcel) : this() {
                parcel.readInt()
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<MemberDetails> {
                    override fun createFromParcel(parcel: Parcel): MemberDetails {
                        return MemberDetails(parcel)
                    }

                    override fun newArray(size: Int): Array<MemberDetails?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }


        /**
         * Amounts arrive as strings; summing or formatting them requires parsing, and the empty
         * default must be handled before that.
         */
        class PricingDetails() : Parcelable {
            @SerializedName("amountPaidByUser")
            @Expose
            var amountPaidByUser: String = ""

            @SerializedName("amountPaidByNiva")
            @Expose
            var amountPaidByNiva: String = ""

            @SerializedName("paymentRef")
            @Expose
            var paymentRef: String = ""


            constructor(parcel: Parcel) : this() {
                parcel.readInt()
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<PricingDetails> {
                    override fun createFromParcel(parcel: Parcel): PricingDetails {
                        return PricingDetails(parcel)
                    }

                    override fun newArray(size: Int): Array<PricingDetails?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }


        /**
         * Ignores every nested object and string, so a Details read back from a parcel has null
         * sub-objects and empty strings, whatever the written instance held.
         */
        constructor(parcel: Parcel) : this() {
            parcel.readInt()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Details> {
                // Delegates to the Parcel constructor, so the same single int is consumed and
                // defaults are returned.
                override fun createFromParcel(parcel: Parcel): Details {
                    return Details(parcel)
                }

                override fun newArray(size: Int): Array<Details?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Consumes the single marker int; details is left at its initializer, null.
     */
    constructor(parcel: Parcel) : this() {
        parcel.readInt()
    }

    // Only a marker value is parcelled; the properties are not carried across.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookingModelDC> {
            override fun createFromParcel(parcel: Parcel): BookingModelDC {
                // Called by the Android framework when unparcelling, for example from Intent
                // extras; the result matches a freshly constructed BookingModelDC.
                return BookingModelDC(parcel)
            }

            override fun newArray(size: Int): Array<BookingModelDC?> {
                return arrayOfNulls(size)
            }
        }
    }
}
