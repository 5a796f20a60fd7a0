/*
 * Shows a notifications screen with two sections, application progress and upcoming bookings, each
 * filled from its own presenter request started in onCreate. Each result arrives through a
 * HomeFragmentView override, which either stores a non-empty list and redraws through updateData
 * or checks whether the empty view is due. The two has...Response flags let the no-notification
 * view appear only after both results have come back with nothing. Booking rows route clicks
 * through mItemClick to DiagnosticsActivity, while application rows call the activity's own
 * onItemClick(position) and open ApplicationStatusActivity.
 */
package com.tordeto.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.tordeto.adapter.ApplicationAdapter
import com.tordeto.adapter.NotificationAdapter
import com.tordeto.constants.GarvalorEvents
import com.tordeto.databinding.ActivityNotificationBinding
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.interfaces.IRecyclerViewClick
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.bookingHistoryNew.Data
import com.tordeto.model.prosepectLoginModel.ApplicationModel
import com.tordeto.model.prosepectLoginModel.ApplicationNoDetailModel
import com.tordeto.mvp.presenter.HomeScreenPresenter
import com.tordeto.mvp.view.HomeFragmentView

class NotificationActivity : BaseActivity(), IRecyclerViewClick, HomeFragmentView {

    private var homeScreenPresenter: HomeScreenPresenter? = null
    /**
     * Set when each response arrives, whatever its content; updateEmptyView needs both to be true
     * before it can decide that nothing is available.
     */
    private var hasBookingResponse = false
    private var hasApplicationResponse = false
    var binding: ActivityNotificationBinding? = null
    var adapter: NotificationAdapter? = null
    /**
     * Stays null until a non-empty result arrives, so null here means there is no data to show,
     * not only that the request is still loading.
     */
    private var bookingList: ArrayList<Data>?=null
    private var applicationList: List<ApplicationNoDetailModel>?=null
    private var positionAppNo = -1
    private var applicationAdapter: ApplicationAdapter? = null
    /**
     * Backing list handed to ApplicationAdapter; onItemClick(position) indexes into it, so it must
     * match what the adapter shows.
     */
    private var listApplicationNo: MutableList<ApplicationNoDetailModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        FAnalytics.logEvent(this, "notification_loading");
        Garvalor.logEvent(this, "Notification", "notification_loading", GarvalorEvents.LOADING);

        homeScreenPresenter = HomeScreenPresenter(this, this)
        // The loader stays visible until updateData runs or both responses turn out empty.
        binding?.ivLoad?.visible()
        homeScreenPresenter?.getRecentBookings()
        // call api for application numbers
        homeScreenPresenter?.getApplications()
        adapter = NotificationAdapter()
        adapter?.setListener(mItemClick)
        binding?.rvHealthCheckup?.adapter = adapter
        binding?.toolbar?.imBack?.onClick {
            finish()
        }
        binding?.toolbar?.tvTitle?.text = "Notifications"
    }

    /**
     * Listener for booking rows only; it expects response to be a Data or null, and a null
     * response opens nothing.
     */
    private val mItemClick = object : IRecyclerViewClick {
        override fun onItemClick(position: Int, view: View?, response: Any?) {
            val data = response as Data?
            val b = Bundle()
            data?.let {
                FAnalytics.logEvent(this@NotificationActivity, "notification_booking_click");
                Garvalor.logEvent(this@NotificationActivity, "Notification", "notification_booking_click", GarvalorEvents.CLICK);
                b.putString("orderId", data.orderId)
                b.putString("partnerId", data.partnerId)
                b.putString("productId", data.productId)
                b.putString("categoryId", data.categoryId.toString())
                b.putString("type", data.type)
                b.putString("from", "bookings")
                // Here intent is still the activity's own launch intent, because the local val is
                // declared on the next line, so this forwards the activity's policy_detail extra.
                b.putString("policy_detail", intent?.getStringExtra("policy_detail"))
                val intent = Intent(this@NotificationActivity, DiagnosticsActivity::class.java)
                intent.putExtras(b)
                startActivity(intent)
            }
        }
    }

    /**
     * Called by ApplicationAdapter, which receives this activity as its listener; position must be
     * a valid index into listApplicationNo.
     */
    override fun onItemClick(position: Int) {
        positionAppNo = position;
        FAnalytics.logEvent(this, "notification_application_click");
        Garvalor.logEvent(this, "Notification", "notification_application_click", GarvalorEvents.CLICK)
        val statusIntent = Intent(this@NotificationActivity, ApplicationStatusActivity::class.java)
        val b = Bundle()
        b.putString("application_no", listApplicationNo[position].applicationNumber)
        b.putString("remarks", listApplicationNo[position].remarks)
        b.putString("link", listApplicationNo[position].link)
        b.putBoolean("is_from_guest", false)
        statusIntent.putExtras(b)
        startActivity(statusIntent);
    }

    /**
     * Left empty because booking clicks go through mItemClick instead.
     */
    override fun onItemClick(position: Int, view: View?, data: Any?) {

    }

    override fun onRecentbookingHistoryUpdate(mList: List<Data>?) {
        hasBookingResponse = true
        // A null list and an empty list are treated the same way.
        if (mList?.isNotEmpty() == true) {
            bookingList = mList as ArrayList<Data>
            updateData()
        } else {
            updateEmptyView()
        }
    }

    /**
     * Shows the no-notification view only when both flags are set and neither list was stored. For
     * example, empty bookings arriving first do nothing; if applications then also come back
     * empty, both lists are null and the view appears. If either response had data, updateData has
     * already shown the scroll view and this leaves it alone.
     */
    private fun updateEmptyView() {
        if (hasBookingResponse && hasApplicationResponse) {
            if (applicationList==null&&bookingList==null){
                binding?.ivLoad?.gone()
                binding?.llNoNotification?.visible()
                binding?.scroll?.gone()
            }
        }
    }

    override fun applicationNumberResponse(message: String?, applicationModel: ApplicationModel?, statusCode: Int) {
        hasApplicationResponse = true
        // Null details and an empty details list both count as no applications.
        if (applicationModel?.details!=null&&applicationModel.details?.isNotEmpty() == true) {
            applicationList = applicationModel.details
            FAnalytics.logEvent(this, FAnalytics.getEventName("register_prospect_loading"));
            Garvalor.logEvent(this, "Notification", "register_prospect_loading", GarvalorEvents.API_STATUS);
            updateData()
        } else {
            updateEmptyView()
        }
    }


    /**
     * Redraws every section that has stored data, so it gives the same screen whichever response
     * calls it last.
     */
    private fun updateData() {
        binding?.ivLoad?.gone()
        binding?.scroll?.visible()
        if (applicationList!=null){
            binding?.tvApplicationProcess?.visible()
            // rebuilt on every call, so both responses don't add the same applications twice
            listApplicationNo.clear()
            for (i in applicationList!!.indices) {
                listApplicationNo.add(applicationList!![i])
            }
            // A new adapter is attached on each call, with this activity as its click listener.
            applicationAdapter = ApplicationAdapter(listApplicationNo, this, this)
            binding?.rvApplication?.adapter = applicationAdapter
        }

        // The booking heading appears only once a non-empty booking list has been stored.
        if (bookingList != null){
            adapter?.updateList(bookingList!!)
            binding?.tvupcomingcheckup?.visible()
        }
    }
}
