/*
 * Hosts the profile and policy screens in a single container. It picks the first fragment from the
 * launching intent's "from" extra, then swaps fragments when its fragments call back. Fragments
 * added at start stay off the back stack; later ones replace the container and are pushed under
 * their fragment-type name, which a back stack listener reads to set the toolbar title or hide the
 * toolbar. Every transaction goes through changeFragment, which commits only while mAllowCommit is
 * true. That flag is cleared in onSaveInstanceState and set again in onResumeFragments. The
 * toolbar back icon pops one entry, or finishes the activity when the stack is empty.
 */
package com.tordeto.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.tordeto.R
import com.tordeto.databinding.ActivityProfileBinding
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.helper.Utility
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.ui.MyApplication
import com.tordeto.ui.fragment.EndorsementPolicyDetailFragment
import com.tordeto.ui.fragment.MyPolicyFragment
import com.tordeto.ui.fragment.ProfileFragment

class ProfileActivity : BaseActivity(), IFragmentCallback {
    var binding: ActivityProfileBinding? = null
    private var manager: FragmentManager? = null
    /**
     * Gate for fragment commits: false from onSaveInstanceState until onResumeFragments, and read
     * through allowFragmentCommit in changeFragment.
     */
    private var mAllowCommit = false
    var firebaseAnalytics: FirebaseAnalytics? = null

    @SuppressLint("WrongViewCast")
    override fun onCreate(saveInstance: Bundle?) {
        super.onCreate(saveInstance)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // Set before profile() runs so the first changeFragment call is not skipped by the commit
        // gate.
        mAllowCommit = true
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        setSupportActionBar(findViewById(R.id.toolbar))
        // Must be assigned before profile(), since the listener and changeFragment both
        // dereference manager with !!.
        manager = supportFragmentManager
        profile()
        onClick()
    }

    @SuppressLint("NonConstantResourceId")
    private fun profile() {
        binding!!.toolbar.tvTitle.text = resources.getString(R.string.title_health_card)
        MyApplication.getInstance().setConnectivityListener(this)
        manager!!.addOnBackStackChangedListener(FragmentManager.OnBackStackChangedListener {
            // The top entry's name is the token that changeFragment passed to addToBackStack, for
            // example "MY_POLICY". Names other than GRIEVANCES and MY_POLICY leave the toolbar
            // unchanged.
            if (manager!!.backStackEntryCount != 0) {
                val backStackEntry = manager!!.getBackStackEntryAt(manager!!.backStackEntryCount - 1)
                when (checkNotNull(backStackEntry.name)) {
                    IFragmentCallback.FragmentType.GRIEVANCES.toString() -> {
                        binding!!.toolbar.tvTitle.setText(R.string.txt_grievance)
                    }
                    IFragmentCallback.FragmentType.MY_POLICY.toString() -> {
                        gone(binding!!.toolbar.toolbar)
                    }
                }
            }
        })

        val extras = intent.extras
        // With no extras, the profile fragment is added without a back stack entry, and the share
        // and delete icons keep their layout state.
        if (extras == null) {
            changeFragment(ProfileFragment(), IFragmentCallback.FragmentType.PROFILE.toString(), true)
            return
        }
        // Every launch that carries extras hides the share and delete icons, whatever the "from"
        // value.
        gone(binding!!.toolbar.ivShare)
        gone(binding!!.toolbar.ivDelete)
        when (extras.getString("from")) {
            "profiledetail" -> {
                val policyID = extras.getString("policy_id")
                val policyFLAG = extras.getString("policy_flag")
                val fragment = MyPolicyFragment()
                fragment.setPolicyId(policyID)
                // "policy_flag" is optional on this path and is not passed to the fragment.
                changeFragment(fragment, IFragmentCallback.FragmentType.POLICY_DETAIL.toString(), true)
            }
            "My Policy" -> {
                val policyId = extras.getString("policy_id")
                val policyFLAG = extras.getString("policy_flag")
                val flagEdit = extras.getString("flagEdit")
                val myPolicyFragment: MyPolicyFragment = MyPolicyFragment()
                myPolicyFragment.setPolicyId(policyId)
                // A missing or empty "flagEdit" becomes "1"; for example, "0" gives 0 and no extra
                // gives 1.
                myPolicyFragment.setEditEnable(Integer.parseInt(if (TextUtils.isEmpty(flagEdit)) "1" else flagEdit!!))
                // Only the exact string "true" sets the flag; a missing "policy_flag" defaults to
                // false.
                myPolicyFragment.setPolicyFlag(policyFLAG == "true")
                changeFragment(myPolicyFragment, IFragmentCallback.FragmentType.MY_POLICY.toString(), true)
                gone(binding!!.toolbar.toolbar)

            }
            "gravience" -> {
                // This path only changes the title and adds no fragment to the container.
                binding!!.toolbar.tvTitle.setText(R.string.txt_grievance)
            }
            else -> {
                // Any other "from" value, including a missing one, falls back to the profile
                // screen.
                changeFragment(ProfileFragment(), IFragmentCallback.FragmentType.PROFILE.toString(), true)
            }
        }
    }

