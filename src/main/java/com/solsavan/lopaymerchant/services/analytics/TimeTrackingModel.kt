/*
 * Pairs a string key with a time in milliseconds.
 */
package com.solsavan.lopaymerchant.services.analytics

import androidx.annotation.Keep

@Keep
data class TimeTrackingModel(val key: String, val timeInMillis: Long)
