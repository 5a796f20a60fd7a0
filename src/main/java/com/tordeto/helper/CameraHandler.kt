package com.tordeto.helper

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import com.tordeto.BuildConfig
import java.io.File
import java.io.IOException

/**
 * Takes one photo with the camera app into a new file of the app's pictures folder, shared with
 * the camera through the app's FileProvider, and reports the file to the listener.
 */
class CameraHandler(private val context: Context, private val listener: CameraResultListener) {

    private var photoFile: File? = null

    fun captureImage(launcher: ActivityResultLauncher<Intent>) {
        try {
            val folder = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.cacheDir
            folder.mkdirs()
            val file = File.createTempFile("IMG_" + System.currentTimeMillis() + "_", ".jpg", folder)
            photoFile = file
            val uri = FileProvider.getUriForFile(context, BuildConfig.APPLICATION_ID + ".provider", file)
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            launcher.launch(intent)
        } catch (e: IOException) {
            Utility.log("captureImage", e.localizedMessage)
            listener.onCaptureFailed()
        } catch (e: ActivityNotFoundException) {
            Utility.log("captureImage", e.localizedMessage)
            listener.onCaptureFailed()
        }
    }

    /**
     * A cancelled capture drops the empty file and reports nothing; a capture that left no image
     * reports a failure.
     */
    fun handleActivityResult(result: ActivityResult) {
        val file = photoFile ?: return
        photoFile = null
        if (result.resultCode != Activity.RESULT_OK) {
            file.delete()
            return
        }
        if (file.exists() && file.length() > 0) {
            listener.onImageCaptured(file.absolutePath)
        } else {
            file.delete()
            listener.onCaptureFailed()
        }
    }
}
