/*
 * Returns a new EditProfileViewModelFactory on every call, for use wherever a lazy factory
 * producer is expected.
 */
package com.bravoro.android.ui.fragment.home.more

import androidx.lifecycle.ViewModelProvider
import com.bravoro.android.viewmodel.EditProfileViewModel

internal object EditProfileViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        EditProfileViewModel.EditProfileViewModelFactory()
}
