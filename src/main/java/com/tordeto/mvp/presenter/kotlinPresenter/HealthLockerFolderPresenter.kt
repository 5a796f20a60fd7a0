/*
 * Lists the documents of a health locker category, deletes files, and copies downloaded files into
 * a local folder before handing their paths to the view for sharing. Each network method picks a
 * member or guest endpoint from Utility.isGuestOrProspect, runs the call on the io scheduler and
 * sends results to HealthLockerView on the main thread. Failed calls are mapped the same way: an
 * HTTP error body's statusCode and message, a fixed internet message for UnknownHostException, or
 * a generic message for anything else. Downloads run on a separate thread that calls the view
 * directly once it finishes.
 */
package com.tordeto.mvp.presenter.kotlinPresenter

import android.content.Context
import android.os.Environment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.google.gson.JsonObject
import com.tordeto.R
import com.tordeto.constants.Constants
import com.tordeto.database.UserPref
import com.tordeto.helper.Utility
import com.tordeto.helper.apiEventsFirebase
import com.tordeto.model.kotlin.HLRecentFile
import com.tordeto.model.kotlin.HTFolderModel
import com.tordeto.mvp.presenter.BasePresenter
import com.tordeto.mvp.view.BaseView
import com.tordeto.mvp.view.kotlinView.HealthLockerView
import com.tordeto.network.NetworkHit
import com.tordeto.network.model.HealthLockerDetail
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.pharmacy.PharmacyData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.UnknownHostException
import java.util.concurrent.ExecutionException
import org.json.JSONObject
import retrofit2.HttpException

class HealthLockerFolderPresenter(mContext: Context,view:HealthLockerView) : BasePresenter<BaseView>() {

    /**
     * Set once from the constructor in init and shared by every request and by the download
     * thread.
     */
    lateinit var mContext: Context
    lateinit var view: HealthLockerView


    init {
        this.mContext=mContext
        this.view = view
    }

    override fun start() {

    }

    override fun stop() {

    }

