/*
 * Pairs a File with its ReportFormats value as one AccountTypeComposables case, compared on both
 * fields.
 */
package app.accounttype

import com.solsavan.core.enums.ReportFormats
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeComposables
import java.io.File

data class HandleDownloadedFile(val format: ReportFormats, val file: File) : AccountTypeComposables()
