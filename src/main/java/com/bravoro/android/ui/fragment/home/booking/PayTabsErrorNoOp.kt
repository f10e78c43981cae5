/*
 * Singleton zero-argument callback whose invoke has no effect.
 */
package com.bravoro.android.ui.fragment.home.booking

internal object PayTabsErrorNoOp : Function0<Unit> {
    override fun invoke() = Unit
}
