package f0

/**
 * The app's merged holder of the primary and secondary text values that UiUtils hands out
 * (primaryText/secondaryText). Nothing in this tree gives them a value, so both are empty.
 */
object TextValues {
    @JvmStatic
    fun primary(): String = ""

    @JvmStatic
    fun secondary(): String = ""
}
