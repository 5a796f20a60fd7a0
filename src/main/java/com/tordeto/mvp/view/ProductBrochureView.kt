/*
 * Callback contract for a plan brochure screen; all three callbacks are abstract.
 */
package com.tordeto.mvp.view

import com.tordeto.model.PlanData

interface ProductBrochureView : BaseView {
    fun onKnowMoreClick(data: PlanData?)
    fun onGettingPlans(list: List<PlanData>?)
    fun openLink(url: PlanData.Url?)
}
