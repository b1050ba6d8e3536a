/*
 * Delegates CardParams to CardsRepository.fetchSybevexCard behind the UseCase interface.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.CardParams
import com.domain.data.repository.CardsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FetchSybevexCardUseCase @Inject constructor(private val repository: CardsRepository) :
    UseCase<CardParams> {

    /**
     * Returns the repository flow directly, so its emission order and completion are exactly those
     * the repository defines.
     */
    override suspend fun buildFlow(param: CardParams): Flow<ResultResponse<*>> {
        return repository.fetchSybevexCard(param)
    }
}
