/*
 * An Int callback with an empty body; its argument is unused.
 */
package com.bravoro.android.ui.fragment.home.clubs

internal object CourtsInitAdapterAction3 : (Int) -> Unit {
    override fun invoke(p1: Int) {
    }
}
