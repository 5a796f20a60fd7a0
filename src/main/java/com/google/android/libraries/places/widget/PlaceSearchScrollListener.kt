package com.google.android.libraries.places.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.places.R
import com.google.android.libraries.places.widget.model.AttributionPosition
import com.google.android.libraries.places.widget.model.Orientation

class PlaceSearchScrollListener internal constructor(private val fragment: PlaceSearchFragment) :
  RecyclerView.OnScrollListener() {

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    super.onScrolled(recyclerView, dx, dy)
    // canScrollVertically(1) is false at the bottom of the list, so the bottom border is hidden
    // there.
    if (!recyclerView.canScrollVertically(1)) {
      fragment.requireView().findViewById<View>(R.id.place_search_border_bottom)?.visibility =
        View.GONE
    } else {
      // Shown again only for vertical lists with attribution at the bottom; otherwise the border's
      // visibility is left as is.
      if (fragment.orientation == Orientation.VERTICAL &&
        fragment.zza() === AttributionPosition.BOTTOM) {
        fragment.requireView().findViewById<View>(R.id.place_search_border_bottom)?.visibility =
          View.VISIBLE
      }
    }
  }
}
