/*
 * Hosts the service request screens in one fragment container with a toolbar title and back
 * button. init installs ServiceRequestFragment as the first fragment and keeps the title in step
 * with the back stack. It loads policy detail either from a deep link, by calling hitPolicyApi
 * with the stored policy number, or from JSON in the launch intent. Child fragments move forward
 * through onFragmentChange, which swaps the container content onto the back stack, and report
 * policy detail back through getPolicyDetail. Back pops that stack until only the first fragment
 * remains, then finishes.
 */
package com.tordeto.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.gson.Gson
import com.tordeto.R
import com.tordeto.database.UserPref
import com.tordeto.databinding.ActivityServiceRequestBinding
import com.tordeto.helper.Utility
import com.tordeto.helper.onClick
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.network.model.policy_detail.PolicyDetail
import com.tordeto.ui.MyApplication
import com.tordeto.ui.fragment.serviceRequest.ServiceRequestDetailFragment
import com.tordeto.ui.fragment.serviceRequest.ServiceRequestFragment

class ServiceRequestActivity : BaseActivity(), IFragmentCallback {

    var binding: ActivityServiceRequestBinding? = null
    var mContext: Context? = null
    var mFragment: Fragment? = null
    private var manager: FragmentManager? = null
    var policyDetail: PolicyDetail? = null

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackNavigation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (binding == null) {
            binding = ActivityServiceRequestBinding.inflate(layoutInflater)
            setContentView(binding?.root)
            mContext = this@ServiceRequestActivity
            MyApplication.getInstance().setConnectivityListener(this)
            init()
        }
    }

    private fun init() {
        manager = supportFragmentManager

        this.onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        setSupportActionBar(binding!!.toolbar)
        binding!!.tvTitle.setText(R.string.service_request)

        // Only an empty container gets a new ServiceRequestFragment, so a fragment restored after
        // recreation is not duplicated. It is added off the back stack, which makes it the screen
        // Back finally closes from.
        if (manager!!.findFragmentById(binding!!.flContainer.id) == null) {
            changeFragment(
                ServiceRequestFragment(),
                IFragmentCallback.FragmentType.SERVICE_REQUEST.toString(),
                true
            )
        }

        // The detail screen sets its own title on the way in, so this listener puts the list title
        // back when popping returns to ServiceRequestFragment.
        manager!!.addOnBackStackChangedListener {
            if (this@ServiceRequestActivity.getVisibleFragment() is ServiceRequestFragment) {
                binding!!.tvTitle.text = resources.getString(R.string.service_request)
            }
        }

        if (intent.hasExtra("intent_msg")) {
            // A deep link takes priority. When intent_msg is present, policy_detail is never read,
            // and any value other than deep_link (ignoring case) loads nothing.
            if (intent.getStringExtra("intent_msg").equals("deep_link", true)) {
                hitPolicyApi(UserPref.getInstance(this).policyNumber, "activity")
            }
        } else if (intent.getStringExtra("policy_detail") != null) {
            policyDetail = Gson().fromJson(intent.getStringExtra("policy_detail"), PolicyDetail::class.java)
        }
        setUpClick()
    }

    private fun setUpClick() {
        // The toolbar back button follows the same rules as the system Back press.
        binding!!.imBack.onClick {
            handleBackNavigation()
        }
    }

    @SuppressLint("CommitTransaction")
    private fun changeFragment(mFragment: Fragment?, fragmentToken: String, isAdd: Boolean) {
        try {
            val ft: FragmentTransaction = manager!!.beginTransaction()
            this.mFragment = mFragment

            if (isAdd) {
                ft.add(binding!!.flContainer.id, this.mFragment!!)
            } else {
                ft.replace(
                    binding!!.flContainer.id,
                    this.mFragment!!,
                    fragmentToken
                ).addToBackStack(fragmentToken)
            }
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleBackNavigation() {
        // While isNoNetworkFragmentVisible reports true, Back does nothing.
        if (isNoNetworkFragmentVisible()) {
            return
        }

        try {
            if (manager!!.backStackEntryCount > 0) {
                manager!!.popBackStack()
            } else {
                finish()
            }
        } catch (e: Exception) {
            Utility.log(
                "onBackPressed: ",
                e.localizedMessage
            )
        }
    }

    override fun onFragmentChange(fragmentType: IFragmentCallback.FragmentType?, extras: Bundle?) {
        fragmentType?.let {
            when (fragmentType) {
                // Only SERVICE_REQUEST_DETAIL sets a title and a new fragment. For any other type,
                // mFragment still holds the current one.
                IFragmentCallback.FragmentType.SERVICE_REQUEST_DETAIL ->{
                    binding!!.tvTitle.text = resources.getString(R.string.service_request_detail)
                    mFragment = ServiceRequestDetailFragment()
                }else -> {}
            }

            // Arguments are attached before changeFragment commits the replace.
            extras?.let { mFragment!!.arguments = it }
            changeFragment(mFragment, fragmentType.toString(), false)
        }
    }

    override fun onFragmentResult(from: String?, mBundle: Bundle?) {

    }

    override fun getPolicyDetail(policyDetail: PolicyDetail?, from: String?) {
        // A null policyDetail leaves the stored one unchanged.
        policyDetail?.let{
            this.policyDetail = policyDetail
        }
    }
}
