/*
 * Listener told when an album item is clicked; it receives an int count named size.
 */
package com.tordeto.lib.multiphotopicker.photopicker.myinterface;

public interface OnAlbum {
    void OnItemAlbumClick(int size);
}