    fun onClick() {
        onClick(binding!!.toolbar.ivBack) {
            Utility.hideKeyboard(binding!!.root, this)
            handleBackPress()
        }
    }

    fun handleBackPress() {
        // popBackStack is queued, so the count read on the next line still includes the entry
        // being popped. A count of 1 means this pop empties the stack, and the title returns to
        // the health card title.
        if (manager!!.backStackEntryCount > 0) {
            manager!!.popBackStack()
            if (manager!!.backStackEntryCount == 1) {
                binding!!.toolbar.tvTitle.setText(resources.getString(R.string.title_health_card))
            }
        } else {
            // With nothing on the back stack, the activity itself is closed.
            finish()
        }
    }

    override fun onFragmentChange(fragmentType: IFragmentCallback.FragmentType?, bundle: Bundle?) {
        var fragment: Fragment? = null
        // Only PROFILE and ENDORSEMENT_POLICY produce a fragment; any other type, including null,
        // does nothing.
        if (fragmentType == IFragmentCallback.FragmentType.PROFILE) {
            fragment = ProfileFragment()
            visible(binding!!.toolbar.toolbar)
        }

        if (fragmentType == IFragmentCallback.FragmentType.ENDORSEMENT_POLICY) {
            fragment = EndorsementPolicyDetailFragment()
            binding!!.toolbar.toolbar.visibility = View.GONE
        }
        if (fragment != null) {
            if (bundle != null) {
                fragment.arguments = bundle
            }
            // Passing false replaces the container with animation and pushes an entry named after
            // the type, so the back stack listener and the back icon can see it.
            changeFragment(fragment, fragmentType.toString(), false)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        mAllowCommit = false
        super.onSaveInstanceState(outState)
    }

    override fun onResumeFragments() {
        mAllowCommit = true
        super.onResumeFragments()
    }

    override fun allowFragmentCommit(): Boolean {
        return mAllowCommit
    }

    /**
     * Only a result from "profiledetail" is handled: it opens the policy detail for the returned
     * "policy_id" as a new back stack entry and hides the toolbar.
     */
    override fun onFragmentResult(from: String?, mBundle: Bundle?) {
        if ("profiledetail" == from) {
            val policyID = mBundle?.getString("policy_id")
            val fragment = MyPolicyFragment()
            fragment.setPolicyId(policyID)
            changeFragment(fragment, IFragmentCallback.FragmentType.POLICY_DETAIL.toString(), false)
            gone(binding!!.toolbar.toolbar)
        }
    }

    fun changeFragment(mFragment: Fragment, fragment_Token: String?, isAdd: Boolean) {
        try {
            val transaction = manager!!.beginTransaction()
            // Adding keeps existing fragments in the container and records neither a tag nor a
            // back stack entry, so the back icon cannot pop it.
            if (isAdd) transaction.add(R.id.fl_container, mFragment)
            else {
                transaction.setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right
                )
                transaction.replace(R.id.fl_container, mFragment, fragment_Token)
                    .addToBackStack(fragment_Token)
            }
            // When commits are disallowed or the activity is finishing, the transaction is dropped
            // without being committed.
            if (allowFragmentCommit() && !isFinishing) {
                transaction.commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            // Any exception while building or committing the transaction is only logged.
            Utility.log("changeFragment: ", e.localizedMessage)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
