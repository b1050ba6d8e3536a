/*
 * Internal AppError carrying a message, which toString prints as Custom(message=...).
 */
package app.result2

internal data class CustomError(val message: String) : AppError {
    override fun toString(): String {
        return "Custom(message=$message)"
    }
}
