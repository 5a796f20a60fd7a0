package com.tordeto.ui.fragment

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.tordeto.R
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentHomeBinding
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.helper.Utility
import com.tordeto.mvp.view.HomeFragmentView
import com.tordeto.ui.activity.HomeActivity
import com.raltenex.model.InfoGraphicResponse
import java.text.DecimalFormat

class HomeFragment : BaseFragment(), HomeFragmentView, ViewPager.OnPageChangeListener {

    private var infographicData: String? = null
    private var updateSendForReAssure: Boolean = false
    private var activityInstance: HomeActivity? = null
    private var binding: FragmentHomeBinding? = null
    var f: DecimalFormat = DecimalFormat("#0.00")

    private var hasReassureData = false

    fun onGettingStepsData(infoGraphicResponse: InfoGraphicResponse) {
        // Callbacks can arrive after the fragment is detached; without this guard the binding and
        // context lookups below would fail.
        if (!isAdded) return
        // Data fetched after a policy switch does not mark the fragment as having reassure data.
        if (!activityInstance!!.isFromSwitch) {
            hasReassureData = true
        }

        binding!!.layoutReassureConnected.loadingSpinner.gone()
        activityInstance!!.binding!!.tvSelectPolicy.isEnabled = true
        activityInstance!!.binding!!.tvName.text = UserPref.getInstance(mContext!!).userName
        showReassureView(true)
        binding!!.layoutReassureConnected
            .tvTotalSteps.text = Utility.commaSepratedFormater(infoGraphicResponse.totalSteps.toString())
        // Points are rounded to the nearest whole number before comma formatting, so 12.5 shows as
        // 13.
        val points = Math.round(infoGraphicResponse.totalPoints.toFloat()).toString()
        binding!!.layoutReassureConnected.tvTotalPointsReassure.text = Utility.commaSepratedFormater(points)
        // The full response is kept as JSON so it can be passed on without holding the object.
        infographicData = Gson().toJson(infoGraphicResponse)

        // Discount shows 0% unless steps-for-discount data below overrides it.
        binding!!.layoutReassureConnected.tvPercentDiscount.text = "0%"

        //set info icon
        activityInstance!!.binding!!.icInfoDiscount.onClick {
            showTooltip(activityInstance!!.binding!!.icInfoDiscount, "\u2022 " + infoGraphicResponse.infoDiscountMessage)
        }
        binding!!.layoutReassureConnected.ivInfoT90.onClick {
            showTooltip(binding!!.layoutReassureConnected.ivInfoT90, "\u2022 " + infoGraphicResponse.infoTMinusNinetyMessage)
        }
        // A null value counts as "available"; only an explicit -1 hides the T-90 notice and its
        // info row.
        if (infoGraphicResponse.pointsOnTMinusNinety == null ||
            infoGraphicResponse.pointsOnTMinusNinety != -1
        ) {
            binding!!.layoutReassureConnected.tvT90.visible()
            binding!!.layoutReassureConnected.llt90Info.visible()
            if (infoGraphicResponse.infoTMinusNinetyMessage != null && infoGraphicResponse.infoTMinusNinetyMessage.isNotEmpty())
                binding!!.layoutReassureConnected.ivInfoT90.visible()
            activityInstance!!.binding!!.icInfoDiscount.visibility = View.VISIBLE
            // The span is the first "<...>" pair in the notice; if either bracket is missing
            // indexOf returns -1 and subSequence throws, so the message must contain both in
            // order.
            val start = infoGraphicResponse.renewalNoticeHomePageMessage.indexOf("<")
            val end = infoGraphicResponse.renewalNoticeHomePageMessage.indexOf(">") + 1
            val content = infoGraphicResponse.renewalNoticeHomePageMessage.subSequence(start, end).toString()
                .replace("<", "")
                .replace(">", "")
            // All brackets are stripped from the shown text, so the marked phrase is located again
            // by searching the stripped string rather than reusing start and end.
            val contentFinal = infoGraphicResponse.renewalNoticeHomePageMessage.replace("<", "")
                .replace(">", "")
            val ss = SpannableString(contentFinal)
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    showT90Message(infoGraphicResponse.pointClickableMessage)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                }
            }
            Utility.log("content", content)
            // indexOf finds the first occurrence of the phrase, so if the same words appear
            // earlier in the message the underline lands there instead of on the bracketed part.
            ss.setSpan(
                clickableSpan, contentFinal.indexOf(content),
                contentFinal.indexOf(content) + content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding!!.layoutReassureConnected.tvT90.text = ss
            binding!!.layoutReassureConnected.tvT90.movementMethod = LinkMovementMethod.getInstance()
            // Transparent highlight keeps the tapped link from flashing a selection color.
            binding!!.layoutReassureConnected.tvT90.highlightColor = Color.TRANSPARENT
        } else {
            binding!!.layoutReassureConnected.tvT90.gone()
            binding!!.layoutReassureConnected.llt90Info.gone()
            // With no T-90 notice, the discount info icon shows only when a policy is loaded and a
            // non-empty discount message exists.
            if (activityInstance!!.policyDetail != null && infoGraphicResponse.infoDiscountMessage != null && infoGraphicResponse.infoDiscountMessage.isNotEmpty()) {
                activityInstance!!.binding!!.icInfoDiscount.visibility = View.VISIBLE
            } else {
                activityInstance!!.binding!!.icInfoDiscount.visibility = View.GONE
            }

        }

