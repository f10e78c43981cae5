package com.bravoro.android.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.provider.OpenableColumns
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bravoro.android.R
import com.bravoro.android.SetPoint
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.Locale
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Helpers shared by the screens, adapters and custom views. Most come in two call forms, as an
 * extension (view.setVisible(true)) and as a plain function (setVisible(view, true)); the plain
 * forms carry a @JvmName because both compile to the same static method signature.
 */

const val TAG = "SetPoint"

fun getTAG() = TAG

// ---- null-safe values: null becomes "", 0, 0L, 0.0, 0f or false

fun String?.getSafe(): String = this ?: ""
fun Int?.getSafe(): Int = this ?: 0
fun Long?.getSafe(): Long = this ?: 0L
fun Double?.getSafe(): Double = this ?: 0.0
fun Float?.getSafe(): Float = this ?: 0f
fun Boolean?.getSafe(): Boolean = this ?: false

@JvmName("getSafeOf")
fun getSafe(value: String?): String = value ?: ""
@JvmName("getSafeOf")
fun getSafe(value: Int?): Int = value ?: 0
@JvmName("getSafeOf")
fun getSafe(value: Long?): Long = value ?: 0L
@JvmName("getSafeOf")
fun getSafe(value: Double?): Double = value ?: 0.0
@JvmName("getSafeOf")
fun getSafe(value: Float?): Float = value ?: 0f
@JvmName("getSafeOf")
fun getSafe(value: Boolean?): Boolean = value ?: false

val String?.safe: String
    @JvmName("safeOf") get() = this ?: ""
val Int?.safe: Int
    @JvmName("safeOf") get() = this ?: 0
val Long?.safe: Long
    @JvmName("safeOf") get() = this ?: 0L

// ---- messages

/** Shows the message as a short toast; a null message shows nothing. */
infix fun Context.showError(message: String?) {
    if (message.isNullOrBlank()) return
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

@JvmName("showErrorIn")
fun showError(context: Context, message: String?) = context.showError(message)

/** Shows the server's error lines, one per line, as a long toast. */
infix fun Context.showNetworkError(errors: List<String?>?) {
    val text = errors.orEmpty().filterNot { it.isNullOrBlank() }.joinToString("\n")
    if (text.isEmpty()) return
    Toast.makeText(this, text, Toast.LENGTH_LONG).show()
}

@JvmName("showNetworkErrorIn")
fun showNetworkError(context: Context, errors: List<String?>?) = context.showNetworkError(errors)

// ---- device state

/** True when there is an active Wi-Fi, cellular or Ethernet network; false without a context. */
fun Context?.isOnline(): Boolean {
    val manager = this?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
}

@JvmName("isOnlineIn")
fun isOnline(context: Context?): Boolean = context.isOnline()

/** True when the GPS or the network location provider is switched on. */
fun Context.isLocationEnabled(): Boolean {
    val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
}

@JvmName("isLocationEnabledIn")
fun isLocationEnabled(context: Context): Boolean = context.isLocationEnabled()

// ---- views

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@JvmName("setVisibleOf")
fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

/** Gives the view its enabled look, tinted with the colour; isEnabled is left to the caller. */
fun View.enable(@ColorRes color: Int) {
    alpha = 1f
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
}

@JvmName("enableOf")
fun enable(view: View, @ColorRes color: Int) = view.enable(color)

/** Disables the view and greys it out. */
fun View.disable() {
    isEnabled = false
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.disabled_grey))
}

@JvmName("disableOf")
fun disable(view: View) = view.disable()

/** Shows the text with its HTML markup applied; links in it can be tapped. */
fun TextView.setHtmlText(html: String?) {
    text = Html.fromHtml(html.getSafe(), Html.FROM_HTML_MODE_LEGACY)
    movementMethod = LinkMovementMethod.getInstance()
}

@JvmName("setHtmlTextOf")
fun setHtmlText(textView: TextView, html: String?) = textView.setHtmlText(html)

fun ImageView.setSvgColor(@ColorRes color: Int) {
    setColorFilter(ContextCompat.getColor(context, color))
}

@JvmName("setSvgColorOf")
fun setSvgColor(imageView: ImageView, @ColorRes color: Int) = imageView.setSvgColor(color)

/** Runs the callback when the keyboard's done action is pressed. */
fun EditText.onDone(callback: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            callback()
            true
        } else false
    }
}

