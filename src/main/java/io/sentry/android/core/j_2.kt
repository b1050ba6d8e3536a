package io.sentry.android.core

/** Works a value out when it is first asked for. */
fun interface j_2 {
    fun a(): Any?
}
