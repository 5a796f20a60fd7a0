/*
 * Callback contract for health locker screens, delivering categories, subfolders, folder files,
 * share URLs, delete and download results. Every callback except categoryListNew is abstract, so
 * each implementer must handle the rest.
 */
package com.tordeto.mvp.view.kotlinView

import com.tordeto.model.kotlin.HLRecentFile
import com.tordeto.model.kotlin.HTFolderModel
import com.tordeto.mvp.view.BaseView
import com.tordeto.network.model.HealthLockerDetail
import com.tordeto.network.model.kotlinClass.HealthLockerOption

interface HealthLockerView : BaseView {
    fun categoryList(dataInList: List<HealthLockerOption>)
    fun hideProgressbar()
    fun subcategory(responseCode: Int, data: HTFolderModel)
    /**
     * Flat list counterpart of folderFilesMap.
     */
    fun folderFiles(data: ArrayList<HLRecentFile>)
    /**
     * Files grouped by string key.
     */
    fun folderFilesMap(data: HashMap<String, ArrayList<HLRecentFile>>)
    fun shareFiles(urlList: ArrayList<String>)
    fun fileDeleteSuccess(responseCode: Int, message: String)
    fun downloadFiles(responseCode: Int)

    fun categoryListNew(dataInList: List<HealthLockerDetail>){

    }
}