fun scrollToBottom(scrollView: NestedScrollView, duration: Int) {
    scrollView.post {
        val bottom = scrollView.getChildAt(0)?.bottom ?: return@post
        scrollView.smoothScrollTo(0, bottom - scrollView.height, duration)
    }
}

/** Checked boxes are light blue, unchecked ones black-grey. */
fun getCheckBoxColorStateList(context: Context): ColorStateList = ColorStateList(
    arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
    intArrayOf(
        ContextCompat.getColor(context, R.color.light_blue),
        ContextCompat.getColor(context, R.color.black_grey)
    )
)

// ---- images (Glide; the placeholder shows while loading and when the link is empty or fails)

fun ImageView.setImage(url: String?, @DrawableRes placeholder: Int) {
    Glide.with(context).load(url.takeUnless { it.isNullOrBlank() } ?: placeholder)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .placeholder(placeholder).error(placeholder)
        .into(this)
}

@JvmName("setImageOf")
fun setImage(imageView: ImageView, url: String?, @DrawableRes placeholder: Int) =
    imageView.setImage(url, placeholder)

/** Product photos fill their frame (centre-cropped). */
fun ImageView.setProductImage(url: String?, @DrawableRes placeholder: Int) {
    Glide.with(context).load(url.takeUnless { it.isNullOrBlank() } ?: placeholder)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .placeholder(placeholder).error(placeholder)
        .centerCrop()
        .into(this)
}

fun ImageView.setPicture(url: String?, @DrawableRes placeholder: Int) = setProductImage(url, placeholder)

fun ImageView.loadImage(url: String?, @DrawableRes placeholder: Int) = setImage(url, placeholder)

fun ImageView.loadImage(@DrawableRes source: Int) {
    Glide.with(context).load(source).into(this)
}

@JvmName("loadImageOf")
fun loadImage(imageView: ImageView, @DrawableRes source: Int) = imageView.loadImage(source)

@JvmName("loadImageOf")
fun loadImage(imageView: ImageView, url: String?, @DrawableRes placeholder: Int) =
    imageView.loadImage(url, placeholder)

fun Context.getUriToDrawable(@DrawableRes drawableId: Int): Uri = Uri.parse(
    ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + resources.getResourcePackageName(drawableId) +
            "/" + resources.getResourceTypeName(drawableId) + "/" + resources.getResourceEntryName(drawableId)
)

/** Card brands as the payment gateways name them ("visa", "mada", ...). */
fun String?.getCardBrandDrawable(): Int =
    if (this.equals("mada", ignoreCase = true)) R.drawable.ic_card_option_mada else R.drawable.ic_card_option

@JvmName("getCardBrandDrawableOf")
fun getCardBrandDrawable(brand: String?): Int = brand.getCardBrandDrawable()

/** The ISO code of a country named in English, e.g. "Saudi Arabia" -> "SA". */
private fun countryIsoCode(countryName: String): String? = Locale.getISOCountries()
    .firstOrNull { Locale("", it).getDisplayCountry(Locale.ENGLISH).equals(countryName, ignoreCase = true) }

/** The app's flag drawable for the country (named flag_<iso code>), or null when it has none. */
fun getCountryFlagResId(countryName: String): Int? {
    val iso = countryIsoCode(countryName) ?: return null
    val app = SetPoint.application
    return app.resources.getIdentifier("flag_" + iso.lowercase(Locale.ROOT), "drawable", app.packageName)
        .takeIf { it != 0 }
}

/** The country's flag, sized for a compound drawable, or null when the app has none. */
fun String.getCountryFlagDrawable(context: Context): Drawable? =
    getCountryFlagResId(this)?.let { ContextCompat.getDrawable(context, it) }?.apply {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }

@JvmName("getCountryFlagDrawableOf")
fun getCountryFlagDrawable(countryName: String, context: Context): Drawable? =
    countryName.getCountryFlagDrawable(context)

// ---- sizes

fun Float.getDpFromPx(context: Context): Int = (this / context.resources.displayMetrics.density).roundToInt()
fun Int.getDpFromPx(context: Context): Int = toFloat().getDpFromPx(context)

@JvmName("getDpFromPxOf")
fun getDpFromPx(px: Float, context: Context): Int = px.getDpFromPx(context)
@JvmName("getDpFromPxOf")
fun getDpFromPx(px: Int, context: Context): Int = px.getDpFromPx(context)

fun dpToPx(dp: Int, context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)

