/*
 * Hosts the health locker screens in one fragment container and picks the first screen from the
 * "from" launch extra: a folder screen for "home" or "hra", otherwise the category list. Fragments
 * report back through onFragmentResult, which stores a toolbar title in headerMap under a
 * FragmentType name and then calls onFragmentChange to swap the container and push a back-stack
 * entry with that same name. When the back stack changes, the listener turns the top entry's name
 * back into a FragmentType, looks up the stored title and picks the back or close icon. A sort
 * overlay and a back handler complete the flow, and the back handler can send deep-link launches
 * to HomeActivity.
 */
package com.tordeto.ui.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.tordeto.R
import com.tordeto.databinding.ActivityHealthLockerBinding
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.interfaces.IHealthLockerCallback
import com.tordeto.model.kotlin.HLRecentFile
import com.tordeto.network.model.HealthLockerDetail
import com.tordeto.ui.customView.TextViewMx
import com.tordeto.ui.fragment.healthLockerFragments.HLCategoryFragment
import com.tordeto.ui.fragment.healthLockerFragments.HLFilePreviewFragment
import com.tordeto.ui.fragment.healthLockerFragments.HLFolderFragment
import com.tordeto.ui.fragment.healthLockerFragments.HTAddRecordFragment
import java.util.HashMap

class HealthLockerActivity : BaseActivity(), IFragmentCallback, IHealthLockerCallback {
    lateinit var binding: ActivityHealthLockerBinding
    var from: String? = null
    var shouldElockerRefresh = true
    /**
     * Toolbar titles keyed by FragmentType name, written before each navigation and read when the
     * back stack changes; `+=` builds a new map, so a repeated key takes the newest title.
     */
    private var headerMap: Map<String, String> = HashMap()
    /**
     * Filled only through the optionList callback below.
     */
    var optionList: List<HealthLockerDetail>? = null
    var category: HealthLockerDetail? = null
    lateinit var dialog: Dialog


