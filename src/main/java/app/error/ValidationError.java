/*
 * AnalyticsEvents subtype that passes its two strings and ErrorResponseDTO unchanged to the
 * parent; only its type differs.
 */
package app.error;

import com.solsavan.core.data.dto.ErrorResponseDTO;

public final class ValidationError extends AnalyticsEvents {
	public ValidationError(String str, ErrorResponseDTO errorResponseDTO, String str2) {
		super(str, errorResponseDTO, str2);
	}
}
