package model

/**
 * Device and app details gathered by DeviceInfoCollector, in the order it passes them.
 */
data class DeviceInfo(
    val deviceId: String,
    val appPackageName: String,
    val osName: String,
    val manufacturer: String,
    val model: String,
    val carrier: String,
    val osVersion: String,
    val osBuildVersion: String,
    val appVersion: String?,
    val libraryVersion: String,
    val timestamp: String,
    val screenWidth: String,
    val screenHeight: String,
    val language: String,
    val systemLanguage: String,
    val networkType: String
)
