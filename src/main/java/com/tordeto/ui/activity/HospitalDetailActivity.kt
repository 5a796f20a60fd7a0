/*
 * Hosts SelectCityFragment in fl_container under a toolbar titled with the select-city string, and
 * shows errors reported through onError as a message on that container. onCreate adds the first
 * fragment only when the intent carries an intent_msg string and the activity is not being
 * restored, so a recreated activity relies on the fragment manager to bring that fragment back.
 * Tapping the toolbar location area replaces the current fragment with a new SelectCityFragment on
 * the back stack, while the back icon hands control to performBackPress.
 */
package com.tordeto.ui.activity

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.tordeto.R
import com.tordeto.databinding.ActivityHospitalDetailBinding
import com.tordeto.helper.Utility
import com.tordeto.helper.onClick
import com.tordeto.helper.performBackPress
import com.tordeto.ui.MyApplication
import com.tordeto.ui.fragment.SelectCityFragment

class HospitalDetailActivity : BaseActivity() {
    var binding: ActivityHospitalDetailBinding? = null
    var mContext: Context? = null

    private var manager: FragmentManager? = null
    /**
     * Becomes true only when the starting intent also has a come_from extra, whatever that extra's
     * value.
     */
    private var isForClaim: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHospitalDetailBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        setSupportActionBar(binding!!.toolbar.toolbar)

        binding!!.toolbar.tvTitle.text = resources.getString(R.string.select_city)
        MyApplication.getInstance().setConnectivityListener(this)
        manager = supportFragmentManager
        mContext = this

        onClick()

        if (intent.extras != null) {
            if (intent.extras!!.getString("intent_msg") != null) {
                if (intent.hasExtra("come_from")) {
                    isForClaim = true
                }
                if (savedInstanceState == null) {
                    changeFragment(SelectCityFragment(), "SelectCityFragment", true)
                }
            }
        }
    }

    fun onClick() {
        binding!!.toolbar.ivBack.onClick {
            performBackPress(this)
        }

        binding!!.toolbar.rlLocation.onClick {
            changeFragment(SelectCityFragment(), "SelectCityFragment", false)
            binding!!.toolbar.tvTitle.text = resources.getString(R.string.select_city)
        }
    }

    fun changeFragment(
        mFragment: Fragment, fragmentToken: String?,
        isAdd: Boolean
    ) {
        try {
            manager!!.beginTransaction().run {
                if (isAdd)
                    add(R.id.fl_container, mFragment)
                else {
                    // The replace path pushes an unnamed back-stack entry, so a back press returns
                    // to the previous fragment, while the add path pushes none.
                    replace(R.id.fl_container, mFragment, fragmentToken).addToBackStack(null)
                }
                commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onError(message: String?) {
        Utility.showErrorMessage(mContext, binding!!.flContainer, message ?: "")
    }
}
