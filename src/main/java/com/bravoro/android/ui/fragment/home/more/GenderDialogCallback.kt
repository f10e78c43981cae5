/*
 * A no-op callback: invoking it does nothing and returns Unit.
 */
package com.bravoro.android.ui.fragment.home.more

internal object GenderDialogCallback : () -> Unit {
    override fun invoke() = Unit
}
