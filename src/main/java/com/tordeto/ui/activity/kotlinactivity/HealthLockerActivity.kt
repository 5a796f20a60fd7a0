/*
 * Hosts the health locker screens in one container and keeps the toolbar title and back icon in
 * step with the fragment back stack. A launch from "home" opens the folder screen for the passed
 * category, and any other launch opens the category screen. Fragments report navigation through
 * onFragmentResult with a string key and a bundle. The activity then records a toolbar title in
 * headerMap under the target FragmentType name and calls onFragmentChange, which pushes the
 * fragment with that same name as its back stack entry. The back stack listener reads the top
 * entry's name back to pick the title and icon, and the sort panel forwards its choice to a
 * visible folder fragment.
 */
package com.tordeto.ui.activity.kotlinactivity

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.tordeto.R
import com.tordeto.databinding.ActivityHealthLockerBinding
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.interfaces.IFragmentCallback.FragmentType
import com.tordeto.interfaces.IFragmentCallback.FragmentType.HT_ADD_RECORD
import com.tordeto.interfaces.IFragmentCallback.FragmentType.HT_FILE_PREVIEW
import com.tordeto.interfaces.IFragmentCallback.FragmentType.HT_FOLDER
import com.tordeto.interfaces.IFragmentCallback.FragmentType.HT_FOLDER_DETAIL
import com.tordeto.interfaces.IHealthLockerCallback
import com.tordeto.model.kotlin.HLRecentFile
import com.tordeto.network.model.HealthLockerDetail
import com.tordeto.ui.activity.BaseActivity
import com.tordeto.ui.fragment.kotlinFragment.HLCategoryFragment
import com.tordeto.ui.fragment.kotlinFragment.HLFilePreviewFragment
import com.tordeto.ui.fragment.kotlinFragment.HLFolderFragment
import com.tordeto.ui.fragment.kotlinFragment.HTAddRecordFragment
import com.tordeto.view.model.HealthLockerViewModel

