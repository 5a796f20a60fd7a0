/*
 * A full-screen alert that blocks use of the app: it reuses the upgrade layout, hides its OK row
 * and picks a subtitle from the intent. If the from extra equals Developer Option, it asks the
 * user to turn off developer mode. With no from extra, it reports a rooted or jailbroken device,
 * and any other from value leaves the subtitle as the layout defines it. Back is routed to
 * finishAffinity, so the user cannot return to earlier screens.
 */
package com.tordeto.ui.activity

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.tordeto.R
import com.tordeto.databinding.ActivityUpgradeBinding
import com.tordeto.helper.gone

class IntegrityActivity : AppCompatActivity() {

    var binding: ActivityUpgradeBinding? = null
    var message: String? = null
    var from: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpgradeBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        overridePendingTransition(R.anim.fadein, R.anim.fadeout)

        // Portrait is locked on every API level except Android 8.0 (O), where orientation is left
        // unspecified.
        requestedOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        binding!!.llOk.gone()

        binding!!.tvTitle.text = "Alert"
        if (intent.hasExtra("from")) {

            if (intent.getStringExtra("from").equals("Developer Option")) {
                binding!!.tvSubTitle.text =
                    "Hi User, We have detected that developer mode is ON in your phone. Please disable it to use the app."
            }

        } else {
            binding!!.tvSubTitle.text =
                "Hi User. Sorry, you can't use this app on your device as we've detected that this device has been jailbroken/rooted."
        }
        onBackPress()
    }

    private fun onBackPress() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishAffinity()
            }
        })
    }
}
