/*
 * Shows the user's health-card screen: a swipeable pager of policies with a page indicator, a list
 * of insured members for the selected policy, and toolbar actions to share a screenshot, delete
 * the policy or save it to a wallet. Data moves through ProfilePresenter: profile() asks it for
 * member details and for all policies, and it calls back into setEcardlist and
 * onAllMembersDetailsResponse. Both callbacks fill the member list only when policy data and a
 * non-empty member list are both present, so whichever arrives last does the filling. Most toolbar
 * work casts the host activity to ProfileActivity and reaches into its binding. A local "refresh"
 * broadcast sets a flag that makes onResume reload the policies, and onStop stops the presenter.
 */
package com.tordeto.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.format.DateFormat
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ScrollView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager

import com.google.android.gms.pay.Pay
import com.google.android.gms.pay.PayClient
import com.google.gson.JsonObject
import com.tordeto.BuildConfig
import com.tordeto.R
import com.tordeto.adapter.AssuredPersonAdapter
import com.tordeto.adapter.ProfileAssuredPersonAdapter
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentProfileBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.PermissionUtils
import com.tordeto.helper.Utility
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.AllMemberPolicyResponse
import com.tordeto.model.DownloadDocumentModel
import com.tordeto.model.PlayIntegrityResponse
import com.tordeto.model.ambulance.CityResponse
import com.tordeto.model.exisitingMemberPolicies.ExistingMemberPolicy
import com.tordeto.mvp.presenter.ProfilePresenter
import com.tordeto.mvp.view.ProfileView
import com.tordeto.network.model.ApplicationData
import com.tordeto.network.model.ECardData
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.Policy
import com.tordeto.network.model.PolicyDetails
import com.tordeto.network.model.Version
import com.tordeto.network.model.cashbag.CashbagData
import com.tordeto.ui.activity.HomeActivity
import com.tordeto.ui.activity.ProfileActivity
import com.tordeto.ui.customView.ClickableViewPager
import com.raltenex.RalteNexManager
import com.raltenex.listener.RalteNexResultListener
import com.raltenex.model.GraphData
import com.raltenex.model.InfoGraphicResponse
import com.raltenex.model.StepsData

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

/**
 * Implements ProfileView to receive presenter results and RalteNexResultListener to receive
 * RalteNexManager callbacks. The step and chart callbacks of the listener have empty bodies here.
 */
class ProfileFragment : BaseFragment(), ProfileView, RalteNexResultListener {
    /**
     * Latest policy list from setEcardlist; pager page positions index into its policy list.
     */
    var eCardData: ECardData? = null
    /**
     * Page last selected in the pager; handed to the adapter when it is created and whenever new
     * data is set.
     */
    var selectedPositionViewPager = 0
    var binding: FragmentProfileBinding? = null
    /**
     * Policy on the current page. It is set to the first policy when data arrives and changed on
     * each page switch. It decides whether the delete icon shows and is the policy sent when a
     * wallet token is requested.
     */
    var policy: Policy? = null
    private var assuredPersonAdapter: AssuredPersonAdapter? = null
    var memberAdapter: ProfileAssuredPersonAdapter? = null
    /**
     * Member details for the current policy. It starts empty, so the member list stays unfilled
     * until onAllMembersDetailsResponse supplies a non-empty list.
     */
    private var allMembersData: List<AllMemberPolicyResponse.Datum> = ArrayList()
    var mProfilePresenter: ProfilePresenter? = null
    /**
     * Set by mReceiver; while it is true, onResume reloads the policy list.
     */
    var shouldRefresh = false
    var raltenex: RalteNexManager? = null
    /**
     * True when the current policy's healthMembership equals "Y" in either case; passed to the
     * member adapter.
     */
    var healthMembership = false
    /**
     * Registered in onAttach and unregistered in onDetach through LocalBroadcastManager, so it
     * hears only in-app broadcasts with the action "refresh".
     */
    var mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The match ignores case, and a null action compares unequal, so it leaves the flag
            // untouched.
            if (intent.action.equals("refresh", ignoreCase = true)) {
                shouldRefresh = true
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // The presenter is created in findView during onCreateView, so this call assumes the view
        // was built.
        mProfilePresenter!!.stop()
    }

