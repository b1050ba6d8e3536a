/*
 * Wraps a message and parsed error body as an AnalyticsEvents; detail stays null.
 */
package app.error;

import com.solsavan.core.data.dto.ErrorResponseDTO;

public final class ErrorInfo extends AnalyticsEvents {
	public ErrorInfo(String str, ErrorResponseDTO errorResponseDTO) {
		super(str, errorResponseDTO, null);
	}
}
