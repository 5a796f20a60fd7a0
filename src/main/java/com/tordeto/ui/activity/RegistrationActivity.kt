/*
 * Runs the registration and login flow inside one fragment container. onCreate reads intent extras
 * and the stored login state to choose the first fragment. After that, fragments move the flow on
 * by calling onFragmentChange and onFragmentResult. The companion fields from and deepLinkUri
 * record how the flow was entered; back handling and the post-login redirect read them later.
 * mAllowCommit is cleared when state is saved and set again on onResumeFragments, and back stack
 * pops are skipped while it is false. The locked-account and SIM dialogs share mDialog, and
 * mHandler dismisses the SIM dialog after a delay.
 */
package com.tordeto.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.tordeto.R
import com.tordeto.constants.Const
import com.tordeto.constants.Constants
import com.tordeto.database.UserPref
import com.tordeto.databinding.ActivityRegistrationBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.helper.Utility
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.mvp.view.LoginView
import com.tordeto.network.NetworkHit
import com.tordeto.network.model.NomineeDetails
import com.tordeto.network.model.PolicyDetailArray
import com.tordeto.network.model.PolicyDetails
import com.tordeto.receiver.ConnectivityReceiver
import com.tordeto.ui.MyApplication
import com.tordeto.ui.fragment.ErrorPolicyFragment
import com.tordeto.ui.fragment.ForgetOtpFragment
import com.tordeto.ui.fragment.LoginFragment
import com.tordeto.ui.fragment.MpinFragment
import com.tordeto.ui.fragment.NewPinFragment
import com.tordeto.ui.fragment.SelectSimFragment
import com.tordeto.ui.fragment.TermNConditionsFragment
import com.tordeto.ui.fragment.TouchIdFragment
import com.tordeto.ui.fragment.VerifyPolicyFragment
import com.tordeto.ui.fragment.WelcomeFragment

/**
 * Implements IFragmentCallback so hosted fragments can drive navigation, and LoginView so errors
 * reported through onError appear over the fragment container.
 */
class RegistrationActivity : BaseActivity(), IFragmentCallback, LoginView {

    /**
     * Filled in onCreate from the "new_policies" extra when intent_msg2 is 2 or 3, before
     * VERIFY_POLICY is opened, so it is already set when that fragment is created.
     */
    var policyDetailArray: PolicyDetailArray? = null
    var binding: ActivityRegistrationBinding? = null
    var mContext: Context? = null
    /**
     * Written only through savePersonAssured; outside code can read it but not assign it.
     */
    var assuredPerson: NomineeDetails? = null
        private set
    private var manager: FragmentManager? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegistrationBinding.inflate(layoutInflater)
        // binding is set here and never cleared, so the later binding!! calls rely on onCreate
        // having run first.
        setContentView(binding?.root!!)
        // The integrity token is requested only when a connection is available at creation;
        // nothing here retries it later.
        if (ConnectivityReceiver.isConnected()) {
                requestIntegrityToken()
        }
        manager = supportFragmentManager
        mContext = this
        // Set true up front so pops requested before the first onResumeFragments are not skipped.
        mAllowCommit = true

        // The toolbar back button pops one entry, or finishes the activity when the stack is
        // empty, so it skips the special cases in onBackPressed.
        binding!!.toolbar.imBack.onClick {
            if (manager!!.backStackEntryCount > 0) {
                manager!!.popBackStack()
            } else {
                finish()
            }
        }

