package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * The base type of the transaction-detail and account-type events (GetDescription, OpenUrl, ...), with
 * the helpers merged under this name: only the members the built files call.
 */
abstract class AccountTypeScreen {
    companion object {
        /** Writes the file through Sentry's file-I/O tracing; an existing file is overwritten. */
        @JvmStatic
        fun createTrackedFileOutput(outputStream: FileOutputStream, file: File): FileOutputStream =
            SentryFileOutputStream.Factory.create(outputStream, file)

        /**
         * The form foot for callers that hand in their composer (the payment methods screen): the
         * primary button (shown while showPrimary, enabled while isPrimaryEnabled) over the secondary
         * one (shown while showSecondary). The colours, icons and size they pass stand at the foot's own.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun BottomButtons(
            modifier: Modifier?, primaryText: String, secondaryText: String?, primaryColor: Long, primaryTextColor: Long,
            secondaryColor: Long, secondaryTextColor: Long, primaryIcon: Any?, secondaryIcon: Any?, subtitle: Any?,
            height: Float, showPrimary: Boolean, isPrimaryEnabled: Boolean, isLoading: Boolean, showSecondary: Boolean,
            onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit, composer: Composer?, changed: Int, changed1: Int,
            defaults: Int,
        ) {
            val content: @Composable () -> Unit = {
                ButtonView(
                    modifier ?: Modifier, text = primaryText, cancelText = secondaryText,
                    enabled = showPrimary && isPrimaryEnabled, isLoading = isLoading,
                    isVisible = showPrimary || showSecondary, isCancelVisible = showSecondary,
                    onClick = onPrimaryClick, onCancel = onSecondaryClick,
                )
            }
            (content as (Composer, Int) -> Unit)(composer!!, 0)
        }
    }
}
