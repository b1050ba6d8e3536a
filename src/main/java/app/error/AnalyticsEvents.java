package app.error;

import com.solsavan.core.data.dto.ErrorResponseDTO;

/**
 * Base of the errors that a failed call maps to: the message and the parsed error body.
 */
public abstract class AnalyticsEvents extends ErrorSource {
	private final String message;

	private final ErrorResponseDTO errorResponse;

	public AnalyticsEvents(String str, ErrorResponseDTO errorResponseDTO, String str2) {
		this.message = str;
		this.errorResponse = errorResponseDTO;
	}

	public final String getMessage() {
		return message;
	}

	@Override
	public final ErrorResponseDTO getErrorResponse() {
		return errorResponse;
	}
}
