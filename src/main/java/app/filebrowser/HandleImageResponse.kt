/*
 * Holds an optional Uri, name and type plus a non-null Base64 string as one FileAction value.
 */
package app.filebrowser

import android.net.Uri

data class HandleImageResponse(
    val fileUri: Uri?,
    val fileName: String?,
    val fileType: String?,
    val fileBase64: String
) : FileAction()
