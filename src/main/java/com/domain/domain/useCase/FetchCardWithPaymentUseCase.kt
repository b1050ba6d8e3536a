/*
 * Passes CardParams to CardsRepository.fetchCardWithPayment, exposing that call as a UseCase.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.CardParams
import com.domain.data.repository.CardsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FetchCardWithPaymentUseCase @Inject constructor(private val repository: CardsRepository) :
    UseCase<CardParams> {

    /**
     * CardParams is also taken by the authorization download and Sybevex card use cases, and each
     * of them calls a different CardsRepository method.
     */
    override suspend fun buildFlow(param: CardParams): Flow<ResultResponse<*>> {
        return repository.fetchCardWithPayment(param)
    }
}
