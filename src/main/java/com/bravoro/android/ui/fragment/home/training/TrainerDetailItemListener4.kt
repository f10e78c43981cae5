/*
 * Position callback with an empty body, so calls are ignored.
 */
package com.bravoro.android.ui.fragment.home.training

internal object TrainerDetailItemListener4 : (Int) -> Unit {
    override fun invoke(position: Int) {}
}
