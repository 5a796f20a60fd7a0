/*
 * Hosts the cashbag transaction list in one container, adding CasbagTransactionFragment on first
 * start and decoding an optional PolicyDetail from the intent's JSON extra. Both the system back
 * press and the toolbar back icon go through handleBackNavigation, which pops the fragment back
 * stack and finishes the activity once the stack is empty. Fragments are placed through
 * changeFragment, which uses the FragmentManager captured in init, so init must run before any
 * navigation.
 */
package com.tordeto.ui.activity

import android.content.Context
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.tordeto.databinding.ActivityCashbagBinding
import com.tordeto.helper.Utility
import com.tordeto.helper.onClick
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.interfaces.IFragmentCallback.FragmentType
import com.tordeto.network.model.policy_detail.PolicyDetail
import com.tordeto.ui.MyApplication
import com.tordeto.ui.fragment.CasbagTransactionFragment

class CashbagActivity : BaseActivity(), IFragmentCallback {
    var binding: ActivityCashbagBinding? = null
    var mFragment: Fragment? = null
    var mContext: Context? = null
    private var manager: FragmentManager? = null
    var policyDetail: PolicyDetail? = null

    override fun onFragmentChange(type: FragmentType?, bundle: Bundle?, dontAddToBackStack: Boolean) {
        super.onFragmentChange(type, bundle, dontAddToBackStack)
    }

    /**
     * Enabled from creation, so every system back press goes to handleBackNavigation instead of
     * the default finish.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackNavigation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation, the content view and init run only while binding is still null, so the
        // container and callbacks are set up once per instance.
        if (binding == null) {
            binding = ActivityCashbagBinding.inflate(layoutInflater)
            setContentView(binding!!.root)
            mContext = this
            MyApplication.getInstance().setConnectivityListener(this)
            init()
        }
    }

    // Initialize components and variables
    private fun init() {
        manager = supportFragmentManager
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        setSupportActionBar(binding!!.toolbar)
        binding!!.tvTitle.text = "Transactions"
        // Skipped when the container already holds a fragment, as after recreation restores it, so
        // a second transaction list is not stacked on top.
        if (manager!!.findFragmentById(binding!!.flContainer.id) == null) {
            changeFragment(
                CasbagTransactionFragment(),
                FragmentType.CASHBAG_HISTORY.toString(),
                true
            )
        }

        // The extra is a JSON string; without it policyDetail stays null.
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

    // Handle back navigation
    private fun handleBackNavigation() {
        // When isNoNetworkFragmentVisible() returns true, back is swallowed and nothing is popped
        // or finished.
        if (isNoNetworkFragmentVisible()){
            return
        }
        try {


            // The initial fragment is added without a back stack entry, so on the first screen the
            // count is 0 and back closes the activity.
            if (manager!!.backStackEntryCount > 0) {
                manager!!.popBackStack()
            } else {
                finish()
            }
        } catch (e: Exception) {
            Utility.log("onBackPressed: ", e.localizedMessage)
        }
    }

    // Add the fragment to the container, or replace the current one and add it to the back stack
    private fun changeFragment(
        mFragment: Fragment,
        fragmentToken: String,
        isAdd: Boolean
    ) {
        try {
            val transaction = manager!!.beginTransaction()
            this.mFragment=mFragment
            // Adding leaves the back stack untouched; replacing records an entry tagged with
            // fragmentToken so back can undo it.
            if (isAdd){
                transaction.add(binding!!.flContainer.id, mFragment)
            }else{
                transaction.replace(binding!!.flContainer.id, mFragment, fragmentToken)
                    .addToBackStack(fragmentToken)
            }
            // Allows committing after state has been saved, at the cost that the change may be
            // lost if the activity is later restored.
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onFragmentChange(fragmentType: FragmentType?, extras: Bundle?) {

    }

    override fun onFragmentResult(from: String?, mBundle: Bundle?) {

    }
}
