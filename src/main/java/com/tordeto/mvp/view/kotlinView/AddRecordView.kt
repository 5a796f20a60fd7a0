/*
 * Record upload callbacks; implementers must supply the result and progress hiding, while
 * hideDialog is optional.
 */
package com.tordeto.mvp.view.kotlinView

import com.tordeto.mvp.view.BaseView

interface AddRecordView : BaseView {
    fun onRecordUploadResult(statusCode:Int,message: String?)
    fun hideDialog(){

    }
    fun hideProgressbar()
}
