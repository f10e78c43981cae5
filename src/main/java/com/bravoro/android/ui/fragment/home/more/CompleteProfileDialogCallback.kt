/*
 * A no-op callback: invoking it does nothing and returns Unit.
 */
package com.bravoro.android.ui.fragment.home.more

internal object CompleteProfileDialogCallback : () -> Unit {
    override fun invoke() = Unit
}
