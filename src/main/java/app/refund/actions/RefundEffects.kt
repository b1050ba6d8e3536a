package app.refund.actions

import com.solsavan.core.utils.extensions.AppHelpers

/** What the refund sheet does next: nothing, close, confirm, or ask for security. */
data object RefundIdle : AppHelpers()

data object RefundSheetClosed : AppHelpers()

data object RefundAlertRequired : AppHelpers()

data object AuthenticationRequired : AppHelpers()

data object PasscodeSetupRequired : AppHelpers()

data object TwoFactorRequired : AppHelpers()

data object AppSecurityRequest : AppHelpers()

data object AppSecuritySetupRequired : AppHelpers()
