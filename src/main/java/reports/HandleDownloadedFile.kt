/*
 * OrderingComposablesKt subtype pairing a downloaded report file with its ReportFormats value.
 */
package reports

import com.solsavan.core.enums.ReportFormats
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.OrderingComposablesKt
import java.io.File

data class HandleDownloadedFile(val format: ReportFormats, val file: File): OrderingComposablesKt()
