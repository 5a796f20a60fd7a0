/*
 * Uploads a health record file together with a thumbnail as one multipart request and reports the
 * server's answer to an AddRecordView. uploadRecordFile picks a type code from the
 * HealthLockerFile type and chooses the member or the guest endpoint. It wraps each text field
 * with createBody and both files with prepareFilePartForImage. The request runs on the IO
 * scheduler and its results arrive on the Android main thread, where the view gets
 * onRecordUploadResult or has its progress indicator hidden.
 */
package com.tordeto.mvp.presenter.kotlinPresenter

import android.content.Context
import com.tordeto.database.UserPref
import com.tordeto.helper.Utility
import com.tordeto.model.kotlin.HealthLockerFile
import com.tordeto.mvp.presenter.BasePresenter
import com.tordeto.mvp.view.BaseView
import com.tordeto.mvp.view.kotlinView.AddRecordView
import com.tordeto.network.NetworkHit
import com.tordeto.network.model.BaseNetworkResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Keeps the view and context it was built with; start and stop do nothing.
 */
class HTAddRecordPresenter(context: Context, view: AddRecordView) : BasePresenter<BaseView>() {

    var mView = view
    var mContext = context

    override fun start() {

    }

    override fun stop() {

    }

    /**
     * Sends one upload per call. The three branches differ only in the type code sent ("2" for
     * PDF, "3" for DOC, "1" for any other type) and in how a failure reaches the view. thumb is a
     * file path that is uploaded in every branch alongside the record file mPath.
     */
    fun uploadRecordFile(
        recordName: String,
        recordType: String,
        type: Int,
        mPath: File,
        thumb: String,
        recordId: String
    ) {


        // Example: type == HealthLockerFile.PDF sends "2" as the fourth text part, or the fifth on
        // the guest endpoint.
        if (type == HealthLockerFile.PDF) {

            val fileThumb = File(thumb)

            // guest and prospect users upload through a separate endpoint
            val observable = if (!Utility.getInstance(mContext).isGuestOrProspect()) {
                NetworkHit.getInstance(mContext).maxBupaService.uploadHealthLockerFileWithThumbail(
                    createBody(UserPref.getInstance(mContext).memberId),
                    createBody(recordName),
                    createBody(recordType),
                    createBody("2"),
                    prepareFilePartForImage(mPath),
                    prepareFilePartForImage(fileThumb)
                )
            } else {
                // The guest endpoint takes one extra text part after memberId. It is "0" when
                // UserPref reports a guest user and "1" otherwise, so a prospect who is not a
                // guest sends "1".
                NetworkHit.getInstance(mContext).maxBupaService.uploadHealthLockerFileWithThumbailGuest(
                    createBody(UserPref.getInstance(mContext).memberId),
                    createBody(if (!UserPref.getInstance(mContext).isGuestUser) "1" else "0"),
                    createBody(recordName),
                    createBody(recordType),
                    createBody("2"),
                    prepareFilePartForImage(mPath),
                    prepareFilePartForImage(fileThumb)
                )
            }

            // The service result is nullable, hence the safe calls. The upload runs on the IO
            // scheduler, and all observer callbacks run on the main thread where the view is
            // touched.
            observable
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : DisposableObserver<BaseNetworkResponse>() {
                    // In the PDF branch a failure only hides the progress bar and passes the error
                    // to Utility.handleApiError; onRecordUploadResult is not called.
                    override fun onError(e: Throwable) {
                        mView.hideProgressbar()
                        Utility.handleApiError(e, mContext)
                    }

                    // Passes the server status code and message straight to the view. Both are
                    // force-unwrapped, so a response missing either throws here.
                    override fun onNext(baseRespnose: BaseNetworkResponse) {
                        mView.onRecordUploadResult(
                            baseRespnose.statusCode!!,
                            baseRespnose.message!!
                        )
                    }

                    override fun onComplete() {

                    }
                })

        } else if (type == HealthLockerFile.DOC) {
            val fileThumb = File(thumb)

            val observable = if (!Utility.getInstance(mContext).isGuestOrProspect()) {
                NetworkHit.getInstance(mContext).maxBupaService.uploadHealthLockerFileWithThumbail(
                    createBody(UserPref.getInstance(mContext).memberId),
                    createBody(recordName),
                    createBody(recordType),
                    createBody("3"),
                    prepareFilePartForImage(mPath),
                    prepareFilePartForImage(fileThumb)
                )
            } else {
                NetworkHit.getInstance(mContext).maxBupaService.uploadHealthLockerFileWithThumbailGuest(
                    createBody(UserPref.getInstance(mContext).memberId),
                    createBody(if (!UserPref.getInstance(mContext).isGuestUser) "1" else "0"),
                    createBody(recordName),
                    createBody(recordType),
                    createBody("3"),
                    prepareFilePartForImage(mPath),
                    prepareFilePartForImage(fileThumb)
                )
            }

            observable
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : DisposableObserver<BaseNetworkResponse>() {
                    override fun onError(e: Throwable) {
                        // Only the DOC branch also reports a failure to the view, as status 406
                        // with the exception message, before hiding the progress bar. A null
                        // message arrives as the text "null".
                        mView.onRecordUploadResult(406, e.message.toString())
                        mView.hideProgressbar()
                        Utility.handleApiError(e, mContext)
                    }

                    override fun onNext(baseRespnose: BaseNetworkResponse) {
                        mView.onRecordUploadResult(
                            baseRespnose.statusCode!!,
                            baseRespnose.message!!
                        )
                    }

                    override fun onComplete() {

                    }
                })

        } else {

            // Every type other than PDF and DOC lands here and is sent with type code "1".
            val fileThumb = File(thumb)

            val observable = if (!Utility.getInstance(mContext).isGuestOrProspect()) {
                NetworkHit.getInstance(mContext).maxBupaService.uploadHealthLockerFileWithThumbail(
                    createBody(UserPref.getInstance(mContext).memberId),
                    createBody(recordName),
                    createBody(recordType),
                    createBody("1"),
                    prepareFilePartForImage(mPath),
                    prepareFilePartForImage(fileThumb)
                )
            } else {
                NetworkHit.getInstance(mContext).maxBupaService.uploadHealthLockerFileWithThumbailGuest(
                    createBody(UserPref.getInstance(mContext).memberId),
                    createBody(if (!UserPref.getInstance(mContext).isGuestUser) "1" else "0"),
                    createBody(recordName),
                    createBody(recordType),
                    createBody("1"),
                    prepareFilePartForImage(mPath),
                    prepareFilePartForImage(fileThumb)
                )
            }

            observable
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : DisposableObserver<BaseNetworkResponse>() {
                    // A failure here hides both the progress bar and the dialog before delegating
                    // to Utility.handleApiError.
                    override fun onError(e: Throwable) {
                        mView.hideProgressbar()
                        mView.hideDialog()
                        Utility.handleApiError(e, mContext)
                    }

                    override fun onNext(baseRespnose: BaseNetworkResponse) {
                        mView.onRecordUploadResult(
                            baseRespnose.statusCode!!,
                            baseRespnose.message!!
                        )

                    }

                    override fun onComplete() {

                    }
                })

        }
    }

    /**
     * Every non-file field of the upload passes through here as a text/plain part, including the
     * type codes and the guest flag.
     */
    private fun createBody(value: String): RequestBody {
        return value.toRequestBody("text/plain".toMediaTypeOrNull())
    }


    /**
     * The record and its thumbnail are both sent under the form field name "files" with a wildcard
     * media type. The two parts differ only in file name and position.
     */
    private fun prepareFilePartForImage(file: File): MultipartBody.Part {

        // create RequestBody instance from file
        val requestFile = RequestBody.create("*/*".toMediaTypeOrNull(), file)

        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData("files", file.name, requestFile)
    }

}
