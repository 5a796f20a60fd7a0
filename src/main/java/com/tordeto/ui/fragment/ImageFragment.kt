package com.tordeto.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tordeto.R
import com.tordeto.databinding.ItemImageBinding
import com.tordeto.model.kotlin.HLRecentFile
import com.tordeto.network.model.Policy
import com.squareup.picasso.Picasso

class ImageFragment : BaseFragment(){

    var binding: ItemImageBinding?= null
    private var hlRecentFile: HLRecentFile? = null

    companion object {
        /**
         * The policy argument is ignored. The file to show must be passed through setHlRecentFile
         * before the view is created; it is kept in the arguments for a recreated fragment.
         */
        fun getInstance(policy: Policy?): ImageFragment {
            return ImageFragment()
        }
    }

    fun setHlRecentFile(hlRecentFile: HLRecentFile?) {
        this.hlRecentFile = hlRecentFile
        arguments = Bundle().apply { putParcelable("hl_recent_file", hlRecentFile) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ItemImageBinding.inflate(inflater, container, false)
        val view = binding!!.root
        // hlRecentFile must be set by then, or the !! throws; a recreated fragment takes it from
        // its arguments. The placeholder image is shown both while loading and when loading fails.
        findView(view)
        if (hlRecentFile == null) hlRecentFile = arguments?.getParcelable("hl_recent_file")
        Picasso.get().load(hlRecentFile!!.imgUrl).placeholder(R.drawable.health_article_placeholder)
                .error(R.drawable.health_article_placeholder).into(binding!!.imageTouchView)
        return binding!!.root
    }
}
