/*
 * Position callback with an empty body; every call does nothing.
 */
package com.bravoro.android.ui.fragment.home.training

internal object TrainerDetailItemListener5 : (Int) -> Unit {
    override fun invoke(position: Int) {}
}
