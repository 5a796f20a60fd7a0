package com.tordeto.ui.fragment.commonFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import com.tordeto.constants.Constants
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.model.CouponModel
import com.tordeto.ui.fragment.BaseFragment

class CouponsFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A missing bundle or key yields an empty list, so the screen still renders with no
        // coupons.
        val coupons: List<CouponModel> = arguments?.getParcelableArrayList(Constants.COUPON_BUNDLE_KEY)
            ?: emptyList()

        val from = arguments?.getString("from")

        // Event name joins the "from" argument, e.g. "cart_coupon_loading"; a missing argument
        // gives "null_coupon_loading".
        loadingEventsFirebase(mContext!!, "Coupons", "${from}_coupon_loading")

        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    CouponsScreen(
                        coupons,
                        { requireActivity().onBackPressedDispatcher.onBackPressed() },
                        { updatedCoupons ->
                            clickEventsFirebase(mContext!!, "Coupons", "${from}_coupon_continue")
                            // The result must be set before popping back so the listener under
                            // COUPON_REQUEST_KEY receives it; ArrayList is needed because bundleOf
                            // stores lists as Serializable or Parcelable arrays.
                            parentFragmentManager.setFragmentResult(
                                Constants.COUPON_REQUEST_KEY,
                                bundleOf(Constants.COUPON_BUNDLE_KEY to ArrayList(updatedCoupons))
                            )
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                        }
                    )
                }
            }
        }
    }
}
