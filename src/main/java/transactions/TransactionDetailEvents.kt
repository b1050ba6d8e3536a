package transactions

import app.event.Action
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreen

/** The transaction detail rows' taps. */
data object CustomerClicked : Action()

data object DescriptionClicked : Action()

data object MoreMenuRequested : Action()

data object RefundRequested : Action()

data object ShowDiscountSummaryClicked : Action()

data object ShowFeeSummary : Action()

data object ViewSale : Action()

data object ViewSaleClicked : Action()

/** The receipt option picked from the dropdown: "Email", "Text" or "Print". */
data class ShowEventOption(val action: String) : Action()

/** Asks the screen to show its more menu. */
data object MoreMenuScreen : AccountTypeScreen()
