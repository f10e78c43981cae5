/*
 * Position callback with an empty body, so any call does nothing.
 */
package com.bravoro.android.ui.fragment.home.training

internal object TrainerListingItemListener1 : (Int) -> Unit {
    override fun invoke(position: Int) {}
}
