/*
 * Update result for a low-battery failure, holding the error text.
 */
package app.shop.target

data class UpdateFailedLowBattery(val error: String): UpdateResult()
