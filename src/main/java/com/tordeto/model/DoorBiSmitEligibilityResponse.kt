/*
 * Holds an eligibility response made of a list of programs, each with consent page content that
 * nests three small title/text groups, plus top-level status and display strings. Each class
 * writes its fields to a Parcel in a fixed order, and its CREATOR reads them back in that same
 * order. Nested objects are written inline through their own writeToParcel and read through the
 * nested CREATOR, so no class name is stored. Reordering a field on only one side shifts every
 * later read.
 */
package com.tordeto.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Built with no arguments, it has an empty program list and empty strings; the var fields can be
 * changed after construction.
 */
data class DoorBiSmitEligibilityResponse(
    val programList: ArrayList<Program> = arrayListOf(),
    val status: String = "",
    var redirectionLink: String = "",
    var message: String = "",
    var title: String = "",
    var buttonTitle: String = ""
) : Parcelable {

    /**
     * Unlike the outer class, whose status is a String, status here is an Int, so it is written
     * with writeInt and read with readInt.
     */
    data class Program(
        val bannerUrl: String = "",
        val consentPageContent: ConsentPageContent = ConsentPageContent(),
        val name: String = "",
        val programCode: String = "",
        val programDurationString: String = "",
        val programInclusions: List<String> = listOf(),
        val status: Int = 0
    ) : Parcelable {

        /**
         * Its parcel form is three strings followed by the inline Others, Precautions and
         * ProgramBenefit blocks of two strings each, nine strings in all.
         */
        data class ConsentPageContent(
            val buttonTitle: String = "",
            val consent: String = "",
            val note: String = "",
            val others: Others = Others(),
            val precautions: Precautions = Precautions(),
            val programBenefit: ProgramBenefit = ProgramBenefit()
        ) : Parcelable {

            data class Others(
                val flashMessage: String = "",
                val title: String = ""
            ) : Parcelable {

                companion object {
                    @JvmField
                    val CREATOR = object : Parcelable.Creator<Others> {
                        // Reads flashMessage and then title, the same order writeToParcel uses;
                        // the !! holds because both fields are non-null when written.
                        override fun createFromParcel(parcel: Parcel): Others {
                            return Others(
                                flashMessage = parcel.readString()!!,
                                title = parcel.readString()!!
                            )
                        }

                        // Returns an array of nulls for the framework to fill.
                        override fun newArray(size: Int): Array<Others?> = arrayOfNulls(size)
                    }
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(flashMessage)
                    dest.writeString(title)
                }

                /**
                 * Zero means the object holds no file descriptors.
                 */
                override fun describeContents(): Int = 0
            }

            data class Precautions(
                val description: String = "",
                val title: String = ""
            ) : Parcelable {

                companion object {
                    @JvmField
                    val CREATOR = object : Parcelable.Creator<Precautions> {
                        // Reads description and then title, matching the write order.
                        override fun createFromParcel(parcel: Parcel): Precautions {
                            return Precautions(
                                description = parcel.readString()!!,
                                title = parcel.readString()!!
                            )
                        }

                        override fun newArray(size: Int): Array<Precautions?> = arrayOfNulls(size)
                    }
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(description)
                    dest.writeString(title)
                }

                override fun describeContents(): Int = 0
            }

            data class ProgramBenefit(
                val description: String = "",
                val title: String = ""
            ) : Parcelable {

                companion object {
                    @JvmField
                    val CREATOR = object : Parcelable.Creator<ProgramBenefit> {
                        // Reads description and then title, the same two-string layout as
                        // Precautions.
                        override fun createFromParcel(parcel: Parcel): ProgramBenefit {
                            return ProgramBenefit(
                                description = parcel.readString()!!,
                                title = parcel.readString()!!
                            )
                        }

                        override fun newArray(size: Int): Array<ProgramBenefit?> = arrayOfNulls(size)
                    }
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(description)
                    dest.writeString(title)
                }

                override fun describeContents(): Int = 0
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<ConsentPageContent> {
                    override fun createFromParcel(parcel: Parcel): ConsentPageContent {
                        // The nested blocks carry no length or type marker, so each nested reader
                        // must consume exactly the two strings its writer produced, in the order
                        // written.
                        return ConsentPageContent(
                            buttonTitle = parcel.readString()!!,
                            consent = parcel.readString()!!,
                            note = parcel.readString()!!,
                            others = Others.CREATOR.createFromParcel(parcel),
                            precautions = Precautions.CREATOR.createFromParcel(parcel),
                            programBenefit = ProgramBenefit.CREATOR.createFromParcel(parcel)
                        )
                    }

                    override fun newArray(size: Int): Array<ConsentPageContent?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(buttonTitle)
                dest.writeString(consent)
                dest.writeString(note)
                // Flags are passed through unchanged because the nested data goes into the same
                // parcel inline.
                others.writeToParcel(dest, flags)
                precautions.writeToParcel(dest, flags)
                programBenefit.writeToParcel(dest, flags)
            }

            override fun describeContents(): Int = 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Program> {
                override fun createFromParcel(parcel: Parcel): Program {
                    // Reads bannerUrl, then the nine-string consent block, then name, programCode,
                    // programDurationString, the string list and the int, in the order
                    // writeToParcel uses.
                    return Program(
                        bannerUrl = parcel.readString()!!,
                        consentPageContent = ConsentPageContent.CREATOR.createFromParcel(parcel),
                        name = parcel.readString()!!,
                        programCode = parcel.readString()!!,
                        programDurationString = parcel.readString()!!,
                        programInclusions = parcel.createStringArrayList()!!,
                        status = parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<Program?> = arrayOfNulls(size)
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The consent content sits between bannerUrl and name, so the reader must parse it in
            // that same position.
            dest.writeString(bannerUrl)
            consentPageContent.writeToParcel(dest, flags)
            dest.writeString(name)
            dest.writeString(programCode)
            dest.writeString(programDurationString)
            // writeStringList writes a count and then each string; createStringArrayList on the
            // reading side consumes the same layout.
            dest.writeStringList(programInclusions)
            dest.writeInt(status)
        }

        override fun describeContents(): Int = 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DoorBiSmitEligibilityResponse> {
            override fun createFromParcel(parcel: Parcel): DoorBiSmitEligibilityResponse {
                return DoorBiSmitEligibilityResponse(
                    programList = ArrayList<Program>().apply {
                        // The count written first tells the reader how many program blocks follow.
                        // For example, a count of 2 makes repeat read two blocks, and an empty
                        // list writes 0, so no program is read.
                        val size = parcel.readInt()
                        repeat(size) { add(Program.CREATOR.createFromParcel(parcel)) }
                    },
                    status = parcel.readString()!!,
                    redirectionLink = parcel.readString()!!,
                    message = parcel.readString()!!,
                    title = parcel.readString()!!,
                    buttonTitle = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<DoorBiSmitEligibilityResponse?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Programs are written inline without type information, so this leading count is the only
        // thing that marks where the list ends.
        dest.writeInt(programList.size)
        programList.forEach { it.writeToParcel(dest, flags) }
        // The top-level strings are written after the programs in the same order createFromParcel
        // reads them.
        dest.writeString(status)
        dest.writeString(redirectionLink)
        dest.writeString(message)
        dest.writeString(title)
        dest.writeString(buttonTitle)
    }

    override fun describeContents(): Int = 0
}
