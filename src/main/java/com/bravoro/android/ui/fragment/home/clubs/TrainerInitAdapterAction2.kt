/*
 * An Int callback that ignores its argument and has no effect.
 */
package com.bravoro.android.ui.fragment.home.clubs

internal object TrainerInitAdapterAction2 : (Int) -> Unit {
    override fun invoke(p1: Int) {
    }
}
