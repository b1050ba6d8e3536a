package io.sentry.hints

object h_2 {
    /** Whether the two values differ. */
    @JvmStatic
    fun k(first: Any?, second: Any?): Boolean = first != second
}
