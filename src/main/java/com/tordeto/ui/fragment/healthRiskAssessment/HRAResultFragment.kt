/*
 * Shows the result of a submitted health risk assessment and turns taps on it into actions. The
 * result arrives as a JSON string in the fragment arguments. onCreateView builds the binding once
 * and picks the user type from the hosting HRAActivity and UserPref. showResponseOnUi then fills
 * up to five sections, hiding each one whose list is empty, and setUpClick wires the tooltip,
 * share, save and buy buttons. Share and save both pass through the storage permission check into
 * saveImageToStorage, which renders llCapture to a file and either offers it to a share chooser or
 * uploads it through HTAddRecordPresenter. Section 5 items call back into performAction, which
 * records a lead and opens the matching screen; the plan URL arrives later through
 * onGettingPlanUrl.
 */
package com.tordeto.ui.fragment.healthRiskAssessment

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.google.gson.Gson
import com.tordeto.BuildConfig
import com.tordeto.R
import com.tordeto.adapter.HRAEventAdapter
import com.tordeto.adapter.HRAFeedbackAdapter
import com.tordeto.adapter.HRAPotentialRiskAdapter
import com.tordeto.adapter.HRAProgressTileAdapter
import com.tordeto.adapter.HRASection5Adapter
import com.tordeto.constants.Constants
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentHraResultBinding
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.AES256Encrypt
import com.tordeto.helper.PermissionUtils
import com.tordeto.helper.Utility
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.HRASubmitResponse
import com.tordeto.mvp.presenter.SelectSimPresenter
import com.tordeto.mvp.presenter.kotlinPresenter.HTAddRecordPresenter
import com.tordeto.mvp.view.SelectSimView
import com.tordeto.mvp.view.kotlinView.AddRecordView
import com.tordeto.network.model.policy_detail.PolicyDetail
import com.tordeto.ui.activity.DiagnosticsActivity
import com.tordeto.ui.activity.DocConsultActivity
import com.tordeto.ui.activity.HRAActivity
import com.tordeto.ui.activity.HealthLockerActivity
import com.tordeto.ui.activity.PharmacyActivity
import com.tordeto.ui.activity.WebViewActivity
import com.tordeto.ui.fragment.BaseFragment
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.DecimalFormat
import java.util.Date
import java.util.Objects
import kotlin.math.max

/**
 * Implements AddRecordView for the upload callbacks and SelectSimView for the plan URL callback;
 * both presenters are created with this fragment as their view.
 */
