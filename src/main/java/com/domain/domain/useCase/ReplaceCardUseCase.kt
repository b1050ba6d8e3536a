/*
 * Exposes CardsRepository.replaceCard as an injectable UseCase over CardParams.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.CardParams
import com.domain.data.repository.CardsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ReplaceCardUseCase @Inject constructor(
    private val repository: CardsRepository
): UseCase<CardParams> {
    /**
     * Passes the CardParams unchanged and returns the repository's flow, so what the replacement
     * emits, success or error, is decided there.
     */
    override suspend fun buildFlow(param: CardParams): Flow<ResultResponse<*>> =
            repository.replaceCard(param)
}
