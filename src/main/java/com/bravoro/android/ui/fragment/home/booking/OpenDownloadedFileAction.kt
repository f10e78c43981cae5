/*
 * A callback that opens a downloaded file from its URI string and media type through FileUtils,
 * using TedPermissionProvider's context. A null URI makes it a no-op.
 */
package com.bravoro.android.ui.fragment.home.booking

import androidx.core.net.toUri
import com.gun0912.tedpermission.provider.TedPermissionProvider
import com.bravoro.android.utils.FileUtils

internal class OpenDownloadedFileAction(
    private val fileUri: String?,
    private val mediaType: String?
) : () -> Unit {
    override fun invoke() {
        fileUri?.let {
            FileUtils().openFile(
                TedPermissionProvider.context,
                it.toUri(),
                mediaType
            )
        }
    }
}
