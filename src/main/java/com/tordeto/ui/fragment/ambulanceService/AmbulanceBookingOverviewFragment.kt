/*
 * Shows a read-only summary of an ambulance booking and submits it. The booking state lives in the
 * host AmbulanceServiceActivity: member, pickup and drop addresses, chosen service with add-ons,
 * medical conditions and slot. onCreateView inflates the view once, logs a load event for the user
 * kind, creates the presenter, fills the views, then wires the clicks. Continue needs both an
 * email and a mobile number; if either is missing it opens the contact dialog, otherwise
 * scheduleBooking builds a nested map and hands it to the presenter. The outcome arrives through
 * the AmbulanceServiceView overrides onInstantBookingSuccess and onError. The fields emailId and
 * mobile are shared state: setMemberDetails and the contact dialog write them, and memberDetails
 * reads them when the request is built.
 */
package com.tordeto.ui.fragment.ambulanceService

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.tordeto.R
import com.tordeto.adapter.AmbulanceBookingServiceAdapter
import com.tordeto.constants.Constants
import com.tordeto.constants.Utils
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentAmbulanceBookingSummaryNewUiBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.helper.AES256Encrypt
import com.tordeto.helper.apiEventsFirebase
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.helper.onClick
import com.tordeto.helper.performBackPress
import com.tordeto.helper.Utility
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.model.InstantBookingResponse
import com.tordeto.model.MemberData
import com.tordeto.model.ambulance.AmbulanceServiceResponse
import com.tordeto.model.ambulance.MedicalCondition
import com.tordeto.mvp.presenter.AmbulancePresenter
import com.tordeto.mvp.view.AmbulanceServiceView
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.policy_detail.Member
import com.tordeto.ui.activity.AmbulanceServiceActivity
import com.tordeto.ui.fragment.BaseFragment
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import java.text.DecimalFormat
import java.util.Objects

/**
 * Must be hosted by AmbulanceServiceActivity, because nearly every value shown or sent is read
 * through activityInstance at the moment it is needed.
 */
class AmbulanceBookingOverviewFragment : BaseFragment(), AmbulanceServiceView {
    /**
     * Kept across view recreation so that onCreateView can hand back the same root instead of
     * rebuilding it.
     */
    var binding: FragmentAmbulanceBookingSummaryNewUiBinding? =
        null
    var activityInstance: AmbulanceServiceActivity? = null
    var presenter: AmbulancePresenter? = null
    var member: Member? = null
    var mMessageDialog: Dialog? = null
    var emailId: String? = null
    var mobile: String? = null
    /**
     * Running total of the main service and add-on prices; setServices adds to it, and the early
     * return in onCreateView keeps it from being summed twice for one fragment instance.
     */
    var discountedPrice = 0.0
    var discountedPriceWithCoupon = 0.0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A binding that already exists returns its root at once, skipping analytics, presenter
        // creation and setData, so the views keep their earlier contents.
        binding = if (binding == null) {
            FragmentAmbulanceBookingSummaryNewUiBinding.inflate(inflater, container, false)
        } else {
            return binding!!.getRoot()
        }
        // Sets the flag on the host activity's window, not on this fragment's view, so it stays in
        // force after this screen is left.
        requireActivity().getWindow()
            .addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mContext = activity

