/*
 * Locks down every file in the app's private files directory whose name starts with
 * "PersistedInstallation" and ends with ".json". For each match, protectFirebaseFile first clears
 * read, write and execute for all users through java.io.File, then runs chmod 600 on it. Because
 * chmod runs last, a successful chmod leaves the file readable and writable by its owner only.
 */
package com.tordeto.ui

import android.content.Context

import java.io.File

object FirebaseFileProtector {
    @JvmStatic
    fun protectFirebaseFile(context: Context) {
        val fileDir = context.filesDir
        val files = fileDir.listFiles()

        if (files != null) {
            for (file in files) {
                if (file.name.startsWith("PersistedInstallation") && file.name.endsWith(".json")) {
                    // Passing false for ownerOnly applies the change to every user, not just the
                    // owner. Each call returns false when the permission could not be changed.
                    val readRestricted = file.setReadable(false, false)
                    val writeRestricted = file.setWritable(false, false)
                    val executeRestricted = file.setExecutable(false, false)

                    if (readRestricted && writeRestricted && executeRestricted) {
                        println("Permissions restricted for file: " + file.name)
                    } else {
                        System.err.println("Failed to restrict permissions on file: " + file.name)
                    }
                    // This runs whether or not the three calls above succeeded.
                    restrictPermissionUsingChmod(file)
                }
            }
        }
    }


    /**
     * waitFor blocks the caller until the chmod process exits. Any exception from starting or
     * waiting is swallowed, so the caller is never told of a failure.
     */
    private fun restrictPermissionUsingChmod(file: File) {
        try {
            // Restrict permissions using chmod
            val process =
                Runtime.getRuntime().exec("chmod 600 " + file.absoluteFile)
            process.waitFor()
            println("Permission set using chmod for : " + file.name)
        } catch (e: Exception) {/* ignored */
        }
    }
}
