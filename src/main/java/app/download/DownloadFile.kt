/*
 * Action event that pairs a MIME type string with an Android DownloadManager instance.
 */
package app.download

import android.app.DownloadManager
import app.event.Action

data class DownloadFile(val mimeType: String,
                        val downloadManager: DownloadManager) : Action()
