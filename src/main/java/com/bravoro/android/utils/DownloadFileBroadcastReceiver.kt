/*
 * Handles the system's download-complete broadcast for one download whose id is stored in
 * downloadId. It asks DownloadManager for that download's row and, on success, passes the local
 * URI and media type on as a local broadcast with action "PDF Url". Failed downloads are only
 * logged. downloadId must be set after enqueueing and before the download finishes, or the
 * broadcast is ignored.
 */
package com.bravoro.android.utils

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.gun0912.tedpermission.provider.TedPermissionProvider

class DownloadFileBroadcastReceiver : BroadcastReceiver() {

        /**
         * Id of the download this receiver waits for. The default -2 differs from the -1 used when
         * the broadcast has no id extra, so such a broadcast never matches while this is unset.
         */
        var downloadId: Long = -2

        override fun onReceive(context: Context?, intent: Intent?) {
            // get the refid from the download manager
            val referenceId = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)

            // check if the broadcast message is for our Enqueued download
            if (referenceId != null) {
                // Completion broadcasts for other downloads are ignored.
                if (referenceId == downloadId) {
                    val manager = TedPermissionProvider.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    val query = DownloadManager.Query()
                    query.setFilterById(referenceId)
                    // The filter limits the result to this one download, so at most its single row
                    // is read.
                    val c = manager.query(query)

                    if (c != null) {
                        try {
                        // If the download is no longer known, there is no row, and returning here
                        // still runs the finally block.
                        if (!c.moveToFirst()) return

                        val columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS)

                        when {
                            DownloadManager.STATUS_SUCCESSFUL == c.getInt(columnIndex) -> {
                                val uriString: String = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                                val mediaType: String = c.getString(c.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE))
                                val pdfUri: Uri = Uri.parse(uriString)
                                val localBroadcastManager = LocalBroadcastManager.getInstance(TedPermissionProvider.context)
                                val pdfIntent = Intent()
                                // The "pdfUri" and "mediaType" keys must match what the local
                                // listener reads.
                                pdfIntent.putExtra("pdfUri", pdfUri.toString())
                                pdfIntent.putExtra("mediaType",mediaType)
                                // Only local receivers registered for exactly this action string
                                // get the result.
                                pdfIntent.action = "PDF Url"
                                localBroadcastManager.sendBroadcast(pdfIntent)
                            }

                            // Other statuses, such as pending, running or paused, match no branch
                            // and do nothing.
                            DownloadManager.STATUS_FAILED == c.getInt(columnIndex) -> {
                                Log.d("downloading exception","Failed boardcast")
                            }

                        }

                        // Closed on every path: after the columns are read, with no row, or when a read throws.
                        } finally {
                            c.close()
                        }
                    }
                }
            }
        }
}
