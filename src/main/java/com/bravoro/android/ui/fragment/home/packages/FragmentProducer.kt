/*
 * Adapts an already created fragment into a () -> Fragment lambda that returns the same instance
 * on every call.
 */
package com.bravoro.android.ui.fragment.home.packages

import androidx.fragment.app.Fragment

/**
 * The fragment producer
 */
private class FragmentProducer(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke() = fragment
}
