package util

/**
 * Finishes a data-class style toString: the prefix already in the builder, then the value, then
 * the closing text. The four names are the forms the callers use.
 */
object ToStringHelper {
    @JvmStatic
    fun append(builder: StringBuilder, value: Boolean, suffix: String): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Boolean, suffix: String): String = append(builder, value, suffix)

    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Boolean, suffix: String): String = append(builder, value, suffix)

    @JvmStatic
    fun build(builder: StringBuilder, value: Boolean, suffix: String): String = append(builder, value, suffix)
}
