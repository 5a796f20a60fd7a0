/*
 * Shows the user's policies in two lists: policies flagged as about to expire, which are offered
 * for renewal, and all other policies, with an empty-state view when no data arrives. The view,
 * adapters and both presenters are built once and then reused. onResume asks ProfilePresenter for
 * all policies only when the host HomeActivity's shouldMyPolicyRefresh flag is set, and the answer
 * arrives in setEcardlist, which clears that flag. renewPolicy sends a renewal check through
 * HomeScreenPresenter, and setRenewalResponse opens the returned link in a web view. The host
 * activity is always cast to HomeActivity, so any other host would throw.
 */
package com.tordeto.ui.fragment

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.tordeto.R
import com.tordeto.adapter.PolicyAdapter
import com.tordeto.adapter.RenewPolicyAdapter
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentActivePolicyBinding
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.Utility
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.garvalor.Garvalor
import com.tordeto.mvp.presenter.HomeScreenPresenter
import com.tordeto.mvp.presenter.ProfilePresenter
import com.tordeto.mvp.view.HomeFragmentView
import com.tordeto.mvp.view.ProfileView
import com.tordeto.network.model.ECardData
import com.tordeto.network.model.Policy
import com.tordeto.network.model.RenewalUrl
import com.tordeto.ui.activity.HomeActivity
import com.tordeto.ui.activity.RegistrationActivity
import com.tordeto.ui.activity.WebViewActivity

class ActivePolicyFragment : BaseFragment(), ProfileView, HomeFragmentView {
    var binding: FragmentActivePolicyBinding? = null
    private var policyAdapter: PolicyAdapter? = null
    private var renewedPolicyAdapter: RenewPolicyAdapter? = null
    private var homeScreenPresenter: HomeScreenPresenter? = null
    private var mProfilePresenter: ProfilePresenter? = null
    var dialog: Dialog? = null
    /**
     * Listens only on the app-local broadcast manager, between onAttach and onDetach. A
     * "refresh_all_policies" broadcast sets the host's isFlexiShouldCalled flag and runs the
     * referral check tagged "NEW_POLICY_ADDED_FLOW".
     */
    var mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            //extract our message from intent
            val msg = intent.action
            if (msg.equals("refresh_all_policies", ignoreCase = true)) {
                (requireActivity() as HomeActivity).isFlexiShouldCalled = true
                Utility.checkRefrralAPI(requireActivity(), "NEW_POLICY_ADDED_FLOW")
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding outlives the view, so setup runs only on the first call. Later calls return
        // the same root view with its adapters, presenters and click handler already in place.
        if (binding == null) {
            binding = FragmentActivePolicyBinding.inflate(inflater, container, false)
            // The keep-screen-on flag is set on the host activity's window, so it affects every
            // screen in that activity, not just this fragment.
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

            policyAdapter = PolicyAdapter(mContext!!)
            binding!!.rvPolicy.adapter = policyAdapter
            renewedPolicyAdapter = RenewPolicyAdapter(this)
            binding!!.rvRenewedPolicy.adapter = renewedPolicyAdapter

            onClick()
            homeScreenPresenter = HomeScreenPresenter(this@ActivePolicyFragment, requireContext())
            mProfilePresenter = ProfilePresenter(mContext!!).apply {
                setProfileView(this@ActivePolicyFragment)
            }

            // Stays visible as a placeholder until the first setEcardlist result hides it.
            binding!!.ivSorry.visible()

            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("active_policy_loading"))

            Garvalor.logEvent(
                mContext!!,
                "My Policy",
                "active_policy_loading",
                GarvalorEvents.LOADING
            )
        }

