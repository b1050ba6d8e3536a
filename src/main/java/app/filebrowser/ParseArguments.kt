/*
 * Pairs an Android Bundle with an optional File directory as a FileAction, where the directory may
 * be null.
 */
package app.filebrowser

import android.os.Bundle
import java.io.File

data class ParseArguments(
    val bundle: Bundle,
    val directory: File?
) : FileAction()
