/*
 * Shows a confirmation screen inside DiagnosticsActivity and hides that activity's toolbar. It
 * displays a message passed under "sr_message" when one is given. On OK it broadcasts a local
 * "refresh" intent and then finishes the host activity.
 */
package com.tordeto.ui.fragment.diagnostics

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.tordeto.databinding.FragmentAhcLabConfirmationBinding
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.ui.activity.DiagnosticsActivity
import com.tordeto.ui.fragment.BaseFragment

class AhcLabConfirmationFragment : BaseFragment() {
    var binding: FragmentAhcLabConfirmationBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentAhcLabConfirmationBinding.inflate(inflater, container, false)
        // The keep-awake flag goes on the whole activity window, and nothing here clears it.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mContext = requireActivity()
        (requireActivity() as DiagnosticsActivity).binding?.toolbar?.gone()

        // Without that argument, the layout's own text for the message stays.
        if (arguments != null && requireArguments().getString("sr_message") != null){
            binding!!.tvConfirmationMessage.text = arguments?.getString("sr_message")
        }

        // The broadcast is sent before finish(), so local receivers registered for "refresh" can
        // react; mContext was set above, so the !! holds.
        binding!!.btnOk.onClick { Intent("refresh").also { LocalBroadcastManager.getInstance(mContext!!).sendBroadcast(it) }
            requireActivity().finish()
        }
        return binding!!.root
    }

}
