package app.details

import app.ui.action.BaseScreenState
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.OrderingComposablesKt

/** No action pending on the cash advance detail screen. */
object IdleContent : CardInfoAction() {
    /** No pending action, under the name the detail screen reads. */
    val Idle: CardInfoAction get() = IdleContent

    /** Retry loading the repayments' pages. */
    object RetryPaging : CardInfoAction()
}

/** The cash advance detail screen stays where it is. */
object NoNavigation : OrderingComposablesKt() {
    /** No pending navigation, under the name the detail screen reads. */
    val Idle: OrderingComposablesKt get() = NoNavigation

    /** Leave the detail screen. */
    object Back : OrderingComposablesKt()
}

/** The user asks to load the cash advance detail again. */
object RetryRequest : BaseScreenState()

/** Open a web page (the terms), under the name the detail screen gives it. */
typealias OpenUrlAction = OpenURL
