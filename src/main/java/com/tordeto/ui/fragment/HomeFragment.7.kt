package com.tordeto.ui.fragment

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.tordeto.R
import com.tordeto.adapter.HomeBannerAdapter
import com.tordeto.adapter.HomeNewAdapter
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentHomeBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.gone
import com.tordeto.helper.visible
import com.tordeto.helper.Utility
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.CrossSellUrlResponse
import com.tordeto.model.DoorBiSmitEligibilityResponse
import com.tordeto.mvp.view.HomeFragmentView
import com.tordeto.network.model.Banner
import com.tordeto.network.model.HomeItemModel
import com.tordeto.ui.activity.HomeActivity
import com.raltenex.RalteNexManager

class HomeFragment :
    BaseFragment(),
    HomeFragmentView, ViewPager.OnPageChangeListener {
    private var binding: FragmentHomeBinding? = null
    private var bannerListSize = 0
    private var bannerAdapter: HomeBannerAdapter? = null
    private var banners: ArrayList<Banner> = ArrayList()
    private var crossSellList: List<CrossSellUrlResponse>? = null
    private var doorBiPrograms: ArrayList<DoorBiSmitEligibilityResponse.Program>? = null
    private var homeNewAdapter: HomeNewAdapter? = null
    private var dialog: Dialog? = null
    private var activityInstance: HomeActivity? = null
    private var raltenex: RalteNexManager? = null
    private var updateSendForReAssure: Boolean = false

    /**
     * When connected is true, only the connected non-reassure layout stays visible. Otherwise only
     * the plain non-reassure layout does. The other layouts are always hidden.
     */
    private fun showNonReassureView(connected: Boolean) {
        activityInstance!!.binding!!.icInfoDiscount.visibility = View.GONE
        if (connected) {
            binding!!.layoutNonReassureConnected.rlNonReassureConnected.visible()
            binding!!.layoutReassure.rlReassure.gone()
            binding!!.layoutReassureConnected.rlReassureConnected.gone()
            binding!!.layoutNonReassure.rlNonReassure.gone()
        } else {
            binding!!.layoutNonReassureConnected.root.gone()
            binding!!.layoutReassure.rlReassure.gone()
            binding!!.layoutReassureConnected.rlReassure.gone()
            binding!!.layoutNonReassure.rlNonReassure.visible()
        }
    }

    private fun showT90Message(message: String) {
        // Returns without doing anything while a dialog is already showing, so repeated taps do
        // not stack dialogs.
        if (dialog?.isShowing == true)
            return
        dialog = AsDialog.showMessageDialog(
            mContext!!,
            "Health Points",
            message,
            false,
            object : IDialogCallback {
                override fun onButtonClick(btnClickId: Int, `object`: Any?) {
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_tile_t_ninety"))
                    Garvalor.logEvent(requireContext(), "Dashboard", "db_tile_t_ninety", GarvalorEvents.CLICK)
                    dialog!!.dismiss()
                }

                override fun onDialogCancel() {
                }
            },
            "OK",
            "Cancel"
        )
        dialog!!.show()
    }

    /**
     * Sets the flag before posting, so the step-sync result can be linked to this reassure
     * request. Does nothing when detached or when raltenex is null.
     */
    private fun updateReassureCounts() {
        if (!isAdded) return
        updateSendForReAssure = true
        raltenex?.let {
            it.postSteps(UserPref.getInstance(requireContext()).ralteNexAllowed)
        }
    }

    /**
     * Null gives 0. Otherwise the value is parsed as a float and truncated, so "12.9" gives 12. A
     * non-numeric string throws NumberFormatException.
     */
    fun returnIntIfValueIsNull(activeDays: String?): Int {
        return if (activeDays == null) 0 else activeDays.toFloat().toInt()
    }

    /**
     * Null gives 0f. A non-numeric string throws NumberFormatException.
     */
    fun returnFloatIfValueIsNull(remainingSteps: String?): Float {
        return if (remainingSteps == null) 0f else remainingSteps.toFloat()
    }

    /**
     * Rebuilds both the banner carousel and the quick-service grid from user preferences,
     * cross-sell data, program data and the server banners. Order in updatedList is display order:
     * redirection banner, cross-sell, program banners, then server banners in the order they
     * arrive.
     */
    private fun updateBanners(bannerArrayList: ArrayList<Banner>?) {
        // Returns early when the fragment is detached, because the body calls requireContext() and
        // reads the binding.
        if (!isAdded) return

        val updatedList: ArrayList<Banner> = ArrayList()
        // Quick Service

        val quickServicesList: ArrayList<HomeItemModel> = ArrayList()

        // Insta Assist is added only for users whose lob is not "b2b" (case-insensitive) and whose
        // wellness flag is not "NA".
        if (!UserPref.getInstance(mContext!!).lob.equals("b2b", true)) {
            if (!UserPref.getInstance(mContext!!).isWellnessAvailable.equals("NA", true)) {
                // Any wellness value other than "N" or "NA" is passed on as "Y".
                var isWellnessAvailable = "Y"
                if (UserPref.getInstance(mContext!!).isWellnessAvailable.equals(
                        "N",
                        true
                    )
                ) {
                    isWellnessAvailable = "N"
                }

                quickServicesList.add(
                    HomeItemModel(
                        3,
                        22,
                        "24 X 7 Insta Assist",
                        "24X7 customer self-service tool ensuring instant resolution for your service needs.",
                        R.drawable.ic_customer_service,

                        R.color.revamp_pink2,
                        isWellnessAvailable
                    )
                )

            }

            }

        // One preference flag adds both a carousel banner and a quick-service tile, so these two
        // always appear together.
        if (UserPref.getInstance(mContext!!).isRedirectionProductAvailable.equals(
                "Y",
                ignoreCase = true
            )
        ) {
            val banner = Banner()
            banner.featureType = "Bajaj"
            banner.imageURL = UserPref.getInstance(mContext!!).redirectionImageUrl
            updatedList.add(banner)

            quickServicesList.add(
                HomeItemModel(
                    3,
                    23,
                    UserPref.getInstance(mContext!!).headingWellConsult,
                    UserPref.getInstance(mContext!!).contentWellConsult,
                    R.drawable.wellconsult,

                    R.color.revamp_purple2,
                    "Y"
                )
            )

        }



        if (UserPref.getInstance(mContext!!).walletAvailable.equals("Y", ignoreCase = true)) {

            quickServicesList.add(
                HomeItemModel(
                    3,
                    24,
                    "Your CASH-BAG",
                    "Get access to your accumulated rewards.",
                    R.drawable.aspire_wallet_icon,

                    R.color.yellow_light2,
                    "Y"
                )
            )
        }

        // cross sell broadcast
        if (crossSellList != null) {
            if (crossSellList!!.isNotEmpty()) {

                for (i in crossSellList!!.indices) {
                    // Cross-sell entries with a null or empty banner URL are skipped, so no
                    // image-less banner is added.
                    if (crossSellList!![i].bannerURL != null && crossSellList!![i].bannerURL!!.isNotEmpty()) {
                        val cSellBanner = Banner()
                        cSellBanner.featureType = "CrossSell"
                        cSellBanner.imageURL = crossSellList!![i].bannerURL
                        cSellBanner.title = crossSellList!![i].title
                        cSellBanner.redirectionURL = crossSellList!![i].link
                        cSellBanner.firebaseTag = crossSellList!![i].eventName

                        updatedList.add(cSellBanner)
                    }
                }
            }
        }
        // doorBi program data for banner
        if (doorBiPrograms != null && doorBiPrograms!!.size > 0){
            // Program banners are added without checking bannerUrl, unlike cross-sell entries.
            for (i in doorBiPrograms!!) {

                val doorBiBanner = Banner()
                doorBiBanner.title = i.programCode
                doorBiBanner.featureType = "DoorBiProgram"
                doorBiBanner.imageURL = i.bannerUrl

                updatedList.add(doorBiBanner)
            }
        }
        if (bannerArrayList != null) {
            // Server banners are kept only for the listed feature types. Types 00, 02 and 05 are
            // kept as they are, and the others also need their matching preference flag set to
            // "Y". Any other type, or a null featureType, is dropped.
            for (j in bannerArrayList) {
                if (j.featureType?.equals("APP_FT_00") == true) {
                    updatedList.add(j)
                }
                if (j.featureType?.equals("APP_FT_02") == true) {
                    updatedList.add(j)
                }
                if (j.featureType?.equals("APP_FT_05") == true) {
                    updatedList.add(j)
                }
                if (j.featureType?.equals("APP_FT_06") == true) {
                    if (UserPref.getInstance(mContext!!).walletAvailable.equals(
                            "Y",
                            ignoreCase = true
                        )
                    )
                        updatedList.add(j)
                }
                if (j.featureType?.equals("APP_FT_04") == true) {
                    if (UserPref.getInstance(mContext!!).isTeleConsultationAvailable.equals(
                            "Y",
                            ignoreCase = true
                        )
                    ) {
                        updatedList.add(j)
                    }
                }
                if (j.featureType?.equals("APP_FT_03") == true) {
                    if (UserPref.getInstance(mContext!!).isPharmacyAvailable.equals(
                            "Y",
                            ignoreCase = true
                        )
                    ) {
                        updatedList.add(j)
                    }
                }
                if (j.featureType?.equals("APP_FT_07") == true) {//banner for physiotherapy
                    if (UserPref.getInstance(mContext!!).isPhysioAvailable.equals(
                            "Y",
                            ignoreCase = true
                        )
                    ) {
                        updatedList.add(j)
                    }
                }
                if (j.featureType?.equals("APP_FT_08") == true) {//banner for health challenge
                    if (UserPref.getInstance(mContext!!).isCdmAvailable.equals(
                            "Y",
                            ignoreCase = true
                        )
                    ) {
                        updatedList.add(j)
                    }

                }
            }
        }
        Utility.log("banner", ">>>>after" + updatedList.size)

        // The adapter gets its own copy, so later edits to updatedList cannot change the list it
        // is showing.
        val copiedList: ArrayList<Banner> = ArrayList(updatedList)

        // The indicator is shown only when there is more than one banner to page through. With
        // zero or one banner it is hidden.
        if (copiedList.size > 1) {
            binding!!.dotIndicator.visible()
        } else {
            binding!!.dotIndicator.gone()
        }
        bannerAdapter!!.setmList(copiedList)
        startAutoScroll()
        setDotIndicator(copiedList)

        // A new adapter is built on each call, so the grid always reflects the current
        // preferences.
        homeNewAdapter =
            HomeNewAdapter(requireContext(), quickServicesList, this, 3)
        binding!!.rlQuickServicesLarge.adapter = homeNewAdapter
    }

    /**
     * Builds one dot per banner, with the first dot highlighted, and stores the count in
     * bannerListSize for btnAction.
     */
    private fun setDotIndicator(updatedList: java.util.ArrayList<Banner>) {
        binding!!.dotIndicator.removeAllViews()
        bannerListSize = updatedList.size
        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        for (i in 0 until updatedList.size) {
            val dotImage = ImageView(mContext!!)
            if (i == 0) {
                dotImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext!!,
                        R.drawable.circle_blue
                    )
                )
            } else {
                dotImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext!!,
                        R.drawable.circle_light_grey
                    )
                )
            }
            dotImage.maxHeight = 10
            dotImage.maxWidth = 10
            dotImage.setPadding(6, 6, 6, 6)
            // These RadioGroup params are set on the view, but addView below uses lp, which
            // replaces them, so the margins have no effect.
            val layoutParams = RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(6, 6, 6, 6)
            dotImage.layoutParams = layoutParams
            binding!!.dotIndicator.addView(dotImage, lp)
        }

        if (updatedList.size > 1) {
            binding!!.dotIndicator.visible()
        } else {
            binding!!.dotIndicator.gone()
        }
        // The listener is removed before it is added again, so repeated banner updates do not
        // register it more than once.
        binding!!.vpHome.removeOnScrollListener(listener)
        binding!!.vpHome.addOnScrollListener(listener)
    }

    fun getListener(): RecyclerView.OnScrollListener {
        return listener
    }

    fun setListener(listener: RecyclerView.OnScrollListener) {
        this.listener = listener
    }


    /**
     * Highlights the dot at index current and greys the rest. Every index below indicatorCounts
     * must exist as an ImageView child of dotIndicator, or the cast or lookup fails.
     */
    private fun btnAction(current: Int, indicatorCounts: Int) {
        for (i in 0 until indicatorCounts) {
            val v: ImageView = binding!!.dotIndicator.getChildAt(i) as ImageView
            if (i == current) {
                v.setImageDrawable(ContextCompat.getDrawable(mContext!!, R.drawable.circle_blue))
            } else {
                v.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext!!,
                        R.drawable.circle_light_grey
                    )
                )
            }
        }
    }

}
