/*
 * Wraps one nullable value so that two wrappers are equal exactly when their values are equal.
 */
package wrapper

class ValueWrapper(
    val value: Any?
) : Wrapper {

    override fun equals(other: Any?): Boolean {
        return if (other is ValueWrapper) {
            value == other.value
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Kotlin's Any?.hashCode gives 0 for null, so null wrappers hash consistently with equals.
        return value.hashCode()
    }

    override fun toString(): String {
        return "Value(value=$value)"
    }
}
