/*
 * Loads grid data by passing GridParam to GridRepository.getGrid and returning that flow as the
 * use case's output.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.GridParam
import com.domain.data.repository.GridRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetGridUseCase @Inject constructor(private val gridRepository: GridRepository) :
    UseCase<GridParam> {

    /**
     * This is an expression body with no logic of its own, so all grid-loading behaviour lives in
     * the repository call.
     */
    override suspend fun buildFlow(param: GridParam): Flow<ResultResponse<*>> =
        gridRepository.getGrid(param)
}
