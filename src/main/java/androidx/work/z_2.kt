package androidx.work

/**
 * Base of the one-off actions a screen state hands to its screen (dialogs, results, links).
 */
abstract class z_2
