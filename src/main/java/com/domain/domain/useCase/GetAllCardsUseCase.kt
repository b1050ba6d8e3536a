/*
 * Implements UseCase over CardParams by delegating buildFlow to CardsRepository.getAllCards. The
 * params pass through untouched, and the repository's Flow comes back without extra mapping.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.CardParams
import com.domain.data.repository.CardsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetAllCardsUseCase @Inject constructor(private val repository: CardsRepository) : UseCase<CardParams> {
    override suspend fun buildFlow(param: CardParams): Flow<ResultResponse<*>> = repository.getAllCards(param)
}
