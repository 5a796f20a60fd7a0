/*
 * Shows the terms and conditions page in a WebView and loads the URL stored in UserPref with
 * JavaScript enabled. A progress bar is shown while each page loads, and the back arrow reports
 * popup to the fragment callback.
 */
package com.tordeto.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.tordeto.R
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentWebviewBinding
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible

class TermNConditionsFragment : BaseFragment(){

    var binding: FragmentWebviewBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated on every call, unlike TalkToUsFragment, so each view recreation loads the page
        // again.
        binding = FragmentWebviewBinding.inflate(inflater,container,false)
        findView(binding!!.root)
        onClick()
        return binding!!.root
    }


    private fun onClick(){
        binding!!.toolbar.imBack.onClick {
            // Sends only the string popup with no data, and the callback decides what closing
            // means.
            mCallback?.onFragmentResult("popup",null)
        }
    }

    override fun findView(view: View) {
        binding!!.toolbar.tvTitle.setText(R.string.txt_tc)
        binding!!.webview.settings.javaScriptEnabled = true
        // Set before loadUrl so that the first load also shows and hides the progress bar.
        binding!!.webview.webViewClient = MaxBupaWebViewClient()
        binding!!.webview.loadUrl(UserPref.getInstance(mContext!!).termAndCondition)
    }

    /**
     * An inner class so it can reach binding, and its callbacks fire for each page navigation, so
     * the bar reappears when a link inside the WebView is followed.
     */
    private inner class MaxBupaWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding!!.pgbar.visible()

        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding!!.pgbar.gone()
        }
    }

}
