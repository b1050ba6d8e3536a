package productbreakdown

import app.accounttype.AccountTypeChoice

/** The product breakdown's events under the names the result dispatcher sends. */
object ProductBreakdownAction {
    /** Loads the product again (the view model's first choice). */
    val Reload: AccountTypeChoice get() = AccountTypeChoice.first
}
