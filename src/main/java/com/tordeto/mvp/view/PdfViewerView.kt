/*
 * Adds three required methods: setFile and setDoc each take a non-null File, and one reports a
 * display error.
 */
package com.tordeto.mvp.view

import java.io.File

interface PdfViewerView : BaseView {
    fun setFile(file: File)
    fun setDoc(file: File)
    fun errorInShowingPdf()
}
