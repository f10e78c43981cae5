package com.bravoro.android.utils

import android.content.Context
import android.net.Uri
import java.io.File

object ImageUtils {

    /** The Cloudinary size segment put between the base URL and "/" plus the image path. */
    fun getDimensions(height: String?, width: String?): String = "h_${height.getSafe()},w_${width.getSafe()},c_fill"

    fun getFileNameFromUri(context: Context, uri: Uri): String? = queryName(context, uri)

    /** Copies the uri's content to a file of that name in the app's cache; null when it cannot be read. */
    fun copyUriToFile(context: Context, uri: Uri, fileName: String, mimeType: String?): File? = try {
        val file = File(context.cacheDir, fileName)
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
            file
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
