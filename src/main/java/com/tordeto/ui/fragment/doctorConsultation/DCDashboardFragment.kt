/*
 * Runs the online consultation dashboard. On the first view creation it inflates the layout, logs
 * a loading event for the user's kind and connects two presenters to this fragment as their views.
 * It then asks DocConsultPresenter for the available consultation types, which arrive in
 * consultaionResponse and fill the recycler adapter. A tapped row comes back through selectedItem,
 * which writes the choice into public fields on DocConsultActivity. Guest and prospect users then
 * go to a user-list request answered in userListResponse, while policy holders get a bottom sheet
 * of members whose Continue button stores the chosen member on the activity. All navigation goes
 * through the activity's onFragmentChange.
 */
package com.tordeto.ui.fragment.doctorConsultation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.tordeto.R
import com.tordeto.adapter.DoctorConsultAdapter
import com.tordeto.adapter.SeekMedUserListAdapter
import com.tordeto.constants.Constants
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentDocConsultBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.gone
import com.tordeto.helper.invisible
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.helper.Utility
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.CouponListResponse
import com.tordeto.model.PlayIntegrityResponse
import com.tordeto.model.addressModel.AddressListResponse
import com.tordeto.model.docConsult.BookingModelDC
import com.tordeto.model.docConsult.ConsultationAvailableModel
import com.tordeto.model.docConsult.DCBHDetailResponse
import com.tordeto.model.docConsult.DCBookingHistoryResponseModel
import com.tordeto.model.docConsult.DocConsultAvailableModel
import com.tordeto.model.docConsult.DoctorResponseModel
import com.tordeto.model.docConsult.FetchStatusResponseDC
import com.tordeto.model.docConsult.FollowUpGettingPriceResponse
import com.tordeto.model.docConsult.PaymentDoctorResponseModel
import com.tordeto.model.docConsult.SpecialistResponseModel
import com.tordeto.model.docConsult.SymptomModel
import com.tordeto.model.docConsult.UploadDocResponseModel
import com.tordeto.model.userModel.CreateUserResponse
import com.tordeto.model.userModel.UserListResponse
import com.tordeto.mvp.presenter.CommonPresenter
import com.tordeto.mvp.presenter.DocConsultPresenter
import com.tordeto.mvp.view.CommonView
import com.tordeto.mvp.view.DocConsultationView
import com.tordeto.network.model.ApplicationData
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.Version
import com.tordeto.network.model.policy_detail.Member
import com.tordeto.receiver.ConnectivityReceiver
import com.tordeto.ui.activity.DocConsultActivity
import com.tordeto.ui.customView.TextViewMx
import com.tordeto.ui.fragment.BaseFragment

/**
 * Implements both DocConsultationView and CommonView so the two presenters created in onCreateView
 * can call back into this fragment.
 */
class DCDashboardFragment : BaseFragment(), DocConsultationView, CommonView {
    private var docConsultPresenter: DocConsultPresenter? = null
    /**
     * Host activity set by the cast in onCreateView; selectedItem and the member sheet read and
     * write selection state in its public fields, and their !! uses assume this is non-null.
     */
    var docConsultActivityInstance: DocConsultActivity? = null
    /**
     * Kept across view recreation: once set, onCreateView skips all setup and returns the same
     * root view again.
     */
    var binding: FragmentDocConsultBinding? = null
    /**
     * Holds the DC02 charges confirmation so a second tap while it is showing does not open
     * another one.
     */
    var dialog: Dialog? = null
    private var doctorConsultAdapter: DoctorConsultAdapter? = null

    /**
     * Copy of the consultation types from the last non-empty response.
     */
    var list = ArrayList<ConsultationAvailableModel>()
    /**
     * Current member bottom sheet, checked in selectMemberDialog so only one is shown at a time.
     */
    private var selectMemberDialog: BottomSheetDialog? = null
    var commonPresenter: CommonPresenter?=null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Because of this null check, the analytics event, presenter wiring and network request
        // run once per fragment instance, not on every view recreation.
        if (binding == null) {
            binding = FragmentDocConsultBinding.inflate(inflater, container, false)
            // The keep-screen-on flag is added to the host activity's window and is not cleared
            // anywhere in this fragment.
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            mContext = activity
            // The checks run guest first, then prospect, otherwise regular, so a user flagged as
            // both guest and prospect logs only the guest event.
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                loadingEventsFirebase(mContext!!, "Online Consultation Home", "guest_onl_cons_db_loading")
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                loadingEventsFirebase(mContext!!, "Online Consultation Home", "prospect_onl_cons_db_loading")
            }
            else{
                loadingEventsFirebase(mContext!!, "Online Consultation Home", "onl_cons_db_loading")
            }


