/*
 * Shows a web page in a WebView, opened from an intent that carries a login URL and three session
 * values. onCreate reads the extras and then calls setData, which sets up the WebView, starts
 * loading the login URL and installs two clients. The WebViewClient copies the session values into
 * the page's local storage whenever a page on the login URL's origin starts loading, and sends
 * phone, mail and PDF links to other apps. The WebChromeClient opens a system picker for file
 * inputs, and onActivityResult hands the chosen files back to the waiting page.
 */
package com.tordeto.ui.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.tordeto.R
import com.tordeto.databinding.FragmentWebviewBinding
import com.tordeto.helper.Utility
import com.tordeto.helper.gone
import com.tordeto.helper.onBackButtonPressed
import com.tordeto.helper.onClick
import com.tordeto.helper.performBackPress
import com.tordeto.helper.visible
import org.json.JSONObject
import java.util.Timer
import java.util.TimerTask

class SeekMed : BaseActivity() {

    lateinit var binding: FragmentWebviewBinding
    var isComplet: Boolean = false
    var context: Context? = null
    private val MAILTO_PREFIX = "mailto:"
    private var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * Callback of the page's current file request; at most one is held at a time, and it is
     * cleared once answered.
     */
    var uploadMessage: ValueCallback<Array<Uri>>? = null
    private var loginUrl: String? = ""
    private var token: String? = ""
    private var refreshToken: String? = ""
    private var externalSystem: String? = ""

    /**
     * Request code for the file picker, matched again in onActivityResult.
     */
    val REQUEST_SELECT_FILE = 100
    private val FILECHOOSER_RESULTCODE: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.tvTitle?.text = getString(R.string.txt_2nd_medical_opinion)

        context = this
        handleBackPress()

        // getStringExtra gives null when an extra is absent, so all four values may be null.
        externalSystem = intent.getStringExtra("intent_msg4")
        loginUrl = intent.getStringExtra("intent_msg3")
        token = intent.getStringExtra("intent_msg")
        refreshToken = intent.getStringExtra("intent_msg2")

        // Must run after the extras are read, because it loads loginUrl and the client reads the
        // three session values.
        setData()

        binding.toolbar.imBack?.onClick {
            performBackPress()
        }

    }

    fun setData() {
        binding.pgbar.visible()
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
        binding.webview.settings.loadWithOverviewMode = true
        binding.webview.settings.useWideViewPort = true
        binding.webview.settings.loadsImagesAutomatically = true
        binding.webview.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        binding.webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webview.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // With no login URL nothing is loaded here.
        loginUrl?.let {
            binding.webview.loadUrl(it)
        }
        binding.webview.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Hand the session values to the web page through its local storage, only on the
                // login URL's origin
                val page = Uri.parse("$url")
                val login = Uri.parse("$loginUrl")
                if (page.scheme == login.scheme && page.host == login.host && page.port == login.port) {
                    // JSONObject.quote turns each value into a quoted, escaped string literal, and
                    // a null value becomes an empty string.
                    val javascript =
                        "window.localStorage.setItem('token', " + JSONObject.quote(token) + ");" + "window.localStorage.setItem('refreshToken', " + JSONObject.quote(refreshToken) + ");" + "window.localStorage.setItem('externalSystem', " + JSONObject.quote(externalSystem) + ");"
                    binding.webview.evaluateJavascript(javascript, null)
                }
                binding.pgbar.visible()
            }


            override fun onPageFinished(view: WebView?, url: String?) {
                Utility.log("Alextring1", "$url")
                Utility.log("onPageFinished", "onPageFinished")
                // The progress bar stays up one extra second after each page finishes before the
                // WebView is shown.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.pgbar.gone()
                    binding.webview.visible()
                }, 1000)
                // Set on the first finished page and never reset in this class.
                isComplet = true
                super.onPageFinished(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Matches "tel:" anywhere in the URL; removing that text leaves the number, so
                // "tel:123" opens the dialer with 123.
                if ("$url".contains("tel:")) {
                    intent =
                        Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "$url".replace("tel:", ""), null))
                    startActivity(intent)
                    return true
                } else if (url!!.startsWith(MAILTO_PREFIX)) {
                    val emailAddress = url.substring(MAILTO_PREFIX.length, url.length)
                    val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", emailAddress, null))
                    startActivity(Intent.createChooser(emailIntent, "Send email..."))
                    return true
                } else if (url.endsWith("pdf")) {

                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setDataAndType(Uri.parse(url), "application/pdf")
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(context,"No PDF Viewer Installed",Toast.LENGTH_LONG).show()
                    }

                    // Returns true even when no viewer exists, so the WebView never loads the PDF
                    // itself.
                    return true
                }
                // All other URLs fall through to the default, which lets the WebView load them.
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                mWebView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                val mimeTypes: Array<String> = arrayOf("image/*", "application/pdf")
                // An older request is answered with null first, which ends it on the page before
                // the new one is stored.
                if (uploadMessage != null) {
                    uploadMessage?.onReceiveValue(null)
                    uploadMessage = null
                }

                uploadMessage = filePathCallback

                val intent: Intent = Intent(Intent.ACTION_GET_CONTENT)
                // The type plus EXTRA_MIME_TYPES limits the picker to images and PDFs.
                intent.type = "image/*|application/pdf"
                intent.putExtra(Intent.EXTRA_MIME_TYPES,mimeTypes)

                try {
                    startActivityForResult(intent, REQUEST_SELECT_FILE)
                } catch (e: ActivityNotFoundException) {
                    // Clears the callback and returns false, so the WebView knows no picker was
                    // shown.
                    uploadMessage = null
                    Toast.makeText(context,  e.message, Toast.LENGTH_LONG).show()
                    return false
                }
                return true
            }

        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == REQUEST_SELECT_FILE) {
            // A result for this code with no waiting request is ignored.
            if (uploadMessage == null) return
            // parseResult gives null when the user cancels or no data comes back, which ends the
            // request on the page with no files.
            uploadMessage!!.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent))
            uploadMessage = null
        }
    }

    /**
     * True for 1.5 seconds after a back press.
     */
    private var isFinishAllowed = false

    fun handleBackPress() {
        onBackButtonPressed {
            // A press always goes back one page or finishes first; if another press came less than
            // 1.5 seconds before, finish is also called.
            if (binding.webview.canGoBack())
                binding.webview.goBack()
            else
                finish()

            // A second press within 1.5 seconds closes the screen
            if (isFinishAllowed) {
                finish()
            } else {
                isFinishAllowed = true
                // The timer runs on a background thread and clears the flag after 1500 ms.
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        isFinishAllowed = false
                    }
                }, 1500)
            }
            true
        }
    }
}
