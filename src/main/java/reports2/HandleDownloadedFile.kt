/*
 * Action pairing a downloaded report file with its format, so the handler knows how to treat it.
 */
package reports2

import com.solsavan.core.enums.ReportFormats
import com.solsavan.core.utils.extensions.ComposeLayouts
import java.io.File

data class HandleDownloadedFile(val format: ReportFormats, val file: File) : ComposeLayouts()
