/*
 * Exposes CardsRepository.downloadAuthorizations through the UseCase contract, keyed by
 * CardParams.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.CardParams
import com.domain.data.repository.CardsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DownloadAuthorizationsUseCase @Inject constructor(private val repository: CardsRepository) :
    UseCase<CardParams> {

    /**
     * Adds no logic of its own, so whatever success or error values the repository emits reach the
     * caller as they are.
     */
    override suspend fun buildFlow(param: CardParams): Flow<ResultResponse<*>> {
        return repository.downloadAuthorizations(param)
    }
}