        // Projected discount is shown only when there are steps-for-discount entries; a formatting
        // failure is logged and leaves "0%".
        if (infoGraphicResponse.stepsForDiscount != null && !infoGraphicResponse.stepsForDiscount.isEmpty()) {
            try {
                binding!!.layoutReassureConnected.tvPercentDiscount.text = String.format("%s%%", infoGraphicResponse.projected_discount)
            } catch (e: Exception) {
                Utility.log("onGettingStepsData: ",e.localizedMessage)
            }

            binding!!.layoutReassureConnected.tvDiscountDesc.text = ""
        }
    }

    private fun showReassureView(show: Boolean) {

        // Exactly one of the four home layouts is left visible in each branch.
        if (show) {
            // Reassure
            binding!!.layoutNonReassure.rlNonReassure.gone()
            binding!!.layoutNonReassureConnected.rlNonReassureConnected.gone()
            binding!!.layoutReassure.rlReassure.gone()
            binding!!.layoutReassureConnected.rlReassure.visible()

            binding!!.layoutReassureConnected.llStepsView.alpha = 1f
            binding!!.layoutReassureConnected.llViewActivity.alpha = 1f
            binding!!.layoutReassureConnected.tvExpirePolicy.gone()
            binding!!.layoutReassureConnected.llViewActivity.visible()
            binding!!.layoutReassureConnected.llReconnectReassure.visible()
            binding!!.layoutReassureConnected.llViewActivity.isClickable = true
            binding!!.layoutReassureConnected.llReconnectReassure.isClickable = true


        } else {
            // Reassure
            binding!!.layoutNonReassure.rlNonReassure.gone()
            binding!!.layoutNonReassureConnected.rlNonReassureConnected.gone()
            binding!!.layoutReassure.rlReassure.visible()
            binding!!.layoutReassureConnected.rlReassureConnected.gone()
        }

    }

    fun setGoogleFitData() {
        if (!isAdded) return

        activityInstance!!.binding!!.tvSelectPolicy.isEnabled = true
        if (UserPref.getInstance(mContext!!).isGoogleFitConnected) {
            val stepsResponse = activityInstance!!.stepsData
            if (stepsResponse != null) {
                showNonReassureView(true)

                val steps = returnIntIfValueIsNull(stepsResponse.steps)
                Utility.log("steps", steps.toString())
                val spanText: Spannable
                val label = "${steps}steps"
                spanText = SpannableStringBuilder(label)
                // The suffix "steps" is five characters, so pos..pos+5 covers exactly it; e.g.
                // 8421 gives "8421steps" with the span on 4..9.
                val pos = steps.toString().length
                spanText.setSpan(SuperscriptSpan(), pos, pos + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanText.setSpan(
                    RelativeSizeSpan(0.5f), pos,
                    pos + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Characters 3..7 are "10K " in "of 10K steps", the part colored sky blue.
                val span2 = SpannableString("of 10K steps")
                span2.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(mContext!!, R.color.txt_sky_blue)),
                    3, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // The comma formatted count is written only when steps is non-null, otherwise
                // tvSteps keeps its previous text.
                if (stepsResponse.steps != null) {
                    binding!!.layoutNonReassureConnected
                        .tvSteps.text = Utility.commaSepratedFormater(stepsResponse.steps.toString())
                }
                binding!!.layoutNonReassureConnected.tvCaloriesLabel.setText(R.string.calories)
                binding!!.layoutNonReassureConnected.tvCalories.text = "${returnIntIfValueIsNull(stepsResponse.calories)} Cal"

                binding!!.layoutNonReassureConnected.tvGlassesLabel.setText(R.string.distance)
                // Distance arrives in metres; 2345 becomes 2.345 and shows as "2.35 Km" with the
                // "#0.00" format.
                val km = returnFloatIfValueIsNull(stepsResponse.distanceTravelled) / 1000.0
                binding!!.layoutNonReassureConnected.tvGlasses.text = "${f.format(km)} Km"
                Utility.log("steps", km.toString())

                binding!!.layoutNonReassureConnected.tvGoactive.setText(R.string.google_fit_data)

                // The reassure count update runs at most once per fragment while
                // updateSendForReAssure stays false.
                if (!updateSendForReAssure) {
                    updateReassureCounts()
                }
                // Returning here skips the fallback below; connected Fit with no stepsData leaves
                // the current view unchanged.
                return
            }
        } else {
            showNonReassureView(false)
        }

    }

}
