/*
 * Pairs a file Uri with its type string as a NavigationTarget, both required and compared by
 * value.
 */
package app.filebrowser

import android.net.Uri
import app.di.dispatchers.NavigationTarget

data class NavigateToViewFile(val file: Uri, val fileType: String) : NavigationTarget()
