package io.intercom.android.sdk.survey

/** Linear interpolation of colour channels. */
object a_2 {
    /** [base] moved by [fraction] of the way from [start] to [end]. */
    @JvmStatic
    fun a(end: Float, start: Float, fraction: Float, base: Float): Float = base + fraction * (end - start)
}
