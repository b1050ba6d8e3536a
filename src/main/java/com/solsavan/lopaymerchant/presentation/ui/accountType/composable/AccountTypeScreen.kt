package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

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
    }
}
