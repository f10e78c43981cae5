package app.device

import android.app.Activity
import android.content.pm.PackageInfo
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import model.DeviceInfo
import java.util.Date
import java.util.Locale

/**
 * Every property is recomputed on each read, so getDeviceInfo queries the display metrics twice,
 * once for the width and once for the height.
 */
class DeviceInfoCollector(private val activity: Activity) {
    /**
     * Returns the app's version name
     */
    private val appVersion: String?
        get() = packageInfo?.versionName

    /**
     * Returns the application's package name
     */
    private val appPackageName: String
        get() = activity.packageName

    /**
     * Returns the device manufacturer
     */
    private val manufacturer: String
        get() = Build.MANUFACTURER

    /**
     * Returns the device model
     */
    private val model: String
        get() = Build.MODEL

    /**
     * Returns the required display metrics
     */
    private val displayMetrics: DisplayMetrics
        get() {
            val displayMetrics = DisplayMetrics()

            // Activity.display exists only from API 30 (R), so older versions fall back to the
            // deprecated default display.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // If display is null, the metrics keep their zero defaults. getRealMetrics reports
                // the full display size, including system decoration areas.
                activity.display?.getRealMetrics(displayMetrics)
            } else {
                @Suppress("DEPRECATION")
                activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            }

            return displayMetrics
        }

    /**
     * Returns the app's package info
     */
    private val packageInfo: PackageInfo?
        get() {
            // Flags 0 requests only the basic fields. The app's own package is always installed,
            // so this lookup finds it.
            return activity.packageManager?.getPackageInfo(activity.packageName, 0)
        }

    /**
     * Returns the device OS name
     */
    private val osName: String
        get() = "Android"

    /**
     * Returns the device screen height pixels
     */
    private val screenHeight: Int
        get() = displayMetrics.heightPixels

    /**
     * Returns the device screen width pixels
     */
    private val screenWidth: Int
        get() = displayMetrics.widthPixels

    /**
     * Returns the hard-coded library version
     */
    private val libraryVersion: String
        get() = "6.2.2"

    /**
     * Return the language code currently set in the operating system settings
     */
    private val systemLanguage: String
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            /**
             * locales[0] is the top-priority system language. Resources.getSystem ignores any
             * app-level locale, unlike language.
             */
            Resources.getSystem().configuration.locales[0].language
        else
            @Suppress("DEPRECATION")
            Resources.getSystem().configuration.locale.language

    /**
     * Returns the current time in milliseconds
     */
    private val currentTimeMillis: Long
        get() = Date().time

    /**
     * Returns the language code currently set in the application
     */
    val language: String
        get() = Locale.getDefault().language

    /**
     * Returns the network type
     */
    val networkType: String
        get() = if (NetworkUtils.isWifiConnected(activity)) "wifi" else "lte"

    /**
     * Returns the device OS version
     */
    val osVersion: String
        get() = Build.VERSION.RELEASE

    /**
     * Collects the device and app information
     */
    fun getDeviceInfo() =
        DeviceInfo(
            "",
            appPackageName,
            osName,
            manufacturer,
            model,
            "",
            osVersion,
            osVersion,
            appVersion,
            libraryVersion,
            currentTimeMillis.toString(),
            screenWidth.toString(),
            screenHeight.toString(),
            language,
            systemLanguage,
            networkType
        )
}
