/*
 * Shows claim tracking screens, choosing the first fragment from intent extras and swapping in
 * others when fragments call onFragmentChange. A back stack listener retitles the toolbar for
 * whichever of TrackClaimFragment or TrackClaimDetailFragment getVisibleFragment() reports. The
 * toolbar back icons use performBackPress, and a "popup" result from a fragment pops the stack or
 * finishes. changeFragment adds the first screen without a back stack entry and replaces later
 * ones with animated transactions recorded on the back stack. customerDOB is kept in the companion
 * object, so the value read from the intent is shared by every instance in the process.
 */
package com.tordeto.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.tordeto.R
import com.tordeto.databinding.ActivityClaimBinding
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.performBackPress
import com.tordeto.helper.visible
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.interfaces.IFragmentCallback.FragmentType
import com.tordeto.network.model.policy_detail.Member
import com.tordeto.network.model.policy_detail.PolicyDetail
import com.tordeto.ui.MyApplication
import com.tordeto.ui.fragment.TrackClaimDetailFragment
import com.tordeto.ui.fragment.TrackClaimFragment

class ClaimActivity : BaseActivity(), IFragmentCallback {
    var binding: ActivityClaimBinding? = null
    private var manager: FragmentManager? = null

    var policyDetail: PolicyDetail? = null

    override fun onFragmentChange(type: FragmentType?, bundle: Bundle?, dontAddToBackStack: Boolean) {
        super.onFragmentChange(type, bundle, dontAddToBackStack)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClaimBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        onViewClicked()
        initViewsAndVariables()
        MyApplication.getInstance().setConnectivityListener(this)
    }

    private fun initViewsAndVariables() {
        manager = supportFragmentManager
        // Runs after every push or pop, so the title follows the fragment now on top; fragments of
        // other types leave the toolbar as it is.
        manager!!.addOnBackStackChangedListener {
            getVisibleFragment().let {
                if (it is TrackClaimFragment) {
                    binding!!.includeLayoutCenterToolbar.gone()
                    binding!!.includeLayoutToolbar.visible()
                    binding!!.toolbar.tvTitle.text = "CLAIMS"
                }
                if (it is TrackClaimDetailFragment) {
                    binding!!.includeLayoutCenterToolbar.gone()
                    binding!!.includeLayoutToolbar.visible()
                    binding!!.toolbar.tvTitle.text = resources.getString(R.string.claims_details)
                }
            }
        }
        // Overwrites the shared companion value only when the extra exists; otherwise a previous
        // instance's value remains.
        if (intent.hasExtra("customerDOB")) {
            customerDOB = intent.getStringExtra("customerDOB")
        }
        // The "from" extra chooses the first screen unless COMEFROM is present. For example, an
        // intent carrying only customerDOB has extras but a null "from", so neither branch adds a
        // fragment here.
        if (intent.extras != null && !intent.hasExtra("COMEFROM")) {
            val from = intent.extras!!.getString("from")
            if (FragmentType.CLAIMS.toString() == from) {
                binding!!.includeLayoutCenterToolbar.gone()
                binding!!.includeLayoutToolbar.visible()
                val trackClaimFragment = TrackClaimFragment()
                val bundle = Bundle()
                bundle.putString("claim_type", intent.getStringExtra("claim_type"))
                trackClaimFragment.arguments = bundle
                changeFragment(trackClaimFragment, FragmentType.CLAIMS.toString(), true)
                binding!!.toolbar.tvTitle.text = "CLAIMS"
            } else if (FragmentType.CLAIMS_DETAILS.toString() == from) {
                val trackClaimDetailFragment = TrackClaimDetailFragment()
                val bundle = Bundle()
                bundle.putSerializable("claim_data", intent.getSerializableExtra("claim_data"))
                trackClaimDetailFragment.arguments = bundle
                changeFragment(
                    trackClaimDetailFragment,
                    FragmentType.CLAIMS_DETAILS.toString(),
                    true
                )
                binding!!.toolbar.tvTitle.text = resources.getString(R.string.claims_details)
            }
        } else {
            binding!!.includeLayoutCenterToolbar.gone()
            binding!!.includeLayoutToolbar.visible()
            changeFragment(TrackClaimFragment(), FragmentType.CLAIMS.toString(), true)
            binding!!.toolbar.tvTitle.text = "CLAIMS"
        }
    }


    // Add the fragment to the container, or replace the current one with an animation and add it to the back stack
    private fun changeFragment(
        mFragment: Fragment,
        fragmentToken: String,
        isAdd: Boolean
    ) {
        try {
            val transaction = manager!!.beginTransaction()
            if (isAdd) {
                // A fragment restored from saved state already fills the container.
                if (manager!!.findFragmentById(R.id.fl_container) != null) return
                transaction.add(R.id.fl_container, mFragment)
            } else {
                // Enter and exit animations for the forward move, then pop-enter and pop-exit
                // animations played when this entry is popped.
                transaction.setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right
                )
                transaction.replace(R.id.fl_container, mFragment, fragmentToken)
                    .addToBackStack(fragmentToken)
            }
            // Skipped while the activity is finishing, so the transaction is dropped rather than
            // committed.
            if (!isFinishing) {
                transaction.commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFragmentChange(fragment: FragmentType?, extras: Bundle?) {
        var mfragment: Fragment? = null

        // For CLAIMS the list fragment gets claim_type from this activity's intent, but a non-null
        // extras bundle below replaces those arguments entirely.
        if (fragment == FragmentType.CLAIMS) {
            binding!!.includeLayoutCenterToolbar.gone()
            binding!!.includeLayoutToolbar.visible()
            binding!!.toolbar.tvTitle.text = resources.getString(R.string.claims)
            val trackClaimFragment = TrackClaimFragment()
            val bundle = Bundle()
            bundle.putString("claim_type", intent.getStringExtra("claim_type"))
            trackClaimFragment.arguments = bundle
            mfragment = trackClaimFragment
        }
        if (fragment == FragmentType.CLAIMS_DETAILS) {
            binding!!.toolbar.tvTitle.text = resources.getString(R.string.claims_details)
            // Only the title changes here; toolbar visibility stays as the previous screen left
            // it.
            mfragment = TrackClaimDetailFragment()

        }
        if (null != mfragment) {
            if (extras != null) mfragment.arguments = extras
            // Requests always replace the current fragment with a back stack entry tagged by the
            // enum name, such as CLAIMS_DETAILS; other types add nothing.
            changeFragment(mfragment, fragment.toString(), false)
        }
    }

    override fun onFragmentResult(from: String?, mBundle: Bundle?) {
        // A "Claims" result takes no action; only "popup" navigates.
        if (from == "Claims") {

        } else if (from == "popup") {
            popupBackStack()
        }
    }

    private fun popupBackStack() {
        try {
            // With no back stack entries the first screen is showing, so the activity closes
            // instead of popping.
            if (manager!!.backStackEntryCount == 0) {
                finish()
            } else {
                manager!!.popBackStack()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onViewClicked() {
        binding!!.toolbar.imBack.onClick {
            performBackPress(this)
        }
        binding!!.toolbarCenter.imBackCenter.onClick {
            performBackPress(this)
        }
    }

    companion object {
        var customerDOB: String? = null
    }

    var member : Member? = null
}
