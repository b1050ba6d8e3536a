/*
 * Updates an authorization category by passing CardParams to the injected CardsRepository through
 * the UseCase contract.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.CardParams
import com.domain.data.repository.CardsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdateAuthorizationCategoryUseCase @Inject constructor(private val repository: CardsRepository) : UseCase<CardParams> {

    /**
     * Returns the repository's Flow unchanged; the same CardParams type also drives the
     * verification-code use case.
     */
    override suspend fun buildFlow(param: CardParams): Flow<ResultResponse<*>> {
        return repository.updateAuthorizationCategory(param)
    }

}
