/*
 * Provides small map-marker and view animations. dropMarker converts the marker's position to a
 * screen point, moves that point to y = 0 and converts it back, then animates the marker from the
 * top edge of the visible map down to where it already sits. The other functions each start a
 * one-shot view Animation that scales, fades or slides a view. Each call starts at once and keeps
 * no state between calls.
 */
package com.bravoro.android.utils

import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.util.Property
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

@SuppressLint("ObjectAnimatorBinding")
fun dropMarker(marker: Marker, map: GoogleMap) {
    val mLatLng = LatLng(marker.position.latitude, marker.position.longitude)
    val proj = map.projection
    val markerEndLocationPoint = proj.toScreenLocation(mLatLng)
    // start the drop from the top edge of the screen
    markerEndLocationPoint.y = 0
    val markerStartLatLng: LatLng = proj.fromScreenLocation(markerEndLocationPoint)
    val startBouncingInterpolator: Interpolator = MyBounceInterpolator(0.11, 4.6)
    // Ignores startValue and endValue and blends the two captured points itself with the
    // interpolator's value t: t = 0 gives the top-edge point, t = 1 the resting position.
    val typeEvaluator: TypeEvaluator<LatLng> =
        TypeEvaluator<LatLng> { fraction, startValue, endValue ->
            val t = startBouncingInterpolator.getInterpolation(fraction)
            val lng = t * mLatLng.longitude + (1 - t) * markerStartLatLng.longitude
            val lat = t * mLatLng.latitude + (1 - t) * markerStartLatLng.latitude
            LatLng(lat, lng)
        }
    val property: Property<Marker, LatLng> =
        Property.of(Marker::class.java, LatLng::class.java, "position")
    // Naming "position" makes the animator call the marker's getPosition and setPosition on each
    // frame.
    val animator: ObjectAnimator = ObjectAnimator.ofObject(marker, property, typeEvaluator, mLatLng)
    animator.setDuration(400)
    animator.start()
}

fun setScaleAnimation(view: View) {
    // Grows the view from 70% to full size, pivoting on the point 70% across and 70% down its own
    // bounds.
    val anim: Animation = ScaleAnimation(
        0.70f,
        1.0f,
        0.70f,
        1.0f,
        Animation.RELATIVE_TO_SELF,
        .7f,
        Animation.RELATIVE_TO_SELF,
        .7f
    )
    anim.duration = 250
    view.startAnimation(anim)
}

fun setFadeAnimation(view: View) {
    val anim: Animation = AlphaAnimation(0.0f, 1.0f);
    anim.duration = 550
    view.startAnimation(anim)
}

fun setTranslateAnimation(view: View) {
    // Moves the view from 100 px left and 100 px below its laid-out place back onto it.
    val anim: Animation = TranslateAnimation(-100f, 0f, 100f, 0f);
    anim.duration = 250
    view.startAnimation(anim)
}

fun setDownScaleAnimation(view: View) {
    // Unrolls the height from 0 to full while the width stays unchanged.
    val anim: Animation = ScaleAnimation(
        1.0f,
        1.0f,
        0.0f,
        1.0f,
        -1,
        .7f,
        -1,
        .7f
    )
    anim.duration = 500
    view.startAnimation(anim)
}

fun setUpScaleAnimation(view: View) {
    // Collapses the height to 0; since fillAfter is left unset, the view shows at full size again
    // when the animation ends.
    val anim: Animation = ScaleAnimation(
        1.0f,
        1.0f,
        1.0f,
        0.0f,
        -1,
        .7f,
        -1,
        .7f
    )
    anim.duration = 500
    view.startAnimation(anim)
}
