/*
 * AppUtilsKt subtype carrying one File, and data-class equality compares that file.
 */
package agreement

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AppUtilsKt
import java.io.File

data class ToViewAgreement(val file: File) : AppUtilsKt()
