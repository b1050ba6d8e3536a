/*
 * Throws IllegalArgumentException with the given message when the condition is false.
 */
package bytes

/** Argument checks. */
object Checks {
    @JvmStatic
    fun checkArgument(message: String, condition: Boolean) {
        require(condition) { message }
    }
}