        return binding!!.root

    }

    fun onClick() {
        binding!!.imgAddPolicy.onClick {
            // send Analytics event
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("add_new_policy_click"))

            Garvalor.logEvent(
                mContext!!,
                "My Policy",
                "add_new_policy_click",
                GarvalorEvents.CLICK
            )

            attachNewPolicy()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val filter = IntentFilter()
        filter.addAction("refresh_all_policies")

        // mContext must already be non-null once super.onAttach returns, otherwise the !! throws.
        LocalBroadcastManager.getInstance(mContext!!).registerReceiver(mReceiver, filter)
    }

    override fun onDetach() {
        super.onDetach()
        LocalBroadcastManager.getInstance(mContext!!).unregisterReceiver(mReceiver)
    }

    override fun onResume() {
        super.onResume()
        // update policy detail

        if (UserPref.getInstance(mContext!!).updatedEmailFromPolicy.isNotEmpty()) {
            if ((mContext as HomeActivity).policyDetail != null) {
                (mContext as HomeActivity).policyDetail
                    ?.setCUSTEMAIL(UserPref.getInstance(mContext!!).updatedEmailFromPolicy)
            }
        }
        // setEcardlist resets this flag, so coming back to the fragment does not fetch again until
        // the host sets the flag again.
        if ((requireActivity() as HomeActivity).shouldMyPolicyRefresh) {
            mProfilePresenter!!.getAllPolicies()
        }

        // Copies the stored user name onto the primary policy whenever the host has both a policy
        // detail and a primary policy.
        if ((requireActivity() as HomeActivity).policyDetail != null && (requireActivity() as HomeActivity).policyDetail?.getPrimaryPolicy() != null)
            (requireActivity() as HomeActivity).policyDetail?.getPrimaryPolicy()
                ?.setUserName(UserPref.getInstance(mContext!!).userName)


    }

    /**
     * Sends the numbers of all stored policies under "intent_msg3", together with the
     * attach-policy mode. For example, two stored policies produce a two-entry list.
     */
    private fun attachNewPolicy() {
        val policyNumber = ArrayList<String>()

        // collect the numbers of the stored policies
        UserPref.getInstance(mContext!!)
            .policyList.forEach { policyNumber.add(it.getPolicyNumber()) }
        val bundle = Bundle()
        bundle.putStringArrayList("intent_msg3", policyNumber)
        val i = Intent(mContext!!, RegistrationActivity::class.java)
        i.putExtra("intent_msg", "attach_Policy")
        i.putExtra("from", "Home")
        i.putExtras(bundle)
        i.putExtra("intent_msg2", 1)
        startActivity(i)
    }

    override fun setEcardlist(data: ECardData?) {
        // The dialog is hidden before the isAdded check, so a response that arrives after detach
        // still dismisses it.
        hideWatingDialog()
        if (isAdded) {
            (requireActivity() as HomeActivity).shouldMyPolicyRefresh = false
            binding!!.ivSorry.gone()
            if (data != null) {
                binding!!.rlNoPolicy.gone()
                binding!!.rvPolicy.visible()
                // Splits policies on getSetToExpire. For example, A expiring with B and C not: A
                // goes to the renew list, B and C go to the main list, and the header shows. With
                // only A, rvPolicy and the header are hidden.
                val renewedPolicyList = data.getPolicy().filter { it.getSetToExpire() }
                if (renewedPolicyList.isNotEmpty()) {
                    binding!!.llRenewPolicy.visible()
                    renewedPolicyAdapter!!.setList(renewedPolicyList)
                } else {
                    binding!!.llRenewPolicy.gone()
                    binding!!.tvOtherPolicy.gone()
                }

                val otherPolicyList = data.getPolicy().filter { !it.getSetToExpire() }
                if (otherPolicyList.isNotEmpty()) {
                    binding!!.rvPolicy.visible()
                    policyAdapter!!.list = otherPolicyList
                } else {
                    binding!!.rvPolicy.gone()
                    binding!!.tvOtherPolicy.gone()
                }

                // Checked after both branches, because either branch may already have hidden the
                // header. The header is shown only when both lists have entries.
                if (renewedPolicyList.isNotEmpty() && otherPolicyList.isNotEmpty()) {
                    binding!!.tvOtherPolicy.visible()
                }

            } else {
                // A null result shows the empty-state layout. The renew section is left as it was.
                binding!!.rvPolicy.gone()
                binding!!.rlNoPolicy.visible()
            }
        }

    }

    fun renewPolicy(policy: Policy) {
        // send Analytics event
        FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("renew_policy_continue"))
        Garvalor.logEvent(
            requireContext(), "Dashboard", "renew_policy_continue", GarvalorEvents.CLICK
        )

        // The presenter receives only the policy number, under "policyNumber". The waiting dialog
        // is dismissed in setRenewalResponse.
        val hashMap: HashMap<String, Any> = HashMap<String, Any>()
        hashMap["policyNumber"] = policy.getPolicyNumber()
        showWaitingDialog("Please Wait")
        homeScreenPresenter?.checkPolicyRenewal(hashMap)
    }

    override fun setRenewalResponse(data: RenewalUrl?) {
        hideWatingDialog()
        if (isAdded && data != null) {
            // A web view opens only when renewFlag equals "Y" in any letter case and TinyURL is
            // non-empty. Any other response only dismisses the dialog.
            if (!data.renewFlag.isNullOrEmpty() && data.renewFlag
                    .equals("Y", ignoreCase = true)
            ) {
                if (!data.TinyURL.isNullOrEmpty()) {
                    val intent = Intent(mContext, WebViewActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("title", mContext!!.resources.getString(R.string.renew_policy_title))
                    bundle.putString("html_url", data.TinyURL)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
        }

    }

    override fun hideCenterScreenProgressBar(hideProgressbar: Boolean) {

    }

    override fun onError(message: String?) {
        if (isAdded) {
            // Shows the message only while the fragment is attached and has a binding. A null
            // message is shown as an empty string.
            if (binding != null) {
                Utility.showErrorMessage(mContext, binding!!.root, message ?: "")
            }
        }
    }

}
