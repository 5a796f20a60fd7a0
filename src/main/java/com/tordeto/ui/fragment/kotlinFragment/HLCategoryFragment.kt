/*
 * Shows the health locker categories in a list. On the first view creation it asks the presenter
 * for the options and shows a spinner. The presenter's categoryListNew callback then fills the
 * adapter, mList and the host activity's option list. Row taps read mList by position: inside
 * HealthLockerActivity the chosen category goes to the host through mCallback, and from any other
 * host a new HealthLockerActivity is started. The add-record button is hidden when the shared view
 * model marks a pharmacy entry.
 */
package com.tordeto.ui.fragment.kotlinFragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.tordeto.adapter.HealthLockerCategoryAdapter
import com.tordeto.databinding.FragmentHlCategoryBinding
import com.tordeto.firebase.FAnalytics
import com.tordeto.interfaces.IHealthLockerCallback
import com.tordeto.interfaces.IRecyclerViewClick
import com.tordeto.model.kotlin.HLRecentFile
import com.tordeto.model.kotlin.HTFolderModel
import com.tordeto.mvp.presenter.kotlinPresenter.HealthLockerPresenter
import com.tordeto.mvp.view.kotlinView.HealthLockerView
import com.tordeto.network.model.HealthLockerDetail
import com.tordeto.network.model.kotlinClass.HealthLockerOption
import com.tordeto.ui.activity.HomeActivity
import com.tordeto.ui.activity.kotlinactivity.HealthLockerActivity
import com.tordeto.ui.fragment.BaseFragment
import com.tordeto.view.model.HealthLockerViewModel

class HLCategoryFragment : BaseFragment(), HealthLockerView, IHealthLockerCallback {

    var binding: FragmentHlCategoryBinding? = null
    var mList: ArrayList<HealthLockerDetail> = ArrayList()
    private var clView: View? = null
    private lateinit var healthLockerPresenter: HealthLockerPresenter
    lateinit var adapter: HealthLockerCategoryAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding outlives view recreation, so findView and the options request run only once
        // per fragment instance, and later calls return the same root.
        if (binding == null) {
            binding = FragmentHlCategoryBinding.inflate(inflater, container, false)
            findView(binding!!.root)

        }
        return binding?.root
    }

    private fun findView(view: View) {

        // Scoping the view model to the activity lets this fragment read the isCameFromPharmacy
        // flag set elsewhere in the same host.
        val model = ViewModelProvider(requireActivity()).get(HealthLockerViewModel::class.java)

        if (model.isCameFromPharmacy) {

            binding?.btnAddRecord?.visibility = View.INVISIBLE
        }

        // The view is attached before the request is sent, so the presenter's results have
        // somewhere to go.
        healthLockerPresenter = HealthLockerPresenter(mContext)
        healthLockerPresenter.setHealthLockerView(this)
        healthLockerPresenter.getHealthLockerOptions()
        FAnalytics.logEvent(mContext, FAnalytics.getEventName("elocker_loading"))
        binding?.loadingSpinnerHealthLocker?.visibility = View.VISIBLE
        // The adapter starts empty and is filled only when categoryListNew arrives.
        adapter = HealthLockerCategoryAdapter(ArrayList(), mContext)
        binding?.rclHlCategory?.adapter = adapter
        adapter?.setOnClickListener(mItemClick)

        binding?.btnAddRecord?.setOnClickListener {

            FAnalytics.logEvent(mContext, FAnalytics.getEventName("elocker_new_record"))

            // No bundle is needed because the host only has to know that a new record was asked
            // for.
            mCallback.onFragmentResult("add_record", null)
        }
    }


    override fun categoryListNew(dataInList: List<HealthLockerDetail>) {
        // mList is appended to rather than replaced, and click positions index into it, so it has
        // to match the adapter's order.
        mList.addAll(dataInList)
        adapter.setList(dataInList)
        // Hands the same data to the host activity so it holds the option list too.
        optionList(dataInList)
        binding?.loadingSpinnerHealthLocker?.visibility = View.GONE
    }

    override fun categoryList(dataInList: List<HealthLockerOption>) {

    }

    override fun fileDeleteSuccess(erroCode: Int, messge: String) {

    }

    override fun subcategory(statusCode: Int, data: HTFolderModel) {

    }

    override fun downloadFiles(position: Int) {

    }

    override fun folderFiles(dataList: ArrayList<HLRecentFile>) {

    }

    override fun folderFilesMap(dataList: HashMap<String, ArrayList<HLRecentFile>>) {

    }

    override fun shareFiles(dataList: ArrayList<String>) {

    }

    override fun hideProgressbar() {
        binding?.loadingSpinnerHealthLocker?.visibility = View.GONE
    }

    override fun optionList(optionList: List<HealthLockerDetail>) {

        // Only these two hosts receive the list; under any other activity the call does nothing.
        when (activity) {
            is HealthLockerActivity -> {
                (activity as HealthLockerActivity).setOptionList(optionList)
            }

            is HomeActivity -> {

                (activity as HomeActivity).optionList = optionList
            }
        }
    }

    // Inside the health locker screen the folder opens in place; elsewhere the locker screen is started
    private val mItemClick = IRecyclerViewClick { position, view, item ->

        when(activity?.javaClass?.simpleName) {
            "HealthLockerActivity" -> {

                // Taps that come before the list has loaded are ignored, because there is nothing
                // yet to index.
                if (mList.isNotEmpty()) {
                    FAnalytics.logEvent(mContext, FAnalytics.getEventName("elocker_"+mList[position].name))
                    val bundle = Bundle()
                    bundle.putSerializable("category", mList[position])
                    mCallback.onFragmentResult("folder", bundle)
                }
            }

            else -> {
                if (mList.isNotEmpty()) {
                    FAnalytics.logEvent(mContext, FAnalytics.getEventName("elocker_"+mList[position].name))
                    val bundle = Bundle()
                    bundle.putSerializable("category", mList[position])
                    // The whole list goes along as "option", and the "from" extra set to "home"
                    // marks where the screen was opened from.
                    bundle.putSerializable("option",mList)
                    startActivity(Intent(requireContext(), HealthLockerActivity::class.java).putExtras(bundle).putExtra("from","home"))
                }
            }
        }
    }
}
