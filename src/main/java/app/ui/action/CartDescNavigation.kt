package app.ui.action

/** The cart description sheet navigates nowhere. */
object CartDescNavigation {
    val None: CartDescNavigation get() = this
}
