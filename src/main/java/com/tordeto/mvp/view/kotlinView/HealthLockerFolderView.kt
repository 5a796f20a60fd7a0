/*
 * Single abstract callback that delivers a folder's non-null list of health locker options.
 */
package com.tordeto.mvp.view.kotlinView

import com.tordeto.mvp.view.BaseView
import com.tordeto.network.model.kotlinClass.HealthLockerOption

interface HealthLockerFolderView : BaseView {
    fun folderDetail(dataInList: List<HealthLockerOption>)
}
