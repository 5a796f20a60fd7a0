/*
 * Adds optional claim results to BaseView. Claim lists arrive with a nullable message.
 */
package com.tordeto.mvp.view

import com.tordeto.model.ClaimListResponse
import com.tordeto.model.ClaimResponse
import com.tordeto.model.DownloadClaimResponse
import com.tordeto.model.claimDetail.StatusSequence
import com.tordeto.network.model.ClaimDetailsResponse

interface ClaimDetailsView : BaseView {
    fun set(claimDetailsResponse: ClaimDetailsResponse?) {}
    fun setClaimList(dataInList: List<ClaimListResponse>?, message: String?){}
    fun setClaimDetail(claimDetailList : List<StatusSequence>?){}
    /**
     * This is the only method here with a non-null Int status code and a non-null message; the
     * response itself may still be null.
     */
    fun claimLetterResponse(claimLetterResponse : DownloadClaimResponse?, statusCode : Int, message: String){}
    /**
     * HomeFragmentView declares the same method with a default body, so a class implementing both
     * must override it explicitly.
     */
    fun openClaimsPage(claimResponse: ClaimResponse?){}
    fun openClaimsPageError(claimResponse: ClaimResponse?){}
}
