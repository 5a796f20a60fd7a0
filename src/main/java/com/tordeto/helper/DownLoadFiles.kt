/*
 * Runs a foreground service that saves a batch of images, one copy per file, into a folder under
 * the public DCIM directory, named by a category and sub-category that arrive in the start Intent.
 * onStartCommand posts the download notification, then hands the Intent to an inner AsyncTask. Its
 * doInBackground checks the folder path, creates the folders, then has Glide fetch each URL and
 * copies the cached file to disk. onProgressUpdate and onPostExecute run on the main thread, and
 * both remove the notification and stop the service. The context and the three directory fields
 * are shared between the service and the task.
 */
package com.tordeto.helper

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.AsyncTask
import android.os.Build
import android.os.IBinder
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.tordeto.R
import com.tordeto.database.UserPref
import com.tordeto.model.kotlin.HLRecentFile
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.ExecutionException

class DownLoadFiles : Service() {

    /**
     * Set at the start of each onStartCommand, before the task is created, and read by the task on
     * its background thread and on the main thread.
     */
    var mContext: Context? = null

    /**
     * The three directory fields are written only by doInBackground; because the default AsyncTask
     * executor runs tasks one at a time, a second start command's task rewrites them only after
     * the first task's background work ends.
     */
    var maxBupaDirectory: File? = null
    var categoryDirectory: File? = null
    var subCategoryDirectory: File? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        mContext = applicationContext

        var builder: NotificationCompat.Builder? = null
        val notificationManager = mContext?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val NOTIFICATION_CHANNEL_ID = "FileDownload"

            createChannel(notificationManager)

            // Both branches build the same notification; before API 26 NotificationCompat ignores
            // the channel id, so the pre-O branch skips createChannel.
            builder = NotificationCompat.Builder(mContext!!, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setColor(ContextCompat.getColor(mContext!!, R.color.active_rating_bar))
                .setContentTitle("Downloading Folder")
        } else {
            builder = NotificationCompat.Builder(mContext!!, "FileDownload")
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setColor(ContextCompat.getColor(mContext!!, R.color.active_rating_bar))
                .setContentTitle("Downloading Folder")
        }

        // Keeps the service in the foreground while the task runs; stopForeground(true) in
        // onProgressUpdate or onPostExecute takes the notification down again.
        startForeground(101, builder.build())

        DownloadFilesAsync().execute(intent)

