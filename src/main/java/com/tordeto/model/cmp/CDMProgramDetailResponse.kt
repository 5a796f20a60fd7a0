/*
 * Holds a program's detail content as Parcelable data, so it can be put into a Bundle; every
 * nested list element type is Parcelable too, which @Parcelize needs in order to write those
 * lists.
 */
package com.tordeto.model.cmp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CDMProgramDetailResponse(
    val benefits_new:ArrayList<Benefits>,
    val planOfActions:ArrayList<String>,
    val expectedOutcome:ArrayList<ExpectedOutcomes>,
    val engagementJourney:ArrayList<String>,
    val faq:ArrayList<FAQ>,
    val infoContent:String
): Parcelable {

    @Parcelize
    data class Benefits(
        val image_url: String,
        val title: String,
        val description:ArrayList<String>
    ): Parcelable

    @Parcelize
    data class PlanOfActions(
        val name: String,
        val description:String,
        val imageUrl:String
    ): Parcelable

    @Parcelize
    data class ExpectedOutcomes(
        val value: String,
        val description:String,
        val imageUrl:String
    ): Parcelable

    /**
     * isSelected is the only mutable field; it defaults to false and is written into the Parcel
     * along with the question and answer.
     */
    @Parcelize
    data class FAQ(
        val question: String,
        val answer: String,
        var isSelected: Boolean = false
        ): Parcelable
}
