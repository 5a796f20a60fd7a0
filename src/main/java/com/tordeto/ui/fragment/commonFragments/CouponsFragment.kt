/*
 * Shows coupons passed in through fragment arguments, lets the user apply one, and hands the
 * updated list back to the caller as a fragment result. CouponsFragment reads the list and a
 * "from" tag, logs analytics events, and hosts CouponsScreen in a ComposeView. CouponsScreen keeps
 * its own copy of the list and the ids of expanded coupons as saveable state. It draws one
 * CouponCard per coupon and shows a Confirm button once any coupon is applied. CouponCard holds no
 * state: it receives the applied and expanded flags and reports taps through its callbacks, while
 * BulletLine draws each content line.
 */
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
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.tordeto.R
import com.tordeto.ui.fragment.jetpeckComp.OrangeRoundedButton

/**
 * The caller reads the confirmed list by listening for COUPON_REQUEST_KEY on this fragment's
 * parent fragment manager.
 */
class CouponsFragment : BaseFragment() {

    /**
     * Wires CouponsScreen's callbacks: back only pops the screen, while confirm logs a click,
     * publishes the result, then pops.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Missing arguments or a missing list give an empty list, which renders no cards and never
        // shows the Confirm button.
        val coupons: List<CouponModel> = arguments?.getParcelableArrayList(Constants.COUPON_BUNDLE_KEY)
            ?: emptyList()

        // Used only as the prefix of analytics event names; when it is absent, string
        // interpolation writes null, giving null_coupon_loading.
        val from = arguments?.getString("from")

        // The !! throws if mContext is still null when the view is created.
        loadingEventsFirebase(mContext!!, "Coupons", "${from}_coupon_loading")

        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    CouponsScreen(
                        coupons,
                        { requireActivity().onBackPressedDispatcher.onBackPressed() },
                        { updatedCoupons ->
                            clickEventsFirebase(mContext!!, "Coupons", "${from}_coupon_continue")
                            // The list is wrapped in an ArrayList, the same collection type this
                            // fragment reads its input as, and is published before the pop below.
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

/**
 * Selection is single-choice: applying one coupon clears isApplied on every other, and
 * onConfirmClick receives the whole list with those flags, not just the chosen coupon.
 */
@Composable
fun CouponsScreen(
    coupons: List<CouponModel>,
    onBackClick: () -> Unit,
    onConfirmClick: (List<CouponModel>) -> Unit
) {
    // The parameter only seeds the state on first composition, so later changes to the passed list
    // are ignored; from here on the local var shadows the parameter.
    var coupons by rememberSaveable { mutableStateOf(coupons) }

    // derivedStateOf tracks its reads of the coupons state, so the flag is recomputed only when
    // that list is replaced.
    val isConfirmVisible by remember { derivedStateOf { coupons.any { it.isApplied } } }
    // Ids of coupons whose content is expanded; each toggle assigns a new list so the state change
    // triggers recomposition.
    val expandedMap = rememberSaveable { mutableStateOf<List<String>>(emptyList()) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .padding(top = 10.dp)
            ,
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Items are keyed by coupon id, so ids must be unique, because a lazy list rejects
            // duplicate keys.
            items(coupons, key = { it.id }){ coupon ->
                    CouponCard(
                        coupon = coupon,
                        isApplied = coupon.isApplied,
                        isExpanded = expandedMap.value.contains(coupon.id),
                        onApply = {
                            coupons = coupons.map { c ->
                                if(c.id == coupon.id) {

                                    // Example: with B applied among A, B and C, tapping Apply on C
                                    // gives A false, B false, C true.
                                    c.copy(isApplied = true)
                                }
                                else {
                                    c.copy(isApplied = false)
                                }
                            }
                        },
                        onToggleExpand = {
                            expandedMap.value = if (coupon.id in expandedMap.value) {
                                // The id is removed when present and added otherwise, so each id
                                // appears at most once.
                                expandedMap.value.minus(coupon.id)
                            } else {
                                expandedMap.value.plus(coupon.id)
                            }

                        }
                    )

            }
        }

        // Confirm appears only while the list holds an applied coupon.
        if (isConfirmVisible) {
            // The click passes the current state list, not the list the screen was first given.
            OrangeRoundedButton(
                text = "Confirm",
                modifier = Modifier.padding(start = 18.dp, top = 6.dp,end=18.dp, bottom=10.dp),
                onClick = { onConfirmClick(coupons) }
            )
        }
    }
}
/**
 * The card changes only when the caller updates the flags it passes in; taps are just reported
 * through onApply and onToggleExpand.
 */
