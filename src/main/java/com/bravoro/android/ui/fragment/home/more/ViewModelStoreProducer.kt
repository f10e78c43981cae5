/*
 * Resolves the ViewModelStore from whatever owner ownerProducer returns, calling that producer
 * each time it is invoked.
 */
package com.bravoro.android.ui.fragment.home.more

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