class HealthLockerActivity : BaseActivity(), IFragmentCallback,
    IHealthLockerCallback {
    lateinit var binding: ActivityHealthLockerBinding
    lateinit var mDialog: Dialog
    var from: String? = null
    var optionList: List<HealthLockerDetail>? = null
    var category: HealthLockerDetail? = null
    /**
     * Maps FragmentType names to toolbar titles. Adding an existing key replaces its title, and
     * the map only grows.
     */
    private var headerMap: Map<String, String> = HashMap()
    /**
     * Both buttons dismiss mDialog, so mDialog must be assigned before any dialog using this
     * callback is clicked, or the lateinit access throws.
     */
    var callback: IDialogCallback = object : IDialogCallback {
        override fun onButtonClick(buttonId: Int, result: Any?) {
            mDialog.dismiss()
        }

        override fun onDialogCancel() {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHealthLockerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val titleText = getString(R.string.healthLocker)
        setHeaderTitle(titleText)
        val healthLockerViewModel: HealthLockerViewModel =
            ViewModelProvider(this).get(HealthLockerViewModel::class.java)

        healthLockerViewModel.setCameFromPharmacy(
            intent.getBooleanExtra("intent_msg", false)
        )

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Each back stack change recomputes the header title and back icon.
        supportFragmentManager.addOnBackStackChangedListener { onFragmentManagerBackstackChanged() }
        val extra = intent.extras
        from = extra?.getString("from")
        // A "home" launch expects serializable "option" and "category" extras, and the category
        // name becomes the initial title.
        if (from != null && from == "home") {
            optionList = extra!!.getSerializable("option") as MutableList<HealthLockerDetail>
            category = extra.getSerializable("category") as HealthLockerDetail
            setHeaderTitle(category?.name!!)
            val mFragmentManager = supportFragmentManager
            var mFragmentTransaction =
                mFragmentManager.beginTransaction()
            // A folder fragment is only added when the container is empty. After recreation the
            // restored fragments are kept; a back press is made only when not recreating.
            if (mFragmentManager.fragments.isEmpty()) {
                val folderFragment = HLFolderFragment().apply {
                    val bundle = Bundle()
                    bundle.putSerializable("category",extra.getSerializable("category"))
                    arguments = bundle
                }
                mFragmentTransaction.add(R.id.fl_container, folderFragment)
                mFragmentTransaction.commitAllowingStateLoss()
            } else if (savedInstanceState == null)
                onBackPressed()
        } else if (savedInstanceState == null)
            // Category screen is added without a back stack entry, so the listener sees an empty
            // stack and shows the default title. It is added only on first creation because a
            // recreated manager restores it.
            changeFragment(
                HLCategoryFragment(),
                IFragmentCallback.FragmentType.HL_CATEGORY.toString(),
                true
            )

        binding.toolbar.ivBack.setOnClickListener {
            // Sort panel is hidden when leaving a folder screen, before the back navigation is
            // delegated.
            val fragment = visibleFragment
            if (fragment is HLFolderFragment)
                binding.sortElocker.root.visibility = View.GONE

            onBackPressed()
        }
        binding.toolbar.imgFilterElocker?.setOnClickListener {
            binding.sortElocker.root.visibility = View.VISIBLE
        }
        binding.sortElocker?.let { sortEloc ->
            sortEloc.root?.let {
                    // Tapping the panel background closes it without changing the sort.
                    it1 ->  it1.setOnClickListener {
                    binding.sortElocker.root.visibility = View.GONE
                }
            }
            // Date sort shows only the date check mark and passes type 1, and name sort below
            // passes type 2.
            sortEloc.llDateSort.setOnClickListener {
                binding.sortElocker.root.visibility = View.GONE
                binding.sortElocker.imgCheckDate.visibility = View.VISIBLE
                binding.sortElocker.imgCheckName.visibility = View.GONE
                setElockerFilter(1)
            }
            sortEloc.llNameSort?.setOnClickListener {
                binding.sortElocker.root.visibility = View.GONE
                binding.sortElocker.imgCheckDate.visibility = View.GONE
                binding.sortElocker.imgCheckName.visibility = View.VISIBLE
                setElockerFilter(2)
            }
        }
    }

     /**
      * Type 1 is sent for date order and 2 for name order. The panel is always hidden, but the
      * type is forwarded only when the visible fragment is an HLFolderFragment.
      */
     fun setElockerFilter(type: Int) {
        binding.sortElocker.root.visibility = View.GONE
        val fragment = visibleFragment
        if (fragment is HLFolderFragment)

            fragment.setSortList(type)
    }
    //find visible fragment
    val visibleFragment: Fragment?
        get() {
            // Returns the first visible fragment in the manager's order, or null if none is
            // visible.
            for (fragment in supportFragmentManager.fragments) {
                if (fragment != null && fragment.isVisible) return fragment
            }
            return null
        }

    override fun onFragmentResult(from: String?, mBundle: Bundle?) {
        // The key must be non-null, and a key that matches none of these branches does nothing.
        when (from!!) {
            "popup" -> {
                supportFragmentManager.popBackStack()
            }

            "folder" -> {
                val category =
                    mBundle!!.getSerializable("category") as HealthLockerDetail
                // For example, a folder named "Reports" stores HT_FOLDER -> "Reports", so that
                // title shows while the HT_FOLDER entry is on top.
                headerMap=headerMap +  Pair(HT_FOLDER.toString(), category.name)
                onFragmentChange(IFragmentCallback.FragmentType.HT_FOLDER,mBundle)
            }

            "folder_detail" -> {
                val category =
                    mBundle!!.getParcelableArrayList<HLRecentFile>("folder_list")
                // Title comes from the recordName of the first list element.
                headerMap = headerMap + Pair(HT_FOLDER_DETAIL.toString(), category?.get(0)!!.recordName)
                onFragmentChange(HT_FOLDER_DETAIL,mBundle)
            }

            "file_detail" -> {
                val headerTitle = "${mBundle!!.getString("fileName")}"

                headerMap = headerMap + Pair(HT_FILE_PREVIEW.toString(), headerTitle)
                onFragmentChange(HT_FILE_PREVIEW,mBundle)
            }

            "add_record" -> {
                headerMap = headerMap + Pair(HT_ADD_RECORD.toString(), "Upload Health Record")
                onFragmentChange(IFragmentCallback.FragmentType.HT_ADD_RECORD,mBundle)
            }
        }
    }

    override fun onFragmentChange(
        mFType: IFragmentCallback.FragmentType?,
        extras: Bundle?
    ) {
        var fragment: Fragment? = null
        // Only HT_ADD_RECORD, HT_FOLDER and HT_FILE_PREVIEW create a fragment here.
        when (mFType!!) {
            IFragmentCallback.FragmentType.HT_ADD_RECORD -> {
                // Add record navigation is ignored until optionList has been set, either from the
                // home extras or through the optionList callback.
                if (optionList==null) return
                fragment = HTAddRecordFragment().apply {
                    setOptionList(this@HealthLockerActivity.optionList as MutableList<HealthLockerDetail>)
                }
            }

            IFragmentCallback.FragmentType.HT_FOLDER -> {
                fragment = HLFolderFragment()
            }

            IFragmentCallback.FragmentType.HT_FILE_PREVIEW -> {
                fragment = HLFilePreviewFragment()
            }
            else -> {}
        }
        extras?.let { fragment!!.arguments = it }
        // The enum name serves as both the fragment tag and the back stack entry name. The
        // listener parses it back with FragmentType.valueOf, so entries pushed here must keep enum
        // constant names.
        changeFragment(fragment, mFType.toString(), false)
    }

    /**
     * Callback through which a fragment supplies the options later handed to the add record
     * screen.
     */
    override fun optionList(optionList: List<HealthLockerDetail>) {
        this.optionList = optionList
    }


    private fun setHeaderTitle(title: String) {
        binding.toolbar.tvTitle.text = title
    }

    override fun onBackPressed() {
        super.onBackPressed()
        val visibleFragment = visibleFragment
        // Sort panel is hidden when the category screen is the visible fragment after the back
        // press.
        if (visibleFragment is HLCategoryFragment)
            binding.sortElocker.root.visibility = View.GONE

    }

    // custom handling of header title and back icon when the back stack changes
    val onFragmentManagerBackstackChanged = fun() {
        // With an empty stack, a "home" launch shows the category name and any other launch shows
        // "E-Locker". Otherwise the top entry decides the title and icon.
        val backStackCount = supportFragmentManager.backStackEntryCount

        if (backStackCount == 0 && !from.isNullOrEmpty()){
            if ( from == "home"){
                setHeaderTitle(category?.name!!)
                return
            }
        }
        if (backStackCount == 0) {
            setHeaderTitle("E-Locker")
        }
            else {
            val backStackType = supportFragmentManager.getBackStackEntryAt(backStackCount - 1)
            // Round-tripping through valueOf leaves the name unchanged, and a name that is not a
            // FragmentType constant throws IllegalArgumentException.
            val headerTitle =
                headerMap[FragmentType.valueOf("${backStackType.name}")
                    .toString()]
            when(FragmentType.valueOf("${backStackType.name}")){
                // File preview shows a cross icon, and every other screen shows the back arrow.
                FragmentType.HT_FILE_PREVIEW -> binding.toolbar.ivBack.setImageResource(R.drawable.hc_cross)
                else ->  binding.toolbar.ivBack.setImageResource(R.drawable.ic_back)
            }

            // If headerMap has no title for this entry, the lookup gives null and the title text
            // is cleared.
            binding.toolbar.tvTitle.text = headerTitle
        }
    }


    /**
     * With isAdd true the fragment is added without animation or a back stack entry. Otherwise it
     * replaces the container's content with slide animations and pushes an entry named by
     * fragmentToken. A null fragment still commits an empty transaction, and
     * commitAllowingStateLoss lets this run after state is saved. Exceptions are printed and not
     * rethrown.
     */
    private fun changeFragment(
        mFragment: Fragment?,
        fragmentToken: String,
        isAdd: Boolean
    ) {
        try {
            val fragmentManager = supportFragmentManager
            val fragmentTransaction =
                fragmentManager.beginTransaction()
            if (isAdd) {
                if (mFragment != null) {
                    fragmentTransaction.add(
                        R.id.fl_container,
                        mFragment
                    )
                }
            } else {
                fragmentTransaction.setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right
                )
                if (mFragment != null) {
                    fragmentTransaction.replace(
                        R.id.fl_container,
                        mFragment,
                        fragmentToken
                    ).addToBackStack(fragmentToken)
                }
            }
            fragmentTransaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