        // START_NOT_STICKY: a service killed mid-download is not restarted, since a restart would
        // bring no Intent and so no files to download.
        return START_NOT_STICKY
    }

    /**
     * Calling createNotificationChannel again with an existing id does not add a second channel,
     * so running this on every start command is allowed.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun createChannel(notificationManager: NotificationManager) {
        val name = "FileDownload"
        val desc = "Notifications for download status"
        val importance = NotificationManager.IMPORTANCE_DEFAULT

        val mChannel = NotificationChannel("FileDownload", name, importance)
        mChannel.description = desc
        mChannel.enableLights(true)
        mChannel.lightColor = Color.BLUE
        notificationManager.createNotificationChannel(mChannel)
    }

    /**
     * Start-only service: returning null means clients cannot bind to it.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    inner class DownloadFilesAsync : AsyncTask<Intent, Void, String?>() {

        override fun doInBackground(vararg params: Intent): String? {
            // The Intent must carry a "detail" bundle; if it is missing, the !! throws
            // NullPointerException on the background thread.
            val detail = params[0].getBundleExtra("detail")
            val categoryName = detail!!.getString("category")
            val subCategoryName = detail.getString("sub_category")
            // A missing "record" list still creates the folders, downloads nothing and reports no
            // success.
            val imgList = detail.getParcelableArrayList<HLRecentFile>("record")

            // With category "Reports" and sub_category "Labs" the three paths end in DCIM/TordeTo,
            // DCIM/TordeTo/Reports and DCIM/TordeTo/Reports/Labs; a missing string is joined in as
            // the literal folder name "null".
            maxBupaDirectory = File(
                android.os.Environment.getExternalStoragePublicDirectory(
                    android.os.Environment.DIRECTORY_DCIM
                ).absolutePath + File.separator + "TordeTo/"
            )

            categoryDirectory = File(
                android.os.Environment.getExternalStoragePublicDirectory(
                    android.os.Environment.DIRECTORY_DCIM
                ).absolutePath + File.separator + "TordeTo/" + categoryName
            )

            subCategoryDirectory =
                File(
                    android.os.Environment.getExternalStoragePublicDirectory(
                        android.os.Environment.DIRECTORY_DCIM
                    ).absolutePath + File.separator + "TordeTo/" + categoryName + "/" + subCategoryName
                )

            // The check runs on the deepest path, so a category or sub_category that climbs out of
            // the TordeTo folder with ".." ends the task before any directory is made, and the
            // null result still reaches onPostExecute.
            if (!isWithin(maxBupaDirectory!!, subCategoryDirectory!!)) {
                return null
            }

            // Each branch starts at the highest missing level and works down, and mkdirs also
            // creates any missing parents.
            if (!maxBupaDirectory!!.exists()) {
                maxBupaDirectory!!.mkdirs()
                categoryDirectory!!.mkdirs()
                subCategoryDirectory!!.mkdirs()
            } else if (!categoryDirectory!!.exists()) {
                categoryDirectory!!.mkdirs()
                subCategoryDirectory!!.mkdirs()
            } else if (!subCategoryDirectory!!.exists()) {
                subCategoryDirectory!!.mkdirs()
            }

            if (imgList != null) {
                var loadFailure: ExecutionException? = null
                try {
                    for (item in imgList) {
                        // get() blocks this background thread until Glide has the original-size
                        // file in its cache; a failed load throws ExecutionException, which skips
                        // just this item and is thrown again once the others are done.
                        val file = try {
                            Glide.with(mContext!!)
                                .load(item.imgUrl)
                                .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                .get()
                        } catch (e: ExecutionException) {
                            loadFailure = e
                            continue
                        }

                        // item.filename is resolved against the sub-category folder, so it decides
                        // where the copy lands.
                        val saveFile: File = File(subCategoryDirectory, item.filename)
                        // A filename such as "../a.jpg" resolves outside the folder and one such
                        // as "." resolves to the folder itself; both are skipped before any file
                        // is created.
                        if (!isWithin(subCategoryDirectory!!, saveFile) ||
                            saveFile.canonicalPath == subCategoryDirectory!!.canonicalPath
                        ) {
                            continue
                        }
                        // files already present are skipped
                        if (!saveFile.exists() && saveFile.createNewFile()) {
                            var `in`: InputStream? = null
                            var out: OutputStream? = null
                            try {
                                `in` = BufferedInputStream(FileInputStream(file))
                                out = BufferedOutputStream(FileOutputStream(saveFile))

                                val buf = ByteArray(1024)
                                var len: Int

                                // read returns -1 at end of stream, which stops the loop; a
                                // 2500-byte file is written as chunks of 1024, 1024 and 452 bytes.
                                while (`in`.read(buf).also { len = it } > 0) {
                                    out.write(buf, 0, len)
                                }
                                out.flush()
                            } catch (e: IOException) {
                                // A partial copy would be skipped as already present next time.
                                saveFile.delete()
                                // Rethrown past the per-item loop to the outer IOException catch,
                                // so later items in the list are not attempted.
                                throw e
                            } finally {
                                // Each stream is closed in its own try, so a failed close of the
                                // input still lets the output be closed.
                                try {
                                    `in`?.close()
                                } catch (e: IOException) {
                                    e.printStackTrace()

                                    // The guest check comes first, so a user flagged as both guest
                                    // and prospect is logged with the guest event; the same
                                    // three-way choice of event name appears in each failure
                                    // handler below.
                                    if (UserPref.getInstance(mContext!!).isGuestUser) {
                                        // guest
                                        apiEventsFirebase(mContext!!, "Health Locker File", "guest_elocker_download_failure")
                                    } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                                        // prospect
                                        apiEventsFirebase(mContext!!, "Health Locker File", "prospect_elocker_download_failure")
                                    } else {
                                        // logged in
                                        apiEventsFirebase(mContext!!, "Health Locker File", "elocker_download_failure")
                                    }

                                    // Triggers onProgressUpdate on the main thread, which removes
                                    // the notification and calls stopSelf while this loop keeps
                                    // running.
                                    publishProgress()
                                }
                                try {
                                    out?.close()
                                } catch (e: IOException) {
                                    e.printStackTrace()

                                    if (UserPref.getInstance(mContext!!).isGuestUser) {
                                        // guest
                                        apiEventsFirebase(mContext!!, "Health Locker File", "guest_elocker_download_failure")
                                    } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                                        // prospect
                                        apiEventsFirebase(mContext!!, "Health Locker File", "prospect_elocker_download_failure")
                                    } else {
                                        // logged in
                                        apiEventsFirebase(mContext!!, "Health Locker File", "elocker_download_failure")
                                    }

                                    publishProgress()
                                }
                            }
                        }
                    }

                    // Reached only after every item is handled; it stops the service before
                    // onPostExecute runs, which reports success for the folder returned here
                    // unless a load failed.
                    publishProgress()
                    // Any ExecutionException saved from a single item is thrown here, after the
                    // other items have been copied, and lands in the catch below.
                    loadFailure?.let { throw it }
                    // onPostExecute only checks this path against null and never reads its text.
                    return subCategoryDirectory!!.absolutePath
                } catch (e: InterruptedException) {
                    e.printStackTrace()

                    if (UserPref.getInstance(mContext!!).isGuestUser) {
                        // guest
                        apiEventsFirebase(mContext!!, "Health Locker File", "guest_elocker_download_failure")
                    } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                        // prospect
                        apiEventsFirebase(mContext!!, "Health Locker File", "prospect_elocker_download_failure")
                    } else {
                        // logged in
                        apiEventsFirebase(mContext!!, "Health Locker File", "elocker_download_failure")
                    }

                } catch (e: ExecutionException) {
                    e.printStackTrace()

                    if (UserPref.getInstance(mContext!!).isGuestUser) {
                        // guest
                        apiEventsFirebase(mContext!!, "Health Locker File", "guest_elocker_download_failure")
                    } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                        // prospect
                        apiEventsFirebase(mContext!!, "Health Locker File", "prospect_elocker_download_failure")
                    } else {
                        // logged in
                        apiEventsFirebase(mContext!!, "Health Locker File", "elocker_download_failure")
                    }

                } catch (e: IOException) {
                    e.printStackTrace()

                    if (UserPref.getInstance(mContext!!).isGuestUser) {
                        // guest
                        apiEventsFirebase(mContext!!, "Health Locker File", "guest_elocker_download_failure")
                    } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                        // prospect
                        apiEventsFirebase(mContext!!, "Health Locker File", "prospect_elocker_download_failure")
                    } else {
                        // logged in
                        apiEventsFirebase(mContext!!, "Health Locker File", "elocker_download_failure")
                    }

                }
            }
            // Returned when the "record" list is missing or any outer catch ran, so onPostExecute
            // takes its no-success branch.
            return null
        }

        /**
         * True when target resolves to base itself or to a path inside it. The trailing separator
         * keeps a sibling such as "TordeTo2" from matching a base of "TordeTo"; a path that
         * cannot be resolved counts as outside.
         */
        private fun isWithin(base: File, target: File): Boolean {
            return try {
                val basePath = base.canonicalPath
                val targetPath = target.canonicalPath
                // With base /sdcard/DCIM/TordeTo, the target /sdcard/DCIM/TordeTo/Reports/Labs
                // passes because it starts with "/sdcard/DCIM/TordeTo/", while
                // /sdcard/DCIM/Reports fails.
                targetPath == basePath || targetPath.startsWith(basePath + File.separator)
            } catch (e: IOException) {
                false
            }
        }

        /**
         * Runs on the main thread once doInBackground returns, including the null return after a
         * rejected path or a failed download, which reports no success.
         */
        override fun onPostExecute(success: String?) {
            super.onPostExecute(success)

            // Passing true removes the foreground notification as well as leaving the foreground
            // state.
            stopForeground(true)

            // A null result stops the service without the success event or the toast.
            if (success == null) {
                stopSelf()
                return
            }

            if (UserPref.getInstance(mContext!!).isGuestUser) {
                // guest
                apiEventsFirebase(mContext!!, "Health Locker File", "guest_elocker_download_success")
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                // prospect
                apiEventsFirebase(mContext!!, "Health Locker File", "prospect_elocker_download_success")
            } else {
                // logged in
                apiEventsFirebase(mContext!!, "Health Locker File", "elocker_download_success")
            }

            // The toast uses the application context, which works here because onPostExecute runs
            // on the main thread.
            Toast.makeText(mContext, "Files Downloaded", Toast.LENGTH_LONG).show()
            stopSelf()
        }

        /**
         * Called on the main thread for every publishProgress: once after the loop, and once per
         * failed close of a stream during a copy.
         */
        override fun onProgressUpdate(vararg values: Void?) {
            super.onProgressUpdate(*values)
            stopForeground(true)
            stopSelf()
        }
    }
}
