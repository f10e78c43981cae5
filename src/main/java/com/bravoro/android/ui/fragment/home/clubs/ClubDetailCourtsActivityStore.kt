/*
 * Gives the host activity's view-model store, so view models are shared at activity scope; throws
 * if detached.
 */
package com.bravoro.android.ui.fragment.home.clubs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ClubDetailCourtsActivityStore(
    private val `fragment`: Fragment,
) : () -> ViewModelStore {
    public override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
