/*
 * Update result reporting a failure, with its error string.
 */
package app.shop.target

data class UpdateFailed(val error: String): UpdateResult()
