/*
 * Pairs a downloaded File with its ReportFormats value in a CardAction subclass.
 */
package app.report.actions

import com.solsavan.core.enums.ReportFormats
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction
import java.io.File

data class HandleDownloadedFile(
    val format: ReportFormats,
    val file:File
) :CardAction()
