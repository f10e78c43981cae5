/*
 * Hands out the host activity's default view-model factory as a function.
 */
package com.bravoro.android.ui.fragment.home.training

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class TrainerDetailActivityFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * Throws IllegalStateException if called while the fragment is not attached to an activity.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
