/*
 * Holds one recent-file record that Gson fills from JSON under the @SerializedName keys and that
 * Android can pass between components as a Parcelable. writeToParcel writes twelve string fields
 * in one fixed order, and the Parcel constructor reads them back in that same order, so the two
 * lists must change together. _id and isSelected are not parcelled, so a copy rebuilt from a
 * Parcel has _id unset and isSelected false.
 */
package com.tordeto.model.kotlin

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HLRecentFile : Parcelable {

    /**
     * Parcelable factory that the platform looks up by this name; it rebuilds each item through
     * the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<HLRecentFile> {
        override fun createFromParcel(parcel: Parcel): HLRecentFile {
            return HLRecentFile(parcel)
        }

        override fun newArray(size: Int): Array<HLRecentFile?> {
            return arrayOfNulls(size)
        }
    }

    constructor()

    @SerializedName("updatedAt")
    @Expose
    lateinit var updatedAt: String

    @SerializedName("memberId")
    @Expose
    lateinit var memberId: String

    @SerializedName("mobile")
    @Expose
    lateinit var mobile: String

    @SerializedName("createdAt")
    @Expose
    lateinit var createdAt: String

    @SerializedName("imgUrl")
    @Expose
    lateinit var imgUrl: String

    @SerializedName("_id")
    @Expose
    lateinit var _id: String

    @SerializedName("recordName")
    @Expose
    lateinit var recordName: String

    @SerializedName("recordType")
    @Expose
    lateinit var recordType: String

    @SerializedName("recordRelated")
    @Expose
    lateinit var recordRelated: String

    @SerializedName("filename")
    @Expose
    var filename: String = "Alex"

    @SerializedName("record_id")
    @Expose
    var record_id: String = ""

    @SerializedName("isSelected")
    @Expose
    var isSelected: Boolean = false

    @SerializedName("thumbUrl")
    @Expose
    lateinit var thumbUrl: String

    @SerializedName("type")
    @Expose
    var type: String? = null


    /**
     * Reads every lateinit field except _id, so each of them must already be assigned, by Gson or
     * by hand, or Kotlin throws UninitializedPropertyAccessException here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filename)
        parcel.writeString(memberId)
        parcel.writeString(createdAt)
        parcel.writeString(imgUrl)
        parcel.writeString(mobile)
        parcel.writeString(recordName)
        parcel.writeString(recordRelated)
        parcel.writeString(recordType)
        parcel.writeString(thumbUrl)
        parcel.writeString(updatedAt)
        parcel.writeString(type)
        parcel.writeString(record_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        // A null string read back becomes the text "null" through toString(); only type keeps a
        // real null.
        filename = parcel.readString().toString()
        memberId = parcel.readString().toString()
        createdAt = parcel.readString().toString()
        imgUrl = parcel.readString().toString()
        mobile = parcel.readString().toString()
        recordName = parcel.readString().toString()
        recordRelated = parcel.readString().toString()
        recordType = parcel.readString().toString()
        thumbUrl = parcel.readString().toString()
        updatedAt = parcel.readString().toString()
        type = parcel.readString()
        record_id = parcel.readString().toString()
    }

}
