/*
 * Gets expense statistics by passing the CardParams to CardsRepository.getExpenseStats and
 * returning the flow it gives back unchanged.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.CardParams
import com.domain.data.repository.CardsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetExpenseStatsUseCase @Inject constructor(private val repository: CardsRepository) :
    UseCase<CardParams> {

    /**
     * Nothing here maps, filters or catches errors, so every value the repository emits reaches
     * the caller as it is.
     */
    override suspend fun buildFlow(param: CardParams): Flow<ResultResponse<*>> =
        repository.getExpenseStats(param)


}
