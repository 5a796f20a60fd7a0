package com.tordeto.helper

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * A file path for a picked image or document: the file itself for file URIs, else a copy of the
 * content in the app's cache folder.
 */
object GetFilePathFromUri {

    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == null || uri.scheme == "file") {
            val path = uri.path ?: return null
            return if (File(path).exists()) path else null
        }
        return DocumentPicker.makeFileCopyInCacheDir(context, uri)
    }
}
