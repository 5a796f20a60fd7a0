/*
 * Downloads a file over HTTP into a content URI chosen by the caller, showing a horizontal
 * progress dialog, then renames the written document. Arguments to execute are positional: the
 * URL, the destination content URI string and the new display name. onPreExecute shows the dialog
 * on the main thread, doInBackground streams the body in 1 KB chunks and publishes a percentage,
 * onProgressUpdate moves the dialog bar, and onPostExecute dismisses it.
 */
package com.tordeto.helper

import android.app.ProgressDialog
import android.content.Context
import android.net.Uri
import android.os.AsyncTask
import android.provider.DocumentsContract
import android.util.Log
import java.io.BufferedInputStream
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL

class FileDownloader(private val context: Context) : AsyncTask<String, Int, File?>() {

    /**
     * Built lazily, on first access in onPreExecute, so the dialog is created on the main thread
     * with the task's context.
     */
    private val progressDialog: ProgressDialog by lazy {
        ProgressDialog(context).apply {
            setMessage("Downloading file...")
            isIndeterminate = false
            setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            setCancelable(false)
        }
    }

    override fun onPreExecute() {
        super.onPreExecute()
        progressDialog.show()
    }

    override fun doInBackground(vararg params: String?): File? {
        val fileUrl = params[0]
        val destinationPath = params[1]
        val destinationName = params[2]

        // If any of the three arguments is null, nothing is fetched and the method falls through
        // to return null.
        if (fileUrl != null && destinationPath != null && destinationName != null) {
            try {
                val url = URL(fileUrl)
                val connection = url.openConnection() as HttpURLConnection
                connection.connect()

                val fileLength = connection.contentLength

                val input = BufferedInputStream(connection.inputStream)
                val uri = Uri.parse(destinationPath)
                // The destination is a content URI opened through the content resolver, not a file
                // system path.
                val output: OutputStream? = context.contentResolver.openOutputStream(uri)

                if (output != null) {
                    val buffer = ByteArray(1024)
                    var total: Long = 0
                    var count: Int

                    while (input.read(buffer).also { count = it } != -1) {
                        total += count.toLong()
                        output.write(buffer, 0, count)
                        // The percentage is bytes so far over the reported content length; for
                        // example, 512000 of 1024000 bytes gives 50.
                        val progress = (total * 100 / fileLength).toInt()
                        publishProgress(progress)
                    }

                    output.flush()
                    output.close()
                    input.close()

                    // The rename runs only after both streams are flushed and closed, so the
                    // document is complete when it is renamed.
                    val renamedFile = renameFile(uri, destinationName)
                    if (renamedFile != null) {
                        // File downloaded and renamed successfully
                        return null
                    } else {
                        Log.e("FileDownloader", "Error renaming the file")
                    }
                } else {
                    Log.e("FileDownloader", "Error opening output stream")
                }
            } catch (e: IOException) {
                Log.e("FileDownloader", "Error while downloading file: ${e.message}")
            }
        }

        return null
    }

    /**
     * Any exception from the provider is logged and turned into null, so the caller only checks
     * for null.
     */
    private fun renameFile(sourceUri: Uri, destinationName: String): Uri? {
        try {
            return DocumentsContract.renameDocument(context.contentResolver, sourceUri, destinationName)
        } catch (e: Exception) {
            Log.e("FileDownloader", "Error renaming the file: ${e.message}")
        }
        return null
    }

    override fun onProgressUpdate(vararg values: Int?) {
        super.onProgressUpdate(*values)
        // Only the first published value is used, and a null value is skipped.
        values[0]?.let { progressDialog.progress = it }
    }

    override fun onPostExecute(result: File?) {
        super.onPostExecute(result)
        // The dialog is dismissed whatever the download outcome was.
        progressDialog.dismiss()

        if (result != null) {
            Log.e("FileDownloader", "Download failed.")
        }
    }
}
