// Stand-in for Google's Instant Apps library (com.google.android.instantapps), which no registry
// here serves; Stripe's payment confirmation asks it whether the app runs as an instant app. Only
// that member: the platform's own answer.
package com.google.android.instantapps

import android.content.Context

object InstantApps {
    @JvmStatic
    fun isInstantApp(context: Context): Boolean = context.packageManager.isInstantApp
}
