/*
 * Loads the Stripe public key as soon as the service is built. The constructor launches one
 * request in a new scope on the given dispatcher. Results go to a ResultCollector for this
 * service.
 */
package com.solsavan.lopaymerchant.services

import com.solsavan.core.base.EmptyRequest
import com.solsavan.core.base.IoExecution
import com.domain.data.dto.tokens.StripePublicKeyModel
import com.domain.domain.useCase.GetStripePublicKeyUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StripeKeyService(
    private val getStripePublicKeyUseCase: GetStripePublicKeyUseCase,
    dispatcher: CoroutineDispatcher
) {
    var stripePublicKey: StripePublicKeyModel? = null

    init {
        CoroutineScope(dispatcher).launch {
            getStripePublicKeyUseCase(EmptyRequest.INSTANCE, IoExecution, ResultCollector(this@StripeKeyService, 2))
        }
    }
}
