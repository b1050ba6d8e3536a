/*
 * Forwards a card authorization-note update to the cards repository and returns the repository's
 * flow of results unchanged.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.CardParams
import com.domain.data.repository.CardsRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class UpdateAuthorizationNoteUseCase @Inject constructor(
    private val repository: CardsRepository
) : UseCase<CardParams> {
    /**
     * Adds no mapping or error handling, so collectors see exactly what the repository emits.
     */
    override suspend fun buildFlow(param: CardParams): Flow<ResultResponse<*>> {
        return repository.updateAuthorizationNote(
            param
        )
    }
}
