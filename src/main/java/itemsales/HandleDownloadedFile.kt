/*
 * Pairs a report format with a file as a UiUtils subtype.
 */
package itemsales

import com.solsavan.core.enums.ReportFormats
import com.solsavan.core.utils.extensions.UiUtils
import java.io.File

data class HandleDownloadedFile(val format: ReportFormats, val file: File) : UiUtils()