    /**
     * Requests one page of the category's documents, always with page size "5"; pageNumber and
     * sortById go to the server unchanged.
     */
    fun getCategoryDetail(category: HealthLockerDetail, pageNumber: Int,sortById:Int){

        val healthLocker: Observable<NetworkResponse<HTFolderModel>>
        if(!Utility.getInstance(mContext).isGuestOrProspect()) {
            healthLocker =NetworkHit.getInstance(mContext).maxBupaService.getHLDocuments(category.id,pageNumber,"5",sortById)
        }else {
            // Sends "0" for a guest user and "1" for any other caller in this branch.
            val isGuest = if (UserPref.getInstance(mContext).isGuestUser) "0" else "1"

            healthLocker =NetworkHit.getInstance(mContext).maxBupaService.getHLDocumentsGuest(isGuest,category.id,pageNumber,"5",sortById)
        }

        healthLocker.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<NetworkResponse<HTFolderModel>>() {
                    override fun onNext(baseRespnose: NetworkResponse<HTFolderModel>) {
                        // A success response must carry data, or the !! throws inside onNext.
                        // Other statuses give the view an empty HTFolderModel so it still gets a
                        // result; a 404 is not sent to the error handler, so it shows only as an
                        // empty list.
                        if (baseRespnose.statusCode == Constants.SUCCESS) {
                            view.subcategory(baseRespnose.statusCode, baseRespnose.data!!)
                        } else {
                            view.subcategory(baseRespnose.statusCode, HTFolderModel())
                            if (baseRespnose.statusCode != Constants.ERROR404) {
                                Utility.isServerSendingError(baseRespnose.statusCode, mContext, baseRespnose.message,view)
                            }
                        }
                    }

                    // The error body is read as JSON. For example,
                    // {"statusCode":401,"message":"x"} reports (401, "x"). A body without
                    // "message" reports nothing. Bad JSON or a missing statusCode falls to the
                    // generic message. An HttpException with no response or error body also
                    // reports nothing beyond hiding the progress bar.
                    override fun onError(e: Throwable) {
                        view.hideProgressbar()
                        if (e is HttpException) {
                            if (e.response() != null) {
                                if (e.response()?.errorBody() != null) {
                                    try {
                                        val body = e.response()!!.errorBody()
                                        val jsonObject = JSONObject(body?.string()!!)
                                        if (jsonObject.has("message")) {
                                            Utility.isServerSendingError(jsonObject.getInt("statusCode"), mContext, jsonObject.getString("message"))
                                        }
                                    } catch (err: Exception) {
                                        Utility.isServerSendingError(666, mContext, mContext.resources.getString(R.string.something_went_wrong))
                                    }

                                }
                            }
                        } else if (e is UnknownHostException) {
                            Utility.isServerSendingError(666, mContext, mContext.resources.getString(R.string.something_went_wrong_internet))
                        } else {
                            Utility.isServerSendingError(666, mContext, mContext.resources.getString(R.string.something_went_wrong))
                        }
                    }

                    override fun onComplete() {

                    }
                })
    }
    /**
     * The JSON body is passed to the delete endpoint unchanged. The result goes to
     * fileDeleteSuccess, or to the error handler after the failure is logged.
     */
    fun deleteFolder(jsonObject: JsonObject){
       val delFolder: Observable<NetworkResponse<PharmacyData?>>
        if (!Utility.getInstance(mContext).isGuestOrProspect()) {
            delFolder = NetworkHit.getInstance(mContext).maxBupaService.deleteFile(jsonObject)
        } else {
            delFolder = NetworkHit.getInstance(mContext).maxBupaService.deleteFileGuest(jsonObject)
        }
            delFolder.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<NetworkResponse<PharmacyData?>>() {
                    override fun onNext(baseRespnose: NetworkResponse<PharmacyData?>) {
                        view.hideProgressbar()
                        if (baseRespnose.statusCode == Constants.SUCCESS) {
                            // The server message must be present on success, or the !! throws.
                            view.fileDeleteSuccess(baseRespnose.statusCode, baseRespnose.message!!)
                        } else {
                            // The failure event is logged before the error is shown, here and in
                            // onError.
                            logDeleteFailure()
                            view.hideProgressbar()
                            Utility.isServerSendingError(baseRespnose.statusCode, mContext, baseRespnose.message,view)
                        }
                    }
                    // Uses the same error-body mapping as getCategoryDetail and also logs a
                    // delete-failure event.
                    override fun onError(e: Throwable) {
                        view.hideProgressbar()
                        logDeleteFailure()
                        if (e is HttpException) {
                            if (e.response() != null) {
                                if (e.response()?.errorBody() != null) {
                                    try {
                                        val jsonObject = JSONObject(e.response()?.errorBody()?.string()!!)
                                        if (jsonObject.has("message")) {
                                            Utility.isServerSendingError(jsonObject.getInt("statusCode"), mContext, jsonObject.getString("message"))
                                        }
                                    } catch (err: Exception) {
                                        Utility.isServerSendingError(666, mContext, mContext.resources.getString(R.string.something_went_wrong))
                                    }

                                }
                            }
                        } else if (e is UnknownHostException) {
                            Utility.isServerSendingError(666, mContext, mContext.resources.getString(R.string.something_went_wrong_internet))
                        } else {
                            Utility.isServerSendingError(666, mContext, mContext.resources.getString(R.string.something_went_wrong))
                        }
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Returns at once. Each call starts its own thread, and the result reaches the view only
     * through shareFiles.
     */
    fun downloadFiles(recordList: ArrayList<HLRecentFile>) {
        val simpleThread = SimpleThread(recordList, mContext,view)
        simpleThread.start()
    }

    /**
     * Holds its own references to the list, context and view, because the work runs after
     * downloadFiles has returned.
     */
    class SimpleThread(recordList: ArrayList<HLRecentFile>, mContext: Context, view: HealthLockerView) : Thread() {

        var recordList: ArrayList<HLRecentFile>? = recordList
        var mContext: Context? = mContext
        var view: HealthLockerView? = view

        override fun run() {

            // Files go to a fixed hidden folder under the external storage root. Names in the list
            // are resolved against this folder.
            val folder = File(Environment.getExternalStorageDirectory().toString() + File.separator + ".MAXBUPA123/")
            val files = ArrayList<String>()

            val file = File(folder.toString())
            // mkdir creates only the last path level, and its result is ignored. If it fails, the
            // file writes below fail with an IOException.
            if (!file.isDirectory) {
                file.mkdir()
            }

            try {
                for (item in recordList!!) {
                    var isFileCreated = false
                    // get() blocks this thread until Glide has the full-size file in its cache.
                    // The returned File is the copy source. Its Interrupted and Execution
                    // exceptions are caught outside the loop, so one failure stops the remaining
                    // items.
                    val locationImage = Glide.with(mContext!!)
                        .load(item.imgUrl)
                        .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .get()
                    val fileName = item.filename
                    val output = File(folder, fileName)
                    // Skips names that resolve outside the folder. For example, with folder F, the
                    // name "../a.jpg" resolves to F's parent, which does not start with "F/", so
                    // nothing is added for that item.
                    if (!output.canonicalPath.startsWith(folder.canonicalPath + File.separator)) {
                        continue
                    }
                    // An existing file is counted as is, and its contents are not compared with
                    // the new download, even though the download at the top of the loop has
                    // already run.
                    if (!output.exists()) {
                        // If createNewFile returns false, the item is silently left out of the
                        // shared list.
                        isFileCreated = output.createNewFile()
                        if (isFileCreated) {
                            var inStream: BufferedInputStream? = null
                            var os: BufferedOutputStream? = null
                            try {
                                inStream = BufferedInputStream(FileInputStream(locationImage))
                                os = BufferedOutputStream(FileOutputStream(output))
                                val buffer = ByteArray(1024)
                                var length = inStream.read(buffer)
                                // read returns -1 at end of stream, so the loop ends there.
                                while (length > 0) {
                                    os.write(buffer, 0, length)
                                    length = inStream.read(buffer)
                                }
                                os.flush()
                                // A path is added only after a full copy and flush; a file left
                                // behind by a failed copy is deleted so a later run downloads it
                                // again.
                                files += output.absolutePath
                            } catch (e: IOException) {
                                output.delete()
                                // Rethrowing sends the error to the outer IOException handler,
                                // which ends the loop. Paths collected so far are still shared.
                                throw e
                            } finally {
                                // close failures are only logged so the remaining files are still processed
                                try {
                                    inStream?.close()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                                try {
                                    os?.close()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else {
                        files += output.absolutePath
                    }
                }
            } catch (e: InterruptedException) {
                e.printStackTrace()
            } catch (e: ExecutionException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            // Runs on this worker thread, not the main thread. It is called even when files is
            // empty or the loop stopped early.
            view!!.shareFiles(files)
        }
    }
    /**
     * Picks the analytics event by user type. isGuestUser is checked before isGuestProspectUser,
     * so a user flagged as both is logged as a guest.
     */
    private fun logDeleteFailure() {
        if(UserPref.getInstance(mContext).isGuestUser)
            apiEventsFirebase(mContext,"Health Locker File", "guest_elocker_delete_failure")
        else if(UserPref.getInstance(mContext).isGuestProspectUser)
            apiEventsFirebase(mContext,"Health Locker File", "prospect_elocker_delete_failure")
        else
            apiEventsFirebase(mContext,"Health Locker File", "elocker_delete_failure")
    }
}
