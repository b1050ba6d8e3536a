/*
 * Orders a Sybevex card by passing the CardParams to CardsRepository.orderSybevexCard and
 * returning its result as the buildFlow output.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.domain.data.params.CardParams
import com.domain.data.repository.CardsRepository
import javax.inject.Inject

class OrderSybevexCardUseCase @Inject constructor(private val repository: CardsRepository) : UseCase<CardParams> {
    override suspend fun buildFlow(param: CardParams) = repository.orderSybevexCard(param)
}
