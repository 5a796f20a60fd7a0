/*
 * Runs the settings screen: each row logs a click to FAnalytics and Garvalor under the "Settings"
 * category, then opens its own screen, share sheet, store page or web page. The fingerprint and
 * mPIN toggles save their state to UserPref; the fingerprint toggle only saves "on" after a
 * biometric prompt reports success through the BiometricCallback methods. Logout shows a confirm
 * dialog, calls the logout service, and on success sends a local "clear" broadcast that finishes
 * every screen registered for it, this one included. `mDialog` is shared by the logout,
 * fingerprint-success and handler code so that only one dialog shows at a time. `binding` must be
 * inflated in onCreate before `settingDetailClick` or any toggle code runs.
 */
package com.tordeto.ui.activity

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.tordeto.R
import com.tordeto.biometric.BiometricCallback
import com.tordeto.biometric.BiometricManager
import com.tordeto.constants.Constants
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.ActivitySettingBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.Utility
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.garvalor.Garvalor
import com.tordeto.network.NetworkHit
import com.tordeto.network.model.BaseNetworkResponse
import com.tordeto.ui.MyApplication

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

import org.json.JSONObject

import retrofit2.HttpException

class SettingActivity : BaseActivity(), BiometricCallback {

    /**
     * Finishes this screen when a local "clear" broadcast arrives, as onLogoutService sends after
     * a successful logout. Kotlin's nullable `equals` returns false for a null action, so an
     * intent with no action is ignored.
     */
    override var mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action: String? = intent.getAction()
            if (action.equals("clear", ignoreCase = true)) {
                finish()
            }
        }
    }

    /**
     * Gates the mPIN toggle's write to UserPref; when false, toggle changes are not saved.
     */
    private var isTouched = true

    /**
     * Set back to true by handler message 103.
     */
    var isCapableToShowDialog = true

    /**
     * Reused by every navigation click, so it only ever holds the most recently built intent.
     */
    var launchIntent: Intent? = null

    var mCallback: IFragmentCallback? = null
    override var mDialog: Dialog? = null
    private var mContext: Context? = null

    /**
     * Dismisses the logout confirm dialog before acting, so the waiting dialog shown by
     * onLogoutService does not stack on top of it. Only the OK button starts logout; cancelling
     * does nothing.
     */
    private val mCallbackDialog: IDialogCallback = object :IDialogCallback {

        override fun onButtonClick(buttonId: Int, result: Any?) {
            if (mDialog != null && mDialog!!.isShowing) mDialog!!.dismiss()
            if (buttonId == IDialogCallback.BUTTON_OK)
                onLogoutService()
        }
        override fun onDialogCancel() {
        }
    }

    var binding: ActivitySettingBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated first because every later line in this class dereferences `binding!!`.
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        mContext = this@SettingActivity

        FAnalytics.logEvent(
            mContext,
            FAnalytics.getEventName("settings_loading")
        )

        Garvalor.logEvent(
            mContext!!,
            "Settings",
            "settings_loading",
            GarvalorEvents.LOADING
        )

        setSupportActionBar(binding!!.toolbar.toolbar)

        binding!!.toolbar.tvTitle.setText(R.string.setting)
        // Registers this activity with the application's connectivity listener.
        MyApplication.getInstance().setConnectivityListener(this)


        binding!!.tvVersion.text = "Version 6.0.7"


       // The chat row starts hidden, but its click handler is still wired in settingDetailClick.
       binding!!.rlWhatspp.gone()

        settingDetailClick()

        // The saved value is applied before the listener is attached, so restoring the state does
        // not start a biometric prompt.
        binding!!.rlFingerPrint.toggle?.isChecked = UserPref.getInstance(mContext!!).touchId
        binding!!.rlFingerPrint.toggle?.setOnCheckedChangeListener { v, isChecked ->
            if (isChecked) {
                // Turning the switch on does not save anything. The prompt's callbacks call
                // manageTouchId, which saves the result and moves the switch back to off on any
                // failure. Moving it to off fires this listener again, and its else branch then
                // writes false a second time.
                mBiometricManager = BiometricManager.BiometricBuilder(this)
                    .setTitle(getString(R.string.biometric_title))
                    .setSubtitle(getString(R.string.biometric_subtitle))
                    .setDescription(getString(R.string.biometric_description))
                    .setNegativeButtonText(getString(R.string.biometric_negative_button_text))
                    .build()
                //start authentication
                mBiometricManager!!.authenticate(this)
            } else {
                // Turning the switch off needs no authentication and is saved at once.
                UserPref.getInstance(mContext!!).setTouchIdEnable(false)
            }
        }


        // The saved mPIN value is likewise applied before the listener is attached, so restoring
        // it writes nothing.
        binding!!.rlSetmPin.toggle?.isChecked = UserPref.getInstance(mContext!!).isAskForMPin
        binding!!.rlSetmPin.toggle?.setOnCheckedChangeListener { v, isChecked ->



            if (isTouched)
            UserPref.getInstance(mContext!!).askForMPin = isChecked

        }

        // Matches the action that onLogoutService broadcasts. It is registered with the local
        // manager, so only broadcasts from inside this app reach it.
        val filter = IntentFilter()
        filter.addAction("clear")
        LocalBroadcastManager.getInstance(mContext!!).registerReceiver(mReceiver, filter)

    }


    /**
     * Wires every row's click. Most rows log to FAnalytics and then to Garvalor before acting; the
     * two rows that open PharmacyActivity log nothing.
     */
    private fun settingDetailClick() {
        binding!!.rlSetmPin.onClick {
            FAnalytics.logEvent(
                this@SettingActivity,
                FAnalytics.getEventName("settings_changempin")
            )

            Garvalor.logEvent(
                this@SettingActivity,
                "Settings",
                "settings_changempin",
                GarvalorEvents.CLICK
            )



            // The "fragment_type" extra tells SettingDetailActivity to show the MPIN fragment.
            launchIntent = Intent(mContext!!, SettingDetailActivity::class.java)
            launchIntent!!.putExtra("fragment_type", Constants.FragmentType.MPIN)
            startActivity(launchIntent)
        }

        binding!!.rlReferral.onClick {

            FAnalytics.logEvent(
                this@SettingActivity,
                FAnalytics.getEventName("settings_refer")
            )

            Garvalor.logEvent(
                this@SettingActivity,
                "Settings",
                "settings_refer",
                GarvalorEvents.CLICK
            )

            launchIntent = Intent(mContext!!, ReferralActivity::class.java)
            launchIntent!!.putExtra("referralCategory", "SETTINGS_FLOW")
            startActivity(launchIntent)
        }

        binding!!.rlManageAddress.onClick{
            // The address row and the users row open the same activity and differ only in the
            // "from" extra.
            launchIntent = Intent(mContext!!, PharmacyActivity::class.java)
            launchIntent!!.putExtra("from", "SETTINGS_FLOW")
            startActivity(launchIntent)
        }

        binding!!.rlManageUsers.onClick {
            launchIntent = Intent(mContext!!, PharmacyActivity::class.java)
            launchIntent!!.putExtra("from", "MANAGE_USERS_SETTINGS_FLOW")
            startActivity(launchIntent)
        }

        binding!!.rlShareApp.onClick {
            // The try also covers both logging calls, so a failure in any of them shows the same
            // "Unable to share App" toast.
            try {
                FAnalytics.logEvent(
                    this@SettingActivity,
                    FAnalytics.getEventName("settings_shareourapp")
                )
                Garvalor.logEvent(
                    this@SettingActivity,
                    "Settings",
                    "settings_shareourapp",
                    GarvalorEvents.CLICK
                )
                Utility.shareApp(this@SettingActivity)
            } catch (e: Exception) {
                e.printStackTrace()
                showToast("Unable to share App")
            }
        }


        binding!!.rlRateApp.onClick {
            FAnalytics.logEvent(
                this@SettingActivity,
                FAnalytics.getEventName("settings_rateourapp")
            )

            Garvalor.logEvent(
                this@SettingActivity,
                "Settings",
                "settings_rateourapp",
                GarvalorEvents.CLICK
            )

            // Only startActivity is guarded. A device with no app for the store URL shows a toast
            // instead of crashing.
            val intent = Intent(
                Intent.ACTION_VIEW,
                Utility.getPackageUrl(this@SettingActivity)
            )
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    this@SettingActivity,
                    " unable to find market app",
                    Toast.LENGTH_LONG
                ).show()
            }
        }



        binding!!.rlAboutNiva.onClick {
            FAnalytics.logEvent(
                this@SettingActivity,
                FAnalytics.getEventName("settings_about_tordeto")
            )

            Garvalor.logEvent(
                this@SettingActivity,
                "Settings",
                "settings_about_tordeto",
                GarvalorEvents.CLICK
            )

            launchIntent = Intent(mContext!!, AboutUsActivity::class.java)
            startActivity(launchIntent)
        }

        binding!!.rlTermCond.onClick {

            FAnalytics.logEvent(
                this@SettingActivity,
                FAnalytics.getEventName("settings_terms_conditions")
            )

            Garvalor.logEvent(
                this@SettingActivity,
                "Settings",
                "settings_terms_conditions",
                GarvalorEvents.CLICK
            )

            // The terms URL is read from UserPref at click time, so it reflects the latest stored
            // value rather than the value when the screen opened.
            val intent = Intent(mContext!!, WebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("title", getString(R.string.txt_tc))
            bundle.putString(
                "html_url",
                com.tordeto.database.UserPref.getInstance(mContext!!).termAndCondition
            )
            intent.putExtras(bundle)
            startActivity(intent)
        }

        binding!!.rlPrivacyPolicy.onClick {
            FAnalytics.logEvent(
                this@SettingActivity,
                FAnalytics.getEventName("settings_privacypolicy")
            )

            Garvalor.logEvent(
                this@SettingActivity,
                "Settings",
                "settings_privacypolicy",
                GarvalorEvents.CLICK
            )

            // Same web view flow as the terms row, with the privacy title and URL.
            launchIntent = Intent(mContext!!, WebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("title", getString(R.string.txt_privacy_policy))
            bundle.putString(
                "html_url", com.tordeto.database.UserPref.getInstance(mContext!!).privacyPolicy)
            launchIntent!!.putExtras(bundle)
            startActivity(launchIntent)
        }

        binding!!.btnLogout.onClick {
            FAnalytics.logEvent(
                this@SettingActivity,
                FAnalytics.getEventName("settings_logout")
            )

            Garvalor.logEvent(
                this@SettingActivity,
                "Settings",
                "settings_logout",
                GarvalorEvents.CLICK
            )


            // Repeated taps while a dialog is showing do nothing, so dialogs never stack.
            if (mDialog != null && mDialog!!.isShowing) return@onClick
            mDialog = AsDialog.showMessageDialog(this@SettingActivity, "Logout", getString(R.string.alrt_logout), true, mCallbackDialog)
            mDialog!!.show()
        }

        binding!!.rlWhatspp.onClick {
            openWhatsApp()
        }

        binding!!.toolbar.imBack.onClick {
            finish()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate; without it the receiver would outlive the
        // activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver)
    }


    /**
     * Shows the waiting dialog, runs the logout request on the io scheduler and delivers the
     * result on the main thread. Both onNext and onError hide the waiting dialog before handling
     * the result.
     */
    private fun onLogoutService() {
        showWaitingDialog()
        NetworkHit.getInstance(this).getMaxBupaService().logoutUser()?.subscribeOn(Schedulers.io())?.observeOn(
            AndroidSchedulers.mainThread()
        )?.subscribeWith(object :DisposableObserver<BaseNetworkResponse>(){
            override fun onComplete() {
            }

            override fun onNext(response: BaseNetworkResponse) {
                hideWatingDialog()
                // On success the logout flag and cleared token are saved before navigating, so the
                // registration screen starts with no session.
                if (response.statusCode == Constants.SUCCESS) {
                    UserPref.getInstance(this@SettingActivity).logout = true
                    UserPref.getInstance(this@SettingActivity).token = ""

                    // Local broadcasts are delivered asynchronously on the main thread, so other
                    // registered screens, and this one, finish after this handler returns. The new
                    // task flags then clear the back stack anyway.
                    LocalBroadcastManager.getInstance(mContext!!).sendBroadcast(Intent("clear"))
                    launchIntent = Intent(
                        this@SettingActivity,
                        RegistrationActivity::class.java
                    )
                    launchIntent!!.flags =
                        (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    launchIntent!!.putExtra("Logout", true)
                    startActivity(launchIntent)
                    finish()
                } else {
                    // Any status other than success is passed, with the server's message, to the
                    // shared error handler.
                    Utility.isServerSendingError(
                        response.statusCode,
                        mContext!!,
                        response.message
                    )
                }
            }

            // For an HTTP error, the error body is parsed as JSON, and its "statusCode" and
            // "message" go to the shared error handler. Any parse failure reports code 666 with
            // the generic text. Errors that are not HTTP errors, such as a failed connection,
            // report code 666 directly.
            override fun onError(e: Throwable) {
                hideWatingDialog()
                e.printStackTrace()
                if (e is HttpException) {
                    if (e.response() != null) {
                        if (e.response()?.errorBody() != null) {
                            try {
                                val bodyString =
                                    e.response()?.errorBody()?.string()
                                // A null body makes `!!` throw here, which the catch below turns
                                // into the generic message.
                                val jsonObject = JSONObject(bodyString!!)
                                // A body that has "message" but no "statusCode" throws from getInt
                                // and also lands in the generic branch.
                                if (jsonObject.has("message")) {
                                    Utility.isServerSendingError(
                                        jsonObject.getInt("statusCode"),
                                        mContext!!,
                                        jsonObject.getString("message")
                                    )
                                    return
                                }
                            } catch (ex: java.lang.Exception) {
                                Utility.isServerSendingError(
                                    666,
                                    mContext!!,
                                    mContext!!.getResources().getString(
                                        R.string.something_went_wrong
                                    )
                                )
                            }
                        }
                    }
                    return
                } else {
                    Utility.isServerSendingError(
                        666,
                        mContext!!,
                        mContext!!.getResources().getString(
                            R.string.something_went_wrong
                        )
                    )
                }
            }

        })
    }


    /**
     * Builds a chat link with a fixed phone number and a prefilled text, and opens it in that one
     * app only. For example, "Calculate Premium" is encoded as "Calculate+Premium" in the text
     * parameter.
     */
    private fun openWhatsApp() {
        var phone = "910000000000"
        try {
            if (appInstalledOrNot()) {
                val packageManager = mContext!!.getPackageManager()
                val chatIntent = Intent(Intent.ACTION_VIEW)
                val text = "Calculate Premium"

                // The Charset overload of URLEncoder.encode exists only from API 33. Older devices
                // use the one-argument form, which encodes with the platform default charset.
                val url: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    "https://api.whatsapp.com/send?phone=$phone&text=" + URLEncoder.encode(
                        text, StandardCharsets.UTF_8
                    )
                } else {
                    "https://api.whatsapp.com/send?phone=$phone&text=" + URLEncoder.encode(text)
                }
                // Restricting the intent to the package stops a browser from taking the link.
                chatIntent.setPackage("com.whatsapp")
                chatIntent.setData(Uri.parse(url))
                // The resolve check means a missing handler skips the launch silently instead of
                // throwing.
                if (chatIntent.resolveActivity(packageManager) != null) {
                    mContext!!.startActivity(chatIntent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Returns true only when the package is installed. Otherwise it opens that package's page at
     * `marketingUrl` and returns false. If nothing handles that URL, it retries with
     * `playstoreUrl`. A failure on that second launch is not caught here, and ends in
     * openWhatsApp's catch.
     */
    private fun appInstalledOrNot(): Boolean {

        try {
            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(UserPref.getInstance(mContext!!).marketingUrl + "com.whatsapp")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(UserPref.getInstance(mContext!!).playstoreUrl + "com.whatsapp")
                    )
                )
            }
        }
        return false
    }


    //biometric functions
    override fun onSdkVersionNotSupported() {
        // Every failure callback saves false and resets the switch before showing its message
        // through onError.
        manageTouchId(false)
        onError(resources.getString(R.string.biometric_error_sdk_not_supported))
    }

    override fun onBiometricAuthenticationNotSupported() {
        manageTouchId(false)
        onError(resources.getString(R.string.biometric_error_hardware_not_supported))


    }

    override fun onBiometricAuthenticationNotAvailable() {
        manageTouchId(false)
        onError(resources.getString(R.string.biometric_error_fingerprint_not_available))


    }

    override fun onBiometricAuthenticationPermissionNotGranted() {
        manageTouchId(false)
        onError(resources.getString(R.string.biometric_error_permission_not_granted))

    }

    override fun onBiometricAuthenticationInternalError(error: String?) {
        manageTouchId(false)
        // An error can arrive while the prompt is still active, so it is cancelled explicitly.
        // `mBiometricManager` is non-null here only because the toggle built it before
        // authenticating.
        mBiometricManager!!.cancelAuthentication()
        onError(error)
    }

    override fun onAuthenticationFailed() {
        manageTouchId(false)
        mBiometricManager!!.cancelAuthentication()
        onError(resources.getString(R.string.biometric_failure))

    }

    /**
     * A cancel resets the switch without showing any message.
     */
    override fun onAuthenticationCancelled() {
        manageTouchId(false)
        mBiometricManager!!.cancelAuthentication()

    }

    /**
     * Success saves true first, so the preference is kept even if the success dialog is skipped
     * because another dialog is showing.
     */
    override fun onAuthenticationSuccessful() {
        manageTouchId(true)
        if (mDialog != null && mDialog!!.isShowing) return
        mDialog = AsDialog.showPinSuccessDialog(mContext!!, AsDialog.DIALOG_TYPE.SUCCESS_FINGER_PRINT, null)
        // Queues message 100, which closes the success dialog after 2000 ms if it is still open.
        mHandler.sendEmptyMessageDelayed(100, 2000)
        mDialog!!.show()
        // The success text goes through onError, which is this class's only message display path.
        onError(resources.getString(R.string.biometric_success))


    }

    /**
     * A help event also resets the switch, so any hint shown during the prompt leaves fingerprint
     * disabled.
     */
    override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence?) {
        manageTouchId(false)

    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
        manageTouchId(false)
    }

    /**
     * Rebuilt each time the switch is turned on; the cancel calls in the callbacks rely on that.
     */
    private var mBiometricManager: BiometricManager? = null

    // 100 and 102 dismiss the showing dialog, 103 allows dialogs to be shown again
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // Runs on the main looper, so dismissing the dialog is safe to do from a delayed message.
        // The null-or-hidden check covers a dialog the user closed before the delay ran out.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            try {
                if (msg.what == 100) {

                    if (mDialog == null || !mDialog!!.isShowing) return
                    mDialog!!.dismiss()
                } else if (msg.what == 102) {
                    if (mDialog == null || !mDialog!!.isShowing) return
                    mDialog!!.dismiss()
                } else if (msg.what == 103) {
                    isCapableToShowDialog = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Saves the value and mirrors it on the switch. The switch only fires its listener when the
     * checked state actually changes.
     */
    private fun manageTouchId(value: Boolean) {
        UserPref.getInstance(mContext!!).setTouchIdEnable(value)
        binding!!.rlFingerPrint.toggle?.isChecked = value
    }

    /**
     * A null message is shown as an empty string, and nothing is shown if the view binding was
     * never created.
     */
    override fun onError(message: String?) {
        if (binding != null)
        Utility.showErrorMessage(this, binding!!.rlContainer, message ?: "")

    }
}
