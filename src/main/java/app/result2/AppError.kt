package app.result2

/**
 * An error a flow hands back in place of its result.
 */
interface AppError
