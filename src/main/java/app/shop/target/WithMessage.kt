package app.shop.target

/**
 * A help request that opens the support chat with one message.
 */
data class WithMessage(val message: String): HelpAction