        // A null activity gives null here; a host of any other type throws ClassCastException.
        activityInstance =
            activity as AmbulanceServiceActivity?
        if (UserPref.getInstance(mContext!!).isGuestUser) {
            loadingEventsFirebase(
                mContext!!, "Ambulance",
                "guest_amb_booking_overview_load"
            )
        } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
            loadingEventsFirebase(
                mContext!!, "Ambulance",
                "prospect_amb_booking_overview_load"
            )
        } else {
            loadingEventsFirebase(
                mContext!!, "Ambulance",
                "amb_booking_overview_load"
            )
        }
        // Only the starting value: setMemberDetails may swap it for a Member rebuilt from the
        // activity's memberData.
        member = activityInstance?.selectedMember
        presenter = AmbulancePresenter(this, activityInstance!!)
        // Must run before setUpClick takes effect, because setData fills emailId and mobile, which
        // the continue handler checks.
        setData()
        setUpClick()
        return binding!!.getRoot()
    }

    private fun setUpClick() {
        onClick(binding!!.ivEdit) { showMessageDialog() }
        onClick(binding!!.btnContinue) {
            // An empty string counts as missing here, so the user is sent to the contact dialog
            // instead of booking.
            if (emailId.isNullOrEmpty() || mobile.isNullOrEmpty()) {
                showMessageDialog()
            } else {
                if (UserPref.getInstance(mContext!!).isGuestUser) {
                    clickEventsFirebase(
                        mContext!!, "Ambulance",
                        "guest_amb_booking_overview_cont"
                    )
                } else if (UserPref.getInstance(mContext!!)
                        .isGuestProspectUser
                ) {
                    clickEventsFirebase(
                        mContext!!, "Ambulance",
                        "prospect_amb_booking_overview_cont"
                    )
                } else {
                    clickEventsFirebase(
                        mContext!!, "Ambulance",
                        "amb_booking_overview_cont"
                    )
                }
                scheduleBooking()
            }
        }
        // Returns to the previous booking step through the host activity's back handling; nothing
        // happens if the activity reference is null.
        onClick(binding!!.llChange) {
            if (activityInstance != null) {
                performBackPress(
                    activityInstance!!
                )
            }
        }
        onClick(
            binding!!.ivTooltip
        ) {
            // The message may be null when paymentInfo or iconMessage is absent; the tooltip is
            // still built and shown.
            val message: String? = activityInstance?.paymentInfo?.iconMessage
            showTooltip(binding?.ivTooltip!!, message)
        }
    }

    private fun showTooltip(view: View, tooltipMessage: String?) {
        SimpleTooltip.Builder(mContext!!)
            .contentView(R.layout.layout_tooltip_dark, R.id.tvTooltip)
            .margin(6f)
            .arrowColor(Color.parseColor("#E0E0E0"))
            .anchorView(view)
            .text(tooltipMessage)
            .build()
            .show()
    }

    private fun scheduleBooking() {
        // Every sub-map comes from a computed property, so it is evaluated now from the current
        // activity state and the latest emailId and mobile, including edits made in the contact
        // dialog.
        val map = HashMap<String, Any?>()
        map["productId"] = UserPref.getInstance(mContext!!).productId.toString()
        map["partnerId"] = activityInstance?.partnerId
        map["categoryId"] = activityInstance?.SELECTED_AMBULANCE_TYPE?.category
        map["asId"] = activityInstance?.SELECTED_AMBULANCE_TYPE?.asId
        map["memberDetails"] = memberDetails
        map["pickUpPoint"] = pickUpDetails
        map["dropoffPoint"] = dropOffDetails
        map["serviceDetails"] = serviceDetails
        map["medicalConditions"] = medicalConditions
        map["slotDetails"] = slotDetails

        // The isOtherUser key is added only for non-guest users who picked another member; it is
        // never sent as false. The guest path never touches selectedMember, which the other path
        // dereferences with !!.
        if (!Utility.getInstance(mContext!!).isGuestOrProspect()) {
            if (activityInstance?.selectedMember!!.isSelectedOther) {
                map["isOtherUser"] = true
            }
        }
        // Only onInstantBookingSuccess hides this waiting dialog.
        showWaitingDialog("Please Wait..")
        presenter?.ambulanceBooking(map)
    }

    /**
     * Sent as {slotId, date}, taken straight from the activity's selection.
     */
    private val slotDetails: Any
        private get() {
            val map = HashMap<String, Any?>()
            map["slotId"] = activityInstance?.seletedSlotId
            map["date"] = activityInstance?.selectedDate
            return map
        }
    /**
     * Copies only id and name into new MedicalCondition objects; with no selection it returns an
     * empty list rather than null.
     */
    private val medicalConditions: Any
        private get() {
            val list = ArrayList<MedicalCondition>()
            if (activityInstance?.SELECTED_MEDICAL_CONDITION != null) {
                for (model in activityInstance?.SELECTED_MEDICAL_CONDITION!!) {
                    list.add(
                        MedicalCondition(
                            model.id,
                            model.name
                        )
                    )
                }
            }
            return list
        }
    /**
     * Builds {service: {name, price, type, id}, addons: [...]}. Every price passes through
     * AES256Encrypt.encrpytECB, and a missing main-service price encrypts the empty string. Each
     * add-on is sent with quantity "1", and a null add-on list yields an empty addons array.
     */
    private val serviceDetails: Any
        private get() {
            val map = HashMap<String, Any?>()
            val services = activityInstance?.SELECTED_SERVICE
            val serviceMap = HashMap<String, Any?>()
            serviceMap["name"] = services?.name
            serviceMap["price"] =
                AES256Encrypt.encrpytECB(services?.price ?: "")
            serviceMap["type"] = services?.type
            serviceMap["id"] = services?.id
            val addService: List<AmbulanceServiceResponse.Services>? =
                activityInstance?.SELECTED_ADD_ON_LIST
            val addServiceList = ArrayList<HashMap<String, Any?>>()
            if (addService != null) {
                for (ser in addService) {
                    val addOnMap = HashMap<String, Any?>()
                    addOnMap["name"] = ser.name
                    addOnMap["id"] = ser.id
                    addOnMap["key"] = ser.key
                    addOnMap["price"] = AES256Encrypt.encrpytECB(ser.price)
                    addOnMap["quantity"] = "1"
                    addServiceList.add(addOnMap)
                }
            }
            map["service"] = serviceMap
            map["addons"] = addServiceList
            return map
        }
    /**
     * Builds {addressDetails, coordinates, hospitalId}; key names are kept exactly as written
     * here, since they form the request payload. A missing hospitalId is sent as an empty string.
     */
    private val dropOffDetails: Any
        private get() {
            val map = HashMap<String, Any?>()
            val destinationAddress = activityInstance?.destinationAddress
            val addressMap = HashMap<String, Any?>()
            addressMap["address"] = destinationAddress?.address
            addressMap["city"] = destinationAddress?.city
            addressMap["state"] = destinationAddress?.state
            addressMap["pincode"] = destinationAddress?.pincode
            addressMap["cityId"] = destinationAddress?.cityId
            val coordinatesMap = HashMap<String, Any?>()
            coordinatesMap["latitude"] = destinationAddress?.latitude
            coordinatesMap["longitute"] = destinationAddress?.longitude
            map["addressDetails"] = addressMap
            map["coordinates"] = coordinatesMap
            map["hospitalId"] = destinationAddress?.hospitalId ?: ""
            return map
        }
    /**
     * Same shape as dropOffDetails, but built from the activity's pickupAddress.
     */
    private val pickUpDetails: Any
        private get() {
            val map = HashMap<String, Any?>()
            val pickupAddress = activityInstance?.pickupAddress
            val addressMap = HashMap<String, Any?>()
            addressMap["address"] = pickupAddress?.address
            addressMap["city"] = pickupAddress?.city
            addressMap["state"] = pickupAddress?.state
            addressMap["pincode"] = pickupAddress?.pincode
            addressMap["cityId"] = pickupAddress?.cityId
            val coordinatesMap = HashMap<String, Any?>()
            coordinatesMap["latitude"] = pickupAddress?.latitude
            coordinatesMap["longitute"] = pickupAddress?.longitude
            map["addressDetails"] = addressMap
            map["coordinates"] = coordinatesMap
            map["hospitalId"] = pickupAddress?.hospitalId ?: ""
            return map
        }

    /**
     * Reads member after setMemberDetails may have replaced it, so guest and other-member bookings
     * send the memberData values. Every branch stores the same email and encrypted secondary
     * mobile, and a null mobile stays null rather than being encrypted.
     */
    private val memberDetails: HashMap<String, Any?>
        private get() {
            val map = HashMap<String, Any?>()
            map["name"] = member?.membername
            map["memberId"] = member?.memberno
            map["dob"] = member?.memberdateofbirth
            map["gender"] = member?.getGENDER()
            map["age"] = member?.membeR_AGE

            if (Utility.getInstance(mContext!!).isGuestOrProspect()) {
                map["email"] = emailId
                map["secondaryMobile"] = mobile?.let { AES256Encrypt.encrpytECB(it) }
            } else {
                // On the non-guest path selectedMember must be non-null, or this !! throws.
                if (activityInstance?.selectedMember!!.isSelectedOther) {
                    map["email"] = emailId
                    map["secondaryMobile"] = mobile?.let { AES256Encrypt.encrpytECB(it) }
                } else {
                    map["email"] = emailId
                    map["secondaryMobile"] = mobile?.let { AES256Encrypt.encrpytECB(it) }
                }
            }
            return map
        }

    private fun setData() {
        // A null paymentInfo counts as 0.0. A present paymentInfo whose advancePercent is null
        // does not equal 0.0, so setPaymentInfo is skipped in that case.
        val advance =
            if (activityInstance?.paymentInfo != null) activityInstance?.paymentInfo?.advancePercent else 0.0
        if (advance == 0.0) {
            setPaymentInfo()
        }
        // Each setter reads its own part of the activity state; setMemberDetails also sets the
        // emailId and mobile used by the continue check.
        setAddress()
        setServices()
        setMemberDetails()
        setAppointmentDetails()
    }

    private fun setAppointmentDetails() {
        binding!!.tvDate.text = activityInstance?.displaySlot
    }

    private fun setMemberDetails() {
        // For guests, prospects and bookings for another member, member is rebuilt from memberData
        // and its email and mobile become the contact values. A self booking takes the email from
        // the policy detail instead.
        if (Utility.getInstance(mContext!!).isGuestOrProspect()) {
            guestOrOtherUserDetail()
            emailId = member!!.custemail
            mobile = member!!.mobileno
            binding!!.tvEmail.text = member!!.custemail
            binding!!.tvMobile.text = member!!.mobileno
        } else {
            if (activityInstance?.selectedMember!!.isSelectedOther) {
                guestOrOtherUserDetail()
                emailId = member!!.custemail
                mobile = member!!.mobileno
                binding!!.tvEmail.text = member!!.custemail
                binding!!.tvMobile.text = member!!.mobileno
            } else {
                binding!!.tvEmail.text = activityInstance?.policyDetail?.getCUSTEMAIL()
                // Prefers the member's own number; an empty or null mobileno falls back to the
                // stored user mobile, so a member with mobileno "" shows the UserPref number.
                val mobileNo: String =
                    if (!member!!.mobileno.isNullOrEmpty()) member!!.mobileno
                        ?: "" else UserPref.getInstance(mContext!!).mobileNumber
                binding!!.tvMobile.text = mobileNo
                emailId = activityInstance?.policyDetail?.getCUSTEMAIL()
                mobile = mobileNo
            }
        }
        // Runs after any replacement of member, so a guest sees the name from memberData.
        binding!!.tvUserName.text = member?.membername
    }

    /**
     * Replaces the member field for the rest of the fragment's life, which memberDetails later
     * reads; the activity's memberData must be non-null or the !! throws.
     */
    private fun guestOrOtherUserDetail() {
        member = Member()
        val item: MemberData =
            activityInstance!!.memberData!!
        member!!.mobileno = item.mobile
        member!!.custemail = item.email
        member!!.membername = item.name
        member!!.memberno = item.memberId
        member!!.memberdateofbirth = item.dob
        member!!.gender = item.gender
        member!!.membeR_AGE = item.age
    }

    /**
     * Both addresses and their hospitalId must be non-null. An empty hospitalId shows only the
     * address line; otherwise four parts are joined, for example address "Gate 2", city "Pune",
     * state "MH" and pincode "411001" become "Gate 2, Pune, MH, 411001".
     */
    private fun setAddress() {
        val pickupAddress = activityInstance?.pickupAddress
        if (pickupAddress?.hospitalId!!.isEmpty()) {
            binding!!.tvPickupLocation.text = "${pickupAddress.address}"
        } else {
            binding!!.tvPickupLocation.text = "${pickupAddress.address}, ${pickupAddress.city}, ${pickupAddress.state}, ${pickupAddress.pincode}"
        }

        val destinationAddress = activityInstance?.destinationAddress
        if (destinationAddress?.hospitalId!!.isEmpty()) {
            binding!!.tvDestinationLocation.text = "${destinationAddress.address}"
        } else {
            binding!!.tvDestinationLocation.text = "${destinationAddress.address}, ${destinationAddress.city}, ${destinationAddress.state}, ${destinationAddress.pincode}"
        }
    }

    /**
     * Marks the main service with isService = true on the activity's own object, puts it first and
     * the add-ons after it, and uses that list for both the total and the adapter. Both the
     * service and the add-on list must be non-null.
     */
    private fun setServices() {
        val services = activityInstance?.SELECTED_SERVICE
        services?.isService = true
        val addService = activityInstance?.SELECTED_ADD_ON_LIST

        val finalAddList = ArrayList<AmbulanceServiceResponse.Services>()
        finalAddList.add(services!!)
        finalAddList.addAll(addService!!)
        for (service in finalAddList) {
            discountedPrice += service.price.toDouble()
        }
        // The "##.##" pattern keeps at most two decimals and drops trailing zeros, so 1750.0 is
        // shown as "1750" and 1750.5 as "1750.5", after the rupee symbol and a space.
        binding!!.tvPrice.text = mContext!!.resources.getString(R.string.rupees_symbol) + " " +
                DecimalFormat("##.##").format(discountedPrice)
        binding!!.rvAmbulanceDetails.adapter =
            AmbulanceBookingServiceAdapter(this, finalAddList)
    }

    /**
     * A null response or null data counts as failure; in that case only the failure event is
     * logged and no dialog is shown.
     */
    override fun onInstantBookingSuccess(response: NetworkResponse<InstantBookingResponse>?) {
        hideWatingDialog()
        if (response != null && response.data != null) {
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                apiEventsFirebase(
                    mContext!!, "Ambulance",
                    "guest_amb_schedule_book_success"
                )
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                apiEventsFirebase(
                    mContext!!, "Ambulance",
                    "prospect_amb_schedule_book_success"
                )
            } else {
                apiEventsFirebase(
                    mContext!!, "Ambulance",
                    "amb_schedule_book_success"
                )
            }
            // The title is fixed; the body falls back to an empty string, while response.message
            // must be non-null or the !! throws.
            val messageDes = response.data?.messageDes ?: ""
            mMessageDialog = AsDialog.showMessageDialogWithImage(
                this, "Thank You", messageDes,
                response.message!!, false, object : IDialogCallback {
                    override fun onButtonClick(buttonId: Int, result: Any?) {
                        if (mMessageDialog != null && mMessageDialog!!.isShowing) {
                            mMessageDialog!!.dismiss()
                        }
                        // Only a status equal to Constants.SUCCESS with a bookingId clears
                        // navigation. The entry count is read once, and each popBackStack call
                        // removes one entry, so the whole back stack is emptied.
                        if (response.statusCode == Constants.SUCCESS) {
                            if (response.data?.bookingId != null) {
                                val fm = activity!!.supportFragmentManager
                                val count = fm.backStackEntryCount
                                for (i in 0 until count) {
                                    fm.popBackStack()
                                }
                            }
                        }
                    }

                    override fun onDialogCancel() {}
                }, "OK", "", false
            )
            mMessageDialog?.show()
        } else {
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                apiEventsFirebase(
                    mContext!!, "Ambulance",
                    "guest_amb_schedule_book_failure"
                )
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                apiEventsFirebase(
                    mContext!!, "Ambulance",
                    "prospect_amb_schedule_book_failure"
                )
            } else {
                apiEventsFirebase(
                    mContext!!, "Ambulance",
                    "amb_schedule_book_failure"
                )
            }
        }
    }

    /**
     * Shared error dialog, also used for the contact dialog's validation messages, so it opens on
     * top of that dialog. Either button only dismisses it.
     */
    override fun onError(message: String?) {
        mMessageDialog = AsDialog.showMessageDialog(
            requireContext(),
            requireContext().resources.getString(R.string.app_name1),
            message,
            false,
            object : IDialogCallback {
                override fun onButtonClick(buttonId: Int, result: Any?) {
                    mMessageDialog!!.dismiss()
                }

                override fun onDialogCancel() {}
            },
            "OK",
            "Cancel"
        )
        if (mMessageDialog != null) mMessageDialog!!.show()
    }

    /**
     * Non-cancelable contact editor, prefilled with the current mobile and emailId. OK checks the
     * trimmed inputs in order: empty mobile, length other than 10, isValidPhone, then empty or
     * invalid email. The first failure goes to onError and leaves the editor open; "12345" fails
     * on length.
     */
    fun showMessageDialog() {
        val dialog = Dialog(mContext!!)
        dialog.setContentView(R.layout.dialog_email)
        Objects.requireNonNull(dialog.window)
            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)!!
        val etEmail = dialog.findViewById<TextView>(R.id.et_email)!!
        val etMobile = dialog.findViewById<TextView>(R.id.et_mobile)!!
        val btnCancel = dialog.findViewById<TextView>(R.id.btn_cancel)!!
        val btnOk = dialog.findViewById<TextView>(R.id.btn_ok)!!
        tvTitle.text = resources.getString(R.string.edit_contact_details)
        etMobile.text = mobile
        etEmail.text = emailId
        onClick(
            btnOk
        ) {
            val strEmail: String = etEmail.text.toString().trim()
            val strMobile: String = etMobile.text.toString().trim()
            if (strMobile.isEmpty()) {
                onError(getString(R.string.please_enter) + " Mobile Number.")
            } else if (strMobile.length != 10) {
                onError("Mobile number should be 10 digits.")
            } else if (!Utility.isValidPhone(strMobile)) {
                onError("Enter valid mobile number.")
            } else if (TextUtils.isEmpty(strEmail) || !Utils.isEmailValid(strEmail)) {
                onError("Please enter valid email.")
            } else {
                // Only fully valid input reaches this point, and the stored values are the ones
                // memberDetails sends on the next scheduleBooking.
                emailId = strEmail
                mobile = strMobile
                binding!!.tvEmail.text = strEmail.trimIndent()
                binding!!.tvMobile.text = strMobile.trimIndent()
                dialog.dismiss()
            }
        }
        onClick(
            btnCancel
        ) { dialog.dismiss() }
        dialog.show()
    }

    private fun setPaymentInfo() {
    }
}
