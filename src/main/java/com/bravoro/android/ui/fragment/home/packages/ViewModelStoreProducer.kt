package com.bravoro.android.ui.fragment.home.packages

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Produces the view model store of the owner
 */
private class ViewModelStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {
    /**
     * Calls ownerProducer on each invoke, so the owner is resolved lazily.
     */
    override fun invoke() = ownerProducer().viewModelStore
}
