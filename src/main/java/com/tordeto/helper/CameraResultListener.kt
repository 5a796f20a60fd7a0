package com.tordeto.helper

/**
 * Receives the result of one capture, success or failure.
 */
interface CameraResultListener {
    /**
     * The path may be null.
     */
    fun onImageCaptured(filePath: String?)

    fun onCaptureFailed()
}
