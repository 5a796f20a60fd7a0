/*
 * Runs the main signed-in screen. A four-tab bottom bar swaps Home, My Policy, Claims and More
 * fragments into the tabcontent container, and child screens can ask this activity to open other
 * fragments or activities. Policy data reaches getPolicyDetail, which copies many fields into
 * UserPref and pushes the result into the fragment tagged "Home". The profile, common and NIVA one
 * presenters report back through the view callbacks this class implements, and a RalteNexManager
 * built on each resume sends its step and Google Fit results here for forwarding to that Home
 * fragment. onCreate must inflate binding and run init before any other step, because almost every
 * method dereferences binding and mContext with non-null assertions.
 */
package com.tordeto.ui.activity

import android.Manifest
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.tordeto.R
import com.tordeto.adapter.SelectPolicyAdapter
import com.tordeto.constants.Const
import com.tordeto.constants.Constants
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.ActivityHome1Binding
import com.tordeto.databinding.DialogCustomAlertBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.Utility
import com.tordeto.helper.visible
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.performBackPress
import com.tordeto.helper.onBackButtonPressed
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.interfaces.IFragmentCallback.FragmentType
import com.tordeto.interfaces.IHealthLockerCallback
import com.tordeto.interfaces.UserListDetailClick
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.ProposerApiResponse
import com.raltenex.model.RalteNexModel
import com.tordeto.model.niva1.NivaOneResponseModel
import com.tordeto.model.userModel.UserList
import com.tordeto.model.userModel.UserListResponse
import com.tordeto.mvp.presenter.CommonPresenter
import com.tordeto.mvp.presenter.HomeScreenPresenter
import com.tordeto.mvp.presenter.NivaOnePresenter
import com.tordeto.mvp.presenter.ProfilePresenter
import com.tordeto.mvp.view.CommonView
import com.tordeto.mvp.view.HomeScreenView
import com.tordeto.mvp.view.NivaOneView
import com.tordeto.mvp.view.ProfileView
import com.tordeto.network.NetworkHit
import com.tordeto.network.model.ApplicationData
import com.tordeto.network.model.HealthLockerDetail
import com.tordeto.network.model.LoginResponse
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.PolicyDetails
import com.tordeto.network.model.PolicyForSwitchNew
import com.tordeto.network.model.policy_detail.Member
import com.tordeto.network.model.policy_detail.PolicyDetail
import com.tordeto.ui.MyApplication
import com.tordeto.ui.fragment.ActivePolicyFragment
import com.tordeto.ui.fragment.DroobiTermsFragment
import com.tordeto.ui.fragment.HomeFragment
import com.tordeto.ui.fragment.SideMenuFragment
import com.tordeto.ui.fragment.TrackClaimFragment
import com.tordeto.ui.fragment.commonFragments.UserDetailFragment
import com.tordeto.ui.fragment.commonFragments.UserInfoListFragment
import com.raltenex.RalteNexManager
import com.raltenex.listener.RalteNexResultListener
import com.raltenex.model.GraphData
import com.raltenex.model.InfoGraphicResponse
import com.raltenex.model.StepsData

import java.util.Timer
import java.util.UUID

/**
 * One class acts as the view for several presenters and as the listener for fragments and the
 * step-sync manager, so each collaborator gets this activity as its single callback target.
 */