    override fun onFragmentChange(
        type: IFragmentCallback.FragmentType?, bundle: Bundle?, dontAddToBackStack: Boolean
    ) {
        super<IFragmentCallback>.onFragmentChange(type, bundle, dontAddToBackStack)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHealthLockerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setHeaderTitle(getString(R.string.healthLocker))
        val toolbar = this.findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        // The first fragments below are added without a back-stack entry, so this listener runs
        // only for later replacements and pops.
        supportFragmentManager.addOnBackStackChangedListener { onFragmentManagerBackstackChanged() }
        val mBundle = intent.extras
        from = mBundle?.getString("from")
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        if (from == "home") {
            // The category for the "home" path comes from the launch extras.
            category = mBundle?.getSerializable("category") as HealthLockerDetail?
            setHeaderTitle(category!!.name)
            // A non-empty fragment list means the fragments were restored after recreation, so no
            // new folder fragment is added.
            if (fm.fragments.isEmpty()) {
                val fragment = HLFolderFragment()
                val folderArgs = Bundle()
                folderArgs.putSerializable("category", mBundle?.getSerializable("category"))
                fragment.arguments = folderArgs
                ft.add(R.id.fl_container, fragment)
                ft.commitAllowingStateLoss()
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        } else if (from == "hra") {
            val fragment = HLFolderFragment()
            category = HealthLockerDetail()
            category!!.id = mBundle?.getString("hra_cat_id")
            category!!.name = mBundle?.getString("hra_cat_name")
            setHeaderTitle(category?.name!!)
            val folderArgs = Bundle()
            folderArgs.putSerializable("category", category)
            fragment.arguments = folderArgs
            // On recreation the restored fragment is kept and the one built above is dropped.
            if (fm.fragments.isEmpty()) {
                ft.add(R.id.fl_container, fragment)
                ft.commitAllowingStateLoss()
            }
        } else {
            if (fm.fragments.isEmpty()) {
                val fragment = HLCategoryFragment()
                // isAdd true makes this a plain add, so the category screen sits at back-stack
                // count 0.
                changeFragment(fragment, IFragmentCallback.FragmentType.HL_CATEGORY.toString(), true)
            } else {
                // In this path a recreated activity is replaced by a fresh launch with no extras.
                finish()
                startActivity(Intent(this@HealthLockerActivity, HealthLockerActivity::class.java))
            }
        }

        binding.toolbar.apply {
            // When "intent_msg" is present, only the value "deep_link" does anything: HomeActivity
            // is started and this task is cleared. Otherwise the click goes to the back
            // dispatcher, which runs the callback registered below.
            ivBack.onClick {
                val isValidSortElockerFragment: Boolean = getVisibleFragment() is HLFolderFragment
                if(isValidSortElockerFragment){
                    binding.sortElocker.root.gone()
                }
                if (intent.hasExtra("intent_msg")) {
                    if (intent.getStringExtra("intent_msg").equals("deep_link", ignoreCase = true)) {
                        startActivity(Intent(this@HealthLockerActivity, HomeActivity::class.java))
                        finishAffinity()
                    }
                } else {
                    onBackPressedDispatcher.onBackPressed()
                }
            }
            imgFilterElocker.onClick {
                binding.sortElocker.root.visible()
            }
        }
        binding.sortElocker.apply {
            root.onClick {
                binding.sortElocker.root.gone()
            }
            // Sort codes are 1 for date and 2 for name; the check marks show the chosen one.
            llDateSort.onClick {
                root.gone()
                imgCheckDate.visible()
                imgCheckName.gone()
                setElockerFilter(1)
            }
            llNameSort.onClick {
                root.gone()
                imgCheckDate.gone()
                imgCheckName.visible()
                setElockerFilter(2)
            }
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (intent.hasExtra("intent_msg")) {
                    if (intent.getStringExtra("intent_msg")
                            .equals("deep_link", ignoreCase = true)
                    ) {
                        startActivity(Intent(this@HealthLockerActivity, HomeActivity::class.java))
                        finishAffinity()
                    }
                } else {
                    // At count 0 the category or first folder screen is showing, so back closes
                    // the activity instead of popping.
                    if (supportFragmentManager.backStackEntryCount == 0) {
                        finish()
                    } else {
                        supportFragmentManager.popBackStack()
                    }
                    if (getVisibleFragment() is HLCategoryFragment) {
                        binding.sortElocker.apply {
                            if (this != null) {
                                root?.gone()
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * The overlay is always hidden, but the sort code only reaches the fragment when a folder
     * screen is visible; on any other screen it is dropped.
     */
    fun setElockerFilter(type: Int) {
        binding.sortElocker.root.gone()
        val isValidSortElockerFragment: Boolean = getVisibleFragment() is HLFolderFragment
        if (isValidSortElockerFragment) {
            val fragment: HLFolderFragment =
                getVisibleFragment() as HLFolderFragment
            fragment.setSortList(type)
        }
    }

    /**
     * Held as a property so that the listener registered in onCreate can call it. Every back-stack
     * entry must be named with a FragmentType constant, as changeFragment does, or valueOf throws.
     * Example: after "file_detail", the top entry is "HT_FILE_PREVIEW", the title is the stored
     * file name and the icon becomes the close cross.
     */
    val onFragmentManagerBackstackChanged: () -> Unit = {
        val stackCount = supportFragmentManager.backStackEntryCount

        if ((stackCount == 0) && from == "home") {
            // Back at the root of a "home" launch, the launch category's name is restored.
            setHeaderTitle(category?.name!!)
        } else {
            if (stackCount == 0) {
                when (getVisibleFragment()) {
                    is HLCategoryFragment -> {
                        setHeaderTitle("Health Locker")
                    }

                    is HLFolderFragment -> {
                        if (category != null) {
                            setHeaderTitle(category!!.name)
                        }
                    }
                }
            } else {

                val backEntry = supportFragmentManager.getBackStackEntryAt(stackCount - 1)
                val fragType =
                    IFragmentCallback.FragmentType.valueOf("${backEntry.name}")
                // A type with no stored title yields null, which leaves the title text empty.
                val header = headerMap[fragType.toString()]

                if (IFragmentCallback.FragmentType.HT_FILE_PREVIEW == fragType) {
                    Glide.with(this@HealthLockerActivity).load(R.drawable.hc_cross)
                        .into(binding.toolbar.ivBack)
                } else {
                    Glide.with(this@HealthLockerActivity).load(R.drawable.ic_back)
                        .into(binding.toolbar.ivBack)
                }

                binding.toolbar.tvTitle.text = header
                textSize(binding.toolbar.tvTitle)
            }
        }
    }

    /**
     * This is the callback method used to handle the result from any fragment
     */
    override fun onFragmentResult(from: String?, mBundle: Bundle?) {

        // Each branch records the title before navigating, so the title is already in headerMap
        // when the back-stack listener fires.
        when (from!!) {
            /**
             * Here we can handle the result based on from string
             */
            "file_detail" -> {
                val fileName = "${mBundle!!.getString("fileName")}"
                headerMap += IFragmentCallback.FragmentType.HT_FILE_PREVIEW.toString() to fileName
                onFragmentChange(IFragmentCallback.FragmentType.HT_FILE_PREVIEW, mBundle)
            }
            "add_record" -> {
                headerMap += IFragmentCallback.FragmentType.HT_ADD_RECORD.toString() to "Upload Health Record"
                onFragmentChange(IFragmentCallback.FragmentType.HT_ADD_RECORD, mBundle)
            }
            "folder" -> {
                // This local shadows the category field, which stays unchanged.
                val category = mBundle!!.getSerializable("category") as HealthLockerDetail
                headerMap += IFragmentCallback.FragmentType.HT_FOLDER.toString() to category.name
                onFragmentChange(IFragmentCallback.FragmentType.HT_FOLDER, mBundle)
            }
            "popup" -> {
                try {
                    // Returns to the previous screen; any exception from the pop is ignored.
                    supportFragmentManager.popBackStack()
                } catch (ignored: Exception) {
                }
            }

            "folder_detail" -> {
                val fileList = mBundle!!.getParcelableArrayList<HLRecentFile>("folder_list")
                // The title comes from the first file in the list, so the list must hold at least
                // one file.
                headerMap += IFragmentCallback.FragmentType.HT_FOLDER_DETAIL.toString() to fileList?.get(0)!!.recordName
                onFragmentChange(IFragmentCallback.FragmentType.HT_FOLDER_DETAIL, mBundle)
            }
        }
    }

    /**
     * Maps three types to new fragment instances and passes the extras as their arguments. The
     * fragment is then placed by replacement, so it is reachable by back navigation.
     */
    override fun onFragmentChange(
        fragmentType: IFragmentCallback.FragmentType?, extras: Bundle?
    ) {
        var fragment: Fragment? = null
        when (fragmentType!!) {
            IFragmentCallback.FragmentType.HT_ADD_RECORD -> {
                fragment = HTAddRecordFragment()
            }

            IFragmentCallback.FragmentType.HT_FOLDER -> {
                fragment = HLFolderFragment()
            }

            IFragmentCallback.FragmentType.HT_FILE_PREVIEW -> {
                fragment = HLFilePreviewFragment()
            }

            else -> {}
        }

        if (extras != null) {
            fragment!!.arguments = extras
        }
        // isAdd false means replace with slide animations plus a back-stack entry named by the
        // type, which the listener parses later.
        changeFragment(fragment, fragmentType.toString(), false)
    }

    /**
     * Any button click dismisses the dialog field, so the dialog must be assigned before the
     * callback is used.
     */
    var callback: IDialogCallback = object : IDialogCallback {
        override fun onDialogCancel() {}
        override fun onButtonClick(buttonId: Int, result: Any?) {
            dialog.dismiss()

        }
    }

    /**
     * Stores the list handed over by a fragment, replacing any earlier list.
     */
    override fun optionList(optionList: List<HealthLockerDetail>) {
        this.optionList = optionList
    }

    /**
     * Adding 0.5 before toInt rounds to the nearest pixel. At density 2.625, 17 × 2.625 = 44.625,
     * plus 0.5 gives 45.125, so the size is 45 px. A size in px is not scaled by the user's font
     * scale.
     */
    fun textSize(text: TextViewMx) {
        // 17dp converted to whole pixels
        val px = (resources.displayMetrics.density * 17f + 0.5f).toInt()
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, px.toFloat())
    }

    /**
     * Reapplies the fixed size each time, so every title path shows the same size.
     */
    fun setHeaderTitle(title: String) {
        binding.toolbar.tvTitle.text = title
        textSize(binding.toolbar.tvTitle)
    }


    /**
     * This is the common method used for change or add the fragment
     */
    private fun changeFragment(
        mFragment: Fragment?, fragmentToken: String?, isAdd: Boolean
    ) {
        // isAdd true adds without a tag or back-stack entry. isAdd false replaces the content with
        // enter, exit, pop-enter and pop-exit animations and pushes an entry tagged with
        // fragmentToken. commitAllowingStateLoss does not throw after the state is saved, but such
        // a commit can be lost on restore. A null fragment still commits an empty transaction.
        try {
            val mFragmentManager = supportFragmentManager
            val mFragmentTransaction = mFragmentManager.beginTransaction()

            if (isAdd) {
                if (mFragment != null) {
                    mFragmentTransaction.add(R.id.fl_container, mFragment)
                }
            } else {
                mFragmentTransaction.setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right
                )
                if (mFragment != null) {
                    mFragmentTransaction.replace(R.id.fl_container, mFragment, fragmentToken)
                        .addToBackStack(fragmentToken)
                }
            }
            mFragmentTransaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
