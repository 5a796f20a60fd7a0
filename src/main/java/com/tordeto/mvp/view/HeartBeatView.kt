/*
 * Adds two required methods: one receives a non-null File, and the other reports a display error.
 */
package com.tordeto.mvp.view

import java.io.File

interface HeartBeatView: BaseView {
    fun setFile(file: File)
    fun errorInShowingPdf()
}
