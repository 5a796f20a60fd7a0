/*
 * Holds a symptom fragment, a compressed image file and a type, and invoking it passes the file's
 * path and type to the fragment's image-list adder.
 */
package com.tordeto.ui.fragment.doctorConsultation

import java.io.File

class SymptomFragmentAddImageInList(private val fragment: SymptomFragment,private val compressedImageFile: File,private val type: Int) {
    operator fun invoke() {
        fragment.addCheckedImageInList(compressedImageFile.path, type)
    }
}
