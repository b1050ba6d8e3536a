/*
 * Error payload where message is required and the other fields are nullable.
 */
package com.solsavan.core.data.dto

import androidx.annotation.Keep

@Keep
data class ErrorResponseDTO(
	val includeSupportButton: Boolean?,
	val retriesLeft: Int?,
	val message: String,
	val title: String?
)
