/*
 * Adds one optional method that reports a draft deletion as a code and a nullable message.
 */
package com.tordeto.mvp.view

interface ClaimView: BaseView {
    fun updateDraftDelete(code: Int, meassage: String?){}
}
