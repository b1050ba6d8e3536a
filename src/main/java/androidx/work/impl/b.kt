package androidx.work.impl

import androidx.compose.ui.text.input.OffsetMapping
import app.result2.AppError
import app.result2.CustomError
import app.result2.LocationPermissionDenied
import app.result2.SDKError
import com.domain.data.local.LocalisationService
import errors.BatteryCritical
import errors.BatteryLow
import errors.BluetoothDisabled
import errors.InsertCardRequired
import errors.UpdateBatteryLow
import results.MissingReader

/**
 * The app's class under a library short name; kind 11 turns a card-reader error into the title
 * and message that the terminal screens show for it.
 */
class b(@JvmField val kind: Int) : OffsetMapping {

    /** Kind 5: the cursor across a 14-digit card number shown 4-6-4 (a space after the 4th and 10th digit). */
    override fun originalToTransformed(offset: Int): Int =
        minOf(offset, 14).let { it + (if (it >= 4) 1 else 0) + (if (it >= 10) 1 else 0) }

    override fun transformedToOriginal(offset: Int): Int =
        offset - (if (offset >= 5) 1 else 0) - (if (offset >= 12) 1 else 0)

    /** The text of a card-reader error's dialog. */
    data class ErrorText(val title: String, val message: String)

    fun t(error: AppError, localisationService: LocalisationService): ErrorText = Companion.t(error, localisationService)

    companion object {
        /**
         * Errors with their own text get it; an SDK or other error keeps its own message under the
         * reader error title, and the rest read as a generic reader error.
         */
        fun t(error: AppError, localisationService: LocalisationService): ErrorText = with(localisationService) {
            when (error) {
                MissingReader -> ErrorText(missingReaderTitle, missingReaderBody)
                LocationPermissionDenied -> ErrorText(terminalErrorTitle, locationRequiredBody)
                BluetoothDisabled -> ErrorText(terminalErrorTitle, bluetoothRequiredBody)
                InsertCardRequired -> ErrorText(insertCardTitle, insertCardBody)
                BatteryLow, BatteryCritical, UpdateBatteryLow -> ErrorText(terminalBatteryTitle, terminalBatteryBody)
                is SDKError -> ErrorText(terminalErrorTitle, error.message)
                is CustomError -> ErrorText(terminalErrorTitle, error.message)
                else -> ErrorText(terminalErrorTitle, genericErrorBody)
            }
        }
    }
}
