package com.tordeto.helper

import android.content.Context
import android.net.Uri
import com.tordeto.mvp.view.DownloadImage

/**
 * Fetches a document that lives with its provider (e.g. a cloud drive) into the app's cache
 * folder on a worker thread, then hands the local path and the document type to the listener,
 * still on that thread. Nothing is reported when the document cannot be read.
 */
class DownloadFile(
    private val context: Context,
    private val documentType: String,
    private val uri: Uri,
    private val listener: DownloadImage
) : Thread() {

    override fun run() {
        val path = DocumentPicker.makeFileCopyInCacheDir(context, uri)
        if (path == null) {
            Utility.log("DownloadFile", "cannot read $uri")
            return
        }
        listener.imageDownloaded(path, documentType)
    }
}
