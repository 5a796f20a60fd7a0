/*
 * Shows the ambulance service dashboard: a list of services fetched through AmbulancePresenter, a
 * server-supplied disclaimer, and an optional banner carousel that advances every three seconds.
 * onCreateView builds the view once and requests the services, and onGettingServices fills the
 * list and banner. Picking a service shows the disclaimer. After that, regular users choose a
 * policy member in a bottom sheet, while guests and prospects go straight to the user info screen.
 * For a service with asId "AS01" and a chosen policy member, the fragment asks for confirmation
 * and posts an instant booking, whose result comes back through onInstantBookingSuccess. The
 * shared dialog field holds whichever message dialog is current, and the timer is created in
 * startAutoScroll and torn down in onPause.
 */
package com.tordeto.ui.fragment.ambulanceService

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tordeto.R
import com.tordeto.adapter.AmbulanceServiceAdapter
import com.tordeto.adapter.DiagnosticCarouselAdapter
import com.tordeto.adapter.SeekMedUserListAdapter
import com.tordeto.database.UserPref
import com.tordeto.databinding.BottomSheetIdentifyYourselfSeekmedBinding
import com.tordeto.databinding.FragmentAmbulanceDashboardBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.helper.AES256Encrypt
import com.tordeto.helper.Utility
import com.tordeto.helper.apiEventsFirebase
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.gone
import com.tordeto.helper.invisible
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.helper.performBackPress
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.model.InstantBookingResponse
import com.tordeto.model.ambulance.DashboardServiceModel
import com.tordeto.mvp.presenter.AmbulancePresenter
import com.tordeto.mvp.view.AmbulanceServiceView
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.policy_detail.Member
import com.tordeto.receiver.ConnectivityReceiver
import com.tordeto.ui.activity.AmbulanceServiceActivity
import com.tordeto.ui.fragment.BaseFragment
import java.util.Timer
import java.util.TimerTask

/**
 * Acts as the view for AmbulancePresenter, which calls back into onGettingServices,
 * onInstantBookingSuccess and onError.
 */
class AmbulanceDashboardFragment : BaseFragment(), AmbulanceServiceView {
    lateinit var ambulanceServiceAdapter: AmbulanceServiceAdapter
    var presenter: AmbulancePresenter? = null
    /**
     * Kept across view recreation, so onCreateView inflates and fetches services only the first
     * time.
     */
    var binding: FragmentAmbulanceDashboardBinding? = null
    var activityInstance: AmbulanceServiceActivity? = null
    /**
     * Stays null unless the services response carries a non-empty disclaimer, and selectedItem
     * does nothing while it is null.
     */
    var disclaimer: String? = null
    /**
     * One slot shared by every message dialog here, so showing a new one replaces the reference to
     * the previous one.
     */
    var dialog: Dialog? = null
    var isFromBanner: Boolean = false

