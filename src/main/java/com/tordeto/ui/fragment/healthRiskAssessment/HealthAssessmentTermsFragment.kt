/*
 * Shows a terms screen whose close button goes back through the activity's back handling; the
 * binding is inflated once and reused when the view is created again.
 */
package com.tordeto.ui.fragment.healthRiskAssessment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tordeto.databinding.FragmentHealthAssessmentTermsBinding
import com.tordeto.ui.fragment.BaseFragment

class HealthAssessmentTermsFragment : BaseFragment() {

    var binding : FragmentHealthAssessmentTermsBinding?=null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        if(binding==null){
            binding=FragmentHealthAssessmentTermsBinding.inflate(inflater,container,false)
            // Click setup runs only on first inflation, together with the binding.
            setUpClick()
        }
        return binding!!.root
    }

    private fun setUpClick() {
        binding!!.btnClose.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }
}
