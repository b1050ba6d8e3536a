/*
 * Turns one incoming value into a card-options result, with the `branch` number picking how the
 * value is read and what comes back. Each branch casts `value` to the type it expects, updates
 * fields on the shared `CardOptionsViewModel`, and returns a new state from `initialState()`,
 * `Unit`, or a Boolean. Branch 0 handles a loaded card by matching it against digital wallet
 * tokens, rebuilding rows and starting a pending wallet add. Branches 4 and 5 handle the ephemeral
 * key result. Any branch number other than 0 to 5 acts as a predicate on card id.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.cardOptions.viewModel

import app.error.ErrorInfo
import cards.mvi.AddCardToWalletNavigation
import cards.mvi.FreezeCardEvent
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.ResultResponse
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.state.PushEphemeralKeyProvider
import com.solsavan.lopaymerchant.services.analytics.CardIssuingEvent.INSTANCE as CardIssuingEvent
import com.domain.domain.model.cards.CardDomainModel
import okhttp3.ResponseBody

/**
 * Callbacks used by [CardOptionsViewModel]; [branch] selects which one runs.
 */
class CardOptionsResultHandler(private val viewModel: CardOptionsViewModel, private val branch: Int) :
    Function1<Any, Any> {
    /**
     * Each cast in the branches below throws `ClassCastException` if the caller passes a value of
     * another type.
     */
    override fun invoke(value: Any): Any {
        return when (branch) {
            0 -> {
                val response = value as ResultResponse<*>
                // The wallet fields are reset before matching, so a card with no matching token is
                // not left with the previous card's token id.
                viewModel.addToPayRow.value = null
                viewModel.walletTokenId = ""
                // Null or non-card `data` makes this cast throw.
                viewModel.selectedCard = response.data as CardDomainModel

                val hasWallet = viewModel.digitalWalletService.hasWalletId()
                if (!hasWallet) {
                    viewModel.addToPayRow.value = null
                } else {
                    val tokens = viewModel.digitalWalletService.tokens
                    // Wallet token belonging to the selected card, matched by token id or by last four digits
                    val tokenInfo = tokens
                        ?.firstOrNull { token ->
                            viewModel.selectedCard?.walletGooglePayCardTokenIds?.contains(token.issuerTokenId) == true ||
                                token.fpanLastFour == viewModel.selectedCard?.last4
                        }

                    // There are three outcomes: no tokens reports false, a matched token stores
                    // its id, and tokens with no match also report false.
                    if (tokens.isNullOrEmpty()) {
                        viewModel.updateWalletTokenState(false)
                    } else if (tokenInfo != null) {
                        viewModel.walletTokenId = tokenInfo.issuerTokenId
                        // The true state is set only for `tokenState` 3; other states make no
                        // update call here.
                        if (tokenInfo.tokenState == 3)
                            viewModel.updateWalletTokenState(true)
                        // Suppose a token matched only by `last4` "1234": its id is missing from
                        // the card's list, so `contains` gives false and the id is attached. A
                        // null list gives null, not false, so nothing is attached.
                        if (viewModel.selectedCard?.walletGooglePayCardTokenIds?.contains(tokenInfo.issuerTokenId) == false)
                            viewModel.attachWalletTokenId(tokenInfo.issuerTokenId)
                    } else viewModel.updateWalletTokenState(false)
                }

                // This runs only after `selectedCard` and `walletTokenId` are settled above.
                viewModel.buildRows()
                // The flag is cleared before the key request, so a later card result does not
                // request it again.
                if (viewModel.pendingWalletAdd) {
                    viewModel.pendingWalletAdd = false
                    viewModel.getEphemeralKey()
                }
                viewModel.initialState()
            }
            1 -> {
                val error = value as String
                // The error state is emitted directly with `showError` false, and the branch
                // returns `Unit` rather than a state.
                viewModel.emitClearingState(
                    viewModel.initialState().copy(
                        baseState = BaseState.create(
                            ErrorInfo(error, null), showProgressBar = false, showError = false
                        )
                    )
                )
                Unit
            }
            2 -> {
                val frozen = value as Boolean
                // The Boolean is passed on unchanged as the requested frozen value.
                viewModel.handleEvent(FreezeCardEvent(frozen))
                Unit
            }
            3 -> {
                val error = (value as ResultResponse<*>).error
                viewModel.initialState().copy(baseState = BaseState.failure(error = error))
            }
            4 -> {
                // `ResponseBody.string()` consumes the body, so the token text can be read only
                // once.
                val token = (value as ResultResponse<*>).data as ResponseBody
                viewModel.ephemeralKeyLoading.value = false
                viewModel.analyticsService.track("digital_wallet.setup_started_google", CardIssuingEvent)
                viewModel.initialState()
                    .copy(navigation = AddCardToWalletNavigation(PushEphemeralKeyProvider(token.string())))
            }
            5 -> {
                val error = (value as ResultResponse<*>).error
                // This clears the loading flag set for the key request, as the success branch
                // does.
                viewModel.ephemeralKeyLoading.value = false
                viewModel.initialState().copy(baseState = BaseState.failure(error = error))
            }
            else -> {
                val oldCard = value as CardDomainModel
                // This gives true when `oldCard` has the same id as the currently selected card.
                oldCard.id == viewModel.selectedCard?.id
            }
        }
    }
}
