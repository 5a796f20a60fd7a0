/*
 * Base class that the app's screens extend, bundling start-up checks, connectivity handling, an
 * OTP dialog flow and device integrity checks. onCreate builds the in-app update helper and two
 * presenters that report back through the view callbacks here. Each onResume requests the app
 * version and registers a connectivity receiver that onPause removes again. A version response can
 * send the user to a downtime or force-update screen, and the stored response is reused when a
 * local "marketingUrl" broadcast arrives. A Play Integrity verdict either starts Firebase
 * messaging or sends the user to IntegrityActivity.
 */
package com.tordeto.ui.activity

import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.chaos.view.PinView
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.tordeto.R
import com.tordeto.constants.Constants
import com.tordeto.database.UserPref
import com.tordeto.dialog.AsDialog
import com.tordeto.helper.InAppUpdateJava
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IPermissionCallback
import com.tordeto.model.GuestDashboardModel
import com.tordeto.model.NRIotpResponse
import com.tordeto.model.PlanData
import com.tordeto.model.PlayIntegrityResponse
import com.tordeto.model.prosepectLoginModel.ApplicationModel
import com.tordeto.mvp.presenter.BaseScreenPresenter
import com.tordeto.mvp.presenter.SelectSimPresenter
import com.tordeto.mvp.view.BaseHomeScreenView
import com.tordeto.mvp.view.BaseView
import com.tordeto.mvp.view.SelectSimView
import com.tordeto.network.NetworkHit
import com.tordeto.network.model.ApplicationData
import com.tordeto.network.model.LoginResponse
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.PolicyDetails
import com.tordeto.network.model.SimVarification
import com.tordeto.network.model.Version
import com.tordeto.network.model.policy_detail.PolicyDetail
import com.tordeto.receiver.ConnectivityReceiver
import com.tordeto.ui.fragment.NoNetworkConnectionFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.util.UUID

/**
 * Acts as the view for both presenters; the many callbacks that only call super<...> run the
 * chosen interface's default body, so a subclass overrides just the ones it needs.
 */
