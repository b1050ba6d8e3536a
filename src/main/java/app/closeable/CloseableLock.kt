package app.closeable

/**
 * The monitor that guards a tracker's closeables.
 */
class CloseableLock
