package app.borrow.state

import app.event.ApplicationProgressEvent
import com.solsavan.core.utils.extensions.AdvanceOfferExtensions

// Events the borrow more sheet sends its view model.
object BorrowMoreCloseAction : ApplicationProgressEvent()
object BorrowMoreDismissAction : ApplicationProgressEvent()
object BorrowMoreConfirmAction : ApplicationProgressEvent()

// What the borrow more sheet shows: the amount as it opened, or the loading state.
object InitialAmountState : AdvanceOfferExtensions()
object LoadingStateAction : AdvanceOfferExtensions()

/** The borrow more sheet's only navigation: it stays on its amount. */
object BorrowMoreConfig
