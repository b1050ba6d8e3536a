/*
 * AnalyticsEvents subtype that forwards its three arguments unchanged and also keeps one shared
 * instance named empty.
 */
package app.error;

import com.solsavan.core.data.dto.ErrorResponseDTO;

public final class UnknownError extends AnalyticsEvents {
	public static final UnknownError empty;

	static {
		// Built with an empty first string and null for both the error response and the second
		// string.
		empty = new UnknownError("", null, null);
	}

	public UnknownError(String str, ErrorResponseDTO errorResponseDTO, String str2) {
		super(str, errorResponseDTO, str2);
	}
}