    /**
     * Order matters here: findView creates the presenter before profile(true) uses it, and
     * setUpClick needs the host activity's toolbar binding to exist already.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        findView(binding!!.root)
        // The same loading event is logged to two analytics channels.
        FAnalytics.logEvent(
            mContext!!, FAnalytics.getEventName("healthcard_loading")
        )
        Garvalor.logEvent(
            requireContext(),
            "Health Card",
            "healthcard_loading",
            GarvalorEvents.LOADING
        )
        // The member adapter starts with no data; it is filled once both the policy list and the
        // member details are in.
        memberAdapter = ProfileAssuredPersonAdapter()
        binding!!.contentProfile.rvMembersPolicy.adapter = memberAdapter
        setUpClick()
        binding!!.contentProfile.rlProfile.visible()
        // Starts the first load with the spinner visible.
        profile(true)
        // Results from this manager come back to this fragment; onDetachSuccess calls its
        // deletePolicy after a policy is detached.
        raltenex = RalteNexManager(requireActivity(), this)
        return binding!!.root
    }

    /**
     * Set only by initializeWalletClient, which setEcardlist calls when the data reports
     * isWalletButtonAvailable.
     */
    private lateinit var walletClient: PayClient
    /**
     * Request code passed to savePassesJwt and matched again in onActivityResult.
     */
    private val addToGoogleWalletRequestCode = 1000

    /**
     * Builds the Pay client from the host activity, then checks whether passes can be saved so the
     * wallet icon can be shown or hidden.
     */
    private fun initializeWalletClient() {
        walletClient = Pay.getClient(requireActivity())
        fetchCanUseGoogleWalletApi()
    }

    /**
     * Asks asynchronously whether passes can be saved. Status 0 shows the toolbar wallet icon; any
     * other status, or a failure, hides it.
     */
    private fun fetchCanUseGoogleWalletApi() {
        // request type 2: saving passes
        walletClient.getPayApiAvailabilityStatus(
            2
        ).addOnSuccessListener { status -> // Check final wallet availability
            if (!isAdded) return@addOnSuccessListener
            // The callback can arrive after the fragment has left its activity, so the isAdded
            // check above keeps requireActivity from throwing.
            if (status == 0) {
                (requireActivity() as ProfileActivity).binding!!.toolbar.ivWallet.visibility =
                    View.VISIBLE
            } else {
                (requireActivity() as ProfileActivity).binding!!.toolbar.ivWallet.visibility =
                    View.GONE
            }
        }.addOnFailureListener { e ->
            Utility.log("exception", e.localizedMessage)
            // The same guard on the failure path, placed after logging so the error is still
            // recorded.
            if (!isAdded) return@addOnFailureListener
            (requireActivity() as ProfileActivity).binding!!.toolbar.ivWallet.visibility =
                View.GONE
        }
    }

