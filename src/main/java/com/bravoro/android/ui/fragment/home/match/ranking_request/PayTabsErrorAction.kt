/*
 * A shared no-argument callback whose invoke does nothing when called.
 */
package com.bravoro.android.ui.fragment.home.match.ranking_request

object PayTabsErrorAction : () -> Unit {
    override fun invoke() {
    }
}
