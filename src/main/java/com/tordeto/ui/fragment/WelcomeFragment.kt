/*
 * Shows the welcome carousel and is the first gate into sign-in: on first inflation it logs a
 * loading event, runs the root and Frida checks, and starts the auto-scrolling slider. A device
 * that fails either check is sent to IntegrityActivity and every activity in the task is finished.
 * Otherwise the presenter may fetch application data when the stored update date differs from
 * today. The presenter is created in findView, is started and stopped with the fragment, and must
 * exist before the integrity check runs. The button repeats the integrity check, logs a begin
 * event and asks the host to show the SIM selection screen.
 */
package com.tordeto.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.viewpager.widget.ViewPager
import com.tordeto.adapter.WelcomeSliderAdapter
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentWelcomeNewBinding
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.Utility
import com.tordeto.helper.onClick
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.garvalor.Garvalor
import com.tordeto.mvp.presenter.WelcomePresenter
import com.tordeto.mvp.view.WelcomeView
import com.tordeto.network.model.ApplicationData
import com.tordeto.ui.activity.IntegrityActivity

/**
 * Acts as the presenter's WelcomeView and as its own ViewPager page listener.
 */
class WelcomeFragment : BaseFragment(), WelcomeView, ViewPager.OnPageChangeListener {

    /**
     * Kept across view recreation, so a second onCreateView returns the same root instead of
     * inflating again.
     */
    var binding: FragmentWelcomeNewBinding? = null
    /**
     * Set only in findView; onStart and onStop dereference it with !!, which relies on
     * onCreateView having run first.
     */
    private var presenter: WelcomePresenter? = null
    private var sliderAdapter: WelcomeSliderAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // All setup, event logging and listener registration run on the first inflation only, so
        // returning to this fragment does not repeat them.
        if(binding == null) {
            binding = FragmentWelcomeNewBinding.inflate(inflater, container, false)

            requireActivity().window.addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )

            val view = binding!!.root

            // Must come before checkIfDeviceRooted, because that method calls the presenter
            // through ?. and would skip the fetch if the presenter were still null.
            findView(view)

            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("welcome_loading"))
            Garvalor.logEvent(
                requireContext(),
                "Welcome", "welcome_loading", GarvalorEvents.LOADING
            )

            checkIfDeviceRooted()

            setUpViewPager()

            onClick()
        }

        return binding!!.root

    }

    private fun setUpViewPager(){
        // The pager scrolls every 2000 ms, wraps from the last page to the first, and pauses when
        // the user touches it.
        binding!!.viewPager.startAutoScroll()
        binding!!.viewPager.interval = 2000L
        binding!!.viewPager.setCycle(true)
        binding!!.viewPager.setStopScrollWhenTouch(true)
        binding!!.viewPager.addOnPageChangeListener(this)
        sliderAdapter = WelcomeSliderAdapter(requireContext())
        binding!!.viewPager.adapter = sliderAdapter
        binding!!.dotIndicator.setViewPager(binding!!.viewPager)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    override fun onPageSelected(position: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun findView(view: View) {
        presenter = WelcomePresenter(this, mContext!!)
    }

    override fun hideProgressBar() {

    }
    private fun checkIfDeviceRooted() {
        // A positive result from either check reaches neither the data refresh nor the button
        // path.
        if (Utility.isRooted() || Utility.isFridaDetected()) {

            startActivity(Intent(requireActivity(), IntegrityActivity::class.java))
            // finishAffinity closes this activity and the ones below it in the task, so Back
            // cannot return to the welcome screen.
            requireActivity().finishAffinity()

        } else {

            Utility.getInstance(mContext!!)
            // Refresh the application data once per day
            if (UserPref.getInstance(mContext!!).appDateUpdate != Utility.currentDate()) {
                presenter?.getAppData()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The presenter's start and stop are paired with the fragment's visible lifetime.
        presenter!!.start()
    }

    override fun onStop() {
        super.onStop()
        presenter!!.stop()
    }

    override fun onResume() {
        super.onResume()

        // Both guest flags are cleared on every resume, not only on first display.
        UserPref.getInstance(mContext!!).guestUser =false
        UserPref.getInstance(mContext!!).guestProspectUser =false
    }


    override fun onError(data: String?) {
        super.onError(data)
    }


    override fun onGettingApplicationData(data: ApplicationData?) {
        super.onGettingApplicationData(data)
    }

    fun onClick() {

        // The check runs again at click time, not only when the screen is created.
        binding!!.btnExistingUser.onClick {
            if (Utility.isRooted() || Utility.isFridaDetected()) {
                startActivity(Intent(requireActivity(), IntegrityActivity::class.java))
                requireActivity().finishAffinity()
            } else {

                FAnalytics.logEvent(
                    mContext!!,
                    FAnalytics.getEventName("welcome_begin")
                )
                Garvalor.logEvent(
                    requireContext(),
                    "Welcome",
                    "welcome_begin",
                    GarvalorEvents.CLICK
                )

                moveToNext()
            }
        }

    }

    private fun moveToNext() {
        // With no host callback attached, the safe call makes the click do nothing after logging.
        mCallback?.onFragmentChange(IFragmentCallback.FragmentType.SIM_SELECT, null)
    }


}