    /**
     * Attaches handlers to three icons in the host toolbar. Wallet requests a token, share takes a
     * screenshot after a storage permission check, and delete asks for confirmation first.
     */
    private fun setUpClick() {
        (requireActivity() as ProfileActivity).binding!!.toolbar.ivWallet.onClick {
            // The waiting dialog is closed in onGettingWalletToken.
            showWaitingDialog("Please Wait")
            // policy is passed as it is, so it is null until setEcardlist has run.
            if (mProfilePresenter != null) mProfilePresenter!!.getWalletToken(policy)
        }
        (requireActivity() as ProfileActivity).binding!!.toolbar.ivShare.onClick {
            (requireActivity() as ProfileActivity).binding!!.toolbar.ivShare.isEnabled =
                false
            // The share icon was disabled just above to block repeat taps; shareScreenShot turns
            // it back on in its finally block, and onResume does too. Only the read permission is
            // checked here, but both read and write are requested.
            if (ActivityCompat.checkSelfPermission(
                    mContext!!,
                    READ_STORAGE_PERMISSION!!
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // After the user chooses not to be asked again, a system request shows no prompt,
                // so the user is sent to the settings dialog instead.
                if (PermissionUtils.neverAskAgainSelected(
                        requireActivity(),
                        READ_STORAGE_PERMISSION!!
                    )
                ) {
                    displayNeverAskAgainDialog()
                } else {
                    // The answer arrives in onRequestPermissionsResult, which takes the screenshot
                    // if the permission was granted.
                    requestPermission(
                        arrayOf(
                            READ_STORAGE_PERMISSION!!,
                            WRITE_STORAGE_PERMISSION!!
                        )
                    )
                }
            } else {
                FAnalytics.logEvent(
                    mContext!!, FAnalytics.getEventName("healthcard_share")
                )
                Garvalor.logEvent(
                    requireContext(),
                    "Health Card",
                    "healthcard_share",
                    GarvalorEvents.CLICK
                )
                // Captures the whole scroll content, not just the part on screen.
                takeScreenShot(binding!!.scrollProfile)
            }
        }
        (requireActivity() as ProfileActivity).binding!!.toolbar.ivDelete.onClick {
            // Confirming is handled by ProfileFragmentDeletePolicyDialogCallback, which receives
            // this fragment.
            mDialog = AsDialog.showMessageDialog(
                mContext!!,
                "Delete Policy",
                "This policy will be deleted from your App. Click on Confirm to proceed.",
                true,
                ProfileFragmentDeletePolicyDialogCallback(this),
                "Confirm",
                "Cancel"
            )
            mDialog?.show()
        }
    }

    fun requestPermission(permission: Array<String>) {
        // Runtime permission requests only apply when SDK_INT is M or above. Older devices have
        // permissions granted at install.
        if (isPermissionRequired()) {
            // REQUEST_EXTERNAL_STORAGE tags the request so onRequestPermissionsResult can
            // recognise the answer.
            requestPermissions(permission, REQUEST_EXTERNAL_STORAGE)
        }
    }

    /**
     * Tells the user to enable the permission by hand. The dialog can't be cancelled with back or
     * an outside tap, only through its buttons.
     */
    private fun displayNeverAskAgainDialog() {
        val builder = AlertDialog.Builder(mContext!!)
        builder.setMessage(
            """
    Required Media Permissions to continue. Please allow the permission through Settings screen.
    
    Select Permissions -> Enable permission
    """.trimIndent()
        )
        builder.setCancelable(false)
        builder.setPositiveButton(
            "Allow Manually"
        ) { dialog, which ->
            dialog.dismiss()
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // A package URI for this app opens the settings screen on this app's own details page.
            intent.data = Uri.fromParts("package", mContext!!.packageName, null)
            startActivity(intent)
        }
        builder.setNegativeButton("Cancel", null)
        builder.show()
    }

    @SuppressLint("SimpleDateFormat")
    private fun takeScreenShot(view: ScrollView) {
        val now = Date()
        val sdFormat = "MM-dd-yyyy_hh:mm:ss"
        val date = DateFormat.format(sdFormat, now)
        try {
            val parent = File(
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "FilShare"
            )
            // If the folder can't be made, opening the file below throws FileNotFoundException,
            // which is an IOException, so execution ends in the catch block.
            if (!parent.exists()) parent.mkdir()
            // The page dots are hidden so they don't appear in the image; shareScreenShot restores
            // them.
            binding!!.contentProfile.dotIndicator.gone()
            // The date pattern contains colons, so the file name includes them, for example
            // "Tordeto-03-14-2024_02:05:09.jpeg". The extension says JPEG but the bitmap is
            // compressed as PNG, and PNG ignores the quality value.
            val path = "$parent/Tordeto-$date.jpeg"
            view.isDrawingCacheEnabled = true
            // Sized from the child, not the ScrollView. A content area 1080 wide and 4000 tall
            // gives a 1080x4000 bitmap even when only a part of it is on screen.
            val bitmap = Bitmap.createBitmap(
                view.getChildAt(0).width, view.getChildAt(0).height,
                Bitmap.Config.ARGB_8888
            )
            val c = Canvas(bitmap)
            val bgDrawable = view.background
            // The view's background is drawn first, or plain white when there is none, so
            // transparent areas don't stay transparent in the image.
            if (bgDrawable != null) bgDrawable.draw(c) else c.drawColor(Color.WHITE)
            view.draw(c)
            val imageFile = File(path)
            val outputStream = FileOutputStream(imageFile)
            val quality = 90
            bitmap.compress(Bitmap.CompressFormat.PNG, quality, outputStream)
            outputStream.flush()
            outputStream.close()
            shareScreenShot(imageFile)
        } catch (e: IOException) {
            Utility.log("takeScreenShot: ", e.localizedMessage)
        }
    }

    /**
     * Restores the page dots hidden for the screenshot, showing them only when there is more than
     * one policy, then offers the image through a system chooser.
     */
    private fun shareScreenShot(imageFile: File) {
        if (eCardData != null && eCardData!!.policy != null && eCardData!!.policy.size == 1) {
            binding!!.contentProfile.dotIndicator.visibility = View.GONE
        } else {
            binding!!.contentProfile.dotIndicator.visible()
        }
        // The file is handed out through the app's FileProvider under APPLICATION_ID +
        // ".provider", so receiving apps get a content URI rather than a raw file path.
        val uri = FileProvider.getUriForFile(
            requireActivity(), BuildConfig.APPLICATION_ID + ".provider",
            imageFile
        )
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        try {
            // Launched through shareLauncher so the result goes to the callback registered in
            // onCreate.
            shareLauncher.launch(
                Intent.createChooser(
                    intent, "Share With"
                )
            )
        } catch (a: ActivityNotFoundException) {
            Toast.makeText(
                requireContext(), "No App Available",
                Toast.LENGTH_SHORT
            ).show()
        } finally {
            // Runs whether or not the launch worked, so the share icon disabled on tap is enabled
            // again.
            requireActivity().runOnUiThread { (requireActivity() as ProfileActivity).binding!!.toolbar.ivShare.isEnabled = true }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because registerForActivityResult has to be called before the
        // fragment reaches the started state.
        shareLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // RESULT_OK from the share chooser triggers the referral check for the health card
                // flow.
                Utility.checkRefrralAPI(requireActivity(), "HEALTH_CARD_FLOW")
            }
        }
    }

