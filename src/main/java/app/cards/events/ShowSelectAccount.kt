package app.cards.events

import com.solsavan.lopaymerchant.presentation.ui.accountType.state.AccountSelectionType
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction

/**
 * Generated equals still compares only type; the hashCode constant keeps equal instances hashing
 * alike.
 */
data class ShowSelectAccount(val type: AccountSelectionType) :
    CardAction() {
    // The tag is always "history"; it only takes part in hashCode and toString.
    override fun hashCode(): Int = "history".hashCode() * 31 + type.hashCode()

    override fun toString(): String = "ShowSelectAccount(tag=history, type=$type)"
}
