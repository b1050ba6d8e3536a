package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import java.io.File
import java.io.FileOutputStream

/** This stream, writing [file] through Sentry's file-I/O tracing, as the crop screen opens it. */
fun FileOutputStream.createTrackedFileOutput(file: File): FileOutputStream =
    AccountTypeScreen.createTrackedFileOutput(this, file)
