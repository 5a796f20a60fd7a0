/*
 * Listener called on a click in an album list; it receives the clicked ImageModel.
 */
package com.tordeto.lib.multiphotopicker.photopicker.myinterface;

import com.tordeto.lib.multiphotopicker.photopicker.model.ImageModel;

public interface OnListAlbum {
    void OnItemListAlbumClick(ImageModel path_image);
}
