/*
 * Shows the details of one physiotherapy booking and fills the screen from the server's reply. On
 * the first view creation it logs a loading event for the kind of user, builds a request from the
 * booking passed in the arguments, and asks the presenter for the details. The presenter answers
 * through onGettingBookingDetails, which hands the reply to setData. setData fills the layout,
 * hides sections that have nothing to show, and sets a dial action on the host activity's help
 * icon. The host must be a PhysiotherapyActivity, because both the presenter and the help icon
 * depend on it.
 */
package com.tordeto.ui.fragment.physiotherapy

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.google.gson.Gson
import com.tordeto.R
import com.tordeto.adapter.PhysiotherapySessionAdapter
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentPhysiotherapyBookingDetailBinding
import com.tordeto.helper.Utility
import com.tordeto.helper.gone
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.model.physiotherapy.PhysiotherapyHistoryDetailModel
import com.tordeto.model.physiotherapy.PhysiotherapyHistoryModel
import com.tordeto.mvp.presenter.PhysiotherapyPresenter
import com.tordeto.mvp.view.PhysiotherapyView
import com.tordeto.ui.activity.PhysiotherapyActivity
import com.tordeto.ui.fragment.BaseFragment

class PhysiotherapyBookingDetailFragment: BaseFragment(), PhysiotherapyView{
     var activityInstance: PhysiotherapyActivity? = null
    var binding: FragmentPhysiotherapyBookingDetailBinding?=null
    var presenter: PhysiotherapyPresenter? = null

