package app.immutable.util

/**
 * Marks the missing neighbour at either end of an ordered persistent collection.
 */
object Sentinel