@Composable
fun CouponCard(
    coupon: CouponModel,
    isApplied: Boolean,
    isExpanded: Boolean,
    onApply: () -> Unit,
    onToggleExpand: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The same shape is given to the border and the card, so the outline follows the rounded
    // corners.
    val rounded = RoundedCornerShape(16.dp)

    Card(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, Color(0x1A000000), rounded),
        shape = rounded,
        colors = CardDefaults.cardColors(containerColor = Color(0xFFFDFDFD)),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(modifier = Modifier.padding(12.dp)) {

            // Top row: icon + title + Apply button
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {

                Row(modifier = Modifier
                    .weight(1f)
                    ,
                    horizontalArrangement = Arrangement.Start
                    ,verticalAlignment = Alignment.Top
                    ){
                    // The end padding is applied inside the 50dp size, so the image gets 38dp of
                    // width and the remaining 12dp is the gap before the text.
                    AsyncImage(
                        model = coupon.image,
                        contentDescription = coupon.title,
                        modifier = Modifier
                            .size(50.dp)
                            .padding(end = 12.dp)
                    )
                    Column (modifier = Modifier.padding(top = 8.dp)){
                        Text(
                            text = coupon.title,
                            color = colorResource(R.color.black),
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Bold
                        )

                        // Skipped when description is null, so the date moves up under the title.
                        coupon.description?.let {
                            Text(
                                text = it,
                                color = colorResource(R.color.revamp_orange),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.SemiBold,

                            )
                        }
                        Text(
                            text = coupon.date,
                            color = colorResource(R.color.txt_grey),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            )
                    }

                }


                // Disabled once applied, so tapping an applied coupon's button does nothing.
                Button(
                    onClick = onApply,
                    enabled = !isApplied,
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(if (isApplied) R.color.revamp_grey8 else R.color.green_sea)
                    ),
                    contentPadding = PaddingValues(horizontal = 14.dp, vertical = 5.dp)
                ) {
                    // Applied coupons show Applied; otherwise the coupon's own button text is
                    // used.
                    Text(if (isApplied) "Applied" else coupon.button)
                }
            }

            Spacer(modifier = Modifier.height(10.dp))

            // Content
            val content = if (isExpanded) coupon.content else coupon.content.take(2)
            // Collapsed cards show at most the first two content lines; with five lines, two show
            // collapsed and all five when expanded.
            content.forEach { line ->
                BulletLine(text = line)
            }

            // The toggle appears only when lines are hidden, that is, more than two; with exactly
            // two it is left out.
            if (coupon.content.size > 2) {
                TextButton(
                    onClick = onToggleExpand,
                    contentPadding = PaddingValues(horizontal = 4.dp, vertical = 0.dp)
                ) {
                    Text(
                        text = if (isExpanded) "\u2212 Read Less" else "+ Read More",
                        color = colorResource(R.color.colorPrimary),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }
    }
}

@Composable
private fun BulletLine(text: String) {
    Row(
        modifier = Modifier.padding(start = 4.dp, top = 2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = "\u2022  ",
            color = colorResource(R.color.colorPrimary),
            fontSize = 20.sp
        )
        // weight(1f) takes the rest of the row's width, so wrapped text stays indented to the
        // right of the bullet.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = colorResource(R.color.txt_grey),
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}
