package com.bravoro.android.ui.fragment.home.packages

/**
 * Empty callback used when showing a PayTabs error
 */
private object ShowPayTabsErrorAction : () -> Unit {
    /**
     * Does nothing, so closing the error triggers no follow-up work.
     */
    override fun invoke() {
    }
}
