/*
 * Shows the contact options on the contact screen and picks which cards appear from the offering
 * codes passed in the fragment arguments. onCreateView builds the view only once. findView then
 * reads the arguments and shows cards, and onClickViews wires the chat card to a WebViewActivity.
 * It also wires the relationship-manager card to a fragment switch in the hosting
 * ContactUsActivity.
 */
package com.tordeto.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tordeto.R
import com.tordeto.constants.GarvalorEvents
import com.tordeto.databinding.FragmentTalkTousBinding
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.onClick
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.garvalor.Garvalor
import com.tordeto.ui.activity.ContactUsActivity
import com.tordeto.ui.activity.WebViewActivity

class TalkToUsFragment : BaseFragment() {

    /**
     * Kept across view recreation, so a later onCreateView returns the same root without rereading
     * the arguments or rebinding the clicks.
     */
    var binding: FragmentTalkTousBinding? = null
    private var contactUsActivityInstance: ContactUsActivity? = null
    private var instantCallNumber: String = ""
    private var chatRedirectionUrl: String = ""
    private var offerList = arrayListOf<String>()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null){
            binding = FragmentTalkTousBinding.inflate(inflater, container, false)
            val root: View = binding!!.root

            // findView must run before onClickViews because it sets mContext and
            // contactUsActivityInstance, which the click handlers dereference with !!.
            findView(root)
            onClickViews()
        }
        return binding?.root
    }


    private fun onClickViews() {
        binding?.txtChatConnect?.onClick{
            FAnalytics.logEvent(mContext!!,FAnalytics.getEventName("contactus_chatclick"))
            Garvalor.logEvent(mContext!!,"Contact Us","contactus_chatclick",GarvalorEvents.CLICK)
            val intent = Intent(mContext, WebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("title", getString(R.string.talk_to_us))
            // Holds the empty string unless offering contains DS4, since findView fills it only in
            // that case.
            bundle.putString("html_url",chatRedirectionUrl)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        binding!!.txtConnectRlMngr.onClick {
            FAnalytics.logEvent(mContext!!,FAnalytics.getEventName("contactus_rl_managerclick"))
            Garvalor.logEvent(mContext!!,"Contact Us","contactus_rl_managerclick",GarvalorEvents.CLICK)
            val bundle = Bundle()
            bundle.putStringArrayList("offering", offerList)
            bundle.putString("instantCallNumber", instantCallNumber)
            // Forwards the same offering list and call number under the keys this fragment read
            // them from, so the next fragment gets the values this fragment received.
            contactUsActivityInstance!!.onFragmentChange(IFragmentCallback.FragmentType.CONNECT_WITH_RELATIONSHIP, bundle)
        }
    }


    override fun findView(view: View) {
        mContext = requireActivity()
        // This is a plain cast, so a host that is not a ContactUsActivity throws
        // ClassCastException here.
        contactUsActivityInstance = activity as ContactUsActivity?

        offerList = arguments?.getStringArrayList("offering")!!
        instantCallNumber = arguments?.getString("instantCallNumber")!!
        // Offering DS4 enables chat; DS1 or DS2 enable the relationship manager card
        if (offerList.contains("DS4")) {
            binding?.cardChat?.visibility = View.VISIBLE
            chatRedirectionUrl = arguments?.getString("chatRedirectionUrl")!!
        }
        // This check is independent of the DS4 check, so offering [DS1, DS4] shows both cards and
        // [DS3] shows neither.
        if (offerList.contains("DS1") || offerList.contains("DS2")) {
            binding?.cardRelmanager?.visibility = View.VISIBLE
        }
    }

}
