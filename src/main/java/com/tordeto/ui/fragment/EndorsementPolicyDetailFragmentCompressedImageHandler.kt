package com.tordeto.ui.fragment

import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Coroutine body that passes the compressed file's path and type to addCheckedImageInList on the
 * fragment.
 */
internal class EndorsementPolicyDetailFragmentCompressedImageHandler(
    private val fragment: EndorsementPolicyDetailFragment,
    private val compressedImageFile: File,
    private val type: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.addCheckedImageInList(
            compressedImageFile.path,
            type
        )
    }
}
