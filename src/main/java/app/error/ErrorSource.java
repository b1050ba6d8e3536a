/*
 * Abstract base whose concrete subclasses must each supply an ErrorResponseDTO through
 * getErrorResponse.
 */
package app.error;

import com.solsavan.core.data.dto.ErrorResponseDTO;

public abstract class ErrorSource {
	public abstract ErrorResponseDTO getErrorResponse();
}
