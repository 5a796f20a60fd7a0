package com.tordeto.helper

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * Picker intents for images and documents, the type of a picked document, and copies of picked
 * or downloaded files. The types are the ones the upload screens accept: jpg, png, tiff, pdf, doc
 * and docx; anything else gives an empty type.
 */
object DocumentPicker {

    private val MIME_TYPES = linkedMapOf(
        "image/jpeg" to "jpg",
        "image/jpg" to "jpg",
        "image/png" to "png",
        "image/tiff" to "tiff",
        "application/pdf" to "pdf",
        "application/msword" to "doc",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document" to "docx"
    )

    /**
     * Gallery pick of one JPEG or PNG image.
     */
    fun startIntentForImages(): Intent {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
        return intent
    }

    /**
     * Document pick of any accepted type; the result's read grant can be made persistable.
     */
    fun startIntentForAllFiles(): Intent {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, MIME_TYPES.keys.toTypedArray())
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
        return intent
    }

    /**
     * The accepted type of the document, from the MIME type its provider reports or else from its
     * file name's extension; "" when it is none of the accepted types.
     */
    fun getFileType(context: Context, uri: Uri): String {
        val mime = context.contentResolver.getType(uri)
        if (mime != null) return MIME_TYPES[mime.lowercase()] ?: ""
        val name = displayName(context, uri) ?: uri.lastPathSegment ?: return ""
        val extension = name.substringAfterLast('.', "").lowercase()
        val fromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        return MIME_TYPES[fromExtension] ?: if (extension == "jpeg") "jpg" else ""
    }

    fun isFileTypeImage(type: String?): Boolean {
        return type.equals("jpg", true) || type.equals("jpeg", true)
                || type.equals("png", true) || type.equals("tiff", true)
    }

    fun isFileTypePdf(type: String?): Boolean {
        return type.equals("pdf", true)
    }

    /**
     * Copies the document into the app's cache folder under its display name and gives the copy's
     * path, or null when it cannot be read.
     */
    fun makeFileCopyInCacheDir(context: Context, uri: Uri): String? {
        var name = displayName(context, uri) ?: uri.lastPathSegment ?: "document"
        name = name.substringAfterLast('/')
        if (!name.contains('.')) {
            val type = getFileType(context, uri)
            if (type.isNotEmpty()) name = "$name.$type"
        }
        val copy = File(context.cacheDir, name)
        return try {
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { source -> FileOutputStream(copy).use { source.copyTo(it) } }
            copy.absolutePath
        } catch (e: IOException) {
            Utility.log("makeFileCopyInCacheDir", e.localizedMessage)
            null
        } catch (e: SecurityException) {
            Utility.log("makeFileCopyInCacheDir", e.localizedMessage)
            null
        }
    }

    /**
     * Puts a copy of the file in the shared Downloads folder, so the user finds it after leaving
     * the app. Failures are only logged: the caller goes on with its own copy.
     */
    fun copyFileToDownloads(context: Context, file: File, name: String) {
        val fileName = if (name.contains('.')) name else name + "." + file.extension
        val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: "application/octet-stream"
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues()
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                values.put(MediaStore.MediaColumns.MIME_TYPE, mime)
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                val target = context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: return
                context.contentResolver.openOutputStream(target)?.use { out ->
                    FileInputStream(file).use { it.copyTo(out) }
                }
            } else {
                @Suppress("DEPRECATION")
                val folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                folder.mkdirs()
                file.copyTo(File(folder, fileName), true)
            }
        } catch (e: Exception) {
            Utility.log("copyFileToDownloads", e.localizedMessage)
        }
    }

    private fun displayName(context: Context, uri: Uri): String? {
        if (uri.scheme == "file") return uri.lastPathSegment
        return try {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst() && !it.isNull(0)) it.getString(0) else null
            }
        } catch (e: Exception) {
            null
        }
    }
}
