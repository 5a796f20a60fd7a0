/*
 * Handles the proceed-to-payment dialog. Any button closes the fragment's dialog; OK then shows a
 * waiting dialog and sends a payment request through the fragment's presenter. The request is
 * built from the selections stored on the hosting activity and from the contact and email fields
 * on screen.
 */
package com.tordeto.ui.fragment.doctorConsultation

import com.tordeto.interfaces.IDialogCallback

class DCBookingFragmentProceedToPaymentCallback(private val bookingFragment: DCBookingFragment) : IDialogCallback {


    override fun onButtonClick(buttonId: Int, result: Any?) {

        // Runs before the branch, so every button closes the dialog; this throws if mDialog is
        // null.
        bookingFragment.mDialog!!.dismiss()
        when (buttonId) {
            IDialogCallback.BUTTON_OK -> {
                bookingFragment.showWaitingDialog()
                // A missing expert or missing price details yields an empty string, so the request
                // still gets a string price.
                val price = bookingFragment.docConsultActivityInstance?.SELECTED_EXPERT?.priceDetails?.price
                    ?: ""
                val disPrice = bookingFragment.docConsultActivityInstance?.SELECTED_EXPERT?.priceDetails?.disPrice
                    ?: ""

                // The nested labelled run blocks call the payment API only when specialization,
                // partner id, expert and member are all non-null. The labels let the innermost
                // block reach each outer receiver.
                bookingFragment.docConsultActivityInstance!!.SELECTED_SPECIALIOLIZATION?.run specialization@{
                    bookingFragment.docConsultActivityInstance!!.SELECTED_VOICE_VIDEO_PARTNER_ID?.run partnerId@{
                        bookingFragment.docConsultActivityInstance!!.SELECTED_EXPERT?.run expert@{
                            bookingFragment.docConsultActivityInstance!!.member?.run{

                                // The safe call skips the request if the presenter is null.
                                // Contact and email are read from the fields at click time, and
                                // binding!! throws if the view is gone.
                                bookingFragment.docConsultPresenter?.getPaymentApi(
                                    bookingFragment.docConsultActivityInstance!!.SELECTED_TYPE,
                                    this@specialization.specializationId,
                                    bookingFragment.docConsultActivityInstance!!.SELECTED_VOICE_VIDEO_ID,
                                    this@partnerId,
                                    disPrice,
                                    "0",
                                    price,
                                    bookingFragment.docConsultActivityInstance!!.member?.MEMBERNAME.toString(),
                                    bookingFragment.binding!!.etContact.text.toString(),
                                    this@expert.id,        //doctor Id
                                    this.MEMBERNO,
                                    disPrice,
                                    bookingFragment.docConsultActivityInstance?.ONLINE_CONSULTATION_CATEGORY_ID,
                                    bookingFragment.binding!!.etEmail.text.toString()
                                )
                            }
                        }
                    }
                }
            }

        }
    }

    override fun onDialogCancel() {
    }
}
