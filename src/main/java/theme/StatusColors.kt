package theme

import app.theme.ColorPalette

/** Card colours of the payment status: awaiting the customer, in progress, completed, instant payout offer. */
object StatusColors {
    val awaiting = ColorPalette.lightErrorContainer
    val inProgress = ColorPalette.darkErrorContainer
    val completed = ColorPalette.tertiaryContainer
    val instant = ColorPalette.lightPrimary
}
