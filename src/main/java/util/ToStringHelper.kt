package util

/**
 * Finishes a data-class style toString: the prefix already in the builder, then the value, then
 * the closing text. The names are the forms the callers use.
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

    @JvmStatic
    fun appendBoolean(builder: StringBuilder, value: Boolean, suffix: String): String = append(builder, value, suffix)

    @JvmStatic
    fun appendBooleanAndBuild(builder: StringBuilder, value: Boolean, suffix: String): String = append(builder, value, suffix)

    @JvmStatic
    fun buildString(builder: StringBuilder, value: Boolean, suffix: String): String = append(builder, value, suffix)

    /** The long value comes first and the builder last in this form. */
    @JvmStatic
    fun appendLong(value: Long, suffix: String, builder: StringBuilder): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic
    fun appendLongAndBuild(value: Long, suffix: String, builder: StringBuilder): String = appendLong(value, suffix, builder)

    @JvmStatic
    fun appendBundle(builder: StringBuilder, value: Any?, suffix: String): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic
    fun appendList(builder: StringBuilder, value: Any?, suffix: String): String = appendBundle(builder, value, suffix)

    /** prefix followed by value. */
    @JvmStatic
    fun concat(value: Int, prefix: String): String = prefix + value

    /** Path step: dx across, then a line by (lx, ly), then across to x. */
    @JvmStatic
    fun appendStep(path: androidx.compose.ui.graphics.vector.PathBuilder, dx: Float, lx: Float, ly: Float, x: Float) {
        path.horizontalLineToRelative(dx).lineToRelative(lx, ly).horizontalLineTo(x)
    }
}
