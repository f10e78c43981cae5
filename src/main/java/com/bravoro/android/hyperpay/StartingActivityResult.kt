package com.bravoro.android.hyperpay

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.oppwa.mobile.connect.checkout.dialog.CheckoutActivity
import com.bravoro.android.hyperpay.builder.OnGettingResultBack

/**
 * Launches the checkout screen for a result and reports it to the callback as 100 (paid),
 * 101 (cancelled) or 102 (failed), with the screen's data. Registering must happen while the
 * activity or fragment is being created.
 */
class StartingActivityResult(private val callback: OnGettingResultBack) {
    private var activityLauncher: ActivityResultLauncher<Intent>? = null
    private var fragmentLauncher: ActivityResultLauncher<Intent>? = null

    private fun onResult(resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> callback.onGettingResult(100, data)
            Activity.RESULT_CANCELED -> callback.onGettingResult(101, data)
            CheckoutActivity.RESULT_ERROR -> callback.onGettingResult(102, data)
        }
    }

    fun initActivityResult(activity: AppCompatActivity) {
        activityLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onResult(it.resultCode, it.data)
        }
    }

    fun initFragmentResult(fragment: Fragment) {
        fragmentLauncher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onResult(it.resultCode, it.data)
        }
    }

    /** Throws when no activity launcher was registered; PaymentHelper then tries the fragment one. */
    fun launchResultActivity(intent: Intent) {
        checkNotNull(activityLauncher) { "no activity launcher registered" }.launch(intent)
    }

    fun launchResultFragment(intent: Intent) {
        checkNotNull(fragmentLauncher) { "no fragment launcher registered" }.launch(intent)
    }
}
