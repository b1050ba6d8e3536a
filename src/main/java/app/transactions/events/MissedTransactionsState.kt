/*
 * UI state for missed transactions, pairing the current MissedTransactionsAction and
 * MissedTransactionsNavigation with the shared BaseState.
 */
package app.transactions.events

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseUiState
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.MissedTransactionsAction
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.MissedTransactionsNavigation

/**
 * baseState overrides the BaseUiState member; copy() changes one field and keeps the others.
 */
data class MissedTransactionsState(
    val action: MissedTransactionsAction,
    val navigation: MissedTransactionsNavigation,
    override val baseState: BaseState
) : BaseUiState()
