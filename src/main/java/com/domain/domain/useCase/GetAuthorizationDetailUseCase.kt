/*
 * Wraps CardsRepository.getAuthorizationDetail as a UseCase over CardParams. buildFlow adds no
 * validation or error handling of its own, so every result or failure comes from the repository's
 * Flow.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.CardParams
import com.domain.data.repository.CardsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetAuthorizationDetailUseCase @Inject constructor(
    private val repository: CardsRepository
): UseCase<CardParams> {
    override suspend fun buildFlow(param: CardParams): Flow<ResultResponse<*>> = repository.getAuthorizationDetail(param)
}