abstract class BaseActivity : AppCompatActivity(),
    ConnectivityReceiver.ConnectivityReceiverListener, BaseHomeScreenView,
    BaseView, SelectSimView {
    /**
     * Set to this in onCreate; the integrity error handler uses it, so it must not be read before
     * onCreate runs.
     */
    protected lateinit var mActivity: Activity
    /**
     * Holds the current loading dialog; onPause and onDestroy dismiss it if it is still showing,
     * so it is not left attached to a closing window.
     */
    open var mDialog: Dialog? = null
    /**
     * onRequestPermissionsResult forwards results only while this is non-null.
     */
    private var mPermissionCallback: IPermissionCallback? = null
    /**
     * Sent by requestPermission and matched in onRequestPermissionsResult, so results for other
     * codes are ignored here.
     */
    protected val PERMISSION_REQUEST_CODE = 101
    /**
     * True from onCreate and onResumeFragments, false once onSaveInstanceState runs;
     * onNetworkConnectionChanged checks it because committing a fragment transaction after state
     * is saved throws IllegalStateException.
     */
    private var mAllowCommit = false
    /**
     * Created in onCreate and fed resume, activity-result and destroy events; those calls use !!
     * and so assume onCreate has run.
     */
    var inAppUpdate: InAppUpdateJava? = null
    /**
     * Both presenters receive this as context and as view, so their results come back into the
     * overrides in this class.
     */
    private var baseHomeScreenPresenter: BaseScreenPresenter? = null
    private var selectSimPresenter: SelectSimPresenter? = null

    /**
     * A new instance is made on each onResume and unregistered in onPause, so at most one is
     * registered at a time.
     */
    var connectivityReceiver: ConnectivityReceiver? = null
    /**
     * Kept so a repeated success does not stack a second dialog, and so otpVerifyResponse can
     * dismiss it or clear its pin field.
     */
    var otpDialog: Dialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mActivity = this
        inAppUpdate = InAppUpdateJava(mActivity)
        mAllowCommit = true
        // setRecentsScreenshotEnabled exists only from API 33; passing false keeps this screen's
        // content out of the recents thumbnail.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            setRecentsScreenshotEnabled(false)
        }

        baseHomeScreenPresenter = BaseScreenPresenter(this, this)
        selectSimPresenter = SelectSimPresenter(this, this)

    }


    /**
     * Asks the presenter for the policy; from must be non-null because of the !!, and onCreate
     * must already have built the presenter.
     */
    fun hitPolicyApi(
        policyNumber: String?,
        from: String?
    ) {
        baseHomeScreenPresenter!!.getpolicyDetail(policyNumber, from!!, this)
    }

    /**
     * Passes the presenter's result on to the open getPolicyDetail hook.
     */
    override fun getPolicyDetailFromPolicyNumber(policyDetail: PolicyDetail?, from: String?) {
        getPolicyDetail(policyDetail, from)
    }

    /**
     * Empty by default; subclasses that call hitPolicyApi override this to use the result.
     */
    open fun getPolicyDetail(policyDetail: PolicyDetail?, from: String?) {
    }


    /**
     * Always true, so requestPermission always asks the system.
     */
    protected fun isPermissionRequired(): Boolean {
        return true
    }

    // Sends the user to the downtime or upgrade screen when a version broadcast arrives
    open var mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Reads the version field stored by onAppVersionUpdate, not the intent's extras; before
        // any version response with data it is null and nothing happens. Downtime is checked first
        // and returns, so the force-update branch runs only when downtime is not active, and
        // unlike onAppVersionUpdate it does not check whether UpgradeActivity is already running.
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action.equals("marketingUrl", true)) {
                if (version?.data?.downtimeResponse != null && version?.data?.downtimeResponse?.downtimeActive!!) {
                    if (!isActivityRunning(DowntimeActivity::class.java)) {
                        startActivity(
                            Intent(
                                applicationContext,
                                DowntimeActivity::class.java
                            )
                                .putExtra("message", version?.data?.downtimeResponse?.downtimeMessage)
                                .putExtra("isDowntimeActive", version?.data?.downtimeResponse?.downtimeActive)
                                .putExtra("from", "downtime")
                        )
                        // finishAffinity closes this activity and those below it in the task, so
                        // Back cannot return past the downtime screen.
                        finishAffinity()
                        return
                    } else {
                        // DowntimeActivity is already running, so nothing is started and the
                        // update check is skipped.
                        return
                    }
                }

                if (version?.data != null && version?.data?.isForceUpdate() == true) {
                    startActivity(Intent(applicationContext, UpgradeActivity::class.java)
                        .putExtra("message", version?.message)
                        .putExtra("isUpdate", version?.data?.isForceUpdate())
                        .putExtra("isOptional", version?.data?.isOptional())
                        .putExtra("from", "forceUpdate")
                    )
                }


            }
        }
    }

    override fun updateList(isLoading: Boolean, policyDetails: LoginResponse?) {
        super<BaseHomeScreenView>.updateList(isLoading, policyDetails)
    }

    override fun onGettingPlans(policyDetails: MutableList<PlanData>?) {
        super<SelectSimView>.onGettingPlans(policyDetails)
    }

    override fun onGettingPlanUrl(oppurtunityId: String?) {
        super<SelectSimView>.onGettingPlanUrl(oppurtunityId)
    }

    override fun verifyNumberServerResponse(
        isLoading: Boolean,
        message: String?,
        policyDetails: SimVarification?
    ) {
        super<SelectSimView>.verifyNumberServerResponse(isLoading, message, policyDetails)
    }

    override fun setGuestConfiguration(cred: GuestDashboardModel?) {
        super<SelectSimView>.setGuestConfiguration(cred)
    }

    override fun policyDetailFromNumberResponse(
        message: String?,
        policyDetails: Array<PolicyDetails?>?,
        statusCode: Int
    ) {
        super<SelectSimView>.policyDetailFromNumberResponse(message, policyDetails, statusCode)
    }
    override fun initializeOtpNRiResponse(
        message: String?,
        modelClass: NetworkResponse<NRIotpResponse?>?,
        statusCode: Int
    ) {
        super<SelectSimView>.initializeOtpNRiResponse(message, modelClass, statusCode)
    }
    override fun applicationNumberResponse(
        message: String?,
        response: NetworkResponse<ApplicationModel?>?,
        statusCode: Int
    ) {
        super<SelectSimView>.applicationNumberResponse(message, response, statusCode)
    }

    override fun applicationNumberResponseFailure(message: String?, statusCode: Int) {
        super<SelectSimView>.applicationNumberResponseFailure(message, statusCode)
    }

    override fun onGettingApplicationData(applicationData: ApplicationData?) {
        super<BaseHomeScreenView>.onGettingApplicationData(applicationData)
    }

    override fun onError(error: String?) {
        super<BaseHomeScreenView>.onError(error)
    }


    /**
     * Runs on every return to the foreground, so the version check repeats on each resume; the
     * connectivity receiver registered here is removed in onPause.
     */
    override fun onResume() {
        super.onResume()
        inAppUpdate!!.onResume()
        checkAppVersion()
        connectivityReceiver = ConnectivityReceiver()
        registerReceiver(
            connectivityReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )

    }


    /**
     * Keeps checkAppVersion from registering mReceiver more than once per instance.
     */
    private var isVersionReceiverRegistered = false

    fun checkAppVersion() {
        val filter = IntentFilter()
        filter.addAction("marketingUrl")
        // Called on every resume, so mReceiver is registered only on the first call; a subclass's
        // own registration of mReceiver is left alone. onDestroy removes it.
        if (!isVersionReceiverRegistered) {
            LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, filter)
            isVersionReceiverRegistered = true
        }
        // Passes this as the callback; onAppVersionUpdate is the override that consumes the
        // version response.
        NetworkHit.getInstance(this, this).checkAppVersion()
    }

    /**
     * Set once any response arrives, even one without data, and reset in onDestroy.
     */
    var isVersionApiCalled = false
    /**
     * Last response with non-null data, later read by mReceiver.
     */
    var version: NetworkResponse<Version>? = null
    /**
     * A response without data is not stored and triggers nothing. Example: downtimeActive false,
     * isForceUpdate true and UpgradeActivity not running starts UpgradeActivity with the message
     * and the isOptional flag; when it is already running, nothing is started, so repeated resumes
     * do not stack upgrade screens.
     */
    override fun onAppVersionUpdate(version: NetworkResponse<Version>?) {
        isVersionApiCalled = true
        if (version?.data != null) {
            this.version = version
            if (version.data?.downtimeResponse != null && version.data?.downtimeResponse?.downtimeActive!!) {

                if (!isActivityRunning(DowntimeActivity::class.java)) {
                    startActivity(
                        Intent(
                            applicationContext,
                            DowntimeActivity::class.java
                        )
                            .putExtra("message", version.data?.downtimeResponse?.downtimeMessage)
                            .putExtra("isDowntimeActive", version.data?.downtimeResponse?.downtimeActive)
                            .putExtra("from", "downtime")
                    )
                    finishAffinity()
                    return
                } else {
                    return
                }
            }
            if (version.data?.isForceUpdate()!! && !isActivityRunning(
                    UpgradeActivity::class.java
                )
            ) {
                startActivity(
                    Intent(applicationContext, UpgradeActivity::class.java)
                        .putExtra("message", version.message)
                        .putExtra("isUpdate", version.data?.isForceUpdate())
                        .putExtra("isOptional", version.data?.isOptional())
                        .putExtra("from", "forceUpdate")
                )
            }
        }
    }

    /**
     * Opens the OTP dialog only on Constants.SUCCESS and while the activity is not finishing,
     * since a dialog on a finishing activity cannot be attached to its window; an already showing
     * dialog is reused.
     */
    override fun initializeOtpResponse(message: String?, statusCode: Int) {
        if (statusCode == Constants.SUCCESS && !isFinishing) {
            if (otpDialog == null || !otpDialog!!.isShowing) {
                otpDialog =
                    AsDialog.showOTPDialog(this, object : IDialogCallback {
                        // The result is cast to String and an empty code is ignored; a non-empty
                        // code is verified against the mobile number saved in UserPref, and
                        // otpVerifyResponse is the override that consumes the outcome.
                        override fun onButtonClick(buttonId: Int, result: Any?) {
                            if (result != null) {
                                val otp = result as String
                                if (otp.isNotEmpty()) {
                                    if (selectSimPresenter != null)
                                        selectSimPresenter?.verifyOtp(
                                            otp, UserPref.getInstance(
                                                this@BaseActivity
                                            ).mobileNumber
                                        )
                                }
                            }
                        }

                        // Cancelling does nothing; once the dialog stops showing, the next
                        // successful response can open a new one.
                        override fun onDialogCancel() {
                        }
                    })
                otpDialog?.show()
            }
        }
    }

    /**
     * Starts the OTP flow for the mobile number saved in UserPref; initializeOtpResponse is the
     * override that receives the presenter's answer.
     */
    fun initializeOtpFlow() {
        if (selectSimPresenter != null)
            selectSimPresenter?.initializeOtp(UserPref.getInstance(this).mobileNumber)
    }

    /**
     * Success needs both Constants.SUCCESS and non-null data; for example, a success code with
     * null data still counts as a failure, showing the message and clearing the pin so the user
     * can retry in the same dialog.
     */
    override fun otpVerifyResponse(
        message: String?,
        verifyResponse: NetworkResponse<SimVarification?>?,
        statusCode: Int
    ) {
        if (statusCode == Constants.SUCCESS && verifyResponse?.data != null) {
            otpDialog?.dismiss()

        } else {
            showToast(message)
            if (otpDialog != null) {
                val pinViewOTP: PinView? = otpDialog?.findViewById(R.id.otp)
                pinViewOTP?.text?.clear()
            }
        }
    }

    /**
     * Each integrity request gets a fresh random UUID string as its nonce.
     */
    private fun generateNonce(): String {
        // Generate a unique nonce using a UUID
        return UUID.randomUUID().toString()
    }

    /**
     * Only a non-null result whose data reports isRooted false counts as a pass: Firebase is
     * initialized and the messaging token is saved to UserPref when it arrives asynchronously. A
     * null result, null data or a rooted verdict falls through to the block below. The first
     * parameter is not read.
     */
    override fun onVerifyIntegrity(
        integrityTokenResponse: Int?,
        result: NetworkResponse<PlayIntegrityResponse>?
    ) {

        if (result != null && result.data != null) {
            if (!result.data!!.isRooted) {
                FirebaseApp.initializeApp(applicationContext)
                FirebaseMessaging.getInstance().token.addOnSuccessListener { token: String? ->
                    UserPref.getInstance(
                        applicationContext
                    )
                        .gcmToken = token!!
                }
                return
            }
        }
        try {
            // Deletes the persisted installation file, then moves to IntegrityActivity and closes
            // the task unless that screen is already running; any exception here is swallowed.
            com.tordeto.helper.Utility.deletePersistedInstallationfile(applicationContext)
            if (!isActivityRunning(IntegrityActivity::class.java)) {
                startActivity(Intent(applicationContext, IntegrityActivity::class.java))
                finishAffinity()
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Matches the class's canonical name, ignoring case, against each task's base activity. Only
     * the root activity of a task is compared, so an activity sitting above another in a task is
     * not found. On API 21 and later, getRunningTasks lists only the caller's own tasks.
     */
    protected fun isActivityRunning(activityClass: Class<*>): Boolean {
        val activityManager =
            baseContext.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (task in activityManager.getRunningTasks(Int.MAX_VALUE)) if (activityClass.canonicalName.equals(
                task.baseActivity!!.className, ignoreCase = true
            )
        ) return true
        return false
    }

    /**
     * Returns true and opens RegistrationActivity only when login is complete, the logout flag is
     * set, this activity's intent carries a notification_type and the user is not a guest; the
     * notification_type is passed on. mContext must be non-null.
     */
    fun isUserIsLoggedOut(mContext: Context?): Boolean {
        if (UserPref.getInstance(mContext!!).isLoginComplete && UserPref.getInstance(mContext).isLogout
            && intent.getStringExtra("notification_type") != null
            && !UserPref.getInstance(mContext).isGuestUser
        ) {
            val registrationIntent = Intent(mContext, RegistrationActivity::class.java)
            if (intent.getStringExtra("notification_type") != null) {
                registrationIntent.putExtra("notification_type", intent.getStringExtra("notification_type"))
            }
            startActivity(registrationIntent)
            return true
        }
        return false
    }


    /**
     * Pairs with onResume: the loading dialog is dismissed and the connectivity receiver
     * registered there is removed.
     */
    override fun onPause() {
        super.onPause()
        if (mDialog != null && mDialog!!.isShowing) {
            mDialog!!.dismiss()
        }
        unregisterReceiver(connectivityReceiver)
    }


    /**
     * Uses the platform requestPermissions with PERMISSION_REQUEST_CODE so that
     * onRequestPermissionsResult can recognise the answer.
     */
    protected fun requestPermission(permission: Array<String>) {
        if (isPermissionRequired()) {
            requestPermissions(permission, PERMISSION_REQUEST_CODE)
        }
    }

    /**
     * The flag is cleared before super saves state, so any check made during or after the save
     * sees false.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        mAllowCommit = false
        super.onSaveInstanceState(outState)
    }

    /**
     * Re-enables commits before fragments resume; an exception from super is printed and not
     * rethrown.
     */
    override fun onResumeFragments() {
        try {
            mAllowCommit = true
            super.onResumeFragments()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Open so that a subclass can change when fragment commits are allowed.
     */
    open fun allowFragmentCommit(): Boolean {
        return mAllowCommit
    }

    /**
     * On disconnect the container is replaced by a NoNetworkConnectionFragment and the change goes
     * on the back stack, so Back can also remove it. On reconnect, if a fragment with that tag
     * exists and the back stack is not empty, popBackStack removes the newest entry. Exceptions
     * are swallowed.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        try {

            if (this.allowFragmentCommit() || this.isFinishing()) {
                var manager: FragmentManager? = this.getSupportFragmentManager()

                if (!isConnected) {

                    // This tag must match the one looked up in the reconnect branch.
                    var noNetworkConnectionFragment = NoNetworkConnectionFragment()
                    var transaction: FragmentTransaction? = manager?.beginTransaction()
                    transaction?.replace(
                        R.id.fl_container_no_internet_connection, noNetworkConnectionFragment,
                        "No Connection Framgnet"
                    )?.addToBackStack(noNetworkConnectionFragment.toString())
                    transaction?.commit()

                } else {

                    if (manager?.getBackStackEntryCount()!! > 0) {
                        val last = manager.getBackStackEntryAt(manager.getBackStackEntryCount() - 1)
                        var fragment =
                            manager.findFragmentByTag("No Connection Framgnet")
                        if (fragment is NoNetworkConnectionFragment) {
                            manager.popBackStack()
                        }
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Scans every fragment in the support manager and returns true only if a
     * NoNetworkConnectionFragment is currently visible; errors are printed and give false.
     */
    fun isNoNetworkFragmentVisible(): Boolean {
        try {
            var manager: FragmentManager? = this.getSupportFragmentManager()
            val fragments = manager!!.getFragments()
            for (fragment in fragments) {
                if (fragment != null && fragment.isVisible && fragment is NoNetworkConnectionFragment) {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }


    /**
     * permissions and grantResults are parallel arrays, so each permission is reported separately
     * with its own granted flag; an empty result, as for an interrupted request, produces no
     * callbacks.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            for (i in permissions.indices) {
                if (mPermissionCallback != null) mPermissionCallback!!.onPermissionGranted(
                    permissions[i],
                    grantResults[i] == PackageManager.PERMISSION_GRANTED
                )
            }
        }
    }

    protected fun showToast(message: String?) {
        com.tordeto.helper.Utility.getInstance(this).showToast(message)
    }

    /**
     * Each hide method delegates to the default of its own interface, BaseHomeScreenView here and
     * SelectSimView below.
     */
    override fun hideProgressBar() {
        super<BaseHomeScreenView>.hideProgressBar()
    }

    override fun hideProgress() {
        super<SelectSimView>.hideProgress()
    }

    /**
     * The loading dialog is not cancelable, so only hideWatingDialog, onPause or onDestroy closes
     * it.
     */
    protected fun showWaitingDialog() {
        mDialog = AsDialog.showLoading(this)
        mDialog!!.setCancelable(false)
        mDialog!!.show()
    }

    protected fun showWaitingDialog(message: String?) {
        mDialog = AsDialog.showLoading(this, message)
        mDialog!!.setCancelable(false)
        mDialog!!.show()
    }

    /**
     * Does nothing when there is no dialog or it is already hidden.
     */
    fun hideWatingDialog() {
        if (mDialog != null && mDialog!!.isShowing) {
            mDialog!!.dismiss()
        }
    }

    /**
     * Undoes the setup: clears the version flag, stops the home presenter, unregisters mReceiver,
     * releases the update helper and dismisses any loading dialog still showing.
     */
    public override fun onDestroy() {
        super.onDestroy()
        isVersionApiCalled = false
        baseHomeScreenPresenter?.stop()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver)
        inAppUpdate!!.onDestroy()
        if (mDialog != null && mDialog!!.isShowing) {
            mDialog!!.dismiss()
        }
    }

    /**
     * Returns the first visible fragment in the manager's list order, or null when none is
     * visible.
     */
    open fun getVisibleFragment(): Fragment? {
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragments: List<Fragment>? = fragmentManager.fragments
        if (null != fragments) {
            for (fragment in fragments) {
                if (fragment != null && fragment.isVisible) return fragment
            }
        }
        return null
    }

    protected var mVersionDialog: Dialog? = null
    /**
     * Forwards every activity result to the in-app update helper after the normal handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        inAppUpdate!!.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * On a touch down outside the focused EditText, focus is cleared and the keyboard hidden. Both
     * the rectangle and rawX/rawY are in screen coordinates, so for a field spanning y 100 to 200
     * a tap at y 500 hides the keyboard. The event is always passed on afterwards.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    v.clearFocus()
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Requests a Play Integrity token with a new nonce, then sends it to the server under
     * "integrityToken" on an io thread and handles the reply on the main thread, where
     * onVerifyIntegrity decides between starting Firebase and going to IntegrityActivity.
     */
    fun requestIntegrityToken(){
        IntegrityManagerFactory.create(applicationContext)
            .requestIntegrityToken(IntegrityTokenRequest.builder().setNonce(generateNonce()).build())
            .addOnSuccessListener { response ->
                NetworkHit.getInstance(this).maxBupaService.verifyIntegrityToken(hashMapOf("integrityToken" to response.token()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableObserver<NetworkResponse<PlayIntegrityResponse>>() {
                        override fun onNext(networkResponse: NetworkResponse<PlayIntegrityResponse>) {
                            onVerifyIntegrity(networkResponse.statusCode, networkResponse)
                        }

                        // A network failure is printed and passed to Utility.handleApiError;
                        // onVerifyIntegrity is not called, so no redirect happens.
                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                            com.tordeto.helper.Utility.handleApiError(e, mActivity)
                        }

                        override fun onComplete() {}
                    })
            }
    }

}