/** The Cloudinary size segment, ending in "/", put between the base URL and the image path. */
fun getDimensions(width: String, height: String): String = "w_$width,h_$height,c_fill/"

/** Great-circle distance in kilometres between two points given in degrees. */
fun Double.distanceInKm(lon1: Double, lat2: Double, lon2: Double): Double {
    val earthRadiusKm = 6371.0
    val dLat = Math.toRadians(lat2 - this)
    val dLon = Math.toRadians(lon2 - lon1)
    val a = sin(dLat / 2) * sin(dLat / 2) +
            cos(Math.toRadians(this)) * cos(Math.toRadians(lat2)) * sin(dLon / 2) * sin(dLon / 2)
    return earthRadiusKm * 2 * atan2(sqrt(a), sqrt(1 - a))
}

@JvmName("distanceInKmOf")
fun distanceInKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double =
    lat1.distanceInKm(lon1, lat2, lon2)

// ---- sharing, clipboard, calendar

/** Opens the share sheet with the text. */
fun String?.handleShare(activity: Activity?) {
    activity ?: return
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, this)
    activity.startActivity(Intent.createChooser(intent, null))
}

@JvmName("handleShareOf")
fun handleShare(text: String?, activity: Activity?) = text.handleShare(activity)

/** Copies the text under the label and shows msg. */
fun Context.copyToClipboard(context: Context, text: String, label: String, msg: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    showError(msg)
}

@JvmName("copyToClipboardOf")
fun copyToClipboard(context: Context, clipboardContext: Context, text: String, label: String, msg: String) =
    context.copyToClipboard(clipboardContext, text, label, msg)

/** Opens the calendar app's new-event screen; duration is in minutes. */
fun Context.addEventToCalendar(
    startTime: Long,
    duration: String,
    title: String,
    description: String,
    location: String?,
    timezone: String?
) {
    val minutes = duration.filter { it.isDigit() }.toLongOrNull() ?: 0L
    val intent = Intent(Intent.ACTION_INSERT)
        .setData(CalendarContract.Events.CONTENT_URI)
        .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime)
        .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, startTime + minutes * 60_000)
        .putExtra(CalendarContract.Events.TITLE, title)
        .putExtra(CalendarContract.Events.DESCRIPTION, description)
        .putExtra(CalendarContract.Events.EVENT_LOCATION, location)
        .putExtra(CalendarContract.Events.EVENT_TIMEZONE, timezone)
    try {
        startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@JvmName("addEventToCalendarOf")
fun addEventToCalendar(
    context: Context,
    startTime: Long,
    duration: String,
    title: String,
    description: String,
    location: String?,
    timezone: String?
) = context.addEventToCalendar(startTime, duration, title, description, location, timezone)

// ---- files

/** The display name of a content uri, or null. */
fun queryName(context: Context, uri: Uri?): String? {
    uri ?: return null
    context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
        if (it.moveToFirst()) return it.getString(0)
    }
    return uri.lastPathSegment
}

/** A readable file path for the uri: file uris as they are, content uris copied to the cache. */
fun getPath(context: Context, uri: Uri?): String? {
    uri ?: return null
    if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
    val name = queryName(context, uri) ?: return null
    return ImageUtils.copyUriToFile(context, uri, name, context.contentResolver.getType(uri))?.path
}

/** A multipart form part holding the file at the path, or null without a path. */
fun String?.toMultipartBody(name: String): MultipartBody.Part? {
    if (isNullOrBlank()) return null
    val file = File(this)
    return MultipartBody.Part.createFormData(name, file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
}

@JvmName("toMultipartBodyOf")
fun toMultipartBody(path: String?, name: String): MultipartBody.Part? = path.toMultipartBody(name)

// ---- analytics

fun Map<String, Any?>.convertMapToBundle(): Bundle {
    val bundle = Bundle()
    forEach { (key, value) ->
        when (value) {
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is Boolean -> bundle.putBoolean(key, value)
            null -> bundle.putString(key, null)
            else -> bundle.putString(key, value.toString())
        }
    }
    return bundle
}

/** Runs the callback with the new text after every change. */
fun TextView.onTextChanged(onChanged: (String) -> Unit) {
    addTextChangedListener(object : android.text.TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = onChanged(s.toString())
        override fun afterTextChanged(s: android.text.Editable?) {}
    })
}

fun TextView.getString(): String = text.toString()
