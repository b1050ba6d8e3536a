package io.ktor.util.pipeline

/**
 * Base of the navigation a screen state hands to its screen.
 */
abstract class h_2
