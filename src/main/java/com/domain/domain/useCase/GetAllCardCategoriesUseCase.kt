/*
 * Supplies card categories as a UseCase over CardParams. buildFlow hands the given params
 * unchanged to CardsRepository.getAllCardCategories and returns that repository's Flow directly.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.CardParams
import com.domain.data.repository.CardsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetAllCardCategoriesUseCase @Inject constructor(
    private val repository: CardsRepository
): UseCase<CardParams> {

    override suspend fun buildFlow(param: CardParams): Flow<ResultResponse<*>> = repository.getAllCardCategories(param)
}
