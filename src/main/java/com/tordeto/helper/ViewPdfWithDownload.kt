package com.tordeto.helper

import com.rajat.pdfviewer.PdfViewerActivity
import com.rajat.pdfviewer.util.saveTo
import com.tordeto.ui.activity.BaseActivity

/**
 * Opens the PDF at url in the PDF viewer with its download button, titled title.
 */
fun viewPdfWithDownload(title: String, url: String, activity: BaseActivity) {
    activity.startActivity(
        PdfViewerActivity.launchPdfFromUrl(activity, url, title, saveTo.ASK_EVERYTIME, true)
    )
}
