/*
 * Shows an app-update screen whose text comes from the launching intent, and on each resume asks
 * the server for version info so the screen can close itself. onCreate fills the view, copies the
 * message into Const so other code can tell this screen was shown, and wires the OK button to open
 * the store page when isUpdate is set. onResume then calls checkAppVersion, whose result is acted
 * on only when the intent's "from" extra is "forceUpdate" in any letter case.
 */
package com.tordeto.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.tordeto.R
import com.tordeto.constants.Const
import com.tordeto.constants.Constants
import com.tordeto.databinding.ActivityUpgradeBinding
import com.tordeto.helper.Utility
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.network.NetworkHit
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.Version
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class UpgradeActivity : AppCompatActivity(){

    var binding: ActivityUpgradeBinding? = null
    var message: String? = null
    var isUpdate: Boolean = false
    var isOptions: Boolean = false
    var from: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The null check makes the setup run once per activity instance; a recreated activity
        // starts with a null binding and runs it again.
        if (binding == null) {
            binding = ActivityUpgradeBinding.inflate(layoutInflater)
            setContentView(binding!!.root)
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)

            message = intent.getStringExtra("message")
            isUpdate = intent.getBooleanExtra("isUpdate", false)
            isOptions = intent.getBooleanExtra("isOptional", false)
            from = intent.getStringExtra("from")
            binding!!.llOk.visible()

            Const.isForceUpgradeCalled = true
            Const.forceUpgradeMessage = message

            binding!!.tvTitle.text = resources.getString(R.string.app_update)
            binding!!.tvSubTitle.text = message

            // When isUpdate is false the click does nothing, so the screen stays until the version
            // check finishes it.
            binding!!.btnOk.onClick {
                if (isUpdate) {
                    val storeIntent = Intent(
                        Intent.ACTION_VIEW, Utility.getPackageUrl(this)
                    )
                    try {
                        startActivity(storeIntent)
                    } catch (anfe: ActivityNotFoundException) {
                        Toast.makeText(this, " unable to find market app", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        checkAppVersion()
    }

    /**
     * The request runs on the io scheduler, and onNext is delivered on the main thread, where
     * calling finish() is allowed.
     */
    fun checkAppVersion() {
        val disposable = NetworkHit.getInstance(this)
            .maxBupaServiceTemp.checkVersion(
                "v16",
            "6.0.7", "android"
            )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : DisposableObserver<NetworkResponse<Version>>() {
                override fun onNext(dataResponse: NetworkResponse<Version>) {
                    if (dataResponse.statusCode == Constants.SUCCESS) {
                        if (dataResponse.data != null) {
                            // Example: with from set to "ForceUpdate", a successful response whose
                            // data has isForceUpdate false closes the screen. With isForceUpdate
                            // true, a failed status, null data or any other "from" value, the
                            // screen stays open.
                            if (from != null && from.equals(
                                    "forceUpdate",
                                    ignoreCase = true
                                )
                            ) {
                                if (!dataResponse.data!!.isForceUpdate)
                                    finish()
                            }
                        }
                    }
                }

                // Network and parsing errors are ignored and leave the screen as it is; the next
                // onResume tries again.
                override fun onError(e: Throwable) {

                }

                override fun onComplete() {
                }
            })
    }

}
