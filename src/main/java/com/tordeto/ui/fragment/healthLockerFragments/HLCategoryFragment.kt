/*
 * Shows the health locker categories as a list inside either HealthLockerActivity or HomeActivity.
 * findView builds the presenter and adapter, logs a loading event chosen by user type and shows
 * the spinner. onResume asks the presenter for options only when the host's shouldElockerRefresh
 * flag is set, and onPause clears that flag. categoryListNew fills mList, the adapter and the
 * host's optionList, then hides the spinner. A tap logs a click event, then either passes the
 * category and the whole list to the host callback or starts HealthLockerActivity with them.
 */
package com.tordeto.ui.fragment.healthLockerFragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.tordeto.adapter.HealthLockerCategoryAdapter
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentHlCategoryBinding
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.gone
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.helper.visible
import com.tordeto.interfaces.IHealthLockerCallback
import com.tordeto.interfaces.IRecyclerViewClick
import com.tordeto.model.kotlin.HLRecentFile
import com.tordeto.model.kotlin.HTFolderModel
import com.tordeto.mvp.presenter.kotlinPresenter.HealthLockerPresenter
import com.tordeto.mvp.view.kotlinView.HealthLockerView
import com.tordeto.network.model.HealthLockerDetail
import com.tordeto.network.model.kotlinClass.HealthLockerOption
import com.tordeto.ui.activity.HealthLockerActivity
import com.tordeto.ui.activity.HomeActivity
import com.tordeto.ui.fragment.BaseFragment
import com.tordeto.view.model.HealthLockerViewModel

