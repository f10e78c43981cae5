/*
 * A no-op callback object for any place that needs a () -> Unit error handler.
 */
package com.bravoro.android.ui.fragment.home.splitPayments

object PayTabsErrorAction : () -> Unit {
    override fun invoke() {
        // Intentionally left blank
    }
}