        // The checks run in this order: a Logout extra, then a deep link whose statusCode is
        // DEVICE_CHANGED, then every other entry route.
        if (intent.hasExtra("Logout")) {
            changeFragment(
                WelcomeFragment(),
                IFragmentCallback.FragmentType.WELCOME.toString(),
                true
            )
        } else if (("deep_link" == intent.getStringExtra("intent_msg")) && (intent.getIntExtra(
                "statusCode",
                0
            ) == Constants.DEVICE_CHANGED)
        ) {
            // from lives in the companion object, so this value is shared across instances and is
            // read later by onBackPressed, popupBackStack and moveToActivityViaDeepLink.
            from = intent.getStringExtra("from")
            changeFragment(
                WelcomeFragment(),
                IFragmentCallback.FragmentType.WELCOME.toString(),
                true
            )
        } else {
            // A plain deep link records its route and URI and then continues. Because intent_msg
            // is then not "attach_Policy", the login-state checks below choose the fragment.
            if ("deep_link" == intent.getStringExtra("intent_msg")) {
                from = intent.getStringExtra("from")
                deepLinkUri = intent.getStringExtra("deep_link_uri")
            }
            if ("attach_Policy" == intent.getStringExtra("intent_msg")) {
                // Only intent_msg2 values 1, 2 and 3 open a fragment; any other value, including
                // the default -1, leaves the container empty.
                if (intent.getIntExtra("intent_msg2", -1) == 1) {
                    binding!!.toolbar.root.visible()
                    from = intent.getStringExtra("from")
                    if ("Home".equals(from, ignoreCase = true)) {
                        binding!!.toolbar.tvTitle.text = "Add New Policy"
                    } else {
                        binding!!.toolbar.tvTitle.text = ""
                    }
                    val fragment = VerifyPolicyFragment()
                    val bundle = Bundle()
                    bundle.putBoolean("attach_Policy", true)
                    bundle.putStringArrayList("intent_msg3", intent.getStringArrayListExtra("intent_msg3"))
                    fragment.arguments = bundle
                    changeFragment(
                        fragment, IFragmentCallback.FragmentType.VERIFY_POLICY.toString(), true
                    )

                } else if (intent.getIntExtra("intent_msg2", -1) == 2) {
                    // Marks the guest route, so a later back press clears the guest flags and
                    // returns to SIM selection.
                    from = "guest"
                    val bundle = Bundle()
                    val policyDetailsArray = PolicyDetailArray()
                    // A missing extra gives null here, so the array inside policyDetailArray is
                    // null as well.
                    policyDetailsArray.policyDetailsArray =
                        intent.getSerializableExtra("new_policies") as Array<PolicyDetails>?
                    policyDetailArray = policyDetailsArray
                    // Unlike branch 1, which adds the fragment as a root, this goes through
                    // onFragmentChange, which replaces and pushes a back stack entry.
                    onFragmentChange(
                        IFragmentCallback.FragmentType.VERIFY_POLICY,
                        bundle
                    )
                } else if (intent.getIntExtra("intent_msg2", -1) == 3) {
                    val bundle = Bundle()
                    from = intent.getStringExtra("from")
                    val policyDetailsArray = PolicyDetailArray()
                    policyDetailsArray.policyDetailsArray =
                        intent.getSerializableExtra("new_policies") as Array<PolicyDetails>?
                    policyDetailArray = policyDetailsArray
                    onFragmentChange(
                        IFragmentCallback.FragmentType.VERIFY_POLICY,
                        bundle
                    )
                }
            } else if (UserPref.getInstance(this)
                    .isLoginComplete && (UserPref.getInstance(this).isLogout
                        || UserPref.getInstance(this).isAskForMPin)
            ) {
                // A user who finished login before but is logged out or must enter an MPIN starts
                // at LoginFragment, added as the root.
                changeFragment(
                    LoginFragment(),
                    IFragmentCallback.FragmentType.LOGIN.toString(),
                    true
                )
                // This local from shadows the companion field, so the companion value is left
                // unchanged on this path.
                val from = intent.getStringExtra("from")
                // "force_logout" shows the locked-account dialog, and "force_sim_changed" shows
                // the SIM dialog chosen by the is_sim_change flag; any other value shows nothing.
                if (!TextUtils.isEmpty(from) && "force_logout" == from) {
                    deviceLocked()
                } else if ("force_sim_changed" == from) {
                    changeSimDetected(intent.getBooleanExtra("is_sim_change", false))
                }
            } else {
                val from = intent.getStringExtra("from")
                if (!TextUtils.isEmpty(from) && "force_logout" == from) {
                    deviceLocked()
                } else if ("force_sim_changed" == from) {
                    changeSimDetected(intent.getBooleanExtra("is_sim_change", false))
                }
                // Any dialog above is shown first, then WelcomeFragment is added as the root.
                changeFragment(WelcomeFragment(), IFragmentCallback.FragmentType.WELCOME.toString(),true)
            }
        }
        // Registers this activity as the application's connectivity listener.
        MyApplication.getInstance().setConnectivityListener(this)
        checkAppVersion()
        getToken()
    }


    /**
     * Returns the first visible fragment in the manager's list order, or null when none is
     * visible.
     */
    override fun getVisibleFragment(): Fragment? {
        val fragmentManager = supportFragmentManager
        val fragments = fragmentManager.fragments
        for (fragment in fragments) {
            if (fragment != null && fragment.isVisible) return fragment
        }
        return null
    }



    public override fun onDestroy() {
        super.onDestroy()
    }

    private fun getToken() {
        // Firebase is initialised before the messaging instance is requested. Only a success
        // listener is attached, so a failed token fetch leaves the stored gcmToken unchanged.
        FirebaseApp.initializeApp(this)
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token: String? ->
            UserPref.getInstance(
                mContext!!
            ).gcmToken = token!!
        }
    }

    /**
     * Maps a fragment type to a new fragment. SIM_SELECT and OWN_POLICY both open
     * SelectSimFragment, and unlisted types such as NEW_MPIN open nothing. The type's string
     * becomes the tag, which is what onBackPressed looks up.
     */
    override fun onFragmentChange(fragment: IFragmentCallback.FragmentType?, extras: Bundle?) {
        var mFragment: Fragment? = null
        when (fragment) {
            IFragmentCallback.FragmentType.WELCOME -> mFragment = WelcomeFragment()
            IFragmentCallback.FragmentType.SIM_SELECT, IFragmentCallback.FragmentType.OWN_POLICY -> mFragment = SelectSimFragment()
            IFragmentCallback.FragmentType.VERIFY_POLICY -> mFragment = VerifyPolicyFragment()
            IFragmentCallback.FragmentType.MPIN -> mFragment = MpinFragment()
            IFragmentCallback.FragmentType.TOUCH_ID -> mFragment = TouchIdFragment()
            IFragmentCallback.FragmentType.POLICY_EXPIRE -> mFragment = ErrorPolicyFragment()
            IFragmentCallback.FragmentType.FORGOT_MPIN -> mFragment = ForgetOtpFragment()
            IFragmentCallback.FragmentType.LOGIN -> mFragment = LoginFragment()
            IFragmentCallback.FragmentType.TC -> mFragment = TermNConditionsFragment()
            else -> {
            }
        }
        if (mFragment != null) {
            if (extras != null) {
                mFragment.arguments = extras
            }
            // Always a replace with a back stack entry, never an add.
            changeFragment(mFragment, fragment.toString(), false)
        }
    }


    private var mAllowCommit = false

    /**
     * Cleared before the state is saved, so popupBackStack and popupBackStackStart do nothing
     * until onResumeFragments sets it again.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        mAllowCommit = false
        super.onSaveInstanceState(outState)
    }

    override fun onResumeFragments() {
        mAllowCommit = true
        super.onResumeFragments()
    }

    override fun allowFragmentCommit(): Boolean {
        return mAllowCommit
    }

    override fun onResume() {
        super.onResume()
        NetworkHit.getInstance(this).getApplicationData(this, null)
    }

    /**
     * isAdd true adds the fragment without animation or a back stack entry, making it the root.
     * Otherwise the fragment replaces the container and pushes an entry named by its tag, so
     * popping every entry undoes all replaces and brings the added root back.
     */
    private fun changeFragment(mFragment: Fragment, fragmentToken: String, isAdd: Boolean) {
        try {
            val transaction = manager!!.beginTransaction()
            if (isAdd) {
                transaction.add(R.id.fl_container, mFragment, fragmentToken)
            } else {
                transaction.setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right
                )
                    .replace(R.id.fl_container, mFragment, fragmentToken)
                    .addToBackStack(fragmentToken)
            }

            // Commits still go through after the state is saved, because commitAllowingStateLoss
            // ignores mAllowCommit. Only finishing skips the commit.
            if (!isFinishing) {
                transaction.commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            // A failing transaction is printed and dropped, so the screen stays as it was.
            e.printStackTrace()
        }
    }

    /**
     * Each key performs its action and returns. Only "ExpirePolicy" and "NotNow" fall through to
     * the guest login below, and a null key is ignored.
     */
    override fun onFragmentResult(from: String?, mBundle: Bundle?) {
        if (from != null) {
            when (from) {
                "finish" -> {
                    onActivityFinish()
                    return
                }
                "popupAt" -> {
                    // Takes the tag to compare from the bundle's "to" value; see the traced
                    // example on popupBackStackStart(tag).
                    val tag = mBundle?.getString("to")
                    popupBackStackStart(tag)
                    return
                }
                "ExpirePolicy", "NotNow" -> {}
                "forgot_pin_success" -> {
                    popupBackStackStart()
                    return
                }
                "ForgetPin" -> {
                    val newPinFragment = NewPinFragment()
                    newPinFragment.arguments = mBundle
                    changeFragment(newPinFragment, IFragmentCallback.FragmentType.NEW_MPIN.toString(), false)
                    return
                }
                "touchId" -> {
                    // Clears the stack, then adds TouchIdFragment as the new root.
                    popupBackStackStart()
                    changeFragment(TouchIdFragment(), IFragmentCallback.FragmentType.TOUCH_ID.toString(), true)
                    return
                }
                "verify_sim" -> {
                    onFragmentChange(IFragmentCallback.FragmentType.SIM_SELECT, null)
                    return
                }
                "switch_user" -> {
                    // Clears both preference stores, then restarts this activity with a fresh
                    // intent, so onCreate takes the welcome path unless stored login flags remain.
                    UserPref.getInstance(mContext!!).clearDataBase(this@RegistrationActivity)
                    com.raltenex.utils.UserPref.getInstance(mContext!!).clearDataBase()
                    startActivity(Intent(this@RegistrationActivity, RegistrationActivity::class.java))
                    finish()
                    return
                }
                "popup" -> { popupBackStack(); return }
                "popup_start" -> { popupBackStackStart(); return }
                "Login" -> {
                    // Clears the stack, then adds LoginFragment with the caller's bundle as the
                    // new root.
                    popupBackStackStart()
                    val frgLogin = LoginFragment()
                    frgLogin.arguments = mBundle
                    changeFragment(frgLogin, IFragmentCallback.FragmentType.LOGIN.toString(), true)
                    return
                }
                "moveHome" -> { onLoginSuccess(); return }
                else -> return
            }
            // Reached only for "ExpirePolicy" and "NotNow": the user is marked as a guest before
            // leaving.
            UserPref.getInstance(this).isGuestUser = true
            onLoginSuccess()
        }
    }

    override fun onBackPressed() {
        try {
            Utility.hideKeyboard(binding!!.flContainer, this)
            // While the no-network fragment is visible, back presses do nothing.
            if (!isNoNetworkFragmentVisible()) {
                try {
                    val simSelectFragment =
                        supportFragmentManager.findFragmentByTag(
                            IFragmentCallback.FragmentType.SIM_SELECT.toString()
                        ) as SelectSimFragment?
                    val newPinFragment =
                        supportFragmentManager.findFragmentByTag(
                            IFragmentCallback.FragmentType.NEW_MPIN.toString()
                        ) as NewPinFragment?
                    val verifyPolicyFragment =
                        supportFragmentManager.findFragmentByTag(
                            IFragmentCallback.FragmentType.VERIFY_POLICY.toString()
                        ) as VerifyPolicyFragment?
                    if (simSelectFragment != null && simSelectFragment.isVisible) {
                        // While SIM selection shows its number view, back calls onNumber instead
                        // of leaving the screen.
                        if (simSelectFragment.numberVisblity) {
                            simSelectFragment.onNumber()
                            return
                        }
                        super.onBackPressed()
                        return
                    }
                    if (newPinFragment != null && newPinFragment.isVisible) {
                        // Back from the new PIN screen clears the whole stack and returns to the
                        // root.
                        popupBackStackStart()
                        return
                    }
                    if (verifyPolicyFragment != null && verifyPolicyFragment.isVisible) {
                        // On the guest mobile-number update route, back from policy verification
                        // clears the stack and adds WelcomeFragment as the new root.
                        if ("Update Mobile Number Guest".equals(from, ignoreCase = true)) {
                            popupBackStackStart()
                            changeFragment(
                                WelcomeFragment(),
                                IFragmentCallback.FragmentType.WELCOME.toString(),
                                true
                            )
                            return
                        }
                    }
                    // Guest back resets the login and guest flags and cached diagnostics, then
                    // restarts at SIM selection. Clearing from means the next back press does not
                    // repeat this reset.
                    if ("guest".equals(from, ignoreCase = true)) {
                        UserPref.getInstance(mContext!!).isLoginCompleted = false
                        Const.ahcDiagnosticData = null
                        UserPref.getInstance(mContext!!).setDiagnosticsData(null)
                        UserPref.getInstance(mContext!!).isGuestUser = false
                        UserPref.getInstance(mContext!!).isGuestProspectUser = false
                        from = ""
                        popupBackStackStart()
                        changeFragment(
                            SelectSimFragment(),
                            IFragmentCallback.FragmentType.SIM_SELECT.toString(),
                            true
                        )
                        return
                    }

                    // Default path: the system back pops first, and if SIM selection is visible
                    // after the pop its onNumber is called.
                    super.onBackPressed()
                    val simSelectFragmentAfterBack =
                        supportFragmentManager.findFragmentByTag(
                            IFragmentCallback.FragmentType.SIM_SELECT.toString()
                        ) as SelectSimFragment?
                    if (simSelectFragmentAfterBack != null && simSelectFragmentAfterBack.isVisible) simSelectFragment!!.onNumber()
                } catch (ex: Exception) {
                    // Any failure in the checks above falls back to the default back behaviour.
                    super.onBackPressed()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The activity finishes before the next one starts, so the next screen is not stacked on the
     * registration flow.
     */
    private fun onLoginSuccess() {
        finish()
        moveToActivityViaDeepLink()
    }

    private fun moveToActivityViaDeepLink() {
        // Deep-link routes open their target through openSelectedActivityViaLink with deepLinkUri.
        // Any other value of from, such as "guest" or empty, opens HomeActivity and passes
        // notification_type along.
        when (from) {
            "trackServiceRequest", "diagnostic", "claims",
            "dashboard", "myPolicy", "live-healthy", "cdm",
            "hra", "e-locker", "visitDC", "physiotherapy", "ambulance" -> {
                Utility.getInstance(mContext)
                    .openSelectedActivityViaLink(this, from!!, deepLinkUri)
                return
            }
        }
        val homeIntent = Intent(this, HomeActivity::class.java)
        if (intent.getStringExtra("notification_type") != null) {
            homeIntent.putExtra("notification_type",
                intent.getStringExtra("notification_type"))
        }
        startActivity(homeIntent)
    }

    private fun popupBackStack() {
        // On the guest mobile-number route the activity finishes, and the pop below still runs if
        // commits are allowed.
        if ("Update Mobile Number Guest".equals(from, ignoreCase = true))
            finish()
        if (allowFragmentCommit()) manager!!.popBackStack()
    }

    /**
     * popBackStack is asynchronous, so the loop queues one pop per entry, which empties the stack
     * back to the added root. Nothing is popped while commits are blocked or the activity is
     * finishing.
     */
    private fun popupBackStackStart() {
        if (allowFragmentCommit()) {
            if (!isFinishing) {
                val count = manager!!.backStackEntryCount
                for (i in 0 until count) {
                    manager!!.popBackStack()
                }
            }
        }
    }

    private fun onActivityFinish() {
        finish()
    }

    private fun popupBackStackStart(tag: String?) {
        // Walks from the top entry (index count - 1) downward. It pops a single entry as soon as
        // one's name differs from tag and then returns. Entries whose name equals tag are stepped
        // over without popping.
        var i = manager!!.backStackEntryCount
        while (i > 0) {
            // Example: with names [A, B, C] and tag "C", i=3 reads C, which matches, so i becomes
            // 2; then B differs, the top entry C is popped and the method returns. There is no
            // mAllowCommit check here.
            val entry = manager!!.getBackStackEntryAt(i - 1)
            if (entry.name != tag) {
                manager!!.popBackStack()
                return
            }
            i--
        }
    }

    // Message 100 dismisses the dialog shown by changeSimDetected
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 100) {
                // mDialog is read when the message arrives, so whichever dialog it holds at that
                // moment is dismissed if it is showing.
                if (mDialog != null && mDialog!!.isShowing) mDialog!!.dismiss()
            }
        }
    }

    /**
     * Passing null clears assuredPerson.
     */
    fun savePersonAssured(userDetail: NomineeDetails?) {
        assuredPerson = userDetail
    }

    private fun deviceLocked() {
        // If any dialog is already showing, this returns, so a dialog already open keeps its
        // place.
        if (mDialog != null && mDialog!!.isShowing) return
        mDialog = AsDialog.showMessageDialog(
            mContext!!,
            "Account Locked",
            getString(R.string.alrt_user_locked),
            false,
            object : IDialogCallback {
                override fun onButtonClick(buttonId: Int, result: Any?) {
                    if (buttonId == IDialogCallback.BUTTON_OK) {
                        if (mDialog != null) mDialog!!.dismiss()
                    }
                }

                override fun onDialogCancel() {}
            })
        // The dialog cannot be cancelled by touch or back, so only the OK button closes it;
        // onDialogCancel does nothing.
        mDialog!!.setCanceledOnTouchOutside(false)
        mDialog!!.setCancelable(false)
        mDialog!!.show()
    }

    private fun changeSimDetected(isSimChanged: Boolean) {
        if (mDialog != null && mDialog!!.isShowing) return
        // The flag chooses between the SIM_CHANGED and SIM_NOT_DETECTED dialog types.
        mDialog = AsDialog.showPinSuccessDialog(
            this,
            if (isSimChanged) AsDialog.DIALOG_TYPE.SIM_CHANGED
            else AsDialog.DIALOG_TYPE.SIM_NOT_DETECTED, null
        )
        mDialog!!.show()
        // Message 100 arrives 4000 ms later and dismisses the dialog without any user action.
        mHandler.sendEmptyMessageDelayed(100, 4000)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onError(message: String?) {
        // A null message is shown as an empty string, and nothing is shown if binding is null.
        binding?.let { Utility.showErrorMessage(this, it.flContainer,
            message ?: ""
        ) }
    }

    companion object {
        /**
         * Companion fields are shared by every instance for the whole process, so a value set by
         * one launch stays visible to the next until it is overwritten.
         */
        var from: String? = ""
        var deepLinkUri: String? = ""
    }
}
