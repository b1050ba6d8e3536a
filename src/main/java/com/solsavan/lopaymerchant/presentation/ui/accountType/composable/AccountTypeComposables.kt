package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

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
    }
}
