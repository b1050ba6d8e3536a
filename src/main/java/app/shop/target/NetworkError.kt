/*
 * Failure state for the link detail screen, carrying its ErrorSource.
 */
package app.shop.target

import app.error.ErrorSource

data class NetworkError(
   val error: ErrorSource
): LinkDetailState()
