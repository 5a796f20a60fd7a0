/*
 * Capture callback: success passes the image's file path, failure carries no detail.
 */
package com.tordeto.helper

interface CameraResultListener {
    fun onImageCaptured(filePath: String)

    fun onCaptureFailed()
}