class HRAResultFragment : BaseFragment(), AddRecordView, SelectSimView {
    /**
     * Kept across view recreation: onCreateView only inflates and fills the layout while this is
     * null, so a later onCreateView on the same instance returns the existing root with its
     * adapters.
     */
    var binding: FragmentHraResultBinding? = null
    var hraActivity: HRAActivity? = null
    /**
     * Set only after the argument JSON parses to a non-null object. The section handlers,
     * uploadFile and createHRALead all dereference it with !!, so they rely on that parse having
     * succeeded.
     */
    var response: HRASubmitResponse? = null
    /**
     * Info text of the "overall" section 1 entry; while it is empty the tooltip icon click does
     * nothing.
     */
    private var tooltipMessage: String = ""
    /**
     * Filled by handleSection1 with every section 1 entry except the overall one, then handed to
     * the progress tile adapter.
     */
    private var section1List: ArrayList<HRASubmitResponse.Section1> = ArrayList()
    private var section3List: ArrayList<HRASubmitResponse.Section3> = ArrayList()
    var presenter: HTAddRecordPresenter? = null
    /**
     * Defaults that handleSection1 replaces with section1BadScore and section1GoodScore from the
     * response before it draws the overall gauge, which takes them as thresholds.
     */
    private var BAD_SCORE = 40
    private var GOOD_SCORE = 70
    /**
     * Feature codes are compared case-insensitively with Section5.featureType. Section 5 items
     * carrying any other code are filtered out in showResponseOnUi and so never reach
     * performAction.
     */
    private val REDIRECTION_FEATURE = "APP_FT_00"
    private val BUY_NEW_POLICY_FEATURE = "APP_FT_01"
    private val BOOK_TEST_FEATURE = "APP_FT_02"
    private val REDIRECTION_PHARMACY = "APP_FT_03"
    private val REDIRECTION_ONLINE_CONSULTATION = "APP_FT_04"
    /**
     * Sent as userType in createHRALead. It changes from "1" only when the arguments exist,
     * Utility reports guest or prospect, and HRAActivity.isGuest is true; UserPref.isGuestUser
     * then picks "0" or "2".
     */
    private var USER_TYPE = "1" // 0 = Guest, 1= User, 2=Prospect
    private var selectSimPresenter: SelectSimPresenter? = null
    /**
     * Raw score string of the overall entry, sent as healthScore in the lead; it stays empty when
     * section 1 has no overall entry.
     */
    private var OVERALL_SCORE: String = ""
    /**
     * Stored in performAction for the buy policy case because the URL arrives later, in
     * onGettingPlanUrl, which uses this as the web view title. The btnSecureFamily path leaves
     * whatever value was last stored, initially empty.
     */
    private var buyPolicyTitle: String? = ""
    /**
     * Decides where saveImageToStorage sends the captured file: true from the share icon, false
     * from the save button. It must be set before checkIfPermissionAllowed, because the save may
     * run at once.
     */
    private var isShare = false
    var layoutManager: LinearLayoutManager? = null
    /**
     * Index of the first visible page in the section 3 pager, updated on every scroll state change
     * and used to highlight the matching dot.
     */
    var currentPosition = 0
    private var potentialRiskAdapter: HRAPotentialRiskAdapter? = null
    /**
     * Blocks repeated plan URL requests. getPlansBuyUrl sets it and only onGettingPlanUrl clears
     * it, so taps are ignored until that callback runs.
     */
    private var isItemClicked = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Everything in this block runs once per binding, while the referral check after it runs
        // on every call.
        if (binding == null) {
            binding = FragmentHraResultBinding.inflate(inflater, container, false)
            mContext = requireContext()
            hraActivity = requireActivity() as HRAActivity
            // isGuest is force-unwrapped, so the host must be an HRAActivity with it set. Among
            // guests, UserPref.isGuestUser tells a pure guest from a prospect; every logged event
            // in this class repeats this three-way split of event names.
            if (hraActivity?.isGuest!!) {
                if (UserPref.getInstance(mContext!!).isGuestUser)
                {
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_hra_result_loading"))
                    Garvalor.logEvent(mContext!!, "Health Assessment Result", "guest_hra_result_loading",GarvalorEvents.LOADING)
                } else{
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("prospect_hra_result_loading"))
                    Garvalor.logEvent(mContext!!, "Health Assessment Result", "prospect_hra_result_loading",GarvalorEvents.LOADING)
                }
            } else{
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("hra_result_loading"))
                Garvalor.logEvent(mContext!!, "Health Assessment Result", "hra_result_loading",GarvalorEvents.LOADING)
            }
            selectSimPresenter = SelectSimPresenter(this, this)
            // Without arguments the sections keep their layout defaults and no click handler is
            // installed, not even on the share icon.
            if (arguments != null) {
                if (Utility.getInstance(mContext!!).isGuestOrProspect()) {
                    if (hraActivity?.isGuest!!) {
                        if (UserPref.getInstance(mContext!!).isGuestUser) {
                            USER_TYPE = "0"
                        } else {
                            USER_TYPE = "2"
                        }
                    }
                }
                presenter = HTAddRecordPresenter(mContext!!, this)
                // If the key is missing or Gson returns null, nothing is filled and setUpClick
                // never runs.
                val result = requireArguments().getString("hra_result")
                result?.let {
                    val gson = Gson()
                    val response = gson.fromJson(result, HRASubmitResponse::class.java)
                    response?.let {
                        this.response = response
                        // The section handlers read the response field rather than a parameter, so
                        // the field must be assigned before this call.
                        showResponseOnUi(this.response!!)
                        setUpClick()
                    }
                }
            }
        }
        // Sits outside the binding check, so the referral check runs each time the view is
        // created, including when the view is reused.
        Utility.checkRefrralAPI(requireActivity(),"HRA_FLOW")
        return binding!!.root
    }

    private fun setUpClick() {
        // Guarded on tooltipMessage, so with no info message the tap neither logs an event nor
        // shows a tooltip; handleSection1 also hides the icon in that case.
        binding!!.ivTooltip.onClick {
            if (tooltipMessage.isNotEmpty()) {
                if (hraActivity?.isGuest!!) {
                    if (UserPref.getInstance(mContext!!).isGuestUser)
                    {
                        FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_hra_result_info_click"))
                        Garvalor.logEvent(mContext!!, "Health Assessment Result", "guest_hra_result_info_click",GarvalorEvents.CLICK)
                    } else{
                        FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("prospect_hra_result_info_click"))
                        Garvalor.logEvent(mContext!!, "Health Assessment Result", "prospect_hra_result_info_click",GarvalorEvents.CLICK)
                    }
                } else{
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("hra_result_info_click"))
                    Garvalor.logEvent(mContext!!, "Health Assessment Result", "hra_result_info_click",GarvalorEvents.CLICK)
                }
                showTooltip(binding!!.ivTooltip, tooltipMessage)
            }
        }
        // The share icon belongs to the host activity's binding, not to this fragment's layout, so
        // the handler is attached only when that view exists.
        if (hraActivity?.binding != null && hraActivity?.binding?.ivShare != null) {
            hraActivity?.binding?.ivShare?.onClick {
                if (hraActivity?.isGuest!!) {
                    if (UserPref.getInstance(mContext!!).isGuestUser)
                    {
                        FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_hra_result_share_click"))
                        Garvalor.logEvent(mContext!!, "Health Assessment Result", "guest_hra_result_share_click",GarvalorEvents.CLICK)
                    } else{
                        FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("prospect_hra_result_share_click"))
                        Garvalor.logEvent(mContext!!, "Health Assessment Result", "prospect_hra_result_share_click",GarvalorEvents.CLICK)
                    }
                } else{
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("hra_result_share_click"))
                    Garvalor.logEvent(mContext!!, "Health Assessment Result", "hra_result_share_click",GarvalorEvents.CLICK)
                }
                isShare = true
                checkIfPermissionAllowed()
            }
        }
        // Save logs a single event name, with no guest or prospect split.
        binding!!.btnSave.onClick {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("hra_result_upload_click"))
            Garvalor.logEvent(mContext!!, "Health Assessment Result", "hra_result_upload_click",GarvalorEvents.CLICK)
            isShare = false
            checkIfPermissionAllowed()
        }
        binding!!.btnSecureFamily.onClick {
            getPlansBuyUrl()
        }
    }

    private fun getPlansBuyUrl() {
        // Ignores taps while a request is in flight; onGettingPlanUrl resets the flag.
        if (!isItemClicked) {
            isItemClicked = true
            val param = HashMap<String, Any>()
            // The mobile number from UserPref goes out encrypted by AES256Encrypt.encrpytECB.
            param["mobileNumber"] =
                AES256Encrypt.encrpytECB(UserPref.getInstance(mContext!!).mobileNumber)
            // hideDialog is the view callback that closes this dialog.
            showWaitingDialog("Please Wait")
            selectSimPresenter!!.getPlanBuyUrl(param)
        }
    }

    private fun showButtons() {
        // The section 3 size equals the number of dots in linlayPager. Only the scroll listener
        // calls this, and that listener exists only when section 3 was shown.
        btnAction(currentPosition, response!!.section3!!.size)
    }

    /**
     * Only the read permission is checked, but both read and write are requested together. When
     * read is granted, the save starts at once; otherwise request code 1 is issued and nothing is
     * saved here.
     */
    private fun checkIfPermissionAllowed() {
        if (ActivityCompat.checkSelfPermission(
                mContext!!,
                READ_STORAGE_PERMISSION!!
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Chooses between the settings dialog and a fresh runtime request. The permission
            // constants are force-unwrapped, so they must be non-null here.
            if (PermissionUtils.neverAskAgainSelected(
                    requireActivity(),
                    READ_STORAGE_PERMISSION!!
                )
            ) {
                displayNeverAskAgainDialog()
            } else {
                requestPermission(
                    arrayOf(
                        READ_STORAGE_PERMISSION!!,
                        WRITE_STORAGE_PERMISSION!!
                    )
                )
            }
        } else {
            saveImageToStorage()
        }
    }

    private fun requestPermission(stringArray: Array<String>) {
        // Before API 23 there are no runtime prompts, so no request is made on those versions.
        if (isPermissionRequired()) {
            requestPermissions(
                stringArray,
                1
            )
        }
    }

    private fun isPermissionRequired(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    /**
     * Used once the user has chosen never ask again. No runtime prompt would appear then, so the
     * positive button opens this app's details page in system settings instead.
     */
    private fun displayNeverAskAgainDialog() {
        val builder = AlertDialog.Builder(mContext!!)
        builder.setMessage(
            """Required Media Permissions to continue. Please allow the permission through Settings screen.

Select Permissions -> Enable permission"""
        )
        builder.setCancelable(false)
        builder.setPositiveButton("Allow Manually") { dialog, which ->
            dialog.dismiss()
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // A "package" URI carrying this app's package name makes the settings intent open this
            // app's own page.
            val uri = Uri.fromParts("package", mContext!!.packageName, null)
            intent.data = uri
            startActivity(intent)
        }
        builder.setNegativeButton("Cancel", null)
        builder.show()
    }

    private fun saveImageToStorage() {
        // The file name carries this timestamp down to the second. A second capture in the same
        // second reuses the name, and the FileOutputStream replaces the earlier file.
        val now = Date()
        val timestamp = DateFormat.format("MM-dd-yyyy_hh:mm:ss", now)
        val imagePath: String
        try {
            // The image goes into a FilShare folder under the app-specific external pictures
            // directory, created on first use.
            val mediaStorageDir = File(
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "FilShare"
            )
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdir()
            }
            imagePath = mediaStorageDir.toString() + "/Report-" + timestamp + ".jpeg"
            binding!!.llCapture.setDrawingCacheEnabled(true)
            // llCapture must already be laid out with a non-zero size, because Bitmap.createBitmap
            // throws IllegalArgumentException for zero width or height.
            val width = binding!!.llCapture.getWidth()
            val height = binding!!.llCapture.getHeight()
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            //Get the view's background
            val bgDrawable: Drawable? = binding!!.llCapture.getBackground()
            if (bgDrawable != null) {
                //has background drawable, then draw it on the canvas
                bgDrawable.draw(canvas)
            } else {
                //does not have background drawable, then draw white background on
                // the canvas
                canvas.drawColor(Color.WHITE)
            }
            // Renders llCapture's whole view hierarchy, at its laid-out size, over the background
            // onto the off-screen bitmap.
            binding!!.llCapture.draw(canvas)
            val fileImage = File(imagePath)
            val out = FileOutputStream(fileImage)
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out)
            out.flush()
            out.close()
            // Both paths receive the same file. isShare is read only here, after the write, so it
            // reflects the last button pressed.
            if (isShare) shareScreenShot(fileImage) else uploadFile(fileImage)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun shareScreenShot(imageFile: File) {
        // The authority must match a FileProvider declared for APPLICATION_ID + ".provider" whose
        // paths cover the FilShare folder; otherwise getUriForFile throws
        // IllegalArgumentException.
        val imageUri = FileProvider.getUriForFile(
            requireActivity(),
            BuildConfig.APPLICATION_ID + ".provider",
            imageFile
        )
        val intent: Intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, imageUri)
        }
        try {
            // The chooser lists apps that accept an image stream; if none can handle it, the catch
            // shows a toast instead.
            startActivity(Intent.createChooser(intent, "Share With"))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), "No App Available", Toast.LENGTH_SHORT).show()
        }finally {
            // Runs in finally, so the share icon is re-enabled whether or not an app was found.
            // runOnUiThread keeps the view change on the main thread.
            requireActivity().runOnUiThread { hraActivity?.binding?.ivShare?.setEnabled(true) }
        }
    }

    private fun showResponseOnUi(response: HRASubmitResponse) {
        // A null list counts as empty through the == true comparison, so its section is hidden.
        if (response.section1?.isNotEmpty() == true) {
            handleSection1()
        } else {
            binding!!.section1.gone()
        }
        if (response.section2?.isNotEmpty() == true) {
            handleSection2()
        } else {
            binding!!.section2.gone()
        }
        if (response.section3?.isNotEmpty() == true) {
            handleSection3()
        } else {
            binding!!.section3.gone()
        }
        if (response.section4?.isNotEmpty() == true) {
            binding!!.section4.visible()
            // Section 4 items with an empty task are dropped. If every item is dropped, the
            // section still shows, but with an empty list.
            val filterList = java.util.ArrayList<HRASubmitResponse.Section4>()
            response.section4?.forEach {
                if (it.task.isNotEmpty()) {
                    filterList.add(it)
                }
            }
            val eventAdapter = HRAEventAdapter(mContext!!, filterList)
            binding!!.rvEvent.adapter = eventAdapter
        } else {
            binding!!.section4.gone()
        }

        if (response.section5?.isNotEmpty() == true) {
            val filterList = java.util.ArrayList<HRASubmitResponse.Section5>()
            response.section5?.forEach {
                // The comparison ignores case, so "app_ft_02" matches BOOK_TEST_FEATURE, while an
                // item with any code outside the five constants is left out.
                if (it.featureType.equals(
                        REDIRECTION_FEATURE,
                        true
                    ) || it.featureType.equals(BUY_NEW_POLICY_FEATURE, true)
                    || it.featureType.equals(BOOK_TEST_FEATURE, true)
                    || it.featureType.equals(REDIRECTION_PHARMACY, true)
                    || it.featureType.equals(REDIRECTION_ONLINE_CONSULTATION, true)
                ) {
                    filterList.add(it)
                }
            }
            if (filterList.isNotEmpty()) {
                binding!!.llSection5.visible()


                // The adapter receives the fragment itself so that its items can call
                // performAction.
                val sectionAdapter = HRASection5Adapter(this, filterList)
                binding!!.rvSection5.adapter = sectionAdapter
            } else {
                binding!!.llSection5.gone()
            }
        } else {
            binding!!.llSection5.gone()
        }
    }

    private fun handleSection1() {
        binding!!.section1.visible()
        // Both thresholds are set before the loop, because the overall entry's gauge is drawn with
        // them.
        BAD_SCORE = response!!.section1BadScore.toInt()
        GOOD_SCORE = response!!.section1GoodScore.toInt()
        for (i in response!!.section1!!.indices) {
            val categoryName = response!!.section1!![i].categoryName
            // The entry named "overall", in any case, drives the gauge, the description and the
            // tooltip; every other entry becomes a tile. If several entries match, the last one
            // wins for the gauge and for OVERALL_SCORE.
            if ("overall".equals(categoryName, ignoreCase = true)) {
                // The score is force-unwrapped and later parsed with toFloat, so the overall entry
                // must carry a numeric score.
                OVERALL_SCORE = response!!.section1!![i].score!!
                val outputDescription = response!!.section1!![i].outputDescription
                if (!outputDescription.isNullOrEmpty()) {
                    binding!!.tvOverallDescription.visible()
                    binding!!.tvOverallDescription.text = outputDescription
                } else {
                    binding!!.tvOverallDescription.gone()
                }
                val infoMessage = response!!.section1!![i].infoMessage
                if (!infoMessage.isNullOrEmpty()) {
                    tooltipMessage = infoMessage
                    binding!!.ivTooltip.visible()
                } else {
                    binding!!.ivTooltip.gone()
                }
                // The gauge gets the score truncated to an int: "72.6" becomes 72.6f, then 72. The
                // label keeps up to two decimals: "72.6" shows as 72.6, "72.456" as 72.46, and
                // "72.0" as 72.
                binding!!.progressOverall.setPercentage(
                    response!!.section1!![i].score!!.toFloat()
                        .toInt(),
                    GOOD_SCORE, BAD_SCORE
                )
                binding!!.tvOverallPercent.text = DecimalFormat("##.##")
                    .format(response!!.section1!![i].score!!.toFloat())
            } else {
                section1List.add(response!!.section1!![i])
            }
        }
        // When only the overall entry exists, no tile adapter is set and rvProgressTile stays
        // empty.
        if (section1List.isNotEmpty()) {
            val adapter = HRAProgressTileAdapter(this, section1List)
            binding!!.rvProgressTile.adapter = adapter
        }
    }

    private fun handleSection2() {
        binding!!.section2.visible()
        val feedbackAdapter = HRAFeedbackAdapter(mContext!!, response!!.section2!!)
        binding!!.rvFeedback.adapter = feedbackAdapter
    }

    private fun handleSection3() {
        section3List.addAll(response!!.section3!!)
        binding!!.section3.visible()
        // The pager adapter gets the response list itself, and the dots built below follow the
        // same order.
        potentialRiskAdapter = HRAPotentialRiskAdapter(mContext!!, response!!.section3!!)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // One dot per section 3 item, with the first one highlighted. btnAction assumes child i of
        // linlayPager is the dot for item i, so linlayPager must hold no other children before
        // these.
        for (i in response!!.section3!!.indices) {
            val imageView = ImageView(mContext!!)
            if (i == 0) imageView.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext!!,
                    R.drawable.oval_primary
                )
            ) else imageView.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext!!,
                    R.drawable.circle_light_grey
                )
            )
            imageView.maxHeight = 10
            imageView.maxWidth = 10
            imageView.setPadding(6, 6, 6, 6)
            val dotParams = RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.WRAP_CONTENT,
                RadioGroup.LayoutParams.WRAP_CONTENT
            )
            dotParams.setMargins(6, 6, 6, 6)
            imageView.layoutParams = dotParams
            binding!!.linlayPager.addView(imageView, params)
        }
        // With a single item, the dots are hidden and the height listener below is not added.
        if (response!!.section3!!.size > 1) {
            binding!!.linlayPager.visible()
        } else {
            binding!!.linlayPager.gone()
        }
        // The first visible position is read on every state change, including when a drag starts,
        // and the dots are then repainted. An empty list yields -1, which matches no dot, so every
        // dot turns grey.
        binding!!.rvHealthRisk.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                currentPosition = (Objects.requireNonNull(recyclerView.layoutManager) as LinearLayoutManager)
                    .findFirstVisibleItemPosition()
                showButtons()
            }
        })
        layoutManager =
            LinearLayoutManager(mContext!!, RecyclerView.HORIZONTAL, false)
        binding!!.rvHealthRisk.setLayoutManager(layoutManager)
        // PagerSnapHelper makes the horizontal list settle on one item per swipe, so once
        // scrolling stops the first visible item is the current page.
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding!!.rvHealthRisk)
        binding!!.rvHealthRisk.adapter = potentialRiskAdapter
        if (response!!.section3!!.size > 1) {
            // Waits for the first layout so that item heights are known. The listener removes
            // itself straight away, so the height is set only once.
            binding!!.rvHealthRisk.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding!!.rvHealthRisk.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    setRecyclerViewHeightToMaxItemHeight(
                        layoutManager!!,
                        binding!!.rvHealthRisk
                    )
                }
            })
        }
    }

    /*
     * This method will calculate the maximum height of all child items in RecyclerView and set the whole recyclerview height based on that.
    * */
    private fun setRecyclerViewHeightToMaxItemHeight(
        layoutManager: LinearLayoutManager,
        recyclerView: androidx.recyclerview.widget.RecyclerView
    ) {
        // findViewByPosition returns null for items not laid out at that moment, and those are
        // skipped, so only laid-out items count toward the maximum.
        var maxHeight = 0
        for (i in 0 until layoutManager.itemCount) {
            val view = layoutManager.findViewByPosition(i)
            if (view != null) {
                maxHeight = max(maxHeight.toDouble(), view.height.toDouble()).toInt()
            }
        }
        // The cast requires the RecyclerView's parent to be a LinearLayout; any other parent would
        // throw ClassCastException.
        val params = recyclerView.layoutParams as LinearLayout.LayoutParams
        Utility.log("maxHeight", maxHeight.toString())
        // Adds a third of the tallest item on top: 300 px gives 300 + 100 = 400. The division is
        // integer division, so 299 gives 299 + 99 = 398.
        params.height = maxHeight + maxHeight / 3
        Utility.log("maxHeightParam", params.height.toString())
        recyclerView.setLayoutParams(params)
    }

    private fun btnAction(position: Int, bannerListSize: Int) {
        // Requires linlayPager to hold at least bannerListSize ImageView children, as
        // handleSection3 adds them.
        for (i in 0 until bannerListSize) {
            val imageView: ImageView =
                binding!!.linlayPager.getChildAt(i) as ImageView
            if (i == position) {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext!!, R.drawable.oval_primary
                    )
                )
            } else {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext!!, R.drawable.circle_light_grey
                    )
                )
            }
        }
    }

    private fun uploadFile(
        imageFile: File
    ) {
        // The upload is filed under the response's hraId and health locker category, and the
        // literal arguments are passed to the presenter as they stand.
        val hraId = response!!.hraId
        val catId = response!!.health_locker_cat_id
        val file = File(imageFile.path)
        // onRecordUploadResult closes this dialog.
        showWaitingDialog("Please Wait")
        presenter!!.uploadRecordFile(
            hraId, catId, 1, file, imageFile.path,
            "0"
        )
    }

    /**
     * Closes the waiting dialog in every case before checking the binding. On success it opens
     * HealthLockerActivity at the HRA category and then finishes the host activity, so back
     * navigation does not return to this result.
     */
    override fun onRecordUploadResult(
        statusCode: Int,
        message: String?
    ) {
        hideWatingDialog()
        if (binding != null) {
            if (statusCode == Constants.SUCCESS) {
                showToast("File Uploaded Successfully.", binding!!.root)
                val intent =
                    Intent(requireActivity(), HealthLockerActivity::class.java)
                intent.putExtra("hra_cat_id", response!!.health_locker_cat_id)
                intent.putExtra("hra_cat_name", response!!.health_locker_cat_name)
                intent.putExtra("from", "hra")
                startActivity(intent)
                requireActivity().finish()
            } else {
                showToast(message, binding!!.root)
            }
        }
    }

    override fun hideDialog() {
        hideWatingDialog()
    }

    override fun onError(message: String?) {
        // Error messages are dropped once the fragment is detached or has no binding.
        if (isAdded && binding != null) Utility.showErrorMessage(
            mContext!!, binding!!.root, message ?: ""
        )
    }

    override fun hideProgressBar() {}
    override fun hideProgressbar() {
    }

    /**
     * The flag is reset before the isAdded check, so the buy button works again even when the
     * result arrives after detaching. data is force-unwrapped, and an empty URL opens nothing.
     */
    override fun onGettingPlanUrl(data: String?) {
        isItemClicked = false
        if (isAdded) {
            if (data!!.isNotEmpty()) {
                val intent = Intent(mContext!!, WebViewActivity::class.java)
                val b = Bundle()
                b.putString("title", buyPolicyTitle)
                b.putString("html_url", data)
                intent.putExtras(b)
                startActivity(intent)
            }
        }

    }


    /**
     * Called by the section 5 adapter. A lead is created for every tap before the feature branch,
     * including a pharmacy tap that then does nothing because pharmacy is unavailable.
     */
    fun performAction(data: HRASubmitResponse.Section5) {
        createHRALead(data)
        if (data.featureType.equals(REDIRECTION_FEATURE, true)) {
            if (hraActivity?.isGuest!!) {
                if (UserPref.getInstance(mContext!!).isGuestUser)
                {
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_hra_result_redirection_click"))
                    Garvalor.logEvent(mContext!!, "Health Assessment Result", "guest_hra_result_redirection_click",GarvalorEvents.CLICK)
                }
                else{
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("prospect_hra_result_redirection_click"))
                    Garvalor.logEvent(mContext!!, "Health Assessment Result", "prospect_hra_result_redirection_click",GarvalorEvents.CLICK)
                }
            } else{
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("hra_result_redirection_click"))
                Garvalor.logEvent(mContext!!, "Health Assessment Result", "hra_result_redirection_click",GarvalorEvents.CLICK)
            }
            val intent = Intent(mContext!!, WebViewActivity::class.java)
            val b = Bundle()
            b.putString("title", data.redirectionPageTitle)
            b.putString("html_url", data.redirectionLink)
            intent.putExtras(b)
            startActivity(intent)
        } else if (data.featureType.equals(BOOK_TEST_FEATURE, true)) {
            if (hraActivity?.isGuest!!) {
                if (UserPref.getInstance(mContext!!).isGuestUser) {
                    FAnalytics.logEvent(
                        mContext!!,
                        FAnalytics.getEventName("guest_hra_result_diagnostic_click")
                    )
                    Garvalor.logEvent(
                        mContext!!,
                        "Health Assessment Result",
                        "guest_hra_result_diagnostic_click",
                        GarvalorEvents.CLICK
                    )
                } else {
                    FAnalytics.logEvent(
                        mContext!!,
                        FAnalytics.getEventName("prospect_hra_result_diagnostic_click")
                    )
                    Garvalor.logEvent(
                        mContext!!,
                        "Health Assessment Result",
                        "prospect_hra_result_diagnostic_click",
                        GarvalorEvents.CLICK
                    )
                }
            } else {
                FAnalytics.logEvent(
                    mContext!!,
                    FAnalytics.getEventName("hra_result_diagnostic_click")
                )
                Garvalor.logEvent(
                    mContext!!,
                    "Health Assessment Result",
                    "hra_result_diagnostic_click",
                    GarvalorEvents.CLICK
                )

            }
            val intent = Intent(mContext!!, DiagnosticsActivity::class.java)
            // policy_detail is passed only when the host activity holds one.
            if (hraActivity?.policyDetail != null) {
                intent.putExtra("policy_detail", hraActivity?.policyDetail)
            }
            intent.putExtra("isFromBanner", true)
            startActivity(intent)
        } else if (data.featureType.equals(BUY_NEW_POLICY_FEATURE, true)) {
            buyPolicyTitle = data.redirectionPageTitle
            if (hraActivity?.isGuest!!) {
                if (UserPref.getInstance(mContext!!).isGuestUser)
                {
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_hra_result_buy_new_policy_click"))
                    Garvalor.logEvent(mContext!!, "Health Assessment Result", "guest_hra_result_buy_new_policy_click",GarvalorEvents.CLICK)
                }
                else{
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("prospect_hra_result_buy_new_policy_click"))
                    Garvalor.logEvent(mContext!!, "Health Assessment Result", "prospect_hra_result_buy_new_policy_click",GarvalorEvents.CLICK)
                }
            } else{
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("hra_result_buy_new_policy_click"))
                Garvalor.logEvent(mContext!!, "Health Assessment Result", "hra_result_buy_new_policy_click",GarvalorEvents.CLICK)
            }

            getPlansBuyUrl()

        } else if (data.featureType.equals(REDIRECTION_PHARMACY, true)) {

            // Only an isPharmacyAvailable value equal to "N", in any case, blocks this branch;
            // then no event is logged and no screen opens.
            if (!UserPref.getInstance(mContext!!).isPharmacyAvailable.equals("N", true)) {
                if (hraActivity?.isGuest!!) {
                    if (UserPref.getInstance(mContext!!).isGuestUser)
                    {
                        FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_hra_result_pharmacy_click"))
                        Garvalor.logEvent(mContext!!, "Health Assessment Result", "guest_hra_result_pharmacy_click",GarvalorEvents.CLICK)
                    } else{
                        FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("prospect_hra_result_pharmacy_click"))
                        Garvalor.logEvent(mContext!!, "Health Assessment Result", "prospect_hra_result_pharmacy_click",GarvalorEvents.CLICK)
                    }
                } else{
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("hra_result_pharmacy_click"))
                    Garvalor.logEvent(mContext!!, "Health Assessment Result", "hra_result_pharmacy_click",GarvalorEvents.CLICK)
                }
                val intent = Intent(mContext!!, PharmacyActivity::class.java)
                if (hraActivity?.policyDetail != null) {
                    intent.putExtra("policy_detail", hraActivity?.policyDetail)
                    // policyDetail is a JSON string of PolicyDetail. Its members are serialized
                    // back to JSON and passed on as member_detail.
                    val gson = Gson()
                    val policyData: PolicyDetail = gson.fromJson(
                        hraActivity?.policyDetail,
                        PolicyDetail::class.java
                    )
                    intent.putExtra("member_detail", Gson().toJson(policyData.members))
                }
                intent.putExtra("isFromBanner", false)
                startActivity(intent)
            }
        }
        else if(data.featureType.equals(REDIRECTION_ONLINE_CONSULTATION,true))
        {
            // The online consultation branch logs a single event name for every user type.
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("hra_result_online_consult_click"))
            Garvalor.logEvent(mContext!!, "Health Assessment Result", "hra_result_online_consult_click",GarvalorEvents.CLICK)
            val intent = Intent(mContext!!, DocConsultActivity::class.java)
            if (hraActivity?.policyDetail != null) {
                intent.putExtra("policy_detail", hraActivity?.policyDetail)
            }
            intent.putExtra("isFromBanner", true)
            startActivity(intent)
        }
    }

    private fun createHRALead(data: HRASubmitResponse.Section5) {
        val param = HashMap<String, Any>()
        param["userType"] = USER_TYPE
        param["hraId"] = response!!.hraId
        param["categoryId"] = data.categoryId
        param["healthScore"] = OVERALL_SCORE
        // memberId is added only for non-guests, and it requires selectedMember and its memberno
        // to be non-null.
        if (!hraActivity?.isGuest!!) param["memberId"] =
            hraActivity?.selectedMember?.memberno!!
        // Sent through the host's hraPresenter with a safe call, so no lead is created when that
        // presenter is null.
        hraActivity?.hraPresenter?.createHRALead(param)
    }

    fun showTooltip(anchorView: View?, message: String?) {
        // Builds a new tooltip on every call, anchored to anchorView, with the message placed in
        // tvTooltip inside the dark tooltip layout.
        SimpleTooltip.Builder(mContext!!)
            .contentView(R.layout.layout_tooltip_dark, R.id.tvTooltip)
            .margin(6f)
            .arrowColor(Color.parseColor("#E0E0E0"))
            .anchorView(anchorView)
            .text(message)
            .build()
            .show()
    }
}
