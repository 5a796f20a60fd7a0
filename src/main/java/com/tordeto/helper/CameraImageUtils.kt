/*
 * Decodes a camera image file at a reduced sample size and redraws it through a matrix built from
 * the file's EXIF orientation. getOrientation's value feeds getRotationMatrix, whose matrix fits
 * the mat parameter of getImageBitmap and getBitmap. compressImageForClaimUpload stands apart: it
 * picks format and quality from the path text and a byte size, then overwrites the file at that
 * path. The object keeps no state.
 */
package com.tordeto.helper

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import com.tordeto.constants.Constants
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import kotlin.math.min

object CameraImageUtils {


    /**
     * Width and height must be non-zero, since they divide the file's dimensions; the decoded
     * bitmap is passed on to getBitmap with mat.
     */
    fun getImageBitmap(
        path: String?,
        mat: Matrix?,
        width: Int,
        height: Int
    ): Bitmap {
        val options = BitmapFactory.Options()
        // First decode with inJustDecodeBounds=true to check dimensions only no object will be build
        options.inJustDecodeBounds = true

        BitmapFactory.decodeFile(path, options)

        val originalWidth = options.outWidth
        val originalHeight = options.outHeight

        // Calculate inSampleSize
        val widthRatio = originalWidth / width
        // Example: a 4000x3000 file with 1000x1000 requested gives ratios 4 and 3, so the sample
        // size is 3; a request larger than the file gives 0, which decodes at full size.
        val heightRatio = originalHeight / height

        // Choose the smallest ratio as inSampleSize value, this will guarantee
        // a final image with both dimensions larger than or equal to the
        // requested height and width.
        options.inSampleSize = min(widthRatio, heightRatio)
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false

        val originalBitmap = BitmapFactory.decodeFile(path, options)
        // If the file cannot be decoded, decodeFile returns null and the !! throws a
        // NullPointerException.
        return getBitmap(originalBitmap!!, width, height, mat)
    }


    /**
     * Returns a new bitmap covering all of bm, transformed by mat with filtering, so its size
     * follows the source and the matrix: a 90 degree turn swaps width and height.
     */
    fun getBitmap(
        bm: Bitmap,
        newWidth: Int,
        newHeight: Int,
        mat: Matrix?
    ): Bitmap {
        val originalWidth = bm.width
        val originalHeight = bm.height

        val imageWidth: Int =
            if (newWidth >= originalWidth) originalWidth else newWidth
        val imageHeight: Int =
            if (newHeight >= originalHeight) originalHeight else newHeight

        Bitmap.createScaledBitmap(
            bm,
            imageWidth,
            imageHeight,
            true
        )

        //To Fix the image rotation
        return Bitmap.createBitmap(
            bm,
            0,
            0,
            originalWidth,
            originalHeight,
            mat,
            true
        )
    }

    /**
     * Only the four listed orientations set a rotation; any other value, including 0, leaves the
     * identity matrix.
     */
    fun getRotationMatrix(orientation: Int): Matrix {
        val matrix = Matrix()
        when (orientation) {
            ExifInterface.ORIENTATION_NORMAL -> matrix.postRotate(0f)
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
        }
        return matrix
    }

    /**
     * Returns 0 when the file can't be read, the tag is missing (the !! throws) or the tag isn't a
     * number; the error is printed, not rethrown.
     */
    fun getOrientation(path: String): Int {
        var orientation = 0
        try {
            val exif = ExifInterface(path)
            val orientString = exif.getAttribute(ExifInterface.TAG_ORIENTATION)
            orientation = orientString!!.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return orientation
    }

    /**
     * size is taken as bytes and divided by 1024, and the tiers compare strictly: 5000 gives 4.88
     * KB and quality 60, as does exactly 6144.
     */
    fun compressImageForClaimUpload(bitmap: Bitmap, path: String, size: Int) {
        val compressDir = File(Constants.MAX_DIRECTORY_PATH)
        if (!compressDir.isDirectory) {
            compressDir.mkdir()
        }
        var fos: FileOutputStream?
        val filePath: String = path
        val out = ByteArrayOutputStream()
        // Only all-lower or all-upper extensions match, anywhere in the path; any other path, such
        // as a .png, leaves out empty.
        if (filePath.contains(".tiff") || filePath.contains(".TIFF")) {
            val FileToBeUploadSize = size.toDouble()
            val fileSizeInKB = FileToBeUploadSize / 1024
            if (fileSizeInKB > 6) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 45, out)
            } else if (fileSizeInKB > 4) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 60, out)
            } else if (fileSizeInKB > 2) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 85, out)
            } else if (fileSizeInKB > 1) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, out)
            }
        } else if (filePath.contains(".jpg") || filePath.contains(".jpeg") || filePath.contains(".JPG") || filePath.contains(
                ".JPEG"
            )
        ) {
            val FileToBeUploadSize = size.toDouble()
            val fileSizeInKB = FileToBeUploadSize / 1024
            if (fileSizeInKB > 6) {
                // Above 6 KB a JPEG is recompressed at the lowest quality.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 45, out)
            } else if (fileSizeInKB > 4) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out)
            } else if (fileSizeInKB > 2) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out)
            } else if (fileSizeInKB > 1) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
            }
        }
        try {
            // An empty buffer, from an unmatched path or a size of 1024 bytes or less, leaves the
            // file unchanged.
            if (out.size() != 0) {
                val compressImageFile = File(filePath)
                // An existing file is truncated, deleted and recreated first; a failed delete or
                // create returns without writing, while an IOException here is only printed and
                // the write still runs.
                if (compressImageFile.exists()) {
                    try {
                        val writer = FileWriter(compressImageFile)
                        writer.write("")
                        writer.close()
                        if (!compressImageFile.delete()) {
                            return
                        }
                        if (!compressImageFile.createNewFile()) {
                            return
                        }
                    } catch (ex: IOException) {
                        ex.printStackTrace()
                    }
                }
                fos = FileOutputStream(compressImageFile)
                fos.write(out.toByteArray())
                fos.flush()
                fos.close()
            }
        } catch (e: Exception) {
            // Failures are printed and swallowed, so the caller gets no signal that the file is
            // unchanged or partly written.
            e.printStackTrace()
        }
    }
}
