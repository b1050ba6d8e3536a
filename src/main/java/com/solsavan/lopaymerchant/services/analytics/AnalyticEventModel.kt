/*
 * Carries an event name plus optional reason, required and tracking string lists.
 */
package com.solsavan.lopaymerchant.services.analytics

import androidx.annotation.Keep

@Keep
data class AnalyticEventModel(
        val event: String,
        val reason: List<String>? = null, val required: List<String>? = null, val tracking: List<String>? = null
)
