/*
 * Holds plan display data (titles, images, descriptions, feature lists and links) in nested data
 * classes that can be sent through an Android Parcel. Each class writes its fields in a fixed
 * order in writeToParcel, and its Parcel constructor reads them back in that same order, so any
 * change to one side must be matched on the other. A nullable nested object or list of Features is
 * preceded by an int flag, 0 for null and 1 for present, and those lists also carry their size
 * before the elements. PlanData hands off to PlanDetails and Url, and PlanDetails hands off to
 * KeyFeatures and Features, so one outer read rebuilds the whole tree.
 */
package com.tordeto.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PlanData(
    public val plan_details: PlanDetails? = null,
    public val plan_more_details: PlanDetails? = null,
    var url: Url? = null,
    var product_details_url: Url? = null,
) : Parcelable {

    data class PlanDetails(
        val page_title: String = "",
        var title: String = "",
        var image: String = "",
        var description: String = "",
        var callouts_message: String = "",
        var button_text: String = "",
        var pdf_url: String = "",
        var features: ArrayList<String>? = null,
        var key_features: KeyFeatures? = null,
        var plan_content: ArrayList<Features>? = null,
    ) : Parcelable {
        /**
         * The seven strings are read with !!, so a null string at any of those positions throws
         * NullPointerException. The matching String fields are non-null, so a normal round trip
         * never writes one.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.createStringArrayList(),
            if (parcel.readInt() == 0) null else KeyFeatures(parcel),
            if (parcel.readInt() == 0) null else {
                // A present list is stored as its element count followed by that many Features
                // records. For example, flag 1 and size 2 are followed by two heading/content/flag
                // triples.
                val size = parcel.readInt()
                ArrayList<Features>(size).apply {
                    for (i in 0 until size) {
                        add(Features(parcel))
                    }
                }
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(page_title)
            parcel.writeString(title)
            parcel.writeString(image)
            parcel.writeString(description)
            parcel.writeString(callouts_message)
            parcel.writeString(button_text)
            parcel.writeString(pdf_url)
            // writeStringList encodes null by itself and createStringArrayList decodes it, so
            // unlike the other nullable fields no 0/1 flag is written here.
            parcel.writeStringList(features)
            // This flag lets the constructor decide whether a KeyFeatures record follows before it
            // reads the plan_content flag.
            if (key_features == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                key_features!!.writeToParcel(parcel, flags)
            }
            if (plan_content == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The size goes before the elements because the constructor needs it to know how
                // many Features to read.
                parcel.writeInt(plan_content!!.size)
                plan_content!!.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        /**
         * No file descriptors are written, so the content flags are 0.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PlanDetails> {
            override fun createFromParcel(parcel: Parcel): PlanDetails {
                return PlanDetails(parcel)
            }

            override fun newArray(size: Int): Array<PlanDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class KeyFeatures(
        var title: String = "",
        var features: ArrayList<Features>? = null,
    ) : Parcelable {
        /**
         * title is read with !!, so a null string in that position throws NullPointerException.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<Features>(size).apply {
                    for (i in 0 until size) {
                        add(Features(parcel))
                    }
                }
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            if (features == null) {
                parcel.writeInt(0)
            } else {
                // This uses the same layout as plan_content in PlanDetails: flag, then size, then
                // each Features record.
                parcel.writeInt(1)
                parcel.writeInt(features?.size!!)
                features?.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<KeyFeatures> {
            override fun createFromParcel(parcel: Parcel): KeyFeatures {
                return KeyFeatures(parcel)
            }

            override fun newArray(size: Int): Array<KeyFeatures?> {
                return arrayOfNulls(size)
            }
        }

    }


    data class Features(
        var heading: String? = "",
        var content: String? = "",
        var isExpand: Boolean = false,
    ) : Parcelable {
        /**
         * Strings are read without !!, so a null heading or content survives the round trip as
         * null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(heading)
            parcel.writeString(content)
            // The Boolean is stored as an int, 1 for true and 0 for false, and read back as
            // nonzero meaning true.
            parcel.writeInt(if (isExpand) 1 else 0)

        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Features> {
            override fun createFromParcel(parcel: Parcel): Features {
                return Features(parcel)
            }

            override fun newArray(size: Int): Array<Features?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class Url(
        var title: String = "",
        var link: String = "",
    ) : Parcelable {
        /**
         * Both strings are read with !!, matching the non-null title and link fields.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(link)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Url> {
            override fun createFromParcel(parcel: Parcel): Url {
                return Url(parcel)
            }

            override fun newArray(size: Int): Array<Url?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The four flags are read in the same order writeToParcel writes them. For example, a PlanData
     * with only url set is written as 0, 0, 1, the url title, the url link, then 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else PlanDetails(parcel),

        if (parcel.readInt() == 0) null else PlanDetails(parcel),
        if (parcel.readInt() == 0) null else Url(parcel),
        if (parcel.readInt() == 0) null else Url(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (plan_details == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // plan_details is a val, so the null check smart-casts it here. url and
            // product_details_url are var properties, which cannot be smart-cast, so they use !!.
            plan_details.writeToParcel(parcel, flags)
        }
        if (plan_more_details == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            plan_more_details.writeToParcel(parcel, flags)
        }

        if (url == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            url!!.writeToParcel(parcel, flags)
        }
        if (product_details_url == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            product_details_url!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild a PlanData, and through it the nested objects, from
     * a parcel.
     */
    companion object CREATOR : Parcelable.Creator<PlanData> {
        override fun createFromParcel(parcel: Parcel): PlanData {
            return PlanData(parcel)
        }

        override fun newArray(size: Int): Array<PlanData?> {
            return arrayOfNulls(size)
        }
    }
}
