/*
 * Supplies the PackagesViewModel factory as a () -> ViewModelProvider.Factory lambda; each
 * invocation constructs a new PackagesViewModelFactory instead of reusing one.
 */
package com.bravoro.android.ui.fragment.home.packages

import androidx.lifecycle.ViewModelProvider

import com.bravoro.android.viewmodel.PackagesViewModel

/**
 * The view model factory
 */
private object PackagesViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    override fun invoke() = PackagesViewModel.PackagesViewModelFactory()
}
