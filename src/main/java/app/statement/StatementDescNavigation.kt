package app.statement

/**
 * Where the statement descriptor sheet goes next: nowhere (Default) or back to its opener.
 */
sealed class StatementDescNavigation {
    object Default : StatementDescNavigation()
    object Back : StatementDescNavigation()
}
