/*
 * Forwards grid params to the grid repository's update and returns the resulting flow to the
 * caller unchanged.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.GridParam
import com.domain.data.repository.GridRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class UpdateGridUseCase @Inject constructor(
    private val gridRepository: GridRepository
) : UseCase<GridParam> {
    /**
     * There is a single path with no branching on the param, unlike the folder and collection use
     * cases that share this repository.
     */
    override suspend fun buildFlow(param: GridParam): Flow<ResultResponse<*>> {
        return gridRepository.updateGrid(
            param
        )
    }
}