            // Nullable cast: a null activity gives null, but a host of any other activity type
            // makes this cast throw.
            docConsultActivityInstance = activity as DocConsultActivity?

            // Presenter Instantiation
            docConsultPresenter = DocConsultPresenter(mContext!!)
            // The view must be attached before the request below so the response can reach
            // consultaionResponse.
            docConsultPresenter!!.setConsultationView(this)

            commonPresenter= CommonPresenter(mContext!!)
            commonPresenter!!.setView(this)

            // Passes the activity's flag, or null when the activity instance is null.
            docConsultPresenter!!.getConsultationAvailable(docConsultActivityInstance?.isFromBannerOrDeepLink)


        }
        return binding!!.root
    }

    /**
     * A null model is ignored, and each non-null response builds a fresh adapter.
     */
    override fun consultaionResponse(model: DocConsultAvailableModel?, message: String?) {
        //cal for available consultant

        model?.let { model ->
            doctorConsultAdapter = DoctorConsultAdapter(mContext!!, this)
            // A null or empty consultation list leaves the recycler with whatever adapter it
            // already had, since the new adapter is only attached inside this branch.
            if (!model.consultation.isNullOrEmpty()) {
                model.consultation?.let {
                    // Copied into a new ArrayList so the field does not share the model's list
                    // object.
                    list = ArrayList(it)
                    doctorConsultAdapter!!.updateList(list)
                    binding!!.rvDocConsult.adapter = doctorConsultAdapter
                }
            }
        }
    }

    /**
     * Called with a tapped row. Category is overwritten only when non-empty, so an earlier tap's
     * category stays otherwise. SELECTED_TYPE is always set, and ids other than DC01 and DC02 stop
     * after these assignments.
     */
    fun selectedItem(item: ConsultationAvailableModel) {
        if (!item.category.isNullOrEmpty()) {
            docConsultActivityInstance!!.ONLINE_CONSULTATION_CATEGORY_ID = item.category
        }

        if (item.name.isNotEmpty()) {
            docConsultActivityInstance!!.ONLINE_CONSULTATION_DC_ID = item.dcId
        }

        docConsultActivityInstance!!.SELECTED_TYPE = item.dcId

        // Ids are matched ignoring case, so "dc01" takes this branch too.
        if (item.dcId.equals("DC01", true)) {
            docConsultActivityInstance!!.isPaid = false
            if (!item.partnerId.isNullOrEmpty()) {
                docConsultActivityInstance!!.SELECTED_VOICE_VIDEO_PARTNER_ID = item.partnerId
            }
            // A DC01 consultation clears any specialization left from an earlier selection.
            docConsultActivityInstance?.SELECTED_SPECIALIZATION = null

            // Guest and prospect users log their own event and then go through the user-list flow
            // instead of the policy member sheet.
            if (Utility.getInstance(mContext).isGuestOrProspect()) {
                if (docConsultActivityInstance!!.isGuestUser) {
                    FAnalytics.logEvent(
                        mContext!!, FAnalytics.getEventName("guest_onl_cons_db_phys_click")
                    )
                    Garvalor.logEvent(
                        requireContext(),
                        "Online Consultation Home",
                        "guest_onl_cons_db_phys_click",
                        GarvalorEvents.CLICK
                    )
                }
                else
                {
                    FAnalytics.logEvent(
                        mContext!!, FAnalytics.getEventName("prospect_onl_cons_db_phys_click")
                    )
                    Garvalor.logEvent(
                        requireContext(),
                        "Online Consultation Home",
                        "prospect_onl_cons_db_phys_click",
                        GarvalorEvents.CLICK
                    )
                }

                moveToUserInfo()
            } else {
                FAnalytics.logEvent(
                    mContext!!, FAnalytics.getEventName("onl_cons_db_phys_click")
                )
                Garvalor.logEvent(
                    requireContext(),
                    "Online Consultation Home",
                    "onl_cons_db_phys_click",
                    GarvalorEvents.CLICK
                )

                // Regular users only see the member sheet when the activity holds a policy detail;
                // without one the tap sets the fields above and does nothing more.
                if (docConsultActivityInstance!!.policyDetail != null) {
                    val bundle = Bundle().apply {
                        putString(
                            "policyNumber", UserPref.getInstance(mContext!!).policyNumber
                        )
                        putString(
                            "memberId", UserPref.getInstance(mContext!!).memberId
                        )
                    }
                    var selectedMemberList =
                        docConsultActivityInstance!!.policyDetail?.getMEMBERS()?.member

                    // The dcId is passed as the position argument, and the sheet's Continue button
                    // branches on it.
                    selectMemberDialog(selectedMemberList, item.dcId)
                }
            }


        } else if (item.dcId.equals("DC02", true)) {
            // A DC02 consultation is marked as paid before any dialog is shown.
            docConsultActivityInstance!!.isPaid = true
            if (!Utility.getInstance(mContext).isGuestOrProspect()) {
                FAnalytics.logEvent(
                    mContext!!, FAnalytics.getEventName("onl_cons_db_specl_click")
                )
                Garvalor.logEvent(
                    requireContext(),
                    "Online Consultation Home",
                    "onl_cons_db_specl_click",
                    GarvalorEvents.CLICK
                )

                if (docConsultActivityInstance!!.policyDetail != null) {

                    // Returns early while the confirmation is already showing, so quick repeated
                    // taps open only one dialog.
                    if (dialog?.isShowing == true) return;
                    dialog = AsDialog.showMessageDialogNew(
                        requireContext(),
                        "Important",
                        "These Consultations are not included in your policy. Hence charges would apply. Do you wish to continue?",
                        true,
                        object : IDialogCallback {
                            // OK adds an extra entry so the user can consult for someone not on
                            // the policy, then opens the member sheet with DC02.
                            override fun onButtonClick(buttonId: Int, result: Any?) {
                                if (buttonId == IDialogCallback.BUTTON_OK) {
                                    dialog?.dismiss()
                                    // Extra entry that lets the user pick someone outside the policy
                                    var member = Member().apply {
                                        membername = "Select Other Member"
                                        gender = "NA"
                                        isSelectedOther = true
                                    }

                                    val selectedMemberList =
                                        docConsultActivityInstance!!.policyDetail?.getMEMBERS()?.member
                                    // getMember() builds a new list each time, so the "Select
                                    // Other Member" entry is added to that copy only, not to the
                                    // activity's policy detail.
                                    selectedMemberList?.add(member)
                                    selectMemberDialog(selectedMemberList, item.dcId)

                                }
                                // Cancel only closes the dialog, leaving isPaid and the other
                                // activity fields set above as they are.
                                if (buttonId == IDialogCallback.BUTTON_CANCEL) {
                                    dialog?.dismiss()
                                }
                            }

                            override fun onDialogCancel() {
                            }
                        },
                        "Yes",
                        "No"
                    )
                    // The dialog returned by AsDialog is shown here explicitly.
                    dialog!!.show()
                }

            } else {

                if (docConsultActivityInstance!!.isGuestUser) {

                    FAnalytics.logEvent(
                        mContext!!, FAnalytics.getEventName("guest_onl_cons_db_specl_click")
                    )
                    Garvalor.logEvent(
                        requireContext(),
                        "Online Consultation Home",
                        "guest_onl_cons_db_specl_click",
                        GarvalorEvents.CLICK
                    )
                } else {
                    FAnalytics.logEvent(
                        mContext!!, FAnalytics.getEventName("prospect_onl_cons_db_specl_click")
                    )
                    Garvalor.logEvent(
                        requireContext(),
                        "Online Consultation Home",
                        "prospect_onl_cons_db_specl_click",
                        GarvalorEvents.CLICK
                    )
                }
                moveToUserInfo()
            }
        }
    }

    /**
     * The waiting dialog shown here is hidden at the start of userListResponse.
     */
    fun moveToUserInfo() {
        showWaitingDialog()
        commonPresenter?.userList()
    }

    /**
     * An empty or missing list opens the add-member screen with redirectToList set. Otherwise the
     * list goes to the list screen as Gson JSON under USER_LIST. A non-200 status with a message
     * shows the message; with no message it is silently ignored.
     */
    override fun userListResponse(userList: NetworkResponse<UserListResponse>?) {
        // The waiting dialog is hidden before any branch, so success, error and a null response
        // all clear it.
        hideWatingDialog()
        // A null response has a null statusCode, so it falls into the else branch, where the safe
        // call shows nothing.
        when (userList?.statusCode) {
            Constants.SUCCESS -> {
                val list = userList.data?.userList
                if (list.isNullOrEmpty()) {
                    val bundle = Bundle().apply {
                        putBoolean("redirectToList",true)
                    }
                    docConsultActivityInstance?.onFragmentChange(
                        IFragmentCallback.FragmentType.GUEST_MEMBER_DETAIL, bundle
                    )
                } else {
                    val bundle = Bundle().apply {
                        // The receiving screen must parse USER_LIST back from this JSON string
                        // with a matching element type.
                        val userArray = Gson().toJson(list)
                        putString("USER_LIST", userArray)
                    }
                    docConsultActivityInstance?.onFragmentChange(
                        IFragmentCallback.FragmentType.GUEST_MEMBER_LIST, bundle
                    )
                }
            }

            else -> {
                userList?.message?.let { showToast(it, binding?.root) }
            }
        }
    }

    /**
     * position is a consultation id such as "DC01", not an index. Nothing is shown when a sheet is
     * already open, when the loading spinner is visible, or when the list is null or empty.
     */
    private fun selectMemberDialog(selectedMemberList: MutableList<Member>?, position: String?) {
        if (selectMemberDialog?.isShowing == true) return;
        // While the loading spinner is visible the sheet is not opened, so a tap during loading is
        // dropped.
        if (binding!!.loadingSpinner.visibility == View.VISIBLE) {
            return;
        }


        selectedMemberList?.let {
            if (it.isNotEmpty()) {
                val dialogBottomSheet = layoutInflater.inflate(
                    R.layout.bottom_sheet_identify_yourself_seekmed, null
                )
                // A new sheet is built on each call, and the field is replaced with it.
                selectMemberDialog = BottomSheetDialog(requireActivity(), R.style.SheetDialog)
                selectMemberDialog!!.setContentView(dialogBottomSheet)

                selectMemberDialog!!.setCanceledOnTouchOutside(true)
                selectMemberDialog!!.setCancelable(true)
                val btnContinueToPay =
                    dialogBottomSheet.findViewById<Button>(R.id.btn_continue)
                val tvBlueText = dialogBottomSheet.findViewById<TextViewMx>(R.id.tvBlueText)
                val tvGreyText = dialogBottomSheet.findViewById<TextViewMx>(R.id.tvGreyText)
                val ibBack =
                    dialogBottomSheet.findViewById<ImageButton>(R.id.ib_back)
                val lilIdentfy =
                    dialogBottomSheet.findViewById<LinearLayout>(R.id.linear_identfy);
                // These views are dereferenced with !!, so the bottom sheet layout must contain
                // every one of these ids, or opening the sheet throws.
                lilIdentfy!!.setBackgroundResource(R.drawable.bottom_sheet_corner)


                ibBack!!.invisible()
                tvBlueText!!.gone()
                tvGreyText!!.gone()

                //    userlist recyclerview
                val rvUserList = dialogBottomSheet.findViewById<RecyclerView>(
                    R.id.rv_user_list
                )
                rvUserList!!.layoutManager = LinearLayoutManager(
                    activity, LinearLayoutManager.VERTICAL, false
                )

                // The adapter gets the same list, including any extra "Select Other Member" entry.
                // The chosen row is read back through its member and selectedPostion.
                val userListAdapter = SeekMedUserListAdapter(it)
                rvUserList.adapter = userListAdapter

                btnContinueToPay!!.setOnClickListener {

                    // When offline the sheet just closes, with no navigation and no message.
                    if (!ConnectivityReceiver.isConnected()) {
                        selectMemberDialog!!.dismiss()
                    } else {


                        if (UserPref.getInstance(mContext!!).isGuestUser) {
                            clickEventsFirebase(
                                mContext!!,
                                "Online Consultation Home",
                                "guest_onl_cons_member_continue")
                        } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                            clickEventsFirebase(
                                mContext!!,
                                "Online Consultation Home",
                                "prospect_onl_cons_member_continue")
                        }
                        else{
                            clickEventsFirebase(mContext!!, "Online Consultation Home", "onl_cons_member_continue")
                        }




                        // The member is stored on the activity before branching, so the screen
                        // opened next runs with it already set.
                        docConsultActivityInstance?.member = userListAdapter.member?.get(userListAdapter.selectedPostion)
                        // DC01 goes to the symptom screen after closing the sheet.
                        if (position.equals("DC01", true)) {
                            selectMemberDialog!!.dismiss()
                            val bundle = Bundle()
                            docConsultActivityInstance!!.onFragmentChange(
                                IFragmentCallback.FragmentType.SYMPTOM, bundle
                            )
                        } else if (position.equals("DC02", true)) {


                            selectMemberDialog!!.dismiss()
                            // Picking the extra "Select Other Member" entry goes to the user-list
                            // flow used by guests instead of the consultant screen;
                            // return@setOnClickListener leaves only this click handler.
                            if (docConsultActivityInstance?.member?.isSelectedOther==true){
                                moveToUserInfo()
                                return@setOnClickListener
                            }
                            val bundle = Bundle()
                            docConsultActivityInstance!!.onFragmentChange(
                                IFragmentCallback.FragmentType.ONLINE_CONSULTANT, bundle
                            )


                        } else {
                            // Any other consultation id just closes the sheet.
                            selectMemberDialog!!.dismiss()
                        }
                    }
                }
                // Shown only when the list was non-empty, since everything above sits inside that
                // check.
                selectMemberDialog!!.show()
            }
        }
    }
}
