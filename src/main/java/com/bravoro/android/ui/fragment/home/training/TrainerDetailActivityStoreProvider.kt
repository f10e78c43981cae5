/*
 * Hands out the host activity's view-model store as a function, so view models are shared at
 * activity scope.
 */
package com.bravoro.android.ui.fragment.home.training

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class TrainerDetailActivityStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
