/*
 * AnalyticsEvents subtype that forwards its three constructor arguments unchanged; it adds no
 * fields or behaviour of its own.
 */
package app.error;

import com.solsavan.core.data.dto.ErrorResponseDTO;

public final class ServerError extends AnalyticsEvents {
	public ServerError(String str, ErrorResponseDTO errorResponseDTO, String str2) {
		super(str, errorResponseDTO, str2);
	}
}
