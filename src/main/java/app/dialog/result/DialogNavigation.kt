package app.dialog.result

/**
 * Base of the navigation a PreviousProviderState carries.
 */
abstract class DialogNavigation
