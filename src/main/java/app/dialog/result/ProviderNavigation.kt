package app.dialog.result

/**
 * The previous-provider sheet's only navigation: none, the sheet stays where it is.
 */
object ProviderNavigation : DialogNavigation()
