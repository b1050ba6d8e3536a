package androidx.compose.material

/**
 * String joining helpers.
 */
object a_2 {
    @JvmStatic
    fun z(first: String, second: String): String = first + second
}
