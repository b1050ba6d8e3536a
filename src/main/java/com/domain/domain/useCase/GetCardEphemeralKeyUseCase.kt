/*
 * Implements UseCase over CardParams for card ephemeral keys. buildFlow passes the params straight
 * to CardsRepository.getCardEphemeralKey and returns that Flow of ResultResponse as is.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.CardParams
import com.domain.data.repository.CardsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetCardEphemeralKeyUseCase @Inject constructor(private val repository: CardsRepository): UseCase<CardParams> {
    override suspend fun buildFlow(param: CardParams): Flow<ResultResponse<*>> = repository.getCardEphemeralKey(param)
}
