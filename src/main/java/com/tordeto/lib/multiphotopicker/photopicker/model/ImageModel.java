package com.tordeto.lib.multiphotopicker.photopicker.model;

/**
 * The photo picker's image entry, which OnListAlbum passes on a tap. The picker itself is not in
 * the tree and no caller reads a member, so it holds none.
 */
public class ImageModel {
}
