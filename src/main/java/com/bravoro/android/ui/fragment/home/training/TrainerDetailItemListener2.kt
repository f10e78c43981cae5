/*
 * Position callback with an empty body, so any call does nothing.
 */
package com.bravoro.android.ui.fragment.home.training

internal object TrainerDetailItemListener2 : (Int) -> Unit {
    override fun invoke(position: Int) {}
}
