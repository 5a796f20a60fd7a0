/*
 * Fragment that adds nothing to view creation: onCreateView returns exactly the view BaseFragment
 * produces, so its layout and setup come entirely from the base class.
 */
package com.tordeto.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class ConsultPhysicianFragment  : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = super.onCreateView(inflater, container, savedInstanceState)


        return v
    }
}
