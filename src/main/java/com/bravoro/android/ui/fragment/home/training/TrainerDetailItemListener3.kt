/*
 * Position callback with an empty body; invoking it has no effect.
 */
package com.bravoro.android.ui.fragment.home.training

internal object TrainerDetailItemListener3 : (Int) -> Unit {
    override fun invoke(position: Int) {}
}
