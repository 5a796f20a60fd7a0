/*
 * Hosts a single WebView screen that shows one of three inputs, in this order of preference: a
 * remote URL, a complete HTML string, or a title-plus-content pair that is wrapped into formatted
 * HTML. Intent extras set the title, zoom, a share button and the loading-indicator mode, and
 * isDomainAllowed is applied both before the first load and on every later navigation. Page
 * JavaScript reaches the activity through the "Android" bridge, which can close the screen or
 * report a payment outcome as the activity result. The chrome client handles file pickers and
 * full-screen video, and back presses walk the WebView history before the screen exits.
 */
package com.tordeto.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tordeto.R
import com.tordeto.constants.Constants
import com.tordeto.databinding.ActivityWebviewBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.helper.Utility
import com.tordeto.helper.gone
import com.tordeto.helper.onBackButtonPressed
import com.tordeto.helper.onClick
import com.tordeto.helper.performBackPress
import com.tordeto.helper.visible
import com.tordeto.interfaces.IDialogCallback

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.util.Locale

class WebViewActivity : AppCompatActivity() {
    lateinit var binding: ActivityWebviewBinding

    /**
     * These three are filled only on the fallback path in onCreate, when neither html_url nor
     * complete_html_string was supplied.
     */
    var contentTitle: String? = null
    var content: String? = null
    var image: String? = null
    private var title: String? = null
    var from: String? = null
    /**
     * Holds the full-screen view from onShowCustomView so that onHideCustomView can remove that
     * same view and notify its callback.
     */
    var customView: View? = null
    var customViewCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * When both of these extras are present, the URL wins and the HTML string is ignored.
     */
    var htmlUrl: String? = null
    var completeHtmlString: String? = null
    /**
     * Pending file-chooser callback. It is resolved either by onActivityResult or by a newer
     * chooser request, and it is nulled after use so that it is answered only once.
     */
    var uploadMessage: ValueCallback<Array<Uri>>? = null
    /**
     * Shared by both confirmation dialogs so that their button callbacks can dismiss the dialog
     * that opened them.
     */
    private var mDialog: Dialog? = null

    companion object {
        /**
         * Request code that onActivityResult matches to route a picker result back to
         * uploadMessage.
         */
        const val REQUEST_SELECT_FILE = 100
        /**
         * Checked only on the pre-Lollipop branch of onActivityResult, which delivers a single Uri
         * through mUploadMessage.
         */
        private const val FILECHOOSER_RESULTCODE = 1
        private const val MAILTO_PREFIX = "mailto:"
        private const val TEL_PREFIX = "tel:"

    }

    /**
     * Single-Uri callback used only by the pre-Lollipop branch. Nothing in this class assigns it,
     * so that branch only ever sees null here.
     */
    private var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * Read-only view of the private title field, used by the JavaScript bridge and by
     * onPageFinished.
     */
    val pageTitle: String?
        get() = title

    /**
     * Only stores the value in the private field that pageTitle reads. It does not change the
     * toolbar text, which onCreate sets once.
     */
    fun setTitle(title: String?) {
        this.title = title
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        // The title extra also selects behaviour: "Payment" hides the toolbar, "Medicines" enables
        // exit confirmation and header updates, and a title containing "Physiotherapy" makes back
        // close the screen at once.
        title = intent.getStringExtra("title")
        from = intent.getStringExtra("from")


        // Registers the back handler before the title is possibly rewritten below. The handler
        // reads title when back is pressed, so it sees the rewritten value.
        handleBackPress()
        if (title != null && title.equals("Payment", ignoreCase = true)) {
            binding.toolbar.toolbar.gone()
        }
        // This rename runs after the toolbar check. An "Online Consultation" screen therefore
        // keeps its toolbar but shows and behaves as "Payment" from here on.
        if (title != null && title.equals("Online Consultation", ignoreCase = true)) {
            title = "Payment"
        }

        // The client and the bridge are attached before any load call below, so the first page
        // already has navigation checks and window.Android available.
        binding.webview.webViewClient = MaxBupaWebViewClient()
        binding.webview.addJavascriptInterface(WebAppInterface(), "Android")

        binding.webview.settings.loadsImagesAutomatically = true
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.useWideViewPort = true

        binding.webview.settings.allowFileAccess = true
        // Zoom gestures stay off unless the caller passes is_zoom_allowed=true, even though
        // built-in zoom controls are enabled further down.
        binding.webview.settings.setSupportZoom(intent.getBooleanExtra("is_zoom_allowed", false))
        binding.webview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        // Clears all web storage for the process before the page loads, so every visit starts
        // without DOM or database state left by earlier pages.
        WebStorage.getInstance().deleteAllData()

        binding.webview.settings.builtInZoomControls = true
        binding.webview.settings.javaScriptCanOpenWindowsAutomatically = true;
        binding.webview.settings.allowContentAccess = true;
        binding.webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webview.settings.domStorageEnabled = true
        binding.webview.settings.loadWithOverviewMode = true
        binding.webview.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)

