/*
 * Handles a Stripe token request. On success the token id becomes the view model's cardToken
 * before addAccount runs. On error the screen resets to the initial state carrying the exception
 * text.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.add.viewModel

import app.error.ErrorInfo
import com.stripe.android.ApiResultCallback
import com.stripe.android.model.Token

class StripeTokenCallback(private val viewModel: AddAccountViewModel) : ApiResultCallback<Token> {
    override fun onSuccess(result: Token) {
        viewModel.cardToken = result.id
        viewModel.addAccount()
    }

    /**
     * An exception without a message shows the text "null".
     */
    override fun onError(e: Exception) {
        viewModel.emitState(
            AddAccountViewModel.initialState().copy(
                baseState = AddAccountViewModel.initialState().baseState.create(
                    ErrorInfo(e.message.toString(), null), false, false))
        )
    }
}
