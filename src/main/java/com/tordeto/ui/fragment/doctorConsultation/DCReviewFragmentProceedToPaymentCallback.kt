/*
 * Handles the answer to the proceed-to-payment confirmation dialog on the review screen. The
 * dialog is closed first, and only the OK button goes further. On OK, it reads the price and
 * discounted price of the selected expert. It then either sends a payment request through the
 * review fragment's presenter or, when the payable label reads "₹ 0", places the order directly.
 * Every value it uses is read from the review fragment, its binding or the activity reached
 * through docConsultActivityInstance.
 */
package com.tordeto.ui.fragment.doctorConsultation

import com.tordeto.helper.Utility
import com.tordeto.interfaces.IDialogCallback

/**
 * Keeps no state of its own; every field it reads and every call it makes go through the review
 * fragment it was built with.
 */
class DCReviewFragmentProceedToPaymentCallback(private val reviewFragment: DCReviewFragment) :
    IDialogCallback {
    /**
     * Cancelling leaves the dialog, payment and order state untouched.
     */
    override fun onDialogCancel() {

    }

    override fun onButtonClick(buttonId: Int, result: Any?) {
        // Runs before the button is checked, so any button closes the dialog; mMessageDialog must
        // be non-null here or this throws.
        reviewFragment.mMessageDialog!!.dismiss()
        if (buttonId == IDialogCallback.BUTTON_OK) {
            var price: String? =
                reviewFragment.docConsultActivityInstance?.SELECTED_EXPERT?.priceDetails?.price
            var oldPrice: String? =
                reviewFragment.docConsultActivityInstance?.SELECTED_EXPERT?.priceDetails?.disPrice
            // Null or empty prices become empty strings, so the payment call gets a non-null
            // value; for example a null disPrice is sent as "".
            if (price.isNullOrEmpty()) {
                price = ""
            }
            if (oldPrice.isNullOrEmpty()) {
                oldPrice = ""
            }
            // Compares the displayed text, not a number, so only the exact label "₹ 0" takes the
            // free-order path below.
            if (reviewFragment.binding!!.tvAmountPayableValue.text.toString() != "₹ 0") {
                reviewFragment.showWaitingDialog()
                // The request is sent only when specialization, voice/video partner id and expert
                // are all non-null; if any is null, the whole block is skipped.
                reviewFragment.docConsultActivityInstance!!.SELECTED_SPECIALIZATION?.let {
                    reviewFragment.docConsultActivityInstance!!.SELECTED_VOICE_VIDEO_PARTNER_ID?.let { it1 ->
                        reviewFragment.docConsultActivityInstance!!.SELECTED_EXPERT?.let { it2 ->
                            if (!Utility.getInstance(
                                    reviewFragment.mContext
                                ).isGuestOrProspect()
                            ) {
                                val member = reviewFragment.docConsultActivityInstance!!.member
                                // For a signed-in user with no member set, no payment request is
                                // made.
                                if (member != null) {
                                    // A member marked as "other" books on behalf of the guest details
                                    val id = if (member.isSelectedOther()) {
                                        reviewFragment.docConsultActivityInstance!!.guestMemberId
                                    } else {
                                        member.memberno
                                    }
                                    val name = if (member.isSelectedOther()) {
                                        reviewFragment.docConsultActivityInstance!!.guestMemberName
                                    } else {
                                        reviewFragment.docConsultActivityInstance!!.member?.membername.toString()
                                    }
                                    // oldPrice fills two arguments and "0" is passed as a fixed
                                    // value; contact and email are taken as typed, along with the
                                    // coupons applied on the review fragment.
                                    reviewFragment.docConsultPresenter?.getPaymentApi(
                                        member.isSelectedOther(),
                                        reviewFragment.docConsultActivityInstance!!.SELECTED_TYPE,
                                        it.specializationId,
                                        reviewFragment.docConsultActivityInstance!!.SELECTED_VOICE_VIDEO_ID,
                                        it1,
                                        oldPrice,
                                        "0",
                                        price,
                                        name,
                                        reviewFragment.binding!!.etContact.text.toString(),
                                        it2.id,
                                        id,
                                        oldPrice,
                                        reviewFragment.docConsultActivityInstance?.ONLINE_CONSULTATION_CATEGORY_ID,
                                        reviewFragment.binding!!.etEmail.text.toString(),
                                        reviewFragment.couponsAppliedList
                                    )

                                }
                            } else {
                                // Guest or prospect users book with the guest name and id, and the
                                // selected-other flag is always false for them.
                                reviewFragment.docConsultPresenter?.getPaymentApi(
                                    false,
                                    reviewFragment.docConsultActivityInstance!!.SELECTED_TYPE,
                                    it.specializationId,
                                    reviewFragment.docConsultActivityInstance!!.SELECTED_VOICE_VIDEO_ID,
                                    it1,
                                    oldPrice,
                                    "0",
                                    price,
                                    reviewFragment.docConsultActivityInstance!!.guestMemberName,
                                    reviewFragment.binding!!.etContact.text.toString(),
                                    it2.id,
                                    reviewFragment.docConsultActivityInstance!!.guestMemberId,
                                    oldPrice,
                                    reviewFragment.docConsultActivityInstance?.ONLINE_CONSULTATION_CATEGORY_ID,
                                    reviewFragment.binding!!.etEmail.text.toString(),
                                    reviewFragment.couponsAppliedList
                                )
                            }
                        }
                    }
                }
            }
            //amount is payable 0 case
            else {
                // With nothing to pay, the order is placed without the waiting dialog or the
                // payment call.
                reviewFragment.placeOrder()
            }
        }
    }
}
