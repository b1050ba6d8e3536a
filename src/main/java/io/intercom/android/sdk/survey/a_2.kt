package io.intercom.android.sdk.survey

/** Linear interpolation of colour channels. */
object a_2 {
    /** [base] moved by [fraction] of the way from [start] to [end]. */
    @JvmStatic
    fun a(end: Float, start: Float, fraction: Float, base: Float): Float = base + fraction * (end - start)

    /** [builder] with [value] and [suffix] appended, as a string. */
    @JvmStatic
    fun m(builder: StringBuilder, value: Any?, suffix: String): String = builder.append(value).append(suffix).toString()
}
