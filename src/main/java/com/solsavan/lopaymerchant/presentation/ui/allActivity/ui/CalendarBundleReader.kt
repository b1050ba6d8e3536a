package com.solsavan.lopaymerchant.presentation.ui.allActivity.ui

import android.os.Bundle

/** The date filter result's dates, read as [BundleArguments] reads them. */
object CalendarBundleReader {
    fun readStartDate(bundle: Bundle): Any? = BundleArguments.getStartDate(bundle)

    fun readEndDate(bundle: Bundle): Any? = BundleArguments.getEndDate(bundle)
}
