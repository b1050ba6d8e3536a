/*
 * Shared no-error ErrorSource: its error response is always null.
 */
package app.error

import com.solsavan.core.data.dto.ErrorResponseDTO

object NoError : ErrorSource() {
	/**
	 * Single shared instance for the no-error case.
	 */
	@JvmField
	val instance: NoError = this

	override fun getErrorResponse(): ErrorResponseDTO? {
		return null
	}

	override fun toString(): String {
		// toString gives the object's dotted class name rather than an identity hash.
		val canonicalName = NoError::class.java.canonicalName
		return canonicalName ?: ""
	}
}