        binding.webview.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        binding.webview.settings.savePassword = true
        binding.webview.settings.saveFormData = true
        binding.webview.settings.setEnableSmoothTransition(true)

        // Hardware layers are used only above API 24. On API 24 and below the WebView falls back
        // to software rendering.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            binding.webview.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        } else {
            binding.webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }


        binding.webview.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        completeHtmlString = intent.getStringExtra("complete_html_string")
        htmlUrl = intent.getStringExtra("html_url")

        binding.toolbar.tvTitle.text = title
        Utility.log("urll", htmlUrl ?: "")

        // The share button sends the raw htmlUrl as plain text, so on the HTML-string and content
        // paths it shares null.
        if (intent.getBooleanExtra("isShare", false)) {

            binding.toolbar?.ivPdfShare?.let {
                binding.toolbar?.ivPdfShare?.visible()
            }
            binding.toolbar.ivPdfShare.onClick {
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(Intent.EXTRA_TEXT, htmlUrl)
                sendIntent.type = "text/plain"
                startActivity(sendIntent)
            }
        }
        binding.pgbar.gone()
        // Precedence: html_url, then complete_html_string, then content. A URL that fails the
        // allow-list finishes the activity before anything is shown.
        if (htmlUrl != null) {
            Utility.log("urlll", htmlUrl!!)
            if (isDomainAllowed(htmlUrl)) {
                binding.webview.loadUrl(htmlUrl!!)
            } else {
                Toast.makeText(this, "Unauthorized URL", Toast.LENGTH_SHORT).show()
                finish()
            }
        } else if (completeHtmlString != null) {
            // A null base URL gives the page no origin of its own, so relative links in the string
            // cannot resolve against any site.
            binding.webview.loadDataWithBaseURL(null, completeHtmlString!!, "text/html", "utf-8", null)
            Utility.log("urlll", completeHtmlString!!)
        } else {
            contentTitle = intent.getStringExtra("title1")
            content = intent.getStringExtra("content")
            if (content != null) {
                // Strips that stray character from the content before Utility.getFormatedHtml
                // wraps it together with title1. If content is absent, the WebView stays empty.
                content = content!!.replace("Â", "")
                content = Utility.getFormatedHtml(contentTitle!!, content!!)
                image = intent.getStringExtra("IMAGE")
                binding.webview.loadDataWithBaseURL("https://www.healthcover.example", content!!, "text/html; charset:utf-8", "utf-8", "https://www.healthcover.example")
            }
        }
        binding.toolbar.imBack.onClick {
            performBackPress()
        }
        // The home icon acts only on the Medicines screen, where it asks for confirmation. On
        // every other screen a tap does nothing.
        binding.toolbar.ivHome.onClick {
            if (intent.getStringExtra("title").equals("Medicines", ignoreCase = true)) {
                onBackPressedDialog()
            }
        }


        // Installed last, after the first load call has been issued. File chooser and full-screen
        // callbacks rely on this client being set.
        setWebChromeClient()




    }
    /**
     * Compared with the request code in onRequestPermissionsResult. A grant is acted on only when
     * the request was made with this value.
     */
    var PERMISSION_CODE = 4040
    private var permissionGranted = false
    /**
     * Requests the storage permission if it is denied and otherwise starts the download at once.
     * The outcome of a request arrives in onRequestPermissionsResult.
     */
    private fun checkPermission(requestCode: Int) {
        //Checking the Permission.
        if (ContextCompat.checkSelfPermission(this, WRITE_STORAGE_PERMISSION) == PackageManager.PERMISSION_DENIED){
            ActivityCompat.requestPermissions(this, arrayOf(WRITE_STORAGE_PERMISSION), requestCode)
        }else{
            permissionGranted=true
            downloadPdf() }
    }

    /**
     * Enqueues a DownloadManager job for the URL in the Constants.DOWNLOADED_URL extra, saved
     * under Downloads as "<title>.doc". onComplete is registered before the enqueue so that the
     * completion broadcast cannot arrive unheard. Without a recorded grant it only re-reads the
     * permission state and does not download. Any exception is logged and swallowed.
     */
    private fun downloadPdf() {
        try {
            if (permissionGranted) {
                val pdfUrl = intent.getStringExtra(Constants.DOWNLOADED_URL)
                val request = DownloadManager.Request(Uri.parse(pdfUrl))
                request.setTitle(title)
                request.setMimeType("doc")
                request.setDescription("Downloading Document...")
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "$title" + ".doc")
                val manager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // From API 26 the receiver is registered with an explicit export flag. Older
                // releases use the two-argument overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    registerReceiver(onComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED)
                } else {
                    registerReceiver(onComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
                }
                manager.enqueue(request)
            }
            else {
                checkPermissionOnInit()
            }
        } catch (e: Exception) {
           Utility.log("Error",e.toString())
        }

    }

    /**
     * Chooses the permission by API level: the media-images permission on API 33 and above, and
     * write-external-storage below that.
     */
    val WRITE_STORAGE_PERMISSION = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Manifest.permission.READ_MEDIA_IMAGES
    } else {
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    }
    /**
     * Only records an existing grant and never asks the user. A later downloadPdf call can then
     * proceed.
     */
    private fun checkPermissionOnInit() {
        if (ContextCompat.checkSelfPermission(this, WRITE_STORAGE_PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            permissionGranted = true
        }
    }

    /**
     * Fires for completed downloads, offers the downloaded file through a share chooser, and then
     * unregisters itself. Each registration therefore handles exactly one broadcast.
     */
    private val onComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            try {
                val manager=getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // Resolves the content Uri for the finished download from the download id carried
                // in the broadcast extras.
                val uri=manager.getUriForDownloadedFile(intent?.extras?.getLong(DownloadManager.EXTRA_DOWNLOAD_ID)!!)
                val share= Intent(Intent.ACTION_SEND)
                share.putExtra(Intent.EXTRA_STREAM, uri)
                share.setType("application/docx")
                share.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(Intent.createChooser(share, "share.."))
            }catch (e:Exception){
                e.printStackTrace()
            }
            context?.unregisterReceiver(this)
        }
    }
    /**
     * Starts the download only when the first result for PERMISSION_CODE is a grant. A denial
     * leaves permissionGranted false.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_CODE && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permissionGranted = true
                downloadPdf()
            }
        }
    }

    private fun setWebChromeClient() {
        binding.webview.webChromeClient = object : WebChromeClient() {
            // Replaces any pending chooser callback with this one and opens a picker restricted to
            // images and PDFs. Returning false when no picker app exists tells the WebView that
            // the request was not handled.
            override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
                if (uploadMessage != null) {

                    // Dont allow two requests working at a time.
                    uploadMessage!!.onReceiveValue(null)
                    uploadMessage = null
                }
                uploadMessage = filePathCallback
                val mimeTypes = arrayOf("image/*", "application/pdf")
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*|application/pdf")
                    .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                try {
                    startActivityForResult(intent, REQUEST_SELECT_FILE)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(this@WebViewActivity,
                        resources.getString(R.string.something_went_wrong),
                        Toast.LENGTH_LONG)
                        .show()
                    return false
                }
                return true
            }

            // Full-screen mode, for example for video: it forces landscape, hides the page and the
            // toolbar, and shows the supplied view in fullScreenContainer.
            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                binding.apply {
                    webview.gone()
                    toolbar.root.gone()
                    fullScreenContainer.visible()
                    fullScreenContainer.addView(view)

                }
                customView = view
                customViewCallback = callback
            }

            // Reverses onShowCustomView, returning to portrait and restoring the page. It then
            // tells the WebView that the custom view is gone and drops the stored reference.
            override fun onHideCustomView() {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
               binding.apply {
                    fullScreenContainer.gone()
                    fullScreenContainer.removeView(customView)
                    webview.visible()
                    toolbar.root.visible()
                    customViewCallback?.onCustomViewHidden()
                    customView = null
                }
            }
        }
    }


    /**
     * Finishes the activity only when the OK button is chosen. Either button dismisses the dialog
     * first. Cancelling the dialog does nothing.
     */
    fun onBackPressedDialog() {
        mDialog = AsDialog.showMessageDialog(this, "Confirmation", "Do you want to Exit?", true, object : IDialogCallback {
            override fun onButtonClick(buttonId: Int, result: Any?) {
                mDialog!!.dismiss()
                if (buttonId == IDialogCallback.BUTTON_OK) {
                    finish()
                }
            }

            override fun onDialogCancel() {}
        }, "Yes", "No")
        mDialog!!.show()
    }

    /**
     * Re-encodes a bitmap into an in-memory stream at quality 80. PNG ignores the quality value,
     * while JPEG and WebP use it.
     */
    private fun getBitmapInputStream(bitmap: Bitmap, format: CompressFormat): InputStream {
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(format, 80, outputStream)
        return ByteArrayInputStream(outputStream.toByteArray())
    }

    /**
     * The handler returns true in every branch, so the system default back action never runs and
     * this block alone decides the outcome.
     */
    fun handleBackPress() {
        onBackButtonPressed {
            // Any title containing "Physiotherapy" closes the screen without walking the page
            // history.
            if (title!!.contains("Physiotherapy")) {
                this@WebViewActivity.finish()
            } else {
                // Otherwise back goes to the previous page. Only once the history is empty does
                // the Medicines screen ask for confirmation, and other screens simply finish.
                if (binding.webview.canGoBack()) {
                    binding.webview.goBack()
                } else {
                    if (title.equals("Medicines", ignoreCase = true)) {
                        onBackPressedDialog()
                    } else {
                        finish()
                    }
                }
            }
            true
        }
    }


    private fun openBackDialog() {
        // Same dialog flow as onBackPressedDialog, but its text comes from string resources.
        mDialog = AsDialog.showMessageDialog(this, resources.getString(R.string.are_you_sure_you_want_to_quit), resources.getString(R.string.you_will_be_redirected_to_app_home_page), true, object : IDialogCallback {
            override fun onButtonClick(buttonId: Int, result: Any?) {
                if (buttonId == IDialogCallback.BUTTON_OK) {
                    finish()
                }
                mDialog!!.dismiss()
            }

            override fun onDialogCancel() {}
        }, "Yes", "No")
        mDialog!!.show()
    }




    /**
     * Plays the reverse of the entry animation set in onCreate.
     */
    override fun onPause() {
        super.onPause()
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
    }

    /**
     * Exposed to page scripts as window.Android. WebView calls these methods on a background
     * thread rather than the main thread.
     */
    private inner class WebAppInterface {
        @JavascriptInterface
        fun closeView() {
            setResult(Activity.RESULT_OK, Intent())
           finish()
        }

        @JavascriptInterface
        fun setPageHeader(title: String?) {
            // Toolbar updates must run on the main thread. The page may rename the header only on
            // the Medicines screen.
            runOnUiThread {
                    if (pageTitle.equals("Medicines", ignoreCase = true)) {
                        binding.toolbar.tvTitle.text = title
                    }

            }
        }

        /**
         * Reports success with statusId 1 and the reference number as RESULT_OK, then closes the
         * screen so that the caller receives the result.
         */
        @JavascriptInterface
        fun transactionSuccess(status: String, paymentReferenceNo: String) {
            Utility.log("transactionSuccess", "$status>>$paymentReferenceNo")
            val intent = Intent()
            intent.putExtra("paymentReferenceNo", paymentReferenceNo)
            intent.putExtra("statusId", 1)

            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        /**
         * Failure with a reference number: statusId 2 under RESULT_CANCELED.
         */
        @JavascriptInterface
        fun transactionFailure(status: String, paymentReferenceNo: String) {
            Utility.log("transactionFailure", "$status>>$paymentReferenceNo")
            val intent = Intent()
            intent.putExtra("paymentReferenceNo", paymentReferenceNo)
            intent.putExtra("statusId", 2)
            setResult(Activity.RESULT_CANCELED, intent)
            finish()
        }

        /**
         * One-argument failure variant for pages that have no reference number. It returns
         * RESULT_CANCELED.
         */
        @JavascriptInterface
        fun transactionFailure(status: String) {
            Utility.log("transactionFailure", "$status--")
            val intent = Intent()
            setResult(Activity.RESULT_CANCELED, intent)
            intent.putExtra("statusId", 2)
            finish()
        }
    }

    /**
     * Routes picker results back to the page. parseResult turns a cancelled or empty pick into
     * null, so the page always gets an answer and the callback is cleared.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == REQUEST_SELECT_FILE) {
                if (uploadMessage != null) {
                    uploadMessage!!.onReceiveValue(
                        WebChromeClient.FileChooserParams.parseResult(resultCode, intent))
                    uploadMessage = null
                }
            }
        } else {
            if (requestCode != FILECHOOSER_RESULTCODE) {
                Toast.makeText(this@WebViewActivity.applicationContext, "Failed to Upload Image", Toast.LENGTH_LONG).show()
                return
            }
            if (mUploadMessage != null) {
                // On the legacy branch, a missing intent or a non-OK result code is delivered as
                // null instead of a Uri.
                val result = if (intent == null || resultCode != RESULT_OK) null else intent.data
                mUploadMessage?.onReceiveValue(result)
                mUploadMessage = null
            }
        }
    }

    /**
     * Enforces the domain allow-list on page starts and link clicks. It also sends tel, mailto,
     * map and PDF links to other apps, and serves image requests through Glide.
     */
    private inner class MaxBupaWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // about:blank is exempt so that blank loads are not blocked. Any other page outside
            // the allow-list is stopped as it starts.
            if (url != "about:blank" && !isDomainAllowed(url)) {
                view.stopLoading()
                Toast.makeText(this@WebViewActivity, "Navigation blocked for security", Toast.LENGTH_SHORT).show()
            } else if (from.equals("HL", ignoreCase = true)) {
                binding.pgbar.visibility = View.VISIBLE
            } else {
                binding.pgbar.gone()
            }
        }

        /**
         * Runs off the main thread, which is why the blocking futureTarget.get() calls are allowed
         * here. Any URL containing .jpg, .jpeg, .png or .webp is fetched through Glide's disk
         * cache and re-encoded. Any failure falls back to the default loading.
         */
        override fun shouldInterceptRequest(view: WebView, url: String?): WebResourceResponse? {
            return try {
                if (url!!.lowercase(Locale.ROOT)
                        .contains(".jpg") || url.lowercase(Locale.ROOT)
                        .contains(".jpeg")
                ) {
                    // Matching is a substring test on the lowercased URL, so "photo.JPG?x=1" is
                    // also served here as JPEG.
                    val futureTarget = Glide.with(binding.webview).asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL).load(url).submit()
                    val inputStream =
                        getBitmapInputStream(futureTarget.get(), CompressFormat.JPEG)
                    return WebResourceResponse("image/jpg", "UTF-8", inputStream)
                } else if (url.lowercase(Locale.ROOT).contains(".png")) {
                    val futureTarget = Glide.with(binding.webview).asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL).load(url).submit()
                    val inputStream = getBitmapInputStream(futureTarget.get(), CompressFormat.PNG)
                    return WebResourceResponse("image/png", "UTF-8", inputStream)
                } else if (url.lowercase(Locale.ROOT).contains(".webp")) {
                    val futureTarget = Glide.with(binding.webview).asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL).load(url).submit()
                    var inputStream: InputStream
                    // From API 30 the explicit lossy WebP format is used. Older releases use the
                    // plain WEBP format.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        inputStream =
                            getBitmapInputStream(futureTarget.get(), CompressFormat.WEBP_LOSSY)
                        WebResourceResponse("image/webp", "UTF-8", inputStream)
                    } else {
                        inputStream = getBitmapInputStream(futureTarget.get(), CompressFormat.WEBP)
                        WebResourceResponse("image/webp", "UTF-8", inputStream)
                    }
                } else {
                    // Returning the superclass result lets the WebView load every other resource
                    // type itself.
                    super.shouldInterceptRequest(view, url)
                }
            } catch (e: Exception) {
                Utility.log("exception", e.message)
                super.shouldInterceptRequest(view, url)
            }
        }

        /**
         * A request without a URL returns false, which lets the WebView continue with the
         * navigation.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return request?.url?.let { url ->
                return handleUrlNavigation(view, url.toString())
            } ?: false
        }

        /**
         * Used only by WebViews that call the String form of this callback. It does not apply the
         * domain check, and any other URL returns false so the load goes ahead.
         */
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(wv: WebView, url: String): Boolean {
            if (url.startsWith(TEL_PREFIX)) {
                val makeCall = Intent(Intent.ACTION_DIAL)
                makeCall.data = Uri.parse(url)
                startActivity(makeCall)
                return true
            } else if (url.startsWith(MAILTO_PREFIX)) {
                val emailAdd = url.substring(MAILTO_PREFIX.length)
                val sendEmail = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", emailAdd, null))
                startActivity(Intent.createChooser(sendEmail, "Send email..."))
                return true
            } else if (url.contains("https://www.google.com/maps/")) {
                val gmmIntentUri = Uri.parse(url)
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                mapIntent.setPackage("com.google.android.apps.maps")
                if (mapIntent.resolveActivity(packageManager) != null) {
                    startActivity(mapIntent)
                }
                return true
            } else if (url.endsWith("pdf")) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(Uri.parse(url), "application/pdf")
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(this@WebViewActivity,
                        "No PDF Viewer Installed",
                        Toast.LENGTH_LONG).show()
                }
                return true
            }
            return false
        }

        /**
         * Checks run in order and the first match wins. For example, "tel:123" dials even though
         * it would fail the https-only domain check.
         */
        private fun handleUrlNavigation(view: WebView?, url: String): Boolean {
            return when {
                url.startsWith(TEL_PREFIX) -> handleTelIntent(url)
                url.startsWith(MAILTO_PREFIX) -> handleMailIntent(url)
                // This matches maps.google.com hosts, whereas the String overload matches URLs
                // containing the /maps/ path.
                url.contains("maps.google.com") -> handleGoogleMapsIntent(url)
                url.endsWith(".pdf") -> handlePdfFile(url)
                else -> blockIfDomainNotAllowed(url)
            }
        }

        /**
         * ACTION_DIAL only fills in the dialer and places no call. Returning true keeps the
         * WebView from loading the tel: URL itself.
         */
        private fun handleTelIntent(url: String): Boolean {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
            startActivity(intent)
            return true
        }

        private fun handleMailIntent(url: String): Boolean {
            val email = url.substring(MAILTO_PREFIX.length)
            val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null))
            startActivity(Intent.createChooser(intent, "Send email..."))
            return true
        }

        /**
         * When no maps app can handle the intent, the URL is judged by the allow-list like any
         * other link.
         */
        private fun handleGoogleMapsIntent(url: String): Boolean {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.setPackage("com.google.android.apps.maps")
            return if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
                true
            } else {
                // No maps app: treat it like any other link
                blockIfDomainNotAllowed(url)
            }
        }

        /**
         * Requires the URL to end in ".pdf". The result is true even when no viewer exists, so the
         * WebView never loads the PDF itself.
         */
        private fun handlePdfFile(url: String): Boolean {
            return try {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(Uri.parse(url), "application/pdf")
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                startActivity(intent)
                true
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this@WebViewActivity, "No PDF Viewer Installed", Toast.LENGTH_LONG).show()
                true
            }
        }

        /**
         * Follows the WebViewClient convention: false lets the navigation proceed and true cancels
         * it.
         */
        private fun blockIfDomainNotAllowed(url: String): Boolean {
            if (isDomainAllowed(url)) {
                return false // allow navigation
            }
            Log.w("WebView", "Blocked unauthorized domain: $url")
            Toast.makeText(this@WebViewActivity, "External links are not allowed", Toast.LENGTH_SHORT).show()
            return true // block navigation
        }

        /**
         * An "HL" page that finishes with an empty title is reloaded, and each such reload can
         * trigger this check again.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            binding.pgbar.gone()
            if (from.equals("HL", ignoreCase = true)) {
                if (view.title == "") {
                    view.reload()
                }
            }
            // Show the rating dialog on the live-healthy benefits screen
            if (pageTitle == getString(R.string.livehealth_benefits)) {
                Utility.showRateDialogWithDelay(
                    this@WebViewActivity,
                    5000L,
                    "LIVE_HEALTHY_BENEFITS_FLOW"
                ) // 5 seconds delay before showing dialog
            }
        }
    }
    /**
     * A null or empty URL, or an empty allow-list, passes. Otherwise the URL must be https and its
     * host must equal a listed domain or be a subdomain of one.
     */
    fun isDomainAllowed(url: String?): Boolean {
        if (url.isNullOrEmpty()) {
            return true
        }
        val allowedDomainsList = Constants.allowedDomainsList
        // An empty allow-list permits every URL
        if (allowedDomainsList.isNullOrEmpty()) {
            return true
        }
        val parsedUrl = Uri.parse(url)
        // A URL with no host, such as a relative path or a data: URL, is rejected here.
        val host = parsedUrl.host?.lowercase(Locale.ROOT) ?: return false
        val scheme = parsedUrl.scheme?.lowercase(Locale.ROOT) ?: ""
        if (scheme != "https") return false
        // With the domain "example.org", the host "pay.example.org" passes because it ends with
        // ".example.org", while "badexample.org" fails because it neither equals the domain nor
        // has the dot-prefixed suffix.
        return allowedDomainsList.any { domain ->
            host == domain || host.endsWith(".$domain")
        }
    }

}
