/*
 * Click callbacks for list items, where only the position-view-data onItemClick lacks a default
 * body.
 */
package com.tordeto.interfaces

import android.view.View
import com.tordeto.model.ClaimListResponse

interface IRecyclerViewClick {
    fun onItemClick(position: Int, view:View?, data:Any?)
    fun noSpeciallityFound(){}

    fun onItemClick(data:ClaimListResponse?){}
    fun onItemClick(position: Int){}
}
