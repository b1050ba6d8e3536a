package app.reports

import com.solsavan.core.enums.ReportFormats
import com.solsavan.core.utils.extensions.ComposeUiHelpers
import java.io.File

/**
 * **Class Description:**
 * This class is responsible for handling a downloaded report file. It holds the report format and the downloaded file.
 * @param format The format of the downloaded report.
 * @param file The downloaded file.
 */
data class HandleDownloadedFile(
    val format: ReportFormats, val file: File
) : ComposeUiHelpers()
