/*
 * Routes a card freeze change to the cards repository and returns its flow of result responses
 * without changes.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.CardParams
import com.domain.data.repository.CardsRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class UpdateCardFreezeUseCase @Inject constructor(
    private val repository: CardsRepository
) : UseCase<CardParams> {
    /**
     * The params are not inspected here; whatever they carry is interpreted by the repository.
     */
    override suspend fun buildFlow(param: CardParams): Flow<ResultResponse<*>> {
        return repository.updateCardFreeze(
            param
        )
    }
}
