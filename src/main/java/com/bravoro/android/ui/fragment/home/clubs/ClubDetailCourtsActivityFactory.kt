/*
 * Hands out the host activity's default view-model factory, fetched only when invoked.
 */
package com.bravoro.android.ui.fragment.home.clubs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ClubDetailCourtsActivityFactory(
    private val `fragment`: Fragment,
) : () -> ViewModelProvider.Factory {
    /**
     * Throws through requireActivity if the fragment is not attached.
     */
    public override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
