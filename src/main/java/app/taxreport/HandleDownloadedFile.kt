/*
 * AccountTypeComposables subtype pairing a java.io.File with a ReportFormats value.
 */
package app.taxreport

import com.solsavan.core.enums.ReportFormats
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeComposables
import java.io.File

data class HandleDownloadedFile(
    val format: ReportFormats,
    val file: File
) : AccountTypeComposables()
