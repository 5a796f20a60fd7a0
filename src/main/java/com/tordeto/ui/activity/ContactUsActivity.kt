/*
 * Hosts the contact-us screens in one container. It starts with ContactUsFragment and swaps in
 * other fragments when a hosted fragment asks through the IFragmentCallback overload that takes
 * two arguments. onCreate inflates the binding once and calls init, which wires back handling,
 * sets the toolbar, loads the default fragment, keeps the title in step with the back stack and
 * reads an optional policy extra. Toolbar back and system back both go through
 * handleBackNavigation, which pops the back stack or finishes.
 */
package com.tordeto.ui.activity

import android.content.Context
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.tordeto.R
import com.tordeto.databinding.ActivityContactUsBinding
import com.tordeto.helper.Utility
import com.tordeto.helper.onClick
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.interfaces.IFragmentCallback.FragmentType
import com.tordeto.model.digitalSBU.DigitalSBUsrCreation
import com.tordeto.network.model.policy_detail.PolicyDetail
import com.tordeto.ui.MyApplication
import com.tordeto.ui.fragment.ConnectWithRelationshipFragment
import com.tordeto.ui.fragment.ContactUsFragment
import com.tordeto.ui.fragment.TalkToUsFragment

class ContactUsActivity : BaseActivity(), IFragmentCallback {

    override fun onFragmentResult(from: String?, mBundle: Bundle?) {

    }

    /**
     * Stays null until onCreate inflates it, and the null check there makes inflation and init run
     * once per instance.
     */
    var binding: ActivityContactUsBinding? = null
    var mContext: Context? = null
    private lateinit var manager: FragmentManager

    /**
     * Holds the fragment that was chosen last. A type that onFragmentChange does not match leaves
     * it unchanged, so the fragment from the previous request is passed to changeFragment again.
     */
    var mFragment: Fragment? = null
    /**
     * Filled in init from the "policy_detail" JSON extra; stays null when the extra is absent.
     */
    var policyDetail: PolicyDetail? = null
    var digitalSBUsrCreation: DigitalSBUsrCreation? = null

    /**
     * Enabled from creation, so system back always reaches handleBackNavigation instead of the
     * default finish.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackNavigation()
        }
    }

    override fun onFragmentChange(
        type: FragmentType?,
        bundle: Bundle?,
        dontAddToBackStack: Boolean
    ) {
        // The qualified super call runs the interface's default body for the three-argument
        // overload. Fragments are swapped only in the two-argument overload below.
        super<IFragmentCallback>.onFragmentChange(type, bundle, dontAddToBackStack)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (binding == null) {
            binding = ActivityContactUsBinding.inflate(layoutInflater)
            setContentView(binding?.root)
            mContext = this
            MyApplication.getInstance().setConnectivityListener(this)

            init()
        }
    }

    private fun init() {
        manager = supportFragmentManager

        // Passing this as lifecycle owner ties the callback to the activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        setSupportActionBar(binding!!.toolbar)
        binding!!.tvTitle.setText(R.string.contact_us)

        // Load default fragment unless restored fragments are already in the container
        if (manager.findFragmentById(binding!!.flContainer.id) == null) {
            // The default screen is added without a back-stack entry, so on it backStackEntryCount
            // is 0 and back finishes the activity.
            changeFragment(ContactUsFragment(), FragmentType.CONTACT_US.toString(), true)
        }

        // Runs after every back-stack change and resets the title for only two fragment types. The
        // title for ConnectWithRelationshipFragment is set only in onFragmentChange.
        manager.addOnBackStackChangedListener {
            val fragment = getVisibleFragment()

            if (fragment is ContactUsFragment) {
                binding!!.tvTitle.text = resources.getString(R.string.contact_us)
            }

            if (fragment is TalkToUsFragment) {
                binding!!.tvTitle.text = resources.getString(R.string.talk_to_us)
            }
        }

        // The extra is deserialized with Gson only when present.
        if (intent.getStringExtra("policy_detail") != null) {
            policyDetail = Gson().fromJson(
                intent.getStringExtra("policy_detail"),
                PolicyDetail::class.java
            )
        }

        setUpClick()
    }

    private fun setUpClick() {
        binding!!.imBack.onClick {
            handleBackNavigation()
        }
    }

    private fun handleBackNavigation() {
        // Back does nothing at all while isNoNetworkFragmentVisible reports true.
        if (isNoNetworkFragmentVisible()) return

        try {
            // Example: on the default screen the count is 0, so finish runs. After TALK_TO_US is
            // opened the count is 1, so the pop returns to ContactUsFragment and the listener
            // restores the title.
            if (manager.backStackEntryCount > 0) {
                manager.popBackStack()
            } else {
                finish()
            }
        } catch (e: Exception) {
            Utility.log("onBackPressed: ", e.localizedMessage)
        }
    }

    /**
     * A first launch adds the fragment with no tag and no back-stack entry. Later calls replace
     * the container content and push one back-stack entry under the same tag.
     * commitAllowingStateLoss lets the commit go through after state is saved, at the cost of
     * losing it on restore.
     */
    private fun changeFragment(fragment: Fragment, tag: String, isFirstLaunch: Boolean) {
        try {
            val ft = manager.beginTransaction()
            mFragment = fragment

            if (isFirstLaunch) {
                ft.add(binding!!.flContainer.id, fragment)
            } else {
                ft.replace(binding!!.flContainer.id, fragment, tag)
                    .addToBackStack(tag)
            }
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null type does nothing. Otherwise the fragment and title are chosen before the swap.
     */
    override fun onFragmentChange(fragmentType: FragmentType?, bundle: Bundle?) {
        fragmentType?.let { type ->
            when (type) {
                FragmentType.CONNECT_WITH_RELATIONSHIP -> {
                    mFragment = ConnectWithRelationshipFragment()
                    binding!!.tvTitle.text = resources.getString(R.string.rl_manager_connect)
                }

                FragmentType.TALK_TO_US -> {
                    mFragment = TalkToUsFragment()
                    binding!!.tvTitle.text = resources.getString(R.string.talk_to_us)
                }

                else -> {}
            }

            // Arguments are set before changeFragment commits. A null bundle leaves the fragment's
            // arguments as they were.
            bundle?.let {
                mFragment?.arguments = it
            }

            mFragment?.let { changeFragment(it, type.toString(), false) }
        }
    }
}
