/*
 * Here hideProgressbar has no default body, so implementers must supply it, while memberSelected
 * stays optional.
 */
package com.tordeto.mvp.view

import com.tordeto.network.model.policy_detail.Member

interface EConsulationView: BaseView {
    fun hideProgressbar()
    fun memberSelected(member: Member?){}
}
