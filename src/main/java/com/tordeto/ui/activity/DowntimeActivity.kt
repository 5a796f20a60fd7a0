/*
 * Shows a downtime message taken from the intent, with a help button and a cancel button. Each
 * time it resumes it asks the version endpoint whether downtime is still on, and it closes itself
 * when it was opened with from "downtime" and the response says downtime is off. It also stores
 * the message in shared Const fields.
 */
package com.tordeto.ui.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tordeto.constants.Const
import com.tordeto.constants.Constants
import com.tordeto.database.UserPref
import com.tordeto.databinding.ActivityDowntimeBinding
import com.tordeto.helper.onClick
import com.tordeto.helper.performBackPress
import com.tordeto.network.NetworkHit
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.Version
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class DowntimeActivity : AppCompatActivity() {

    var binding: ActivityDowntimeBinding? = null
    var from: String? = null
    var message: String? = null
    var isDowntimeActive = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
            binding = ActivityDowntimeBinding.inflate(layoutInflater)
            setContentView(binding?.root)
            // Only API 26 gets an unspecified orientation; every other version is locked to
            // portrait.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            } else requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        message = intent.getStringExtra("message")
            isDowntimeActive = intent.getBooleanExtra("isDowntimeActive", false)
            from = intent.getStringExtra("from")
            // Records the message and the flag in Const so they are readable outside this
            // activity.
            Const.isForceUpgradeCalled = true
        Const.forceUpgradeMessage = message
        binding?.tvSubTitle?.setText(message)

        binding?.btnOk?.onClick {
            // Acts only when the stored instaAssist URL is non-empty, in which case it opens
            // WebViewActivity with that URL and a fixed title.
            if (UserPref.getInstance(this@DowntimeActivity).instaAssist.isNotEmpty()) {
                val intent = Intent(this@DowntimeActivity, WebViewActivity::class.java)
                val bundle = Bundle()
                bundle.putString("title", "Insta Assist")
                bundle.putString("html_url", UserPref.getInstance(this)?.instaAssist)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }

        binding?.ivCancel?.onClick {
            performBackPress(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the check repeats whenever the screen comes back to the
        // foreground.
        checkAppVersion()
    }

    fun checkAppVersion() {
        // The safe-call chain yields null when the service is null, and then nothing is
        // subscribed. The request runs on the io scheduler and results arrive on the main thread,
        // where finish is called.
        val hitVersionCheck = NetworkHit.getInstance(this).maxBupaServiceTemp
            ?.checkVersion("v16", "6.0.7", "android")
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())


        val disposableObserver = object :
            DisposableObserver<NetworkResponse<Version>>() {
            override fun onNext(response: NetworkResponse<Version>) {
                if (response.statusCode == Constants.SUCCESS) {
                    // All three conditions must hold: a success status, non-null data and from
                    // equal to "downtime" ignoring case. For example "Downtime" qualifies, while a
                    // null from never closes the screen.
                    if (response.data != null && from?.equals("downtime", ignoreCase = true) == true) {
                        val version: Version = response.data!!
                        // Close this screen once the downtime is over
                        if (version.downtimeResponse.downtimeActive) {

                        } else {
                            finish()
                        }
                    }
                }
            }

            // Errors are swallowed, so the screen stays open until a later resume succeeds.
            override fun onError(e: Throwable) {

            }

            override fun onComplete() {

            }
        }

        if (hitVersionCheck != null)
            hitVersionCheck.subscribeWith(disposableObserver)
    }
}
