package com.google.android.libraries.places.widget

import android.widget.ImageView
import com.google.android.libraries.places.internal.zzot
import com.google.android.libraries.places.widget.internal.placedetails.zzbl
import com.google.android.libraries.places.widget.internal.placedetails.zzbp

/**
 * Does nothing when zze() returns null; no photo is requested. The cast fails if photo is not a
 * zzbl.
 */
internal suspend fun loadPhoto(fragment: PlaceDetailsFragment, photo: zzbp, view: ImageView) {
  fragment.viewModel.zze()?.let { photoClient ->
    photoClient.zze().zza(
      (photo as zzbl).zza(),
      zzot(view, zzag(fragment))
    )
  }
}
