package app.error;

import com.solsavan.core.data.dto.ErrorResponseDTO;

public final class NoError extends ErrorSource {
	/**
	 * Single shared instance for the no-error case.
	 */
	public static final NoError instance = new NoError();

	@Override
	public final ErrorResponseDTO getErrorResponse() {
		return null;
	}

	@Override
	public final String toString() {
		String canonicalName = NoError.class.getCanonicalName();
		return canonicalName == null ? "" : canonicalName;
	}
}
