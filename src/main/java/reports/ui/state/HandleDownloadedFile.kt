/*
 * Pairs a report format with a downloaded file as an AnalyticsEvents subtype, with equality and
 * copy covering both fields.
 */
package reports.ui.state

import com.solsavan.core.enums.ReportFormats
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.AnalyticsEvents
import java.io.File

internal data class HandleDownloadedFile(val format: ReportFormats, val file: File) : AnalyticsEvents()
