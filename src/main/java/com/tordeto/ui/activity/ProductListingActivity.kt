/*
 * Shows a list of plans passed in the launching intent, then moves to a detail screen when a
 * hosted fragment reports a change through the fragment callback. onCreate adds the list fragment
 * with no back stack entry; each detail screen replaces it and is pushed on the back stack, so a
 * back stack count of zero means the list is showing. The toolbar title and right action follow
 * these moves: the title comes from the first plan on start and after returning to the list, and
 * from the extras or fixed text on detail screens. Other methods use binding and manager with !!,
 * so they rely on onCreate having set them first.
 */
package com.tordeto.ui.activity

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.tordeto.R
import com.tordeto.databinding.ActivityProductListingBinding
import com.tordeto.helper.gone
import com.tordeto.helper.onBackButtonPressed
import com.tordeto.helper.onClick
import com.tordeto.helper.performBackPress
import com.tordeto.helper.visible
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.model.PlanData
import com.tordeto.ui.MyApplication
import com.tordeto.ui.fragment.ProductDetailFragment
import com.tordeto.ui.fragment.ProductListFragment

class ProductListingActivity : BaseActivity(), IFragmentCallback{

    private var manager: FragmentManager? = null
    var binding:ActivityProductListingBinding?=null
    var mContext: Context? = null
    var categoryId:String="0"
    private var mFragment: Fragment?=null
    var planList: ArrayList<PlanData>?=null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityProductListingBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        setSupportActionBar(binding!!.toolbar.toolbar)
        handleBackPress()
        // The extra is checked with the untyped call; on API 33 and above it is then read again
        // with the class-typed overload, below that with the untyped one.
        if (intent.getParcelableArrayListExtra<PlanData>("plans")!=null){
            planList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableArrayListExtra("plans",PlanData::class.java)
            } else {
                intent.getParcelableArrayListExtra<PlanData>("plans")
            }
        }
        mContext = this
        manager = supportFragmentManager
        setUpClick()
        val fragment = ProductListFragment()
        val b = Bundle()
        // The list fragment receives the same plans under the same "plans" key, or a null list
        // when the intent had none.
        b.putParcelableArrayList("plans",planList)
        fragment.arguments = b
        changeFragment(fragment, "ProductFragment", true)
        // planList stays null when the intent has no "plans" extra; the title is then left as is.
        if (!planList.isNullOrEmpty())
            setTitle(planList!![0].plan_details,R.string.txt_health_insurance_plan)
        MyApplication.getInstance().setConnectivityListener(this)
        // Returning to the list resets the title and hides the right action that a PLAN_DETAIL
        // screen made visible.
        manager!!.addOnBackStackChangedListener {
            if (manager!!.backStackEntryCount == 0) {
                if (!planList.isNullOrEmpty())
                    setTitle(planList!![0].plan_details,R.string.txt_health_insurance_plan)
                binding!!.toolbar.imRightAction.gone()
            }
        }
    }

    private fun setUpClick() {
        binding!!.toolbar.imBack.onClick {
            // With an empty back stack the list is on screen, so back leaves the activity;
            // otherwise it pops one detail screen.
            if (manager!!.backStackEntryCount == 0) {
                (this as Activity).performBackPress()
            } else {
                manager!!.popBackStack()
            }
        }

        binding!!.toolbar.imRightAction.onClick {
            // mFragment is the last fragment built by onFragmentChange; PLAN_DETAIL and HEARTBEAT
            // both build a ProductDetailFragment, so either enables the PDF action.
            if(mFragment is ProductDetailFragment) {
                (mFragment as ProductDetailFragment).viewPdf()
                val planType = (mFragment as ProductDetailFragment).planType
            }
        }
    }

    private fun setTitle(
        planDetails: PlanData.PlanDetails?,
        defaultTitleRes: Int
    ) {
        // A null details object or an empty page_title both fall back to the given string
        // resource.
        if(planDetails == null || planDetails.page_title.isEmpty())
            binding!!.toolbar.tvTitle.text= mContext!!.resources!!.getString(defaultTitleRes)
        else
            binding!!.toolbar.tvTitle.text = planDetails.page_title
    }

    override fun onFragmentChange(fragment: IFragmentCallback.FragmentType?, extras: Bundle?) {
        // Cleared first so that a null or unhandled fragment type leaves mFragment null and no
        // transaction is made.
        mFragment = null
        when (fragment) {
            IFragmentCallback.FragmentType.PLAN_DETAIL -> {
                if (!planList.isNullOrEmpty())
                    // The title comes from the "product_detail" plan's plan_more_details in
                    // extras, falling back to R.string.plan_details, and is only set while
                    // planList holds plans.
                    setTitle(extras?.getParcelable<PlanData>("product_detail")?.plan_more_details,R.string.plan_details)
                binding!!.toolbar.imRightAction.visible()
                mFragment = ProductDetailFragment()
            }
            IFragmentCallback.FragmentType.HEARTBEAT -> {
                if (extras != null) {
                    if(extras!!.getString("position")!= null){
                        // The "position" string must parse as an integer; any value other than 0
                        // to 4 leaves the current title in place.
                        val pos = extras!!.getString("position")!!.toInt()
                        when(pos){
                            0 -> binding!!.toolbar.tvTitle.text = "Reassure 2.0"
                            1 -> binding!!.toolbar.tvTitle.text = "Health Premia"
                            2 -> binding!!.toolbar.tvTitle.text = "Senior First"
                            3 -> binding!!.toolbar.tvTitle.text = "Personal Accident Plan"
                            4 -> binding!!.toolbar.tvTitle.text = "Health Recharge"
                        }
                    }
                }
                mFragment = ProductDetailFragment()
            }
            else -> {}
        }
        if (mFragment != null) {
            if (extras != null)
                // The caller's extras become the new fragment's arguments; without extras it gets
                // none.
                mFragment!!.arguments = extras
            changeFragment(mFragment!!, "$fragment", false)
        }
    }

    private fun changeFragment(mFragment: Fragment, fragmentToken: String, isAdd:Boolean) {
        try {
            val transaction = manager!!.beginTransaction()
            // Adding without a back stack entry keeps the list fragment as the base that back
            // presses return to.
            if(isAdd) transaction.add(R.id.fl_container, mFragment)
            else {
                transaction.setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right
                )
                // The token is both the fragment tag and the back stack entry name, such as
                // "PLAN_DETAIL" from the enum type's string form.
                transaction.replace(R.id.fl_container, mFragment, fragmentToken)
                    .addToBackStack(fragmentToken)
            }
            // No commit once the activity is finishing; commitAllowingStateLoss lets the change go
            // through even after state was saved, and any exception is only printed.
            if (!isFinishing) transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFragmentResult(from: String?, mBundle: Bundle?) {
        // A result tagged "product_list" opens the HEARTBEAT detail screen with the bundle passed
        // on as its extras.
        if (from == "product_list") {
            onFragmentChange(IFragmentCallback.FragmentType.HEARTBEAT,mBundle)
        }
    }

    fun handleBackPress(){
        (this as Activity).onBackButtonPressed {
            // Back press is consumed unless the no-network screen is known to be hidden
            var isHandle = true
            try {
                if(!this.isNoNetworkFragmentVisible()) isHandle = false
            }catch (e: Exception){
                e.printStackTrace()
            }
            isHandle
        }
    }
}