class HLCategoryFragment : BaseFragment(), HealthLockerView, IHealthLockerCallback {
    var binding: FragmentHlCategoryBinding? = null
    lateinit var adapter: HealthLockerCategoryAdapter
    var mList: ArrayList<HealthLockerDetail> = ArrayList()
    private lateinit var healthLockerPresenter: HealthLockerPresenter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binding is kept across view recreation, so inflation and findView run once per fragment
        // instance and later calls return the same root.
        if (binding == null) {
            binding = FragmentHlCategoryBinding.inflate(inflater, container, false)
            val view = binding!!.root
            findView(view)
        }
        return binding?.root
    }

    override fun findView(view: View) {
        ViewModelProvider(requireActivity()).get(HealthLockerViewModel::class.java)

        // mContext must be non-null here; every use in this class asserts it with !!.
        healthLockerPresenter = HealthLockerPresenter(mContext!!)
        healthLockerPresenter.setHealthLockerView(this)

        // Guest is checked before prospect, so a user flagged as both logs the guest event; anyone
        // else gets the plain event.
        if (UserPref.getInstance(mContext!!).isGuestUser) {
            loadingEventsFirebase(
                mContext!!,
                "Health Locker Folder",
                "guest_elocker_loading"
            )
        } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
            loadingEventsFirebase(
                mContext!!,
                "Health Locker Folder",
                "prospect_elocker_loading"
            )

        } else {
            loadingEventsFirebase(
                mContext!!,
                "Health Locker Folder",
                "elocker_loading"
            )
        }
        // The spinner stays visible until categoryListNew or hideProgressbar hides it.
        binding?.loadingSpinnerHealthLocker?.visible()

        // The adapter starts empty and is filled only through setList in categoryListNew.
        adapter = HealthLockerCategoryAdapter(ArrayList(),mContext!!)
        binding?.rclHlCategory?.adapter = adapter
        adapter.setOnClickListener(mItemClick)
    }

    override fun onResume() {
        super.onResume()
        if (activity is HealthLockerActivity) {
            // Options are fetched only while the host flag is true, so a resume with the flag
            // false keeps the current list and spinner state.
            if ((requireActivity() as HealthLockerActivity).shouldElockerRefresh) {
                healthLockerPresenter.getHealthLockerOptions()
            }
        } else if (activity is HomeActivity) {
            if ((requireActivity() as HomeActivity).shouldElockerRefresh) {
                healthLockerPresenter.getHealthLockerOptions()
            }
        }
    }

    override fun onPause() {
        // Clearing the flag on pause means the next resume skips the fetch unless the host sets
        // the flag again in between.
        super.onPause()
        if (activity is HealthLockerActivity) {
            (requireActivity() as HealthLockerActivity).shouldElockerRefresh = false
        } else if (activity is HomeActivity) {
            (requireActivity() as HomeActivity).shouldElockerRefresh = false
        }

    }

    /**
     * These view callbacks have empty bodies, so this screen reacts only to categoryListNew,
     * optionList and hideProgressbar.
     */
    override fun folderFilesMap(dataList: HashMap<String, java.util.ArrayList<HLRecentFile>>) {

    }

    override fun folderFiles(dataList: ArrayList<HLRecentFile>) {

    }

    override fun shareFiles(dataList: ArrayList<String>) {

    }

    override fun fileDeleteSuccess(erroCode: Int, messge: String) {

    }

    override fun subcategory(responseCode: Int, data: HTFolderModel) {

    }

    override fun categoryList(dataInList: List<HealthLockerOption>) {
    }

    /**
     * Replaces the contents of mList with dataInList, the same list the adapter is given, so click
     * positions index the current entries. Skipped once the fragment is detached.
     */
    override fun categoryListNew(dataInList: List<HealthLockerDetail>) {
        if (isAdded) {

            mList.clear()
            mList.addAll(dataInList)
            adapter.setList(dataInList)
            optionList(dataInList)
            binding?.loadingSpinnerHealthLocker?.gone()
        }
    }

    private val mItemClick = object : IRecyclerViewClick {
        override fun onItemClick(position: Int, itemView: View?, `object`: Any?) {
            // Nothing happens before the first list arrives; position must index mList, which
            // matches the adapter contents.
            if (mList.isNotEmpty()) {

                // The event name is the user-type prefix plus the category name, e.g. a category
                // named Reports for a prospect user gives prospect_elocker_Reports.
                if(UserPref.getInstance(mContext!!).isGuestUser) {
                    clickEventsFirebase(
                        mContext!!,
                        "Health Locker Folder",
                        "guest_elocker_" + mList[position].name
                    )

                }else if(UserPref.getInstance(mContext!!).isGuestProspectUser) {
                    clickEventsFirebase(
                        mContext!!,
                        "Health Locker Folder",
                        "prospect_elocker_" + mList[position].name
                    )

                }else{
                    clickEventsFirebase(
                        mContext!!,
                        "Health Locker Folder",
                        "elocker_" + mList[position].name
                    )

                }
                val bundle = Bundle()
                // The check compares the class's simple name as a string, so only an activity
                // whose class is named exactly HealthLockerActivity takes this branch.
                if (activity?.javaClass?.simpleName == "HealthLockerActivity") {
                    bundle.putSerializable("category", mList[position])
                    // Passes the whole current list so the next screen gets the same options
                    // as the category chosen here.
                    bundle.putSerializable("option", mList)
                    // The host decides what to show for the "folder" result; nothing happens if
                    // mCallback is null.
                    mCallback?.onFragmentResult("folder", bundle)
                } else {
                    // From any other host a new HealthLockerActivity is started with the same two
                    // extras plus from set to home.
                    bundle.putSerializable("category", mList[position])
                    bundle.putSerializable("option", mList)
                    startActivity(
                        Intent(requireContext(), HealthLockerActivity::class.java).putExtras(bundle)
                            .putExtra("from", "home")
                    )
                }


            }
        }
    }

    override fun downloadFiles(position: Int) {
    }

    /**
     * The host keeps the list as optionList; a host of any other type gets nothing.
     */
    override fun optionList(optionList: List<HealthLockerDetail>) {
        if (activity is HealthLockerActivity) {
            (getActivity() as HealthLockerActivity).optionList = optionList
        } else if (activity is HomeActivity) {
            (getActivity() as HomeActivity).optionList = optionList
        }
    }

    /**
     * Hides the spinner without touching the list, leaving the previous entries in place.
     */
    override fun hideProgressbar() {
        binding?.loadingSpinnerHealthLocker?.gone()
    }
}
