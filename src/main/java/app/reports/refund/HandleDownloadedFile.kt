/*
 * Extends UiUtils rather than Action, pairing a report format with a File.
 */
package app.reports.refund

import com.solsavan.core.enums.ReportFormats
import com.solsavan.core.utils.extensions.UiUtils
import java.io.File

data class HandleDownloadedFile(val format: ReportFormats, val file: File) : UiUtils()