     override fun onCreateView(
          inflater: LayoutInflater,
          container: ViewGroup?,
          savedInstanceState: Bundle?
     ): View {
          // The binding is kept across view recreations, so later onCreateView calls return the
          // same root without logging or requesting again.
          if (binding == null) {
               binding = FragmentPhysiotherapyBookingDetailBinding.inflate(inflater, container, false)
               requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
               mContext = activity
               // The cast throws if the host is another activity type; activityInstance is
               // force-unwrapped below.
               activityInstance = activity as PhysiotherapyActivity?

               if (UserPref.getInstance(mContext!!).isGuestUser) {
                    loadingEventsFirebase(mContext!!, "Physiotherapy", "guest_physio_hist_detl_loading")
               } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                    loadingEventsFirebase(mContext!!, "Physiotherapy", "prospect_physio_hist_detl_loading")
               } else {
                    loadingEventsFirebase(mContext!!, "Physiotherapy", "physio_hist_detl_loading")
               }

               // The presenter must exist before getBookingDetails runs, since that method calls
               // it through a safe call and would otherwise do nothing.
               presenter= PhysiotherapyPresenter(this,activityInstance!!)
               getBookingDetails()
          }
          return binding!!.root
     }
     private fun getBookingDetails() {
          // On API 33 and later the typed getParcelable overload is used; older versions fall back
          // to the deprecated untyped one. requireArguments throws if the fragment was created
          // without arguments.
          val bookingData= if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
               requireArguments().getParcelable("data", PhysiotherapyHistoryModel.BookingModel::class.java)
          } else {
               @Suppress("DEPRECATION")
               requireArguments().getParcelable<PhysiotherapyHistoryModel.BookingModel>("data")
          }
          // When "data" is missing, no request is sent and the progress bar is never shown.
          if(bookingData!=null) {
               Utility.log("bookingData", Gson().toJson(bookingData))

               val request = HashMap<String, Any>().apply {
                    // The product id comes from stored preferences as a String; the other three
                    // ids come from the booking model as they are.
                    this["productId"] = UserPref.getInstance(mContext!!).productId.toString()
                    this["bookingId"] = bookingData.bookingId
                    this["partnerId"] = bookingData.partnerId
                    this["categoryId"] = bookingData.categoryId
               }
               // This is shown before the request; setData hides it when the reply arrives.
               binding!!.progressBar.visible()
               presenter?.getBookingDetails(request)
          }
     }

     override fun onGettingBookingDetails(data: PhysiotherapyHistoryDetailModel?) {
          setData(data )
     }

     private fun setData(bookingData: PhysiotherapyHistoryDetailModel?){
          // The reply may arrive after the fragment is detached, in which case the update is
          // skipped entirely.
          if (isAdded){
               // This is hidden whether or not any data came back.
               binding!!.progressBar.gone()
               if(bookingData!=null){
                    val data=bookingData.bookingDetails
                    if (data!=null){
                         binding!!.rlMain.visible()

                         if(data.bookingId!=null) binding?.tvBookingId?.text="Booking ID: ${bookingData.bookingDetails?.bookingId}"

                         if(data.memberDetails!=null) {
                              binding?.tvUserName?.text = bookingData.bookingDetails?.memberDetails?.name
                              binding?.tvGenderAge?.text = bookingData.bookingDetails?.memberDetails?.gender + ", " + bookingData.bookingDetails?.memberDetails?.age
                         }

                         // The match is exact and case-sensitive, so null, "male" or any other
                         // value gets the other-gender icon.
                         when(data.memberDetails?.gender) {
                              "Male" -> {
                                   binding?.imgProfile?.setImageResource(R.drawable.ic_gender_men)
                              }

                              "Female" -> {
                                   binding?.imgProfile?.setImageResource(R.drawable.ic_woman)
                              }

                              else -> {
                                   binding?.imgProfile?.setImageResource(R.drawable.ic_gender_other)
                              }
                         }

                         if(!data.contactNumber.isNullOrEmpty()){
                              // The help icon belongs to the activity's layout, not this
                              // fragment's. ACTION_DIAL only opens the dialer with the number
                              // filled in. Any exception from startActivity, such as having no
                              // dialer app, is caught and ignored.
                              activityInstance!!.binding!!.ivHelp.visible()
                              activityInstance!!.binding!!.ivHelp.onClick {
                                   val uri = Uri.parse("tel:${data.contactNumber}")
                                   val intent = Intent(Intent.ACTION_DIAL, uri)
                                   try {
                                        startActivity(intent)
                                   } catch (s: Exception) {
                                   }
                              }
                         }

                         // The status is written to a static field of the history fragment, so it
                         // is shared with that screen.
                         PhysiotherapyBookingHistoryFragment.bookingStatusPhysiotherapy = data.status

                         // Example: allowedCount 5, takenCount 0 and no sessions shows the section
                         // with the allowed row set to "5", hides the taken row, and binds an
                         // empty list. The section is hidden only when both counts are 0 and the
                         // list is null or empty.
                         if ((data.allowedCount!=0 || data.takenCount!=0) || !data.sessionDetails.isNullOrEmpty()){
                              binding!!.llSessionDetail.visible()
                              if(data.allowedCount==0){
                                   binding!!.rlAllowedSession.gone()
                              }else{
                                   binding!!.rlAllowedSession.visible()
                                   binding!!.tvAllowedSession.text=data.allowedCount.toString()
                              }
                              if(data.takenCount==0){
                                   binding!!.rlTaken.gone()
                              }else{
                                   binding!!.rlTaken.visible()
                                   binding!!.tvtakenSession.text=data.takenCount.toString()
                              }
                              // Reached when a count is non-zero, so sessionDetails may still be
                              // null or empty here; it is copied into an ArrayList, empty when null.
                              binding!!.rvTakenSession.adapter = PhysiotherapySessionAdapter(ArrayList<PhysiotherapyHistoryDetailModel.BookingDetails.SessionDetail>(data.sessionDetails.orEmpty()))
                         } else {
                              binding!!.llSessionDetail.gone()
                         }

                         val nextSession=data.nextSessionDetails
                         // The section is hidden only when both the date and the remarks are
                         // empty. The two texts are set either way. nextSessionDetails is read
                         // without a null check.
                         if (nextSession.appointmentDate.isNullOrEmpty() && nextSession.remarks.isNullOrEmpty()){
                              binding!!.llNextSession.gone()
                         }
                         binding!!.tvNextSessionRemark.text=nextSession.remarks
                         binding!!.tvNextDate.text=nextSession.appointmentDate

                         // doctor details
                         val doctorDetails=data.physiotherapistDetails
                         // A null or empty physiotherapist name hides the whole doctor section;
                         // otherwise only the name is shown.
                         if (doctorDetails?.name.isNullOrEmpty()){
                              binding!!.llDoctorDetail.gone()
                         }else{
                              binding!!.tvdoctorName.text=data.physiotherapistDetails.name
                         }
                    }
               }
          }
     }
}
