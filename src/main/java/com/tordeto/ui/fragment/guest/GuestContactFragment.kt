/*
 * Shows the profile and contact screen for a guest or a prospect user: it fills in contact
 * numbers, the mobile number and a version label from UserPref, and wires each row to a dial,
 * WhatsApp, web page, store, share or navigation action. onCreateView reads isGuest once, and
 * every action then logs an analytics event whose name starts with guest_ or prospect_
 * accordingly. A local broadcast receiver is registered in onCreateView and unregistered in
 * onDestroyView; it re-reads the shown data when a "marketingUrl" action arrives. Logout goes
 * through a confirmation dialog, then LoginPresenter.getSwitchUser, then the LoginView callback
 * switchUserResponse, which on success clears stored data and opens RegistrationActivity.
 */
package com.tordeto.ui.fragment.guest

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.tordeto.R
import com.tordeto.constants.Constants
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentGuestContactBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.Utility
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.garvalor.Garvalor
import com.tordeto.mvp.presenter.LoginPresenter
import com.tordeto.mvp.view.LoginView
import com.tordeto.ui.activity.GuestHomeActivity
import com.tordeto.ui.activity.PharmacyActivity
import com.tordeto.ui.activity.ProspectActivity
import com.tordeto.ui.activity.RegistrationActivity
import com.tordeto.ui.activity.WebViewActivity
import com.tordeto.ui.fragment.BaseFragment

/**
 * Implements LoginView so that LoginPresenter can report the switch-user result back through
 * switchUserResponse or switchUserResponseFailure.
 */
