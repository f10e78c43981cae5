/*
 * A no-op callback, usable wherever a parameterless () -> Unit is expected.
 */
package com.bravoro.android.ui.fragment.home.booking

internal object ShowErrorDialogAction : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
