package androidx.compose.material

/**
 * String joining helpers.
 */
object a_2 {
    @JvmStatic
    fun z(first: String, second: String): String = first + second

    /** Appends [value] then [suffix] to [builder] and returns the text (a data class's toString tail). */
    @JvmStatic
    fun h(value: Int, suffix: String, builder: StringBuilder): String = builder.append(value).append(suffix).toString()
}
