/*
 * Fetches a document from a URL and gives the local file to a PdfViewerView. PDFs go into the
 * app's private "file_pdf" directory and are reused if they already exist with content. Other
 * documents are always downloaded again into the public DCIM directory. The blocking download runs
 * on the IO scheduler, and the result is delivered on the main thread through setFile, setDoc or
 * errorInShowingPdf. The companion's checks let callers test for an existing file first.
 */
package com.tordeto.mvp.presenter

import android.content.Context
import android.os.Environment
import com.tordeto.helper.Utility
import com.tordeto.mvp.view.BaseView
import com.tordeto.mvp.view.PdfViewerView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class PdfViewerPresenter(
    private val pdfViewerView: PdfViewerView, pdfName: String?,
    private val downloadUrl: String?, private val context: Context
) : BasePresenter<BaseView>() {
    companion object {
        /**
         * Shared by all instances; each new presenter overwrites it, so the most recently built
         * presenter decides the file name used by every download.
         */
        var downloadFileName: String? = null

        /**
         * A zero-length file counts as missing, matching the reuse rule in downloadPdf.
         */
        fun isFileExist(fileName: String, context: Context): Boolean {
            val storageDirectory: File = context.getDir("file_pdf", Context.MODE_PRIVATE)
            if (storageDirectory.exists()) {
                val file = File(storageDirectory.absolutePath, fileName)
                return file.exists() && file.length() > 0
            }
            return false
        }

        /**
         * Looks directly in public DCIM, the same place where non-PDF downloads are written.
         */
        fun isFileExistInDcim(fileName: String, context: Context?): Boolean {
            val storageDirectory =
                File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath
                        + File.separator + fileName)
            Utility.log("qwrtyo", "isFileExistInDcim: " + storageDirectory)
            if (storageDirectory.exists()) {
                return storageDirectory.length() > 0
            }
            return false
        }
    }

    /**
     * Carries the result from the background callable to the subscriber; null there means the
     * download failed.
     */
    private var outputFile: File? = null
    private val mCompositeDisposable = CompositeDisposable()


    init {
        downloadFileName = pdfName
    }


    private var storageDirectory: File? = null

    override fun start() {
        attachView(pdfViewerView as BaseView)

    }

    fun fetchPdf(isPDF: Boolean) {
        downloadPdf(isPDF)
    }


    /**
     * The callable yields false on every path, so the subscriber decides what to show from
     * outputFile alone.
     */
    private fun downloadPdf(isPDF: Boolean) {
        val task = Observable.fromCallable {
            try {

                storageDirectory = context.getDir("file_pdf", Context.MODE_PRIVATE)
                if (!storageDirectory?.exists()!!) {
                    storageDirectory?.mkdir()
                }

                if (isPDF) {
                    // An already downloaded PDF is reused as is
                    outputFile = File(storageDirectory?.absolutePath!!, downloadFileName)
                    if (outputFile!!.exists() && outputFile!!.length() > 0) {
                        // Returning early keeps outputFile set, so the subscriber shows the cached
                        // file without any network access.
                        return@fromCallable false
                    } else (outputFile!!.createNewFile())
                } else {
                    // This local shadows the storageDirectory field, and an existing DCIM file
                    // with the same name is overwritten.
                    val storageDirectory = File(
                        Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DCIM
                        ).absolutePath
                                + File.separator + downloadFileName
                    )
                    outputFile = File(storageDirectory.toString())
                }

                val url = URL(downloadUrl)
                val c = url.openConnection() as HttpURLConnection
                c.requestMethod = "GET"
                c.connect()
                val fos = FileOutputStream(outputFile)
                val input: InputStream = c.inputStream

                // Copies in 1 KB chunks until read returns -1; for example, a 2500-byte body is
                // written as 1024 + 1024 + 452 bytes.
                val buffer = ByteArray(1024)
                var len1: Int
                while (input.read(buffer).also { len1 = it } != -1) {
                    fos.write(buffer, 0, len1)
                }
                fos.close()
                input.close()
            } catch (e: Exception) {
                e.printStackTrace()
                // A partial PDF is deleted so the reuse check never accepts it later. A DCIM file
                // is left in place, but outputFile still becomes null, so the error path runs.
                if (isPDF) outputFile?.delete()
                outputFile = null
            }
            return@fromCallable false
        }
        val disposable = task
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (outputFile == null) {
                    pdfViewerView.errorInShowingPdf()
                } else if (isPDF) {
                    pdfViewerView.setFile(outputFile!!)
                } else {
                    pdfViewerView.setDoc(outputFile!!)
                }
            }, {
                // Runs only for errors that escape the callable's own catch.
                pdfViewerView.errorInShowingPdf()
            })
        mCompositeDisposable.add(disposable)
    }


    override fun stop() {
        // Disposing here stops the subscriber from calling the view. The blocking download itself
        // is not interrupted.
        mCompositeDisposable.clear()
    }
}
