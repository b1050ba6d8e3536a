package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.compose.runtime.inComposer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.domain.data.local.LocalisationService
import com.domain.domain.model.DeviceDomainModel
import com.solsavan.core.base.UIRowType
import io.sentry.instrumentation.file.SentryFileInputStream
import java.io.File
import java.io.FileInputStream

/**
 * The base type of the filter and download actions (ShowFilter, HandleDownloadedFile, ...), with
 * the helpers merged under this name: only the members the built files call.
 */
abstract class AccountTypeComposables {
    companion object {
        /** Reads the file through Sentry's file-I/O tracing, as the app's other file reads do. */
        @JvmStatic
        fun tracedFileInputStream(inputStream: FileInputStream, file: File): FileInputStream =
            SentryFileInputStream.Factory.create(inputStream, file)

        /** A dropdown row ([DropdownRow]) for the row lambdas that hand in their composer. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun UiRowItem(modifier: Modifier?, data: app.ui.dropdown.DropdownItemData, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
            inComposer(composer) { DropdownRow((if (defaults and 1 != 0) Modifier else modifier ?: Modifier), data) }
        }

        /** [IconLabel] for the restart lambda that hands in its composer (colours as packed longs). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun IconLabel(
            modifier: Modifier, text: String, iconColor: Long, backgroundColor: Long, contentColor: Long, secondaryText: String?,
            composer: androidx.compose.runtime.Composer, changed: Int,
        ) {
            inComposer(composer) {
                IconLabel(
                    modifier, text, androidx.compose.ui.graphics.Color(iconColor.toULong()), androidx.compose.ui.graphics.Color(backgroundColor.toULong()),
                    androidx.compose.ui.graphics.Color(contentColor.toULong()), secondaryText,
                )
            }
        }

        /** A stored device's row of the settings list, under the name the composed code calls it by. */
        @JvmStatic
        @Composable
        fun StoredDeviceItem(modifier: Modifier, rowType: UIRowType, isEnabled: Boolean, localisationService: LocalisationService, device: DeviceDomainModel) =
            DeviceRow(modifier, rowType, isEnabled, localisationService, device)
    }
}
