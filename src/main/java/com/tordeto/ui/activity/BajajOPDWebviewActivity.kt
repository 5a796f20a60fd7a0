package com.tordeto.ui.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.tordeto.R
import com.tordeto.databinding.ActivityWebviewBinding
import com.tordeto.helper.gone
import com.tordeto.helper.onBackButtonPressed
import com.tordeto.helper.onClick
import com.tordeto.helper.performBackPress
import com.tordeto.helper.visible

/**
 * The OPD partner portal. HomeFragment opens it with html_url, the portal address it decrypted from
 * sso/redirectionUrl, and title. Back goes back inside the portal first. A certificate error is
 * put to the user, who continues or cancels the load.
 */
class BajajOPDWebviewActivity : AppCompatActivity() {

    lateinit var binding: ActivityWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        binding.toolbar.tvTitle.text = intent.getStringExtra("title")
        binding.toolbar.imBack.onClick {
            performBackPress()
        }
        onBackButtonPressed {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
            } else {
                finish()
            }
            true
        }
        val url = intent.getStringExtra("html_url")
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        startWebView(url)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun startWebView(url: String) {
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
        binding.webview.settings.loadWithOverviewMode = true
        binding.webview.settings.useWideViewPort = true
        binding.webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.pgbar.visible()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.pgbar.gone()
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
                AlertDialog.Builder(this@BajajOPDWebviewActivity)
                    .setMessage(R.string.ssl_error_message)
                    .setPositiveButton(R.string.txt_continue, BajajOPDWebviewActivitySslProceedListener(handler))
                    .setNegativeButton(R.string.txt_cancel, BajajOPDWebviewActivitySslCancelListener(handler))
                    .setCancelable(false)
                    .show()
            }
        }
        binding.webview.loadUrl(url)
    }
}
