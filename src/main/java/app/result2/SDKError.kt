/*
 * AppError carrying only a message; data class equality compares just that message.
 */
package app.result2

data class SDKError(val message : String) : AppError