    /**
     * Non-null only while auto-scroll is running; startAutoScroll creates a timer only when this
     * is null, so each cycle of pause and resume gets exactly one timer.
     */
    var timer: Timer? = null
    /**
     * Index of the banner the carousel last scrolled to; it seeds the next position in the timer
     * task.
     */
    private var scroll = 0
    private var selectMemberDialog: BottomSheetDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (binding == null) {
            binding = FragmentAmbulanceDashboardBinding.inflate(inflater, container, false)
            // Keeps the screen on while this activity's window is visible; the flag is set on the
            // host window, not on the fragment.
            requireActivity().window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            mContext = activity
            // The cast requires the host to be AmbulanceServiceActivity, whose fields carry
            // selection state between screens.
            activityInstance = activity as AmbulanceServiceActivity?
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                loadingEventsFirebase(mContext!!, "Ambulance", "guest_ambulance_db_loading")
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                loadingEventsFirebase(mContext!!, "Ambulance", "prospect_ambulance_db_loading")
            } else {
                loadingEventsFirebase(mContext!!, "Ambulance", "ambulance_db_loading")
            }
            // Read from the arguments with false as the default, and also when there are no
            // arguments at all, then passed to getServices.
            isFromBanner = arguments?.getBoolean("IS_FROM_BANNER", false) ?: false
            presenter = AmbulancePresenter(this, mContext!!)
            presenter!!.getServices(isFromBanner)
        }
        return binding!!.root
    }

    /**
     * Called when a service is picked; it reports the click, then shows the disclaimer with
     * Proceed and Cancel before anything else happens.
     */
    fun selectedItem(data: DashboardServiceModel.Services) {
        if (disclaimer != null) {
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                clickEventsFirebase(mContext!!, "Ambulance", "guest_amb_db_item_" + data.asId)
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                clickEventsFirebase(mContext!!, "Ambulance", "prospect_amb_db_item_" + data.asId)
            } else {
                clickEventsFirebase(mContext!!, "Ambulance", "amb_db_item_" + data.asId)
            }
            // Regular users go to member selection, while guests and prospects skip it and go
            // straight to the user info screen.
            if (!Utility.getInstance(mContext).isGuestOrProspect()) {
                dialog = AsDialog.showMessageDialog(requireContext(),
                    mContext!!.resources.getString(R.string.important_underline),
                    disclaimer, true, object : IDialogCallback {
                        override fun onButtonClick(buttonId: Int, result: Any?) {
                            dialog!!.dismiss()
                            // Member selection happens only when the activity holds a policy
                            // detail; otherwise Proceed just closes the dialog.
                            if (buttonId == IDialogCallback.BUTTON_OK && activityInstance!!.policyDetail != null) {
                                activityInstance!!.SELECTED_AMBULANCE_TYPE = data
                                // A placeholder member marked isSelectedOther is added to the end
                                // of the policy's member list so the sheet offers an "other
                                // member" row that leads to the user info screen.
                                val member = Member()
                                member.membername = "Select Other Member"
                                member.gender = "NA"
                                member.isSelectedOther = true
                                val members = activityInstance!!.policyDetail!!.getMEMBERS()
                                    .getMember()
                                members.add(member)
                                selectMemberDialog(members, data)
                            }
                        }

                        override fun onDialogCancel() {

                        }

                    }, "Proceed", "Cancel")
                dialog!!.show()
            } else {
                dialog = AsDialog.showMessageDialog(requireContext(),
                    mContext!!.resources.getString(R.string.important_underline),
                    disclaimer, true, object : IDialogCallback {
                        override fun onButtonClick(buttonId: Int, result: Any?) {
                            dialog!!.dismiss()
                            if (buttonId == IDialogCallback.BUTTON_OK) {
                                activityInstance!!.SELECTED_AMBULANCE_TYPE = data
                                activityInstance!!.moveToUserInfo()
                            }
                        }

                        override fun onDialogCancel() {

                        }

                    }, "Proceed", "Cancel")
                dialog!!.show()
            }
        }
    }

    /**
     * Shows the confirmation held in data.confirmationMessage and books on Yes; it does nothing
     * when there is no confirmation message.
     */
    fun showAlert(data: DashboardServiceModel.Services) {
        data.confirmationMessage?.let {
            val title = it.title
            val message = it.message
            val messageDes = it.note

            // Avoids stacking a second dialog while one is still on screen.
            if (dialog != null && dialog!!.isShowing) {
                return
            }
            dialog = AsDialog.showMessageDialogWithImage(this,
                title,
                message,
                messageDes,
                true,
                object : IDialogCallback {
                    override fun onButtonClick(buttonId: Int, result: Any?) {
                        dialog!!.dismiss()
                        if (buttonId == IDialogCallback.BUTTON_OK) {
                            if (UserPref.getInstance(mContext!!).isGuestUser) {
                               clickEventsFirebase(
                                   mContext!!,
                                   "Ambulance",
                                   "guest_amb_instant_booking_click"
                               )
                           } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                           clickEventsFirebase(
                               mContext!!,
                               "Ambulance",
                               "prospect_amb_instant_booking_click"
                           )

                       } else {
                           clickEventsFirebase(
                               mContext!!,
                               "Ambulance",
                               "amb_instant_booking_click"
                           )

                       }
                            initiateInstantBooking(data)
                        }
                    }

                    override fun onDialogCancel() {

                    }

                }, "Yes", "No", false)
            dialog!!.show()
        }
    }

    /**
     * Builds the memberDetails part of the booking request. For a regular user who picked a policy
     * member, it uses that member's fields plus the policy's customer email. For guests, prospects
     * and the "other member" row, it defers to guestOrOtherUserDetail.
     */
    private fun getMemberDetails(): Any {
        val map = HashMap<String, Any>()
        if (!Utility.getInstance(mContext!!).isGuestOrProspect()) {
            if (activityInstance!!.selectedMember!!.isSelectedOther) {
                return guestOrOtherUserDetail()
            } else {
                // Each non-null assertion makes a missing field throw, so selectedMember and
                // policyDetail must be fully set before booking.
                map["name"] = activityInstance!!.selectedMember!!.membername!!
                map["memberId"] = activityInstance!!.selectedMember!!.memberno!!
                map["dob"] = activityInstance!!.selectedMember!!.memberdateofbirth!!
                map["gender"] = activityInstance!!.selectedMember!!.getGENDER()!!
                map["age"] = activityInstance!!.selectedMember!!.membeR_AGE!!
                map["email"] = activityInstance!!.policyDetail!!.getCUSTEMAIL()!!
            }
        } else {
            return guestOrOtherUserDetail()
        }
        return map
    }

    /**
     * Reads everything from activityInstance.memberData, which must be set with every field
     * non-null. Unlike the policy path, it also sends the mobile number, passed through
     * AES256Encrypt.encrpytECB, as secondaryMobile.
     */
    private fun guestOrOtherUserDetail(): Any {
        val map = HashMap<String, Any>()
        map["name"] = activityInstance!!.memberData!!.name!!
        map["memberId"] = activityInstance!!.memberData!!.memberId!!
        map["dob"] = activityInstance!!.memberData!!.dob!!
        map["gender"] = activityInstance!!.memberData!!.gender!!
        map["age"] = activityInstance!!.memberData!!.age!!
        map["email"] = activityInstance!!.memberData!!.email!!
        map["secondaryMobile"] = AES256Encrypt.encrpytECB(activityInstance!!.memberData!!.mobile!!)
        return map
    }

    /**
     * Assembles the instant booking request and starts it. The waiting dialog shown here is hidden
     * in onInstantBookingSuccess.
     */
    private fun initiateInstantBooking(data: DashboardServiceModel.Services) {
        val map = HashMap<String, Any?>()
        // productId is sent as a String, whatever type UserPref stores it as.
        map["productId"] = UserPref.getInstance(mContext!!).productId.toString()
        map["partnerId"] = data.partnerId
        map["asId"] = data.asId
        map["categoryId"] = data.category
        map["memberDetails"] = getMemberDetails()
        showWaitingDialog("Please Wait")
        presenter?.ambulanceBooking(map)
    }

    /**
     * Opens the member picker for the given service. It is a no-op if the sheet is already showing
     * or the list is null or empty.
     */
    private fun selectMemberDialog(members: MutableList<Member>?, data: DashboardServiceModel.Services) {
        if (selectMemberDialog!= null && selectMemberDialog!!.isShowing) {
            return
        }

        if (members == null || members.isEmpty()) {
            return
        }

        val sheetBinding = BottomSheetIdentifyYourselfSeekmedBinding.inflate(LayoutInflater.from(requireContext()))
        selectMemberDialog = BottomSheetDialog(requireActivity(), R.style.SheetDialog)
        selectMemberDialog!!.setContentView(sheetBinding.root)
        selectMemberDialog!!.setCanceledOnTouchOutside(true)
        selectMemberDialog!!.setCancelable(true)
        sheetBinding.linearIdentfy.setBackgroundResource(R.drawable.bottom_sheet_corner)
        // The back button is hidden but keeps its space, while the two text views are removed from
        // the layout.
        invisible(sheetBinding.ibBack)
        gone(sheetBinding.tvBlueText)
        gone(sheetBinding.tvGreyText)
        sheetBinding.rvUserList.setLayoutManager(LinearLayoutManager(activity,
            LinearLayoutManager.VERTICAL,
            false))
        val adapter = SeekMedUserListAdapter(members)
        sheetBinding.rvUserList.setAdapter(adapter)
        // Continue acts only when connected; without a connection it just closes the sheet, and
        // the selection is not saved.
        sheetBinding.btnContinue.setOnClickListener { v: View? ->
            if (ConnectivityReceiver.isConnected()) {
                if (activityInstance != null) {
                    // Takes the member at the adapter's selectedPostion. The branch below then
                    // reads selectedMember, so it must be non-null here.
                    activityInstance!!.selectedMember = adapter.member?.get(adapter.selectedPostion)
                }
                selectMemberDialog!!.dismiss()
                if (activityInstance!!.selectedMember!!.isSelectedOther) {
                    activityInstance!!.moveToUserInfo()
                } else {
                    // The "other" row leads to the user info screen. A real member with service
                    // "AS01" gets the instant booking confirmation, and any other service moves to
                    // the medical condition screen.
                    if (data.asId == "AS01") {
                        showAlert(data)
                    } else {
                        activityInstance!!.onFragmentChange(IFragmentCallback.FragmentType.MEDICAL_CONDITION, null)
                    }
                }
            } else {
                selectMemberDialog!!.dismiss()
            }
        }
        selectMemberDialog!!.show()
    }

    /**
     * Called by the presenter when services arrive. The isAdded check drops the result if the
     * fragment is no longer attached, because the code below needs the context.
     */
    override fun onGettingServices(result: DashboardServiceModel?) {
        if (isAdded) {
            if (result != null) {
                ambulanceServiceAdapter = AmbulanceServiceAdapter(this, result.services)
                binding?.rvService?.setAdapter(ambulanceServiceAdapter)
                // A null or empty disclaimer leaves the previous value in place.
                if (result.disclaimer != null && result.disclaimer!!.isNotEmpty()) {
                    disclaimer = result.disclaimer
                }
                // imageUrl must be non-null or this throws. An empty list skips the carousel, so
                // its adapter stays unset and onResume will not start scrolling.
                val banner = result.imageUrl!!
                if (banner.isNotEmpty()) {
                    val bannerAdapter = DiagnosticCarouselAdapter(
                        mContext!!, banner
                    )
                    // PagerSnapHelper makes the horizontal carousel settle on one banner at a
                    // time.
                    val snapHelper: SnapHelper = PagerSnapHelper()
                    snapHelper.attachToRecyclerView(binding!!.rvBanner)
                    val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                    binding!!.rvBanner.setLayoutManager(layoutManager)
                    binding!!.rvBanner.setAdapter(bannerAdapter)
                    startAutoScroll()
                }
            }
        }
    }

    /**
     * Handles the booking response. A null response or null data counts as failure and only
     * reports the failure event, with no dialog shown.
     */
    override fun onInstantBookingSuccess(result: NetworkResponse<InstantBookingResponse>?) {
        hideWatingDialog()
        if (result != null && result.data != null) {
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                apiEventsFirebase(mContext!!,
                    "Ambulance",
                    "guest_amb_instant_book_success")
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                apiEventsFirebase(mContext!!,
                    "Ambulance",
                    "prospect_amb_instant_book_success")
            } else {
                apiEventsFirebase(mContext!!, "Ambulance", "amb_instant_book_success")
            }
            // A missing messageDes becomes an empty string, but message must be non-null.
            val messageDes = result.data!!.messageDes ?: ""
            val description = result.message!!
            dialog = AsDialog.showMessageDialogWithImage(this,
                "Thank You",
                messageDes,
                description,
                false,
                object : IDialogCallback {
                    // Any button closes the dialog and goes back from this fragment.
                    override fun onButtonClick(buttonId: Int, result: Any?) {
                        if (dialog != null) {
                            dialog!!.dismiss()
                        }
                        performBackPress(this@AmbulanceDashboardFragment)
                    }

                    override fun onDialogCancel() {

                    }
                }, "OK", "", false)
            dialog?.show()
        } else {
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                apiEventsFirebase(mContext!!,
                    "Ambulance",
                    "guest_amb_instant_book_failure")
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                apiEventsFirebase(mContext!!,
                    "Ambulance",
                    "prospect_amb_instant_book_failure")
            } else {
                apiEventsFirebase(mContext!!, "Ambulance", "amb_instant_book_failure")
            }
        }
    }

    /**
     * Schedules a java.util.Timer task that first runs after three seconds and then repeats every
     * three seconds. The task runs on the timer's background thread, so the actual scroll is
     * handed to scrollToPosition.
     */
    private fun startAutoScroll() {
        if (isAdded) {
            if (timer == null) {
                timer = Timer()
                val delay: Long = 3000 // Delay for 3 seconds
                val period: Long = 3000 // Repeat every 3 seconds
                try {
                    timer!!.schedule(object : TimerTask() {
                        override fun run() {
                            try {
                                if (binding!!.rvBanner.getAdapter() != null) {
                                    val itemCount = binding!!.rvBanner.getAdapter()
                                        ?.getItemCount()
                                    // The position wraps around: with 4 banners and scroll at 3,
                                    // (3 + 1) % 4 gives 0, returning to the first banner. An empty
                                    // adapter yields 0.
                                    val nextPosition = if ((itemCount ?: 0) > 0) {
                                        (scroll + 1) % itemCount!!
                                    } else {
                                        0
                                    }
                                    scrollToPosition(nextPosition)
                                }
                            } catch (e: Exception) {
                                Utility.log("startAutoScroll: ", e.localizedMessage)
                            }
                        }
                    }, delay, period)
                } catch (ex: Exception) {
                    Utility.log("startAutoScroll: ", ex.localizedMessage)
                }
            }
        }
    }

    /**
     * Moves the view work onto the UI thread and records the new position only after the scroll is
     * issued.
     */
    private fun scrollToPosition(nextPosition: Int) {
        // Update RecyclerView on the main UI thread
        if (isAdded) {
            requireActivity().runOnUiThread {
                binding!!.rvBanner.smoothScrollToPosition(
                    nextPosition)
                scroll = nextPosition
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts scrolling only if a banner adapter was set earlier, meaning onGettingServices
        // found banners.
        if (binding?.rvBanner?.getAdapter() != null) {
            startAutoScroll()
        }
    }

    override fun onPause() {
        super.onPause()
        // The timer is cancelled and then cleared so startAutoScroll can create a fresh one,
        // because a cancelled Timer cannot schedule new tasks.
        timer?.cancel()
        timer = null
    }

    /**
     * Shows the presenter's error message under the app name title; OK only closes it.
     */
    override fun onError(message: String?) {
        dialog = AsDialog.showMessageDialog(requireContext(),
            requireContext().resources.getString(R.string.app_name1),
            message,
            false,
            object : IDialogCallback {
                override fun onButtonClick(buttonId: Int, result: Any?) {
                    dialog!!.dismiss()
                }

                override fun onDialogCancel() {

                }

            }, "OK", "Cancel")
        dialog?.show()
    }
}
