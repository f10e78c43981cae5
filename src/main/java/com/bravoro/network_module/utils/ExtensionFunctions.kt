/*
 * Null-to-default helpers, a main-thread toast and device or app identity lookups for Android
 * code. getSafe maps a null Int to 0 and a null String to empty text, and the safe properties
 * delegate to those functions.
 */
package com.bravoro.network_module.utils

import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun Int?.getSafe(): Int {
    return this ?: 0
}

fun String?.getSafe(): String {
    return this ?: ""
}

// Shows a long toast on the main thread.
fun Context.T(msg: String) {
    // Switching to Dispatchers.Main lets callers on any thread show the toast.
    GlobalScope.launch {
        withContext(Dispatchers.Main) {
            Toast.makeText(this@T, msg, Toast.LENGTH_LONG).show()
        }
    }
}

fun getAndroidID(context: Context): String {
    return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}

fun getAndroidVersion(context: Context): String? {
    try {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // The integer versionCode is returned as text, so 42 becomes "42".
        val version = packageInfo.versionCode.toString()
        Log.d("APP_VERSION_CODE", version)
        return version
    } catch (e: PackageManager.NameNotFoundException) {
        // If the package lookup fails, the stack trace is printed and the function returns null.
        e.printStackTrace()
    }

    return null
}

/** Property forms of getSafe(), read by the booking summary screens. */
val String?.safe: String
    /**
     * Without JvmName, this getter would take the same JVM signature as getSafe(String) above and
     * clash.
     */
    @JvmName("safeString") get() = getSafe()

val Int?.safe: Int
    @JvmName("safeInt") get() = getSafe()
