/*
 * Standalone interface, not a BaseView, with one required method taking a nullable image URL and
 * type.
 */
package com.tordeto.mvp.view

interface DownloadImage {
    fun imageDownloaded(imageUrl: String?, type: String?)
}