    private lateinit var shareLauncher: ActivityResultLauncher<Intent>

    /**
     * Stretches the pager to the screen width and shows the last refresh date. It then asks the
     * presenter for member details of the stored policy number and for all policies. Results come
     * back through onAllMembersDetailsResponse and setEcardlist.
     */
    fun profile(showProgress: Boolean) {
        val displaymetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displaymetrics)
        val width = displaymetrics.widthPixels
        binding!!.contentProfile.viewpagerAssuredPerson.layoutParams.width =
            width
        binding!!.contentProfile.viewpagerAssuredPerson.requestLayout()
        updateLastRefresh()
        mProfilePresenter!!.getPolicyDetailsForAllMembers(UserPref.getInstance(mContext!!).policyNumber)
        mProfilePresenter!!.getAllPolicies()
        // onDetachSuccess reloads without the spinner; hideProgressBar hides it again.
        if (showProgress) binding!!.contentProfile.loadingSpinner.root.visible()
    }

    /**
     * An empty stored value hides the label. Otherwise the last_updated string is followed
     * directly by the dd-MMM-yyyy date that updateRefreshTime saved.
     */
    private fun updateLastRefresh() {
        val lastUpdated = UserPref.getInstance(mContext!!).lastUpdated
        if (lastUpdated.isEmpty()) {
            binding!!.contentProfile.tvLastRefreshed.gone()
        } else {
            binding!!.contentProfile.tvLastRefreshed.visible()
            val updateText = resources.getString(R.string.last_updated) + lastUpdated
            binding!!.contentProfile.tvLastRefreshed.text = updateText
        }
    }

    /**
     * Called by the presenter. It stores the current day as dd-MMM-yyyy in UserPref, so the value
     * outlives restarts, then updates the label.
     */
    override fun updateRefreshTime() {
        val now = Date()
        val sdFormat = "dd-MMM-yyyy"
        val date = DateFormat.format(sdFormat, now.time)
        UserPref.getInstance(mContext!!).lastUpdated = date.toString()
        updateLastRefresh()
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as ProfileActivity).binding!!.toolbar.tvEdit.visibility = View.GONE
        (requireActivity() as ProfileActivity).binding!!.toolbar.tvSave
            .gone()
        (requireActivity() as ProfileActivity).binding!!.toolbar.ivShare.isEnabled =
            true
        // The delete icon is only hidden here. setEcardlist and onAllMembersDetailsResponse show
        // it again when the policy allows detachment.
        if (policy != null) {
            if (!policy!!.detachmentAllowed) {
                (requireActivity() as ProfileActivity).binding!!.toolbar.ivDelete.visibility =
                    View.GONE
            }
        }
        (requireActivity() as ProfileActivity).binding!!.toolbar.root.visible()
        // Reloads only the policy list, not the member details.
        if (shouldRefresh) mProfilePresenter!!.getAllPolicies()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val filter = IntentFilter()
        filter.addAction("refresh")
        // mContext is dereferenced right after super.onAttach, so the base class has to have set
        // it by this point.
        LocalBroadcastManager.getInstance(mContext!!).registerReceiver(
            mReceiver, filter
        )
    }

    override fun onDetach() {
        super.onDetach()
        // Paired with the registration in onAttach, so the receiver is active only while the
        // fragment is attached.
        LocalBroadcastManager.getInstance(mContext!!).unregisterReceiver(mReceiver)
    }

    /**
     * Creates the presenter and wires the policy pager to its adapter, its dot indicator, a
     * page-change listener and a tap listener. It runs inside onCreateView before any data
     * request.
     */
    override fun findView(view: View) {
        mProfilePresenter = ProfilePresenter(mContext!!)
        mProfilePresenter!!.setProfileView(this)
        assuredPersonAdapter =
            AssuredPersonAdapter(childFragmentManager, mContext!!, selectedPositionViewPager)
        binding!!.contentProfile.viewpagerAssuredPerson.setOffscreenPageLimit(0)
        binding!!.contentProfile.viewpagerAssuredPerson.adapter = assuredPersonAdapter
        binding!!.contentProfile.dotIndicator.setViewPager(binding!!.contentProfile.viewpagerAssuredPerson)
        binding!!.contentProfile.viewpagerAssuredPerson.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Switching pages clears the member list and the shared isLoadedData flag, and points
            // policy and healthMembership at the new page. Share and delete are hidden until that
            // policy's member details arrive, and the details are requested at the end.
            override fun onPageSelected(position: Int) {
                isLoadedData = false
                selectedPositionViewPager = position
                binding!!.contentProfile.tvHealthcardTitle.gone()
                memberAdapter!!.setECardData(null)
                var PolicyNumber: String? = null
                if (eCardData!!.policy != null) PolicyNumber = eCardData!!.policy[position].policyNumber
                policy = eCardData!!.policy[position]
                // A missing healthMembership counts as false; otherwise only "Y" or "y" gives
                // true.
                healthMembership =
                    if (eCardData?.policy?.get(position)?.healthMembership != null) eCardData?.policy?.get(position)?.healthMembership.equals(
                        "Y",
                        ignoreCase = true
                    ) else false
                (requireActivity() as ProfileActivity).binding!!.toolbar.ivShare.visibility =
                    View.GONE
                (requireActivity() as ProfileActivity).binding!!.toolbar.ivDelete.visibility =
                    View.GONE
                mProfilePresenter!!.getPolicyDetailsForAllMembers(eCardData!!.policy[position].policyNumber)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        binding?.contentProfile?.viewpagerAssuredPerson?.setOnItemClickListener(object :
            ClickableViewPager.OnItemClickListener {
            // Picks the policy from the pager's current item, not from the position argument. From
            // HomeActivity it opens ProfileActivity with the bundle; otherwise it logs a click and
            // passes the bundle to mCallback under "profiledetail".
            override fun onItemClick(position: Int) {
                val policyId: String =
                    eCardData!!.policy[binding!!.contentProfile.viewpagerAssuredPerson.currentItem].policyNumber
                val bundle = Bundle()
                bundle.putString("from", "profiledetail")
                bundle.putString("policy_id", policyId)
                bundle.putString(
                    "policy_flag",
                    eCardData!!.policy[binding!!.contentProfile.viewpagerAssuredPerson.currentItem].renewAble.toString() + ""
                )
                if (mContext is HomeActivity) {
                    val intent = Intent(mContext!!, ProfileActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                } else {
                    FAnalytics.logEvent(
                        mContext!!, FAnalytics.getEventName("healthcard_click")
                    )
                    Garvalor.logEvent(
                        requireContext(),
                        "Health Card",
                        "healthcard_click",
                        GarvalorEvents.CLICK
                    )
                    if (mCallback != null) mCallback?.onFragmentResult("profiledetail", bundle)
                }
            }
        })
    }

    /**
     * Returns true below Android M, where permissions are granted at install; from M on it returns
     * the real grant state.
     */
    override fun checkPermission(permission: String): Boolean {
        return !isPermissionRequired() || ContextCompat.checkSelfPermission(
            requireActivity(),
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun isPermissionRequired(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    /**
     * Stores the data and, when there are policies, moves to page 0 and makes the first policy
     * current. If member details arrived earlier, it also shows share, sets delete from the first
     * policy and fills the member list; otherwise onAllMembersDetailsResponse does that later.
     */
    override fun setEcardlist(data: ECardData?) {
        if (!isAdded) return
        eCardData = data
        if (data != null) {
            // An empty policy list hides the pager.
            if (data.policy.isEmpty()) binding!!.contentProfile.viewpagerAssuredPerson.gone()
        }
        if (data != null && data.policy != null && !data.policy.isEmpty()) {
            binding!!.contentProfile.viewpagerAssuredPerson.currentItem = 0
            policy = data.policy[0]
            // Unlike onPageSelected, this uses Kotlin's nullable equals, where a null
            // healthMembership compares unequal to "Y", so the result is also false.
            healthMembership = eCardData?.policy?.get(0)?.healthMembership.equals(
                "Y",
                ignoreCase = true
            )
            // The dots are shown only for two or more policies.
            if (data.policy.size == 1) {
                binding!!.contentProfile.dotIndicator.visibility = View.GONE
            } else {
                binding!!.contentProfile.dotIndicator.visible()
            }
        }
        if (data != null) {
            if (data.isWalletButtonAvailable) {
                initializeWalletClient()
            }
        }
        // The adapter receives selectedPositionViewPager together with the data.
        assuredPersonAdapter!!.seteCardData(data, selectedPositionViewPager)
        if (eCardData != null && !allMembersData.isEmpty()) {
            (requireActivity() as ProfileActivity).binding!!.toolbar.tvEdit.visibility = View.GONE
            (requireActivity() as ProfileActivity).binding!!.toolbar.ivShare.visibility = View.VISIBLE
            // Delete is shown only when the first policy allows detachment.
            if (data != null && data.policy.isNotEmpty() && data.policy[0].detachmentAllowed) {
                (requireActivity() as ProfileActivity).binding!!.toolbar.ivDelete.visibility =
                    View.VISIBLE
            }
            if (!allMembersData.isEmpty()) binding!!.contentProfile.tvHealthcardTitle.visible() else binding!!.contentProfile.tvHealthcardTitle.gone()
            memberAdapter!!.setECardData(allMembersData, healthMembership)
        }
    }

    override fun downloadReceipt(documentModel: DownloadDocumentModel?, documentType: String?) {
        // Passes the file name and the Base64 content to Utility.decodeBase64. A missing data
        // object or field throws at the !! operators, and a null documentType becomes an empty
        // string.
        Utility.decodeBase64(
            mContext!!, documentModel?.data?.fileName!!,
            documentModel?.data?.encoding!!, documentType ?: "", true
        )
    }

    override fun mailReceipt(isPolicykit: Boolean) {}
    override fun hideProgressBar() {
        binding!!.contentProfile.loadingSpinner.root
        // Hides the spinner only when it is showing.
        if (binding!!.contentProfile.loadingSpinner.root.visibility == View.VISIBLE) binding!!.contentProfile.loadingSpinner.root.visibility =
            View.GONE
    }

    /**
     * First sets delete visibility from the current policy, then stores the list; a null result
     * keeps the previous list. The member list is filled only when policy data is already present
     * and the list isn't empty.
     */
    override fun onAllMembersDetailsResponse(result: List<AllMemberPolicyResponse.Datum>?) {
        if (!isAdded) return
        if (policy != null && policy!!.detachmentAllowed) (requireActivity() as ProfileActivity).binding!!.toolbar.ivDelete.visibility =
            View.VISIBLE else (requireActivity() as ProfileActivity).binding!!.toolbar.ivDelete.visibility =
            View.GONE
        if (result != null) {
            allMembersData = result
            if (eCardData != null && !allMembersData.isEmpty()) {
                (requireActivity() as ProfileActivity).binding!!.toolbar.tvEdit.visibility =
                    View.GONE
                (requireActivity() as ProfileActivity).binding!!.toolbar.ivShare.visibility =
                    View.VISIBLE
                if (!allMembersData.isEmpty()) binding!!.contentProfile.tvHealthcardTitle.visible() else binding!!.contentProfile.tvHealthcardTitle.gone()
                memberAdapter!!.setECardData(allMembersData, healthMembership)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only the first permission and result pair is checked. A grant of either read or write is
        // enough to take the screenshot; on denial, the read permission is passed to
        // PermissionUtils.setShouldShowStatus.
        if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            if (permissions.size != 0 && grantResults.size != 0
                && (permissions[0] == WRITE_STORAGE_PERMISSION || permissions[0] == READ_STORAGE_PERMISSION)
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                takeScreenShot(binding!!.scrollProfile)
            } else {
                PermissionUtils.setShouldShowStatus(
                    mContext!!,
                    READ_STORAGE_PERMISSION
                )
            }
        }
    }

    override fun checkPolicyResponse(policyData: List<PolicyDetails>?, s: String?, s1: String?) {
        super.checkPolicyResponse(policyData, s, s1)
    }

    override fun onVerifyIntegrity(
        responseCode: Int?,
        response: NetworkResponse<PlayIntegrityResponse>?
    ) {
        super.onVerifyIntegrity(responseCode, response)
    }

    override fun onOtpVerifySuccess(response: NetworkResponse<JsonObject?>?) {
        super.onOtpVerifySuccess(response)
    }

    override fun existingMemberPoliciesResponse(policies: List<ExistingMemberPolicy>?) {
        super.existingMemberPoliciesResponse(policies)
    }

    override fun onGettingApplicationData(response: ApplicationData?) {
        super.onGettingApplicationData(response)
    }

    override fun onAppVersionUpdate(response: NetworkResponse<Version>?) {
        super.onAppVersionUpdate(response)
    }

    /**
     * This RalteNex callback and the step and chart callbacks after it are required by the
     * listener but do nothing on this screen.
     */
    override fun onGoogleFitConnected(isConnected: Boolean, stepsData: StepsData?) {

    }

    override fun onGettingStepsDataSuccess(infoGraphicResponse: InfoGraphicResponse) {

    }

    override fun onGettingStepsDataFailure(statusCode: Int, message: String) {

    }

    override fun postStepsSuccess(
        policyId: String,
        memberId: String,
        stepCount: String
    ) {

    }

    override fun postStepsFailure(
        statusCode: Int,
        message: String
    ) {

    }

    override fun totalStepsDetails(steps: GraphData) {

    }

    override fun setInfoGraphicData(infoGraphicResponse: InfoGraphicResponse) {

    }

    /**
     * A non-empty message counts as success. It is shown through onError, the waiting dialog
     * closes, the policy is removed through RalteNexManager and the profile reloads without a
     * spinner. A null message throws at the !! operator.
     */
    override fun onDetachSuccess(message: String?, policyNumber: String?, memberId: String?) {
        if (!isAdded) return
        if (message!!.isNotEmpty()) {
            onError(message)
            hideWatingDialog()
            raltenex!!.deletePolicy(policyNumber, memberId)
            profile(false)
        }
    }

    override fun onError(message: String?) {
        // Returns quietly once the view is gone, because the message is anchored to the root view.
        if (!isAdded || binding == null) return
        Utility.showErrorMessage(mContext!!, binding!!.root, message ?: "")
    }

    /**
     * An empty token only closes the waiting dialog. A non-empty one starts the wallet save flow,
     * whose result reaches onActivityResult under addToGoogleWalletRequestCode.
     */
    override fun onGettingWalletToken(jwtWallet: String) {
        hideWatingDialog()
        if (jwtWallet.isNotEmpty()) {
            walletClient.savePassesJwt(
                jwtWallet, requireActivity(), addToGoogleWalletRequestCode
            )
        }
    }

    override fun requestCallResponse(isSuccess: String?) {
        super.requestCallResponse(isSuccess)
    }

    override fun policyBenefitResponse(benefitsResponse: DownloadDocumentModel?) {
        super.policyBenefitResponse(benefitsResponse)
    }

    override fun policyDetailFromNumberResponse(
        message: String?,
        data: Array<PolicyDetails?>?,
        isRenewalPremium: Int
    ) {
        super.policyDetailFromNumberResponse(message, data, isRenewalPremium)
    }

    override fun setCashbagMemberlist(cashbagData: CashbagData?, status: String?) {
        super.setCashbagMemberlist(cashbagData, status)
    }

    override fun onOtpSentSuccess(isSuccess: Int) {
        super.onOtpSentSuccess(isSuccess)
    }

    override fun setEndorseMobileResponse(isSuccess: Int) {
        super.setEndorseMobileResponse(isSuccess)
    }

    override fun onGettingCityAndState(response: NetworkResponse<CityResponse?>?) {
        super.onGettingCityAndState(response)
    }

    override fun downloadReceipt(model: DownloadDocumentModel?) {
        super.downloadReceipt(model)
    }

    override fun hideCenterScreenProgressBar(showProgress: Boolean) {
        super.hideCenterScreenProgressBar(showProgress)
    }

    /**
     * isLoadedData lives in the companion, so it is shared by all instances; JvmField exposes it
     * to Java as a plain static field.
     */
    companion object {
        private const val REQUEST_EXTERNAL_STORAGE = 1
        @JvmField
        var isLoadedData = false
    }

    /**
     * Turns wallet save results into toasts; other request codes only reach super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == addToGoogleWalletRequestCode) {
            when (resultCode) {
                Activity.RESULT_OK -> showToast("Saved Successfully", binding?.root)
                Activity.RESULT_CANCELED -> showToast("Not saved to wallet", binding?.root)
                // wallet API reported a save error
                2 -> {
                    // The error text comes from the extra_api_error_message extra; a null intent
                    // shows nothing.
                    if (data != null) {
                        val apiErrorMessage = data.getStringExtra(
                            "extra_api_error_message"
                        )
                        Utility.log("SAVE_ERROR", apiErrorMessage)
                        showToast(apiErrorMessage, binding?.root)
                    }
                }
                else -> {
                    Utility.log("error", "")
                }
            }
        }
    }
}
