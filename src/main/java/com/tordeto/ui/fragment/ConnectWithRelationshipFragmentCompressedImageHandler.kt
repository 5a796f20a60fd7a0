/*
 * Suspend callback that, when invoked, hands the compressed file's path and the type code to the
 * fragment's addCheckedImageInList, ignoring the scope passed in.
 */
package com.tordeto.ui.fragment

import kotlinx.coroutines.CoroutineScope
import java.io.File

internal class ConnectWithRelationshipFragmentCompressedImageHandler(
    private val fragment: ConnectWithRelationshipFragment,
    private val compressedImageFile: File,
    private val type: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.addCheckedImageInList(compressedImageFile.path, type)
    }
}
