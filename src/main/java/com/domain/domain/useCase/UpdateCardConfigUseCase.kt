/*
 * Hands card params to the cards repository's config update and exposes that repository flow
 * directly to the caller.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.CardParams
import com.domain.data.repository.CardsRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class UpdateCardConfigUseCase @Inject constructor(
    private val repository: CardsRepository
) : UseCase<CardParams> {
    /**
     * Any emission or failure of the repository flow passes through unaltered.
     */
    override suspend fun buildFlow(param: CardParams): Flow<ResultResponse<*>> {
        return repository.updateCardConfig(
            param
        )
    }
}
