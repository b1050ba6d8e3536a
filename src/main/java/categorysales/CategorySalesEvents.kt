package categorysales

import app.yourcard.events.CategorySalesEvent
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AppUtilsKt

/** Picks the second support card of the category sales screen. */
data object CategorySalesRequest : CategorySalesEvent()
typealias CategorySalesSelectionEvent = CategorySalesRequest

/** Asks the screen to write an email to receiver with text as its body. */
data class SendEmail(val receiver: String, val text: String) : AppUtilsKt()
