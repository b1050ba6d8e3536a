/*
 * Buys a gift card through OffersRepository.purchaseGiftCard and wraps the returned value in a
 * single-item Flow.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.domain.data.params.OffersParams
import com.domain.data.repository.OffersRepository
import kotlinx.coroutines.flow.flowOf
import javax.inject.Inject

class PurchaseGiftCardUseCase @Inject constructor(private val offersRepository: OffersRepository) : UseCase<OffersParams> {
    /**
     * The purchase runs when buildFlow is called, not when the flow is collected; flowOf only
     * emits the result already computed.
     */
    override suspend fun buildFlow(param: OffersParams) = flowOf( offersRepository.purchaseGiftCard(param))
}