class GuestContactFragment : BaseFragment(), LoginView {
    /**
     * Created in onCreateView with this fragment as its view, and used only by the logout
     * confirmation.
     */
    private lateinit var mLoginPresenter: LoginPresenter
    lateinit var binding: FragmentGuestContactBinding
    /**
     * Read from UserPref on each view creation. Besides choosing event names, it picks the
     * activity type that the manage-users click casts to, so the host activity must match it.
     */
    var isGuest: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGuestContactBinding.inflate(inflater, container, false)
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // mContext is set here before any of the many mContext!! uses, so every other method in
        // this class must run after onCreateView.
        mContext = requireActivity()
        mLoginPresenter = LoginPresenter(this, mContext!!)
        isGuest = UserPref.getInstance(mContext!!).isGuestUser
        // Guests do not see the Need Help row; prospects do.
        if (isGuest) {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_contactus_loading"))
            Garvalor.logEvent(mContext!!, "Guest Profile", "guest_contactus_loading", GarvalorEvents.LOADING)
            binding.rlNeedHelp.gone()
        } else {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("prospect_contactus_loading"))
            Garvalor.logEvent(mContext!!, "Guest Profile", "prospect_contactus_loading", GarvalorEvents.LOADING)
            binding.rlNeedHelp.visible()
        }
        binding.toolbar.tvTitle.text = getString(R.string.profile)
        // Fills in the values once here; after that, only the broadcast receiver refreshes them.
        setGuestData()
        setUpClick()
        // The receiver is registered on every view creation with LocalBroadcastManager and
        // unregistered in onDestroyView.
        registerBroadcast()
        return binding.root
    }

    override fun onDestroyView() {
        // Undoes the registration made in registerBroadcast, using the same receiver instance and
        // the mContext set in onCreateView.
        LocalBroadcastManager.getInstance(mContext!!).unregisterReceiver(mReceiver)
        super.onDestroyView()
    }

    private fun registerBroadcast() {
        val intentFilter = IntentFilter()
        // This is the only action registered; onReceive compares it without regard to case.
        intentFilter.addAction("marketingUrl")
        LocalBroadcastManager.getInstance(mContext!!).registerReceiver(mReceiver, intentFilter)
    }

    private fun setUpClick() {
        // Back pops the activity's fragment back stack instead of finishing the activity.
        binding.toolbar.ivBack.onClick { requireActivity().supportFragmentManager.popBackStack() }
        binding.btnLogout.onClick { showDialogChangeUser() }
        binding.rlWhatsapp.onClick {
            // The number is read from UserPref at click time, so a value updated after a broadcast
            // is used.
            openWhatsApp(UserPref.getInstance(mContext!!).guestWhatsappContact)
        }
        binding.rlAboutUs.onClick {
            val bundle = Bundle()
            if (isGuest) {
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_about_tordeto"))
                Garvalor.logEvent(mContext!!, "Guest Profile", "guest_about_tordeto", GarvalorEvents.CLICK)
                bundle.putBoolean("is_from_guest", true)
            } else {
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("prospect_about_tordeto"))
                Garvalor.logEvent(mContext!!, "Guest Profile", "prospect_about_tordeto", GarvalorEvents.CLICK)
                bundle.putBoolean("is_from_guest", false)
            }
            // mCallback is nullable, so with no callback the event is logged but no navigation
            // happens.
            mCallback?.onFragmentChange(IFragmentCallback.FragmentType.GUEST_ABOUT, bundle)
        }
        binding.rlManageUsers.onClick {
            if (isGuest) {
                val bundle = Bundle()
                (requireActivity() as GuestHomeActivity).IS_MANAGE_USER = true
                mCallback?.onFragmentChange(IFragmentCallback.FragmentType.GUEST_MEMBER_LIST, bundle)
            } else {
                val bundle = Bundle()
                (requireActivity() as ProspectActivity).IS_MANAGE_USER = true
                mCallback?.onFragmentChange(IFragmentCallback.FragmentType.GUEST_MEMBER_LIST, bundle)
            }
        }
        binding.rlManageAddress.onClick {
            val intent = Intent(mContext!!, PharmacyActivity::class.java)
            // The "from" extra tells PharmacyActivity it was opened from this settings screen.
            intent.putExtra("from", "SETTINGS_FLOW")
            startActivity(intent)
        }
        binding.rlNeedHelp.onClick {
            if (isGuest) {
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_need_help"))
                Garvalor.logEvent(mContext!!, "Guest Profile", "guest_need_help", GarvalorEvents.CLICK)
            } else {
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("prospect_need_help"))
                Garvalor.logEvent(mContext!!, "Guest Profile", "prospect_need_help", GarvalorEvents.CLICK)
            }
            val intent = Intent(mContext!!, WebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("title", "Insta Assist")
            // WebViewActivity receives the page title and URL through the extras bundle, under the
            // keys "title" and "html_url".
            bundle.putString("html_url",
                    UserPref.getInstance(requireContext()).instaAssist)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        binding.rlPrivacy.onClick {
            if (isGuest) {
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_privacy"))
                Garvalor.logEvent(mContext!!, "Guest Profile", "guest_privacy", GarvalorEvents.CLICK)
            } else {
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("prospect_privacy"))
                Garvalor.logEvent(mContext!!, "Guest Profile", "prospect_privacy", GarvalorEvents.CLICK)
            }
            val intent = Intent(mContext!!, WebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("title", getString(R.string.txt_privacy_policy))
            bundle.putString("html_url",
                    UserPref.getInstance(mContext!!).privacyPolicy)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        binding.rlRateUs.onClick {
            if (isGuest) {
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_rate_us"))
                Garvalor.logEvent(mContext!!, "Guest Profile", "guest_rate_us", GarvalorEvents.CLICK)
            } else {
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("prospect_rate_us"))
                Garvalor.logEvent(mContext!!, "Guest Profile", "prospect_rate_us", GarvalorEvents.CLICK)
            }
            // If no installed app can handle the store URI, ActivityNotFoundException is caught
            // and a toast is shown instead of crashing.
            val uri: Uri = Utility.getPackageUrl(mContext!!)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(mContext!!, " unable to find market app", Toast.LENGTH_LONG).show()
            }
        }
        binding.rlShare.onClick {
            // Any exception from logging or sharing is caught and only printed, so a failed share
            // leaves the screen as it was.
            try {
                if (isGuest) {
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_share_app"))
                    Garvalor.logEvent(mContext!!, "Guest Profile", "guest_share_app", GarvalorEvents.CLICK)
                } else {
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("prospect_share_app"))
                    Garvalor.logEvent(mContext!!, "Guest Profile", "prospect_share_app", GarvalorEvents.CLICK)
                }
                Utility.shareApp(requireActivity())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.rlContact.onClick {
            if (isGuest) {
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_call_us"))
                Garvalor.logEvent(mContext!!, "Guest Profile", "guest_call_us", GarvalorEvents.CLICK)
            } else {
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("prospect_call_us"))
                Garvalor.logEvent(mContext!!, "Guest Profile", "prospect_call_us", GarvalorEvents.CLICK)
            }
            // Builds a tel: URI from guestContact; ACTION_DIAL opens the dialer with the number
            // filled in but does not place the call.
            val uri = Uri.fromParts("tel", UserPref.getInstance(mContext!!).guestContact, null)
            startActivity(Intent(Intent.ACTION_DIAL, uri))
        }
    }

    /**
     * Registered in registerBroadcast and unregistered in onDestroyView, so it only updates the
     * views while they exist.
     */
    var mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Kotlin's nullable String equals returns false for a null action, so an intent with
            // no action is ignored.
            if (intent.action.equals("marketingUrl", ignoreCase = true)) {
                    setGuestData()
            }
        }
    }

    /**
     * Each call reads the display strings again from UserPref; the version label is fixed text and
     * does not come from stored data.
     */
    private fun setGuestData() {
        binding.tvGuestContact.text = UserPref.getInstance(mContext!!).guestContactDisplay
        binding.tvGuestWhatsappContact.text = UserPref.getInstance(mContext!!).guestWhatsappContactDisplay
        binding.tvMobile.text = UserPref.getInstance(mContext!!).mobileNumber
        binding.tvVersion.text = "Version 6.0.7"
    }

    /**
     * The WhatsApp event is logged and the chat opened only when appInstalledOrNot returns true.
     * When it returns false, that method has already sent the user to the store.
     */
    private fun openWhatsApp(guestWhatsappContact: String) {
        try {
            if (appInstalledOrNot()) {
                if (isGuest) {
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_whatsapp"))
                    Garvalor.logEvent(mContext!!, "Guest Profile", "guest_whatsapp", GarvalorEvents.CLICK)
                } else {
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("prospect_whatsapp"))
                    Garvalor.logEvent(mContext!!, "Guest Profile", "prospect_whatsapp", GarvalorEvents.CLICK)
                }
                val packageManager: PackageManager = mContext!!.packageManager
                val whatsappIntent = Intent(Intent.ACTION_VIEW)
                try {
                    val url = "https://api.whatsapp.com/send?phone=" + "91" + guestWhatsappContact + "&text=" + ""
                    whatsappIntent.setPackage("com.whatsapp")
                    whatsappIntent.data = Uri.parse(url)
                    // The intent is pinned to the WhatsApp package, and startActivity is called
                    // only if an activity resolves for it; otherwise the click does nothing.
                    if (whatsappIntent.resolveActivity(packageManager) != null) {
                        mContext!!.startActivity(whatsappIntent)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun appInstalledOrNot(): Boolean {
        val pm = mContext!!.packageManager
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed; that
            // exception is the only route to the false result.
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            // Not installed: send the user to the store page instead
            try {
                // Opens marketingUrl plus the package name. If no app handles it, the code falls
                // back to playstoreUrl; if that also fails, the exception reaches openWhatsApp's
                // outer catch and is printed.
                startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(UserPref.getInstance(mContext!!).marketingUrl + "com.whatsapp"))
                )
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                        Intent(
                                Intent.ACTION_VIEW, Uri.parse(UserPref.getInstance(mContext!!).playstoreUrl + "com.whatsapp")
                        )
                )
            }
        }
        // Reached only after the not-installed branch has tried to open a store page.
        return false
    }

    private fun showDialogChangeUser() {
        // Repeated taps while the dialog is already showing do not stack a second dialog.
        if (mDialog != null && mDialog!!.isShowing) return
        mDialog = AsDialog.showMessageDialog(mContext!!, "Logout", mContext!!.resources.getString(R.string.alrt_logout), true, object : IDialogCallback {
            override fun onButtonClick(buttonId: Int, result: Any?) {
                if (mDialog != null && mDialog!!.isShowing) {
                    mDialog!!.dismiss()
                }
                // Only the OK button starts the switch. The waiting dialog stays up until the
                // presenter calls switchUserResponse or switchUserResponseFailure, and both hide
                // it.
                if (buttonId == IDialogCallback.BUTTON_OK) {
                    showWaitingDialog()
                    mLoginPresenter.getSwitchUser()
                }
            }

            override fun onDialogCancel() {}
        })
        // Not cancelable, so the user has to choose a button to close it.
        mDialog!!.setCancelable(false)
        mDialog!!.show()
    }

    override fun switchUserResponse(message: String?, statusCode: Int) {
        hideWatingDialog()
        // Any status other than SUCCESS only hides the waiting dialog, leaving the user on this
        // screen; the message is not shown.
        if (statusCode == Constants.SUCCESS) {
            goToBeginScreen()
        }
    }

    override fun switchUserResponseFailure() {
        hideWatingDialog()
    }

    private fun goToBeginScreen() {
        if (isGuest) {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_logout"))
            Garvalor.logEvent(mContext!!, "Guest Profile", "guest_logout", GarvalorEvents.CLICK)
        } else {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("prospect_logout"))
            Garvalor.logEvent(mContext!!, "Guest Profile", "prospect_logout", GarvalorEvents.CLICK)
        }
        // Stored user data is cleared before RegistrationActivity starts. Finishing the current
        // activity removes this screen, so Back does not return to it.
        UserPref.getInstance(mContext!!).clearDataBase(mContext!!)
        // start activity
        startActivity(Intent(requireActivity(), RegistrationActivity::class.java))
        requireActivity().finish()
    }
}
