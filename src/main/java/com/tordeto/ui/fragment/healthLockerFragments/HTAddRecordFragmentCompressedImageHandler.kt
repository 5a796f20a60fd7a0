package com.tordeto.ui.fragment.healthLockerFragments

import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Suspend block that passes the compressed file's path and the type to addCheckedImageInList; the
 * scope argument is unused.
 */
internal class HTAddRecordFragmentCompressedImageHandler(
    private val fragment: HTAddRecordFragment,
    private val compressedImageFile: File,
    private val type: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.addCheckedImageInList(compressedImageFile.path, type)
    }
}
