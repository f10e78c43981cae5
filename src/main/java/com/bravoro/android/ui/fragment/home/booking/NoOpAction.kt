/*
 * Singleton Function0 that returns Unit and does nothing when invoked.
 */
package com.bravoro.android.ui.fragment.home.booking

internal object NoOpAction : Function0<Unit> {
    override fun invoke() = Unit
}
