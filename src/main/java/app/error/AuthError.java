/*
 * AnalyticsEvents subtype that forwards all three constructor arguments unchanged; its type alone
 * sets it apart.
 */
package app.error;

import com.solsavan.core.data.dto.ErrorResponseDTO;

public final class AuthError extends AnalyticsEvents {
	public AuthError(String str, ErrorResponseDTO errorResponseDTO, String str2) {
		super(str, errorResponseDTO, str2);
	}
}
