/*
 * Dialog click listener that answers a paused WebView SSL error by telling its handler to continue
 * the load.
 */
package com.tordeto.ui.activity

import android.content.DialogInterface
import android.webkit.SslErrorHandler

class BajajOPDWebviewActivitySslProceedListener(private val handler: SslErrorHandler) :
    DialogInterface.OnClickListener {
    /**
     * The clicked button index is ignored, so any button bound to this listener continues.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        this.handler.proceed()
    }
}
