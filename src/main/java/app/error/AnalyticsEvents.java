package app.error;

import com.solsavan.core.data.dto.ErrorResponseDTO;

/**
 * Base of the errors a server call fails with: the response message, the parsed error body (may be
 * null) and an optional detail.
 */
public abstract class AnalyticsEvents extends ErrorSource {
	public final String message;
	public final ErrorResponseDTO errorResponse;
	public final String detail;

	protected AnalyticsEvents(String message, ErrorResponseDTO errorResponse, String detail) {
		this.message = message;
		this.errorResponse = errorResponse;
		this.detail = detail;
	}

	public final String getMessage() {
		return message;
	}

	@Override
	public ErrorResponseDTO getErrorResponse() {
		return errorResponse;
	}
}
