/*
 * Describes one attached file by its path and a numeric type code, with an optional PDF thumbnail
 * path and the identifiers that tie it to a health locker entry, and lets it travel between
 * Android components as a Parcelable. Each overloaded constructor sets a different subset of
 * fields and leaves the rest at their defaults. writeToParcel and the Parcel constructor handle
 * five fields in the same order; oneMGId is not one of them, so it comes back as an empty string.
 */
package com.tordeto.model.kotlin

import android.os.Parcel
import android.os.Parcelable

class HealthLockerFile : Parcelable {

    companion object CREATOR : Parcelable.Creator<HealthLockerFile> {
        /**
         * Values for fileType; the default of -1 matches none of them.
         */
        val IMAGE = 1;
        val PDF = 2;
        val DOC = 3;

        override fun createFromParcel(parcel: Parcel): HealthLockerFile {
            return HealthLockerFile(parcel)
        }

        override fun newArray(size: Int): Array<HealthLockerFile?> {
            return arrayOfNulls(size)
        }
    }

    lateinit var filePath: String
    var fileType = -1
    var pdf_thumbnail_path = ""
    lateinit var healthLockerId: String
    var oneMGId = ""
    var fromHealthLocker = false

    constructor()

    constructor(filePath: String, fileType: Int) : this() {
        this.filePath = filePath
        this.fileType = fileType
    }

    constructor(filePath: String, fileType: Int, pdf_thumbnail_path: String) : this() {
        this.filePath = filePath
        this.fileType = fileType
        this.pdf_thumbnail_path = pdf_thumbnail_path
    }

    constructor(
        filePath: String,
        fileType: Int,
        fromHealthLocker: Boolean,
        healthLockerId: String,
        oneMGID: String
    ) : this() {
        this.filePath = filePath
        this.fileType = fileType
        this.fromHealthLocker = fromHealthLocker
        this.healthLockerId = healthLockerId
        oneMGId = oneMGID

    }

    constructor(
        filePath: String,
        fileType: Int,
        pdf_thumbnail_path: String,
        fromHealthLocker: Boolean,
        healthLockerId: String,
        oneMGID: String
    ) : this() {
        this.filePath = filePath
        this.fileType = fileType
        this.pdf_thumbnail_path = pdf_thumbnail_path
        this.fromHealthLocker = fromHealthLocker
        this.healthLockerId = healthLockerId
        oneMGId = oneMGID
    }

    constructor(parcel: Parcel) : this() {
        filePath = parcel.readString().toString()
        fileType = parcel.readInt()
        pdf_thumbnail_path = parcel.readString().toString()
        // Any non-zero byte reads as true, which matches the 1 or 0 written by writeToParcel.
        fromHealthLocker = parcel.readByte() != 0.toByte()
        healthLockerId = parcel.readString().toString()
    }

    /**
     * healthLockerId is lateinit and is read here, so objects built with the two- or
     * three-argument constructors must have it set first, or parcelling throws.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filePath)
        parcel.writeInt(fileType)
        parcel.writeString(pdf_thumbnail_path)
        parcel.writeByte(if (fromHealthLocker) 1 else 0)
        parcel.writeString(healthLockerId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
