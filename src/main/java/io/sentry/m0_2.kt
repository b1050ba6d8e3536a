package io.sentry

/** Gives the list a holder keeps. */
interface m0_2 {
    fun a(): List<*>?
}
