/*
 * Wraps a FileInputStream that is already open in Sentry's instrumented stream, so reads through
 * it are traced. wrapFile names the file by File, and wrapPath by its name.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import io.sentry.instrumentation.file.SentryFileInputStream
import java.io.File
import java.io.FileInputStream

/** File reads wrapped so the crash reporter traces them. */
object StreamWrappers {
    @JvmStatic
    fun wrapFile(stream: FileInputStream, file: File): FileInputStream = SentryFileInputStream.Factory.create(stream, file)

    @JvmStatic
    fun wrapPath(stream: FileInputStream, name: String): FileInputStream = SentryFileInputStream.Factory.create(stream, name)
}