class HomeActivity : BaseActivity(), IFragmentCallback, HomeScreenView,
    IHealthLockerCallback, ProfileView, RalteNexResultListener, UserListDetailClick,CommonView,
    NivaOneView {
    /**
     * context and mContext both point at this activity after onCreate. context is set directly and
     * mContext inside init. The code uses the two interchangeably behind !!, so neither may be
     * read before onCreate has run.
     */
    private var context: Context? = null
    var binding: ActivityHome1Binding? = null
    /**
     * The first back press on the Home tab sets this to arm exit, and a second press while it is
     * true finishes the activity. HomeActivityExitWindowResetTask is scheduled 4000 ms after the
     * arming press.
     */
    var isFinishAllowed = false
    private var mContext: Context? = null
    var manager: FragmentManager? = null
    var addresListAdapter: SelectPolicyAdapter? = null
    private var homeScreenPresenter: HomeScreenPresenter? = null
    var profilePresenter: ProfilePresenter? = null
    /**
     * The policy picker dialog is held here so a tap while it is showing does not stack a second
     * one, and so that switching or deleting a policy can dismiss it.
     */
    var mPolicyDialog: Dialog? = null
    /**
     * getPolicyDetail sets this to null on every call. getNiva1Details refills it only with
     * non-null data, so the NIVA one dialog shows empty texts until that reply arrives.
     */
    private var nivaOneResponseModel: NivaOneResponseModel.DataPayload?=null
    var expiredCall = false
    var needCall = false
    /**
     * This is the last detail accepted by the full branch of getPolicyDetail. It is serialized
     * with Gson for the profile, notification and CDM screens and read for the health membership
     * contact number. Gson writes a null value as the text null.
     */
    var policyDetail: PolicyDetail? = null
    var optionList: List<HealthLockerDetail>? = null
    /**
     * This holds the text of the selected tab, not its index. The tab listener compares it against
     * the tab labels to choose a fragment.
     */
    private var mCurrentTab = "home"
    /**
     * onResume replaces this on each resume. onFragmentResult, onActivityResult and
     * onDetachSuccess use it with !!, so they rely on a resume having already happened.
     */
    var raltenex: RalteNexManager? = null
    var GoogleFitResultListener: RalteNexResultListener? = null
    var homeFragment: HomeFragment? = null
    /**
     * Within this class the refresh flags below are only ever set to true, by the broadcast
     * receiver, by getPolicyDetail, by a policy switch or by a user-detail request.
     */
    var shouldRefresh = false
    var shouldClaimRefresh: Boolean = true
    var shouldMyPolicyRefresh: Boolean = true
    var shouldElockerRefresh: Boolean = true
    var isFlexiShouldCalled: Boolean = false
    var isSwitched = false
    var isFromSwitch = false
    var commonPresenter: CommonPresenter? = null
    var nivaOnePresenter:NivaOnePresenter?=null
    /**
     * This is taken from the deep_link_id extra when a deep link opens the member sheet and is
     * sent as the type extra to CDMActivity. A missing extra becomes the text "null" through
     * toString.
     */
    var cdmType = "active"
    /**
     * Keys are FragmentType names. Selecting the My Policy tab writes its header text here.
     */
    private val headerMap = HashMap<String, String>()

    /**
     * onCreate registers this receiver with LocalBroadcastManager for the clear, refresh and
     * switch_policy actions, and onDestroy unregisters it.
     */
    override var mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The null-safe equals returns false for a null action, so such an intent falls
            // through to setting the refresh flag instead of finishing.
            if (intent.action.equals("clear", ignoreCase = true)) {
                finish()
                return
            }
            // Both refresh and switch_policy only raise the flag here. The actual refetch is left
            // to whoever reads shouldRefresh.
            shouldRefresh = true
        }
    }

    /**
     * onResume registers this with registerReceiver for the FBR-IMAGE action. Each delivery raises
     * the stored unread count by one.
     */
    var myReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Any failure while reading or writing the count is only logged, so a bad broadcast
            // cannot crash the screen.
            try {
                UserPref.getInstance(application).unReadCount =
                    UserPref.getInstance(application).unReadCount + 1
            } catch (e: Exception) {
                Utility.log("onReceive: ", e.localizedMessage)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view binding is inflated first because every later step reaches views through
        // binding!!.
        binding = ActivityHome1Binding.inflate(layoutInflater)
        setContentView(binding!!.root)
        context = this
        manager = supportFragmentManager
        // The step-sync listener points back at this activity, which implements
        // RalteNexResultListener itself.
        GoogleFitResultListener = this
        requestIntegrityToken()
        // This installs a thread policy that permits every operation on the calling thread, which
        // is the main thread here.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
        // init assigns mContext, and the logged-out check and presenter setup below depend on it.
        init()
        setUpClick()
        TAG_BOTTOM = "Home"
        // A logged-out user leaves before the presenters, receivers and policy label are set up.
        if (isUserIsLoggedOut(mContext)) {
            finish()
            return
        }
        handleBackPress()
        askNotificationPhysicalPermission()
        // Each presenter is built with this activity's context and then given this activity as its
        // view, so the presenter replies land in the overrides further down.
        homeScreenPresenter = HomeScreenPresenter(context!!, this)
        profilePresenter = ProfilePresenter(context!!)
        nivaOnePresenter=NivaOnePresenter(context!!)
        profilePresenter!!.setProfileView(this)
        nivaOnePresenter!!.nivaOneView = this
        commonPresenter = CommonPresenter(mContext!!)
        commonPresenter!!.setView(this)
        binding!!.toolbarHome.visible()
        binding!!.toolbar.root.gone()
        // This builds the tabs and picks the starting tab from the "to" extra. The same call runs
        // again from onNewIntent.
        updateUiAccrdingToUser()
        // The reply arrives in onGettingApplicationData, which hands the banners to the Home
        // fragment if it exists.
        NetworkHit.getInstance(mContext!!).getApplicationData(this, this)
        val iFilter = IntentFilter()
        iFilter.addAction("clear")
        iFilter.addAction("refresh")
        iFilter.addAction("switch_policy")
        // Registering here pairs with the unregister in onDestroy, so the receiver lives for the
        // whole activity rather than only while the activity is visible.
        LocalBroadcastManager.getInstance(mContext!!).registerReceiver(mReceiver, iFilter)
        isCameFromNotification()
        // The shared AHC diagnostic data is reset whenever the home screen is created.
        Const.ahcDiagnosticData = null

        // B2B users see their member id on the label and other users see the policy number.
        // getPolicyDetail applies the same rule when new data arrives.
        if (UserPref.getInstance(mContext!!).lob.equals("B2B", true)) {
            binding!!.tvSelectPolicy.text = UserPref.getInstance(mContext!!).memberId
        } else
            binding!!.tvSelectPolicy.text = UserPref.getInstance(mContext!!).policyNumber

        binding!!.tvSelectPolicy.visible()

        binding!!.toolbar.imBack.onClick{
            performBackPress()
        }
        binding!!.ivProfile.onClick {
            FAnalytics.logEvent(
                mContext!!,
                FAnalytics.getEventName("db_my_profile_click")
            )
            Garvalor.logEvent(this@HomeActivity, "Dashboard","db_my_profile_click", GarvalorEvents.CLICK)
            val intent = Intent(mContext, MyProfileActivity::class.java)
            // mContext is this activity, so the cast reads this activity's own policyDetail. A
            // null detail is passed as the text null.
            intent.putExtra("policy_detail", Gson().toJson((this.mContext as HomeActivity?)!!.policyDetail))
            startActivity(intent)
        }
        // The down chevron hints that the label opens a picker, and it is shown only when more
        // than one policy is stored. updateList repeats this check after the list changes.
        if (UserPref.getInstance(mContext!!).policyList.size > 1) {
            binding!!.tvSelectPolicy.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(this, R.drawable.down_chevron),
                null
            )
        } else {
            binding!!.tvSelectPolicy.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }

        // The avatar icon comes from the stored gender, matched without case: Male, Female, or any
        // other value. getPolicyDetail swaps the icon again using the primary policy's gender.
        if (UserPref.getInstance(mContext!!).gender.equals("Male", ignoreCase = true)) {
            Glide.with(this).load(R.drawable.ic_man_big).into(binding!!.ivProfile)
        } else if (UserPref.getInstance(mContext!!).gender.equals("Female", ignoreCase = true)) {
            Glide.with(this).load(R.drawable.ic_woman_big).into(binding!!.ivProfile)
        } else {
            Glide.with(this).load(R.drawable.ic_other_gender_large).into(binding!!.ivProfile)
        }
    }

    /**
     * Function to setup Bottom Tab Layout
     */
    private fun setUpTab() {
        // Listeners and tabs are cleared first because this method runs again on every new intent,
        // and without clearing the tabs and callbacks would be added twice.
        binding!!.tabLayout.clearOnTabSelectedListeners()
        binding!!.tabLayout.removeAllTabs()
        // Tab order fixes the indexes used elsewhere: Home is 0, My Policy 1, Claims 2 and More 3.
        // updateUiAccrdingToUser and handleBackPress select tabs by these numbers.
        binding!!.tabLayout.addTab(
            binding!!.tabLayout.newTab().setText("Home").setIcon(R.drawable.home_revamp)
        )
        binding!!.tabLayout.addTab(
            binding!!.tabLayout.newTab().setText("My Policy")
                .setIcon(R.drawable.ic_my_policy_unselected)
        )
        binding!!.tabLayout.addTab(
            binding!!.tabLayout.newTab().setText("Claims").setIcon(R.drawable.ic_claims_unselected)
        )
        binding!!.tabLayout.addTab(
            binding!!.tabLayout.newTab().setText("More").setIcon(R.drawable.ic_more_unselected)
        )
        // The Home fragment is committed directly under the tag "Home" and without a back stack
        // entry. Every findFragmentByTag("Home") lookup in this class depends on this tag.
        val homeFragment: Fragment = HomeFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.tabcontent, homeFragment, "Home")
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit()
        // These fragments are built once per setUpTab call and reused on every later selection of
        // their tab.
        val sideMenuFragment = SideMenuFragment()
        val myPolicyFragment = ActivePolicyFragment()
        val tracCliamFrag = TrackClaimFragment()
        // TabLayout selects the first tab as it is added, and the listener is registered only
        // afterwards, so that selection does not reach it. Selecting tab 0 later counts as a
        // reselect, which the empty onTabReselected ignores, and the Home fragment shown first is
        // the one committed above.
        binding!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                runOnUiThread {
                    // Routing goes by the tab's visible text. TAG_BOTTOM also gets this text, and
                    // onResume compares it with "Home" to decide whether the policy label shows.
                    TAG_BOTTOM = tab.text.toString()
                    mCurrentTab = tab.text.toString()
                    if (mCurrentTab.equals("Home", ignoreCase = true)) {
                        binding!!.toolbar.root.gone()
                        binding!!.toolbarHome.visible()
                        binding!!.tvSelectPolicy.visible()

                        FAnalytics.logEvent(
                            mContext!!,
                            FAnalytics.getEventName("db_Tab_HOME")
                        )
                        Garvalor.logEvent(mContext!!, "Dashboard","db_Tab_HOME",GarvalorEvents.CLICK)

                        // After its first commit the Home fragment carries the tag "Home", so
                        // replacing it back in keeps the tag lookups working. Each tab change goes
                        // through changeFragment, which adds a back stack entry.
                        changeFragment(homeFragment, homeFragment.tag, false)
                    } else if (mCurrentTab.equals("My Policy", ignoreCase = true))
                    {
                        FAnalytics.logEvent(
                            mContext!!,
                            FAnalytics.getEventName("db_Tab_MyPolicy")
                        )
                        Garvalor.logEvent(mContext!!, "Dashboard","db_Tab_MyPolicy",GarvalorEvents.CLICK)
                        binding!!.toolbar.root.gone()
                        binding!!.toolbarHome.gone()
                        binding!!.tvSelectPolicy.gone()
                        // The header text for the My Policy screen is recorded under its
                        // FragmentType key.
                        headerMap[IFragmentCallback.FragmentType.MY_POLICY.toString()] = "My Policy"
                        changeFragment(myPolicyFragment, myPolicyFragment.tag, false)
                    } else if (mCurrentTab.equals("Claims", ignoreCase = true)) {
                        // In the Claims branch the toolbar visibility is left to setTitle, which
                        // changeFragment calls and which hides both toolbars for
                        // TrackClaimFragment.
                        binding!!.tvSelectPolicy.gone()
                        FAnalytics.logEvent(
                            mContext!!,
                            FAnalytics.getEventName("db_Tab_Claims")
                        )
                        Garvalor.logEvent(mContext!!, "Dashboard","db_Tab_Claims",GarvalorEvents.CLICK)
                        changeFragment(tracCliamFrag, tracCliamFrag.tag, false)
                    } else {
                        binding!!.toolbar.root.gone()
                        binding!!.toolbarHome.visible()
                        binding!!.tvSelectPolicy.gone()
                        FAnalytics.logEvent(
                            mContext!!,
                            FAnalytics.getEventName("db_Tab_More")
                        )
                        Garvalor.logEvent(mContext!!, "Dashboard","db_Tab_More",GarvalorEvents.CLICK)
                        changeFragment(sideMenuFragment, sideMenuFragment.tag, false)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }


    /**
     * Each stored backup entry is a JSON string parsed into a RalteNexModel, and its policy number
     * and member id are handed to the current manager. The stored backup is then cleared, so a
     * later resume finds nothing to replay. A null or empty store does nothing.
     */
    private fun updateRalteNexBackup() {
        if (UserPref.getInstance(mContext!!).ralteNexData != null &&
            UserPref.getInstance(mContext!!).ralteNexData!!.isNotEmpty()
        ) {
            val ralteNexData = UserPref.getInstance(mContext!!).ralteNexData
            if (ralteNexData != null) {
                for (i in ralteNexData.indices) {
                    val data = ralteNexData[i]
                    val model = Gson().fromJson(data, RalteNexModel::class.java)
                    Utility.log("aqwer", "policy: " + model.policyNumber)
                    raltenex!!.setBackupData(model.policyNumber, model.memberId)
                    UserPref.getInstance(mContext!!).updateRalteNexBackupData(null)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The connectivity listener is set again each time the activity starts, so connectivity
        // callbacks reach whichever instance is currently visible.
        MyApplication.getInstance().setConnectivityListener(this)
    }

    private fun setUpClick() {
        binding!!.rlNot.onClick {
            FAnalytics.logEvent(
                mContext!!,
                FAnalytics.getEventName("db_notification_icon")
            )
            Garvalor.logEvent(this@HomeActivity, "Dashboard","db_notification_icon",GarvalorEvents.CLICK)
            val intent = Intent(this@HomeActivity, NotificationActivity::class.java)
            intent.putExtra("policy_detail", Gson().toJson(policyDetail))
            startActivity(intent)
        }
        binding!!.tvSelectPolicy.onClick {
            // With no stored policies, tapping the label does nothing.
            val policies = UserPref.getInstance(mContext!!).policyList
            if (UserPref.getInstance(mContext!!).policyList.isNotEmpty()) {
                // A new picker is built only when none exists or the last one has closed, so
                // repeated taps cannot stack dialogs.
                if (mPolicyDialog == null || !mPolicyDialog!!.isShowing) {
                    mPolicyDialog = Dialog(context!!)
                    mPolicyDialog!!.setContentView(R.layout.dialog_policy)
                    mPolicyDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    mPolicyDialog!!.window!!.setDimAmount(0.9f)
                    val recyclerView: RecyclerView = mPolicyDialog!!.findViewById(R.id.rv_policy)
                    recyclerView.setHasFixedSize(true)
                    recyclerView.layoutManager = LinearLayoutManager(this)

                    val finalList: MutableList<PolicyForSwitchNew> = policies

                    // More than three policies cap the list at 432 dp, converted to pixels with
                    // rounding. For example, at density 2.75 the height is 432 × 2.75 + 0.5 =
                    // 1188.5, stored as 1188 px.
                    if (finalList.size > 3) {
                        val params = recyclerView.layoutParams
                        val px = (432 * resources.displayMetrics.density + 0.5f).toInt()
                        params.height = px
                        recyclerView.layoutParams = params
                    }
                    // The currently selected policy goes first, the rest follow in their stored order
                    val list = java.util.ArrayList<PolicyForSwitchNew>()
                    for (i in finalList.indices) {
                        if (finalList[i].policyNumber.equals((UserPref.getInstance(
                                mContext!!
                            ).policyNumber), true)) {
                            list.add(finalList[i])
                        }
                    }
                    for (i in finalList.indices) {
                        if (!list.contains(finalList[i])) {
                            list.add(finalList[i])
                        }
                    }
                    // The adapter is kept in a field so updateList and getPolicyDetail can refresh
                    // it while the dialog is open.
                    addresListAdapter = SelectPolicyAdapter(list, this)
                    recyclerView.adapter = addresListAdapter
                    mPolicyDialog!!.show()
                }
            }
        }
        // The NIVA one icon opens a dialog built from the latest NIVA one reply. getPolicyDetail
        // shows or hides the icon.
        if (binding != null) {
            binding!!.ivOne.onClick {
               clickEventsFirebase(mContext!!,"NIVA ONE","niva_one_click")
                showNivaOneCustomDialog()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A new RalteNexManager is created on each resume, so callbacks use the manager built for
        // the current session.
        raltenex = RalteNexManager(this, this)
        updateRalteNexBackup()

        // The policy label shows only while the Home tab is the current bottom tab.
        if (TAG_BOTTOM.equals("Home", ignoreCase = true)) {
            binding!!.tvSelectPolicy.visible()
        } else
            binding!!.tvSelectPolicy.gone()

        // Every resume applies any pending policy switch and refreshes the user and proposer
        // details.
        getPolicy()
        // getPolicyDetail repeats this deep-link handling, because the Home fragment or its member
        // sheet may not be ready yet at resume. Whichever path sees the sheet open removes the
        // extra first.
        if (intent.hasExtra("intent_msg") && intent.getStringExtra("intent_msg") != null)
        {
            if (intent.getStringExtra("intent_msg").equals("deep_link", ignoreCase = true)) {
                Utility.log(
                    "HomeData",
                    intent.getStringExtra("deep_link_id") ?: "${intent.getStringExtra("intent_msg")}"
                )
                // With no "Home" fragment yet, the deep link is left in the intent for
                // getPolicyDetail to pick up.
                val fragment = supportFragmentManager.findFragmentByTag("Home") as HomeFragment?
                if (fragment != null) {
                    fragment.isCDMFromBanner=true
                    cdmType = (intent.getStringExtra("deep_link_id") as String?).toString()
                    Utility.log("HomeDataInside",
                        intent.getStringExtra("deep_link_id") ?: "")
                    fragment.showMemberDialog(26)
                    // The link acts once: its extra goes once the member sheet shows.
                    if (fragment.selectMemberDialog?.isShowing == true) intent.removeExtra("intent_msg")
                }
            }
        }
        try {
            // The FBR-IMAGE receiver is registered on each resume. If registering throws, the
            // error is only logged.
            registerReceiver(this.myReceiver, IntentFilter("FBR-IMAGE"))

        } catch (e: Exception) {
            Utility.log("onResume: ",e.localizedMessage)
        }
    }

    /**
     * The "to" extra picks the starting tab and triggers a policy fetch. Without it the Home tab
     * stays selected while a waiting dialog shows.
     */
    private fun updateUiAccrdingToUser() {
        // setUpTab replaces the tabs and their listener each time it runs, as onNewIntent calls
        // this again.
        setUpTab()
        if (null != intent.getStringExtra("to")) {
            // The fetch is tagged "activity". getPolicyDetail treats any tag other than "fragment"
            // as a request for the full update branch.
            hitPolicyApi(UserPref.getInstance(this@HomeActivity).policyNumber, "activity")
            val to = intent.getStringExtra("to")
            // The match is case-sensitive, so only the exact values "claims" and "myPolicy" move
            // off the Home tab. Any other value leaves the Home tab in place.
            if (to.equals("claims",ignoreCase = false)) {
                val tab = binding!!.tabLayout.getTabAt(2)
                if (null != tab)
                    tab.select()
            } else if (to.equals("myPolicy",ignoreCase = false)) {
                val tab = binding!!.tabLayout.getTabAt(1)
                if (null != tab)
                    tab.select()
            }

        } else {
            // hideWatingDialog calls in getPolicyDetail, onDetachSuccess and userListResponse are
            // what close this dialog.
            showWaitingDialog("Please Wait")

            val tab = binding!!.tabLayout.getTabAt(0)
            if (null != tab) tab.select()
        }
    }

    /**
     * The activity keeps the new intent so that later reads of extras, such as the deep link in
     * onResume and getPolicyDetail, see the latest launch. The tabs are then rebuilt from it.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        updateUiAccrdingToUser()
    }

    private fun init() {
        mContext = this
    }

    /**
     * Claim requests open ClaimActivity with the form type in the from extra. The terms screen is
     * swapped in at once, and the two guest-member screens fall through to the shared block below,
     * which attaches the extras and uses the FragmentType name as the back stack tag.
     */
    override fun onFragmentChange(mFragmentType: FragmentType?, extras: Bundle?) {
        var fragment: Fragment? = null
        when (mFragmentType) {
            FragmentType.OPD_CLAIM_FORM -> {
                val intent = Intent(this@HomeActivity, ClaimActivity::class.java)
                intent.putExtra("from", FragmentType.OPD_CLAIM_FORM.toString())
                startActivity(intent)
            }
            FragmentType.DIAGNOSTIC_CLAIM_FORM -> {
                val intent = Intent(this@HomeActivity, ClaimActivity::class.java)
                intent.putExtra("from", FragmentType.DIAGNOSTIC_CLAIM_FORM.toString())
                startActivity(intent)
            }
            FragmentType.IPD_CLAIM_FORM -> {
                val intent = Intent(this@HomeActivity, ClaimActivity::class.java)
                intent.putExtra("from", FragmentType.IPD_CLAIM_FORM.toString())
                startActivity(intent)
            }
            FragmentType.CLAIMS_DETAILS -> {
                val intent = Intent(this@HomeActivity, ClaimActivity::class.java)
                intent.putExtra("from", FragmentType.CLAIMS_DETAILS.toString())
                // CLAIMS_DETAILS asserts that extras is present and passes all of them on to
                // ClaimActivity.
                intent.putExtras(extras!!)
                startActivity(intent)
            }
            FragmentType.DROOBI_TERMS -> {
                val termsFragment = DroobiTermsFragment()
                if (extras != null) termsFragment.setArguments(extras)
                changeFragment(termsFragment, termsFragment.tag, false)
            }
            FragmentType.GUEST_MEMBER_DETAIL -> {
                binding!!.toolbar.tvTitle.text = "User Details"
                fragment = UserDetailFragment()
            }
            FragmentType.GUEST_MEMBER_LIST -> {
                binding!!.toolbar.tvTitle.text = "User Details"
                fragment = UserInfoListFragment()
            }
            else -> {}
        }
        if (fragment != null) {
            if (extras != null) fragment.setArguments(extras)
            changeFragment(fragment, mFragmentType.toString(), false)
        }
    }

    /**
     * Results from child fragments are routed by their string key. GoogleFitReconnect and
     * GoogleFit ask the manager to connect with true or false, booking_details opens diagnostics
     * in bookings mode, and popup, matched without case, pops one back stack entry.
     */
    override fun onFragmentResult(from: String?, mBundle: Bundle?) {
        if ("GoogleFitReconnect" == from) {
            raltenex!!.connectToGoogleFit(true)
        } else if ("GoogleFit" == from) {
            raltenex!!.connectToGoogleFit(false)
        } else if ("booking_details" == from) {
            // The fragment's bundle gains from=bookings, and all of its extras are forwarded to
            // DiagnosticsActivity.
            mBundle?.putString("from", "bookings")
            val intent = Intent(mContext, DiagnosticsActivity::class.java)
            intent.putExtras(mBundle!!)
            startActivity(intent)
        }else if ("popup".equals(from,true)) {
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * Every activity result is passed to the step-sync manager, which decides whether it belongs
     * to the Google Fit connection. The connect-success event is then logged for that result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        raltenex!!.onActivityResult(requestCode, resultCode, data)
        FAnalytics.logEvent(
            this@HomeActivity,
            FAnalytics.getEventName("googlefit_connect_success")
        )
        Garvalor.logEvent(this@HomeActivity, "Dashboard","googlefit_connect_success",GarvalorEvents.CLICK)
    }


    /**
     * setTitle runs first so the toolbars and tab bar match the incoming fragment. With isAdd
     * false the fragment replaces the container content with slide animations and a back stack
     * entry named by fragmentToken, so back pops return to the previous tab or screen.
     */
    private fun changeFragment(mFragment: Fragment, fragmentToken: String?, isAdd: Boolean) {
        try {

            setTitle(mFragment)
            val transaction = manager!!.beginTransaction()
            if (isAdd) {
                transaction.add(R.id.tabcontent, mFragment)
            } else {
                transaction.setCustomAnimations(
                        R.anim.enter_from_right, R.anim.exit_to_left,
                        R.anim.enter_from_left, R.anim.exit_to_right
                )
                transaction.replace(R.id.tabcontent, mFragment, fragmentToken)
                    .addToBackStack(fragmentToken)
            }
            // The commit is skipped while finishing. Allowing state loss keeps a commit after
            // onSaveInstanceState from throwing, at the cost of the change not being saved with
            // the instance state.
            if (!isFinishing) transaction.commitAllowingStateLoss()
        } catch (e: java.lang.Exception) {
           Utility.log( "changeFragment: ",e.localizedMessage)
        }
    }


    /**
     * The block returns true when it has handled the press. It returns false when the no-network
     * fragment is showing, leaving the press unhandled by this screen.
     */
    fun handleBackPress() {
        onBackButtonPressed {
            if (isNoNetworkFragmentVisible())
                return@onBackButtonPressed false

            val fragment = getVisibleFragment()

            // Leaving the terms or guest list screens restores the tab bar and home toolbar before
            // popping. Leaving the guest detail screen keeps all bars hidden, because the guest
            // list screen under it also has them hidden.
            if (fragment is DroobiTermsFragment || fragment is UserInfoListFragment) {
                binding!!.tabLayout.visible()
                binding!!.toolbar.root.gone()
                binding!!.toolbarHome.visible()
                manager?.popBackStack()
            } else if (fragment is UserDetailFragment) {
                binding!!.tabLayout.gone()
                binding!!.toolbar.root.gone()
                binding!!.toolbarHome.gone()
                manager?.popBackStack()
            } else {
                // On My Policy, Claims or More, back returns to the Home tab. Only on Home does
                // back start the two-press exit.
                when (binding!!.tabLayout.selectedTabPosition) {

                    3 -> {
                        binding!!.tabLayout.getTabAt(0)!!.select()
                    }
                    2 -> {
                        binding!!.tabLayout.getTabAt(0)!!.select()
                    }
                    1 -> {
                        binding!!.tabLayout.getTabAt(0)?.select()

                    }
                    else -> {
                        if (isFinishAllowed) {
                            finish()
                        } else {
                            val snackBar =
                                Snackbar.make(
                                    binding!!.tabLayout,
                                    R.string.txt_press_to_exit,
                                    Snackbar.LENGTH_LONG
                                )
                            snackBar.setActionTextColor(Color.RED)
                            snackBar.show()
                            isFinishAllowed = true
                            // The reset task runs on a Timer thread 4000 ms after the first press.
                            Timer().schedule(HomeActivityExitWindowResetTask(this), 4000)
                        }
                    }
                }
            }
            return@onBackButtonPressed true
        }

    }


    /**
     * The chrome is set per fragment type. Home shows the home toolbar; the three other tab
     * fragments hide both toolbars; the guest member screens also hide the tab bar; any other
     * fragment gets the plain toolbar titled "Program Details" and no tab bar.
     */
    private fun setTitle(fragment: Fragment) {
        binding!!.tabLayout.visible()
        var title = ""
        if (fragment is HomeFragment) {
            binding!!.toolbar.root.gone()
            binding!!.toolbarHome.visible()
            title = ""
        } else if (fragment is ActivePolicyFragment || fragment is SideMenuFragment || fragment is TrackClaimFragment) {
            binding!!.toolbar.root.gone()
            binding!!.toolbarHome.gone()
            title = ""
        } else if (fragment is UserDetailFragment || fragment is UserInfoListFragment) {
            binding!!.toolbar.root.gone()
            binding!!.toolbarHome.gone()
            binding!!.tabLayout.gone()
            title = ""
        } else {
            binding!!.toolbar.root.visible()
            binding!!.toolbarHome.gone()
            title = "Program Details"
            binding!!.tabLayout.gone()
        }
        binding!!.toolbar.tvTitle.text = title
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * The local receiver is unregistered before super.onDestroy. A failure here is only logged.
     */
    override fun onDestroy() {
        try {
            LocalBroadcastManager.getInstance(this@HomeActivity).unregisterReceiver(mReceiver)
        } catch (e: Exception) {
            Utility.log("onDestroy: ",e.localizedMessage)
        }
        super.onDestroy()
    }

    /**
     * An AHC_REPORT_DELIVERED notification opens DiagnosticsActivity with the same
     * notification_type, and other types do nothing. The new Intent is assigned to this activity's
     * intent property.
     */
    fun isCameFromNotification(): Unit? {
        val intentType = intent.getStringExtra("notification_type")
        if (intentType != null) {
            if (intentType == "AHC_REPORT_DELIVERED") {
                intent = Intent(this@HomeActivity, DiagnosticsActivity::class.java)
                intent.putExtra("notification_type", intentType)
                startActivity(intent)
            }
        }
        // Installs a handler that only forwards to the previous default handler
        val defaultUEH = Thread.getDefaultUncaughtExceptionHandler()
        // The installed handler passes every uncaught exception to the handler that was in place
        // before it, or drops it when there was none.
        Thread.setDefaultUncaughtExceptionHandler(
            Thread.UncaughtExceptionHandler { t, e ->
                if (defaultUEH != null) {
                    defaultUEH.uncaughtException(t, e)
                }
            })
        return Unit
    }

    /**
     * The picker chevron is refreshed first, as in onCreate. When needCall is set, a null response
     * only tells the picker adapter to update its delete state, an empty or null policy list stops
     * here, and otherwise the user details are fetched again.
     */
    override fun updateList(needCall: Boolean, response: LoginResponse?) {
        if (UserPref.getInstance(mContext!!).policyList.size > 1) {
            binding!!.tvSelectPolicy.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(context!!, R.drawable.down_chevron),
                null
            )
        } else {
            binding!!.tvSelectPolicy.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        if (needCall) {
            if (response == null) {
                if (addresListAdapter != null) {
                    addresListAdapter!!.updateDeleteStatus()
                }
            } else {
                this.needCall = needCall

                if (response.policy == null || response.policy.isEmpty()) {
                    return
                } else {
                    getUserDetailsWithProposer()
                    for (policyDetails in response.policy) {
                        if (policyDetails.isPriority == "true") {
                            break
                        }
                    }
                }
            }
        }
    }


    /**
     * Switching closes the picker, and choosing the current policy does nothing more. Otherwise
     * ISPOLICYSWITCHED is set, a waiting dialog shows and the policy is fetched with the
     * "activity" tag, so getPolicyDetail takes its full branch and clears the flag.
     */
    fun updateSelectPolicyList(policyNumber: String) {
        if (mPolicyDialog != null && mPolicyDialog!!.isShowing) mPolicyDialog!!.dismiss()
        if (policyNumber == UserPref.getInstance(mContext!!).policyNumber) return
        showWaitingDialog("Please Wait")
        ISPOLICYSWITCHED = true
        isSwitched = false
        if (null != homeFragment)
            homeFragment!!.isPolicyResponseAvailable = false

        hitPolicyApi(policyNumber, "activity")
        shouldClaimRefresh = true
    }

    /**
     * The waiting dialog is hidden and the NIVA one data is refetched on every reply. The
     * "fragment" tag only hands the detail to the Home fragment. Any other tag stores it as the
     * current policy: the primary policy is reported, UserPref is filled from the detail, and the
     * Home fragment's cached reassure state is reset before it redraws.
     */
    override fun getPolicyDetail(mPolicyDetail: PolicyDetail?, from: String?) {
        hideWatingDialog()
        nivaOneResponseModel = null
        nivaOnePresenter?.callNiva1Details()

        if(mPolicyDetail != null) {
            // The NIVA one icon shows only when priorityCustomers equals "Yes", ignoring case.
            if (mPolicyDetail.priorityCustomers.equals("Yes",ignoreCase = true)) {
                binding?.ivOne?.visibility = View.VISIBLE
            }else {
                binding?.ivOne?.visibility = View.GONE
            }
            // The deep link is retried here because the Home fragment may not have existed when
            // onResume ran. The extra is removed only once the member sheet is showing.
            if (intent.hasExtra("intent_msg") && intent.getStringExtra("intent_msg") != null) {
                if (intent.getStringExtra("intent_msg").equals("deep_link", ignoreCase = true)) {
                    Utility.log(
                        "HomeDataPolicy",
                        intent.getStringExtra("deep_link_id") ?: "${intent.getStringExtra("intent_msg")}"
                    )
                    val mhomeFragment = supportFragmentManager.findFragmentByTag("Home") as HomeFragment?
                    if (mhomeFragment != null) {
                        mhomeFragment.isCDMFromBanner=true
                        cdmType = (intent.getStringExtra("deep_link_id") as String?).toString()
                        Utility.log("HomeDataInsidePolicy",
                            intent.getStringExtra("deep_link_id") ?: ""
                        )
                        mhomeFragment.showMemberDialog(26)
                        if (mhomeFragment.selectMemberDialog?.isShowing == true) intent.removeExtra("intent_msg")
                    }
                }
            }
        }
        when {
            "fragment".equals(from, ignoreCase = true) -> {
                // With no "Home" fragment the fragment-tagged reply is dropped.
                val mHomeFragment: HomeFragment = supportFragmentManager.findFragmentByTag("Home") as HomeFragment?
                        ?: return
                mHomeFragment.hitFlexiDetail(mPolicyDetail)
                mHomeFragment.policyDetailFromPolicy(mPolicyDetail)
            }
            else -> {
                // Clearing the switch flag here marks the end of a switch started by
                // updateSelectPolicyList.
                ISPOLICYSWITCHED = false
                if (mPolicyDetail != null) {
                    homeScreenPresenter!!.updatePrimaryPolicy(
                        mPolicyDetail.getCONTRACTS().contract.getPOLICYNO(),
                        UserPref.getInstance(mContext!!).mobileNumber
                    )
                    policyDetail = mPolicyDetail
                    UserPref.getInstance(mContext!!).masterId =
                        mPolicyDetail.primaryPolicy.masterId
                    if (mPolicyDetail.message != null) {
                        UserPref.getInstance(mContext!!).healthCheckUpMessage =
                            mPolicyDetail.message.healthCheckUpMessage
                        UserPref.getInstance(mContext!!).submitClaimMessage =
                            mPolicyDetail.message.submitClaimMessage
                    }
                    // The condition handler decides which features the rest of the app enables,
                    // each stored as its own UserPref value. With no handler the flags from the
                    // previous policy stay as they were.
                    if (mPolicyDetail.conditionHandler != null) {
                        val mHandler = mPolicyDetail.conditionHandler
                        UserPref.getInstance(mContext!!).lob = mHandler.lob
                        UserPref.getInstance(mContext!!).isAHCAllowed = mHandler.ahc
                        UserPref.getInstance(mContext!!).isWalletAvailable = mHandler.isWalletAvailable
                        UserPref.getInstance(mContext!!).productName = mHandler.product_name
                        UserPref.getInstance(mContext!!).productId = mHandler.app_product_id
                        UserPref.getInstance(mContext!!).setSecondMedicalOpinionAllowed(
                            mHandler.second_medical_opinon
                        )
                        UserPref.getInstance(mContext!!).isWellnessAvailable =
                            mHandler.isWellnessAvailable
                        UserPref.getInstance(mContext!!).isServiceRequestAvailable =
                            mHandler.isServiceRequestAvailable
                        UserPref.getInstance(mContext!!)
                            .setIsPolicyDocumentAvailable(mHandler.isPolicyDocument)
                        UserPref.getInstance(mContext!!).isRedirectionProductAvailable =
                            mHandler.isRedirectionProduct
                        UserPref.getInstance(mContext!!).setRedirectionImageUrl(mHandler.redirection_imageURL)
                        UserPref.getInstance(mContext!!).isTeleConsultationAvailable =
                            mHandler.isTeleConsultation
                        UserPref.getInstance(mContext!!).isPhysioAvailable = mHandler.isPhysio
                        UserPref.getInstance(mContext!!).isRalteNexAllowed = mHandler.step_sync
                        UserPref.getInstance(mContext!!).isSRCretaed = mHandler.sr_create
                        UserPref.getInstance(mContext!!).isPathologyEnabled =
                            mHandler.labTestAllowed
                        UserPref.getInstance(mContext!!).setVariant(mHandler.variant)
                        UserPref.getInstance(mContext!!).setCdmAvailable(mHandler.is_cdm_available)
                        UserPref.getInstance(mContext!!).setVersionNumber(mHandler.version_number)
                    }
                    // The banner heading and content are asserted non-null once bannerData exists.
                    if (mPolicyDetail.bannerData!=null) {
                        UserPref.getInstance(mContext!!).setHeadingWellConsult(mPolicyDetail.bannerData?.heading!!)
                        UserPref.getInstance(mContext!!).setContentWellConsult(mPolicyDetail.bannerData?.content!!)
                    }

                    if (mPolicyDetail.primaryPolicy != null) {
                        if (mPolicyDetail.primaryPolicy.gender.equals("Male", ignoreCase = true)) {
                            Glide.with(this).load(R.drawable.ic_man_big).into(binding!!.ivProfile)
                        } else if (mPolicyDetail.primaryPolicy.gender.equals("Female", ignoreCase = true)) {
                            Glide.with(this).load(R.drawable.ic_woman_big).into(binding!!.ivProfile)
                        } else {
                            Glide.with(this).load(R.drawable.ic_other_gender_large).into(binding!!.ivProfile)
                        }
                    }

                    // With Google Fit connected, the policy label is disabled, so the picker
                    // cannot be opened from it.
                    if (UserPref.getInstance(mContext!!).isGoogleFitConnected) {
                        binding!!.tvSelectPolicy.isEnabled = false
                    }
                    UserPref.getInstance(mContext!!).emailId = mPolicyDetail.getCUSTEMAIL()
                    UserPref.getInstance(mContext!!).setFloater(mPolicyDetail.isFloater)
                    UserPref.getInstance(mContext!!).policyMobileNumber = mPolicyDetail.getPHONENO1()
                    // Each contract field is stored only when present, so a missing value leaves
                    // the previous policy's value in UserPref.
                    if (mPolicyDetail.getCONTRACTS().contract.getCONTRACTTERMINATIONDATE() != null) UserPref.getInstance(
                            mContext!!
                    ).expiryDate = mPolicyDetail.getCONTRACTS().contract.getCONTRACTTERMINATIONDATE()
                    if (mPolicyDetail.getCONTRACTS().contract.getcONTNO() != null) UserPref.getInstance(mContext!!).contractNumber =
                        mPolicyDetail.getCONTRACTS().contract.getcONTNO()
                    if (mPolicyDetail.getCONTRACTS().contract.getCoverage_Type() != null) UserPref.getInstance(
                            mContext!!
                    ).coverageType = mPolicyDetail.getCONTRACTS().contract.getCoverage_Type()
                    val mPrimaryPolicy = mPolicyDetail.primaryPolicy
                    if (mPrimaryPolicy != null) {


                        // The same Personal Accident comparison is written through both setPA and
                        // isPA further down.
                        UserPref.getInstance(mContext!!)
                            .setPA("Personal Accident".equals(mPrimaryPolicy.policyName, true))


                        UserPref.getInstance(mContext!!).userName = mPrimaryPolicy.userName
                        UserPref.getInstance(mContext!!).saveDOB(
                            Utility.getIsoDateToDisplayDate(
                                mPrimaryPolicy.memberDOB
                            )
                        )
                        UserPref.getInstance(mContext!!).policyNumber =
                            mPrimaryPolicy.policyNumber

                        UserPref.getInstance(mContext!!).isPA =
                            "Personal Accident".equals(mPrimaryPolicy.policyName, true)

                        UserPref.getInstance(mContext!!).planType = mPrimaryPolicy.planName
                        UserPref.getInstance(mContext!!).policyName = mPrimaryPolicy.policyName
                        UserPref.getInstance(mContext!!).memberId = mPrimaryPolicy.memberID
                        UserPref.getInstance(mContext!!).diseaseAtoZ = mPrimaryPolicy.a2ZURL

                        // The label follows the lob just stored above: the member id for B2B,
                        // otherwise the contract's policy number.
                        if (UserPref.getInstance(mContext!!).lob.equals("B2B", ignoreCase = true)) {
                            binding!!.tvSelectPolicy.text = mPrimaryPolicy.memberID
                        } else {
                            binding!!.tvSelectPolicy.text =
                                mPolicyDetail.getCONTRACTS().contract.getPOLICYNO()
                        }


                        // The Home fragment's reassure flags are reset before it receives the new
                        // detail and its onResume is called directly, so it redraws for the new
                        // policy without waiting for a lifecycle event.
                        if (supportFragmentManager.findFragmentByTag("Home") as HomeFragment? != null) {
                            val mHFragment : HomeFragment =
                                supportFragmentManager.findFragmentByTag("Home") as HomeFragment?
                                        ?: return
                            shouldRefresh = true
                            mHFragment.hasReassureData = false
                            mHFragment.isReassureHomePageAPiCalled = false
                            mHFragment.updateSendForReAssure = false
                            mHFragment.customerDob = mPolicyDetail.getCUSTOMER_DOB()
                            mHFragment.getCrossSellUrl()
                            mHFragment.hitFlexiDetail(mPolicyDetail)
                            mHFragment.policyDetailFromPolicy(mPolicyDetail)
                            mHFragment.onResume()
                        }

                        // The picker adapter, if any, is redrawn so it shows the new current
                        // policy.
                        addresListAdapter?.notifyDataSetChanged()
                    }
                } else {
                    // A null detail in the full branch still reaches the Home fragment as null.
                    if(supportFragmentManager.findFragmentByTag("Home") as HomeFragment? != null) {
                        val mHomeFragment : HomeFragment = supportFragmentManager.findFragmentByTag("Home") as HomeFragment?
                                ?:  return
                        mHomeFragment.policyDetailFromPolicy(null)
                    }
                }
            }
        }
    }

    /**
     * A policy number waiting in Const.SWITCHED_POLICY is applied once and then cleared, so later
     * resumes do not switch again. Any exception is logged and not rethrown.
     */
    fun getPolicy(): Unit? {
        try {
            if (Const.SWITCHED_POLICY != null) {
                updateSelectPolicyList(Const.SWITCHED_POLICY!!)
                Const.SWITCHED_POLICY = null
            }
            getUserDetailsWithProposer()
        } catch (e: Exception) {
            Utility.log("getPolicy: ", e.localizedMessage)
        }
        return Unit
    }

    /**
     * The My Policy refresh flag is raised on every user-detail request.
     */
    private fun getUserDetailsWithProposer(): Unit? {
        shouldMyPolicyRefresh = true
        homeScreenPresenter!!.getUserDetailsWithProposer()
        return Unit
    }

    /**
     * Errors show against rlHome, and a null message becomes an empty string.
     */
    override fun onError(message: String?) {
        Utility.showErrorMessage(this.mContext, binding!!.rlHome, message ?: "")
    }

    /**
     * The renew alert shows when expiryData reports isSetToExpire, and the renew layout hides
     * otherwise. A null expiryData or a missing Home fragment leaves the screen unchanged.
     */
    override fun userProposerResponse(data: ProposerApiResponse?) {
        if(data?.expiryData!=null) {
            val mHomeFragment = supportFragmentManager.findFragmentByTag("Home") as HomeFragment?
            if (data.expiryData?.isSetToExpire!!)
                mHomeFragment?.showExpiryAlert(data.expiryData)
            else {
                mHomeFragment?.hideRenewLayout()
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
    }

    /**
     * The health locker options are only stored here.
     */
    override fun optionList(optionList: List<HealthLockerDetail>) {
        this.optionList = optionList
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    /**
     * A delete is ignored while another message dialog is showing. Confirm closes the picker,
     * shows a waiting dialog and asks the profile presenter to detach the policy, and
     * onDetachSuccess hides that dialog.
     */
    fun deleteSelectedPolicy(policyNumber: String?, memberID: String?) {
        if (mDialog != null && mDialog!!.isShowing) {
            return
        }
        mDialog =
            AsDialog.showMessageDialog(mContext!!,
                "Delete Policy",
                "This policy will be deleted from your App. Click on Confirm to proceed.",
                true,
                object : IDialogCallback {
                    override fun onButtonClick(buttonId: Int, result: Any?) {
                        if (mDialog != null && mDialog!!.isShowing) mDialog!!.dismiss()
                        if (buttonId == IDialogCallback.BUTTON_OK) {
                            if (mPolicyDialog != null && mPolicyDialog!!.isShowing) mPolicyDialog!!.dismiss()
                            showWaitingDialog()
                            profilePresenter!!.detachPolicy(policyNumber!!, memberID)
                        }
                    }

                    override fun onDialogCancel() {}
                }, "Confirm", "Cancel"
            )
        mDialog?.show()
    }

    /**
     * A null message passes the check as well, refreshing the data without showing any text.
     */
    override fun onDetachSuccess(message: String?, policyNumber: String?, memberID: String?) {
        // An empty message is the presenter's failure signal: the waiting dialog goes either way,
        // but only a success removes the local step data and refreshes.
        hideWatingDialog()
        if (message != "") {
            message?.let { onError(it) }
            raltenex!!.deletePolicy(policyNumber, memberID)
            getUserDetailsWithProposer()
        }
    }

    var stepsData: StepsData? = null

    /**
     * The connection status is stored and any steps data is kept in stepsData. The local
     * google_fit_update broadcast then tells listeners to reread the status.
     */
    override fun onGoogleFitConnected(status: Boolean, stepsData: StepsData?) {
        UserPref.getInstance(mContext!!).setGoogleFitConnected(status)
        if (stepsData != null) {
            this.stepsData = stepsData
            Utility.log("okhttp", "onGoogleFitConnected: " + Gson().toJson(stepsData))
        }
        LocalBroadcastManager.getInstance(mContext!!).sendBroadcast(Intent("google_fit_update"))
    }

    /**
     * This and the three step callbacks below forward to the fragment tagged "Home", and do
     * nothing when it is absent. The cast relies on only a HomeFragment being committed under that
     * tag.
     */
    override fun postStepsFailure(statusCode: Int, message: String) {
        val fragment: Fragment? = supportFragmentManager.findFragmentByTag("Home")
        if (fragment != null) (fragment as HomeFragment).onRalteNexResponseFailure(
            statusCode,
            message
        )
    }

    override fun postStepsSuccess(policyNumber: String, memberId: String, lastSyncDate: String) {
        val fragment: Fragment? = supportFragmentManager.findFragmentByTag("Home")
        if (fragment != null) (fragment as HomeFragment).postStepsSuccess(
            policyNumber,
            memberId,
            lastSyncDate
        )
    }


    override fun onGettingStepsDataFailure(statusCode: Int, message: String) {
        val fragment: Fragment? = supportFragmentManager.findFragmentByTag("Home")
        if (fragment != null) (fragment as HomeFragment).onRalteNexResponseFailureSteps(
            statusCode,
            message
        )
    }

    override fun onGettingStepsDataSuccess(infoGraphicResponse: InfoGraphicResponse) {
        val fragment: Fragment? = supportFragmentManager.findFragmentByTag("Home")
        if (fragment != null) (fragment as HomeFragment).onGettingStepsData(infoGraphicResponse)
    }

    /**
     * Total step details are ignored by this screen.
     */
    override fun totalStepsDetails(steps: GraphData) {
    }

    /**
     * On Android 13 and later both permissions are requested together when either is missing. The
     * launcher is registered during onCreate, as AndroidX requires registration before the
     * activity starts, and its empty callback means a denial is not acted on here.
     */
    private fun askNotificationPhysicalPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACTIVITY_RECOGNITION
                ) != PackageManager.PERMISSION_GRANTED) {
                registerForActivityResult(
                    ActivityResultContracts.RequestMultiplePermissions()
                ) { }.launch(
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACTIVITY_RECOGNITION)
                )

            }
        }
    }

    /**
     * Application data is used only for the Home fragment's banners, and is dropped when that
     * fragment is absent.
     */
    override fun onGettingApplicationData(result: ApplicationData?) {
        if (result != null) {
            val mHomeFragment : HomeFragment = supportFragmentManager.findFragmentByTag("Home") as HomeFragment? ?: return
            mHomeFragment.setBanners(result)
        }
    }

    /**
     * A waiting dialog shows until userListResponse hides it.
     */
    fun moveToUserInfo() {
        showWaitingDialog()
        commonPresenter?.userList()
    }

    /**
     * A successful non-empty list opens the guest list with the users as JSON under USER_LIST. An
     * empty or missing list opens the detail form with redirectToList set, a failed status shows
     * its message, and a null response only hides the dialog.
     */
    override fun userListResponse(userList: NetworkResponse<UserListResponse>?) {
        hideWatingDialog()
        if (userList != null) {
            if (userList.statusCode == Constants.SUCCESS) {
                val mUserList = userList.data?.userList
                if (mUserList != null && mUserList.isNotEmpty()) {
                    val bundle = Bundle()
                    bundle.putString("USER_LIST", Gson().toJson(mUserList))
                    onFragmentChange(
                            FragmentType.GUEST_MEMBER_LIST,
                            bundle
                    )
                } else {
                    val bundle = Bundle()
                    bundle.putBoolean("redirectToList", true)
                    onFragmentChange(
                            FragmentType.GUEST_MEMBER_DETAIL,
                            bundle
                    )
                }
            } else {
                userList.message?.let { onError(it) }
            }
        }
    }

    /**
     * The user list screen always shows its save button and toolbar when hosted here.
     */
    override fun shouldShowSaveButtonOnUserList(): Boolean {
        return true
    }

    override fun shouldShowToolbarOnUserList(): Boolean {
        return true
    }

    /**
     * An empty bundle opens the detail form for a new user. userListEditClick passes the existing
     * user as JSON under "update".
     */
    override fun userListAddClick() {
        onFragmentChange(FragmentType.GUEST_MEMBER_DETAIL, Bundle())
    }

    override fun userListEditClick(user: UserList) {
        val bundle = Bundle()
        bundle.putString("update", Gson().toJson(user))
        onFragmentChange(FragmentType.GUEST_MEMBER_DETAIL, bundle)
    }

    /**
     * The entered person is packed into a Member flagged isSelectedOther. CDMActivity receives it
     * with the current policy if any, a fresh random transaction id and the cdmType from the deep
     * link, and then the home chrome is restored and the guest screen popped.
     */
    override fun userListSaveClick(
            name: String,
            age: String,
            gender: String,
            dob: String,
            email: String,
            mobile: String,
            memberId: String
    ) {
        val intent = Intent(this, CDMActivity::class.java)
        val member = Member().apply {
            membername = (name)
            memberno = (memberId)
            this.gender= gender
            membeR_AGE = age
            memberdateofbirth= dob
            custemail = email
            mobileno = mobile
            isSelectedOther = true
        }
        intent.putExtra("selected_member", Gson().toJson(member))
        policyDetail?.let {
            intent.putExtra("policy_detail", Gson().toJson(it))
        }
        intent.putExtra(
                Constants.TRANSACTION_ID,
                UUID.randomUUID().toString()
        )
        intent.putExtra("type", cdmType)
        intent.putExtra("IS_FROM_BANNER", false)
        startActivity(intent)
        binding!!.tabLayout.visible()
        binding!!.toolbar.root.gone()
        binding!!.toolbarHome.visible()
        manager?.popBackStack()
    }

    /**
     * This returns to the guest member list with no arguments.
     */
    override fun moveToFragment() {
        onFragmentChange(FragmentType.GUEST_MEMBER_LIST, Bundle())
    }

    /**
     * Shows or hides the health membership image.
     */
    fun showHealthMembership(show: Boolean) {
        binding?.imgHealthMembership?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Only non-null data replaces the stored model, and the message is not used.
     */
    override fun getNiva1Details(data: NivaOneResponseModel.DataPayload?, message: String?) {
        if (data != null) {
            nivaOneResponseModel=data
        }
    }

    /**
     * The dialog width is the screen width minus 16 dp on each side. For example, a 1080 px screen
     * at density 3 gives 48 px of padding, so the width is 1080 − 96 = 984 px.
     */
    private fun showNivaOneCustomDialog() {
        val dialog = Dialog(this@HomeActivity)
        val binding = DialogCustomAlertBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        val paddingInDp = 16
        val paddingInPx = dpToPx(this, paddingInDp)

        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels - (2 * paddingInPx)
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

        }

        binding.apply {
            tvOnDescription.text = nivaOneResponseModel?.title?:""
            tvExecutive.text = nivaOneResponseModel?.benefits?.getOrNull(0)?.title?:""
            tvDedicated.text = nivaOneResponseModel?.benefits?.getOrNull(1)?.title?:""
            tvCallDedicated.text = nivaOneResponseModel?.benefits?.getOrNull(2)?.title?:""

            loadImage(nivaOneResponseModel?.image?:"",ivOne)

            loadImage(nivaOneResponseModel?.benefits?.getOrNull(0)?.image?:"",ivAdd)

            loadImage(nivaOneResponseModel?.benefits?.getOrNull(1)?.image?:"",ivAddDedicated)

            loadImage(nivaOneResponseModel?.benefits?.getOrNull(2)?.image?:"",ivCheck)
            consCalling.onClick{
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed. With no contact number on the policy, a toast shows
                // instead.
                val phoneNumber = policyDetail?.healthMembershipContact ?:""
                if(phoneNumber.isEmpty()){
                    Toast.makeText(mContext,"Number Not Found",Toast.LENGTH_SHORT).show()
                }else{
                    val intent = Intent()
                    intent.action = Intent.ACTION_DIAL
                    intent.data = Uri.parse("tel:$phoneNumber")
                    mContext?.startActivity(intent)
                }
            }

            ivClose.setOnClickListener {
                dialog.dismiss()
            }

            // The root view is stretched to the width the window was given above.
            root.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // The dialog is rebuilt on every tap and benefit titles and images are read by index 0, 1
        // and 2; a benefit the list lacks falls back to an empty string.
        dialog.show()
    }
  /**
   * Glide shows the loading drawable until the image at the URL arrives.
   */
  fun loadImage(imgUrl: String,imageView:AppCompatImageView){
      Glide.with(this@HomeActivity)
          .load(imgUrl)
          .placeholder(R.drawable.iv_loading)
          .into(imageView)
  }

    /**
     * The result is truncated, not rounded. For example, 16 dp at density 2.625 gives 42.0, stored
     * as 42 px.
     */
    private fun dpToPx(context: Context, dp: Int): Int {
        return (dp * context.resources.displayMetrics.density).toInt()
    }

    /**
     * These values are shared by every instance and by other classes. ISPOLICYSWITCHED is a plain
     * static field for Java callers; updateSelectPolicyList sets it and the full branch of
     * getPolicyDetail clears it.
     */
    companion object {
        var TAG_BOTTOM = "Home"
        @JvmField
        var ISPOLICYSWITCHED = false
        var CALLRATE = false
        var member: Member? = null

        var isClaimJourney: String = ""
    }

    /**
     * Toolbar requests from fragments are ignored on this screen.
     */
    override fun hideShowToolbar(showToolbar: Boolean) {

    }

    /**
     * Replies that look up a policy by number are not used by this screen.
     */
    override fun policyDetailFromNumberResponse(
        message: String?,
        mPolicy: Array<PolicyDetails?>?,
        statusCode: Int
    ) {

    }

    /**
     * Info graphic data is handled through onGettingStepsDataSuccess instead, so this callback
     * does nothing.
     */
    override fun setInfoGraphicData(infoGraphicResponse: InfoGraphicResponse) {
    }

}
