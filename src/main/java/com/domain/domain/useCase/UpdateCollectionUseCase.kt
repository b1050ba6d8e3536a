/*
 * Creates or renames a collection through the grid repository, picking the call by the param's
 * type.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.CollectionParam
import com.domain.data.repository.GridRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class UpdateCollectionUseCase @Inject constructor(
    private val gridRepository: GridRepository
) : UseCase<CollectionParam> {
    override suspend fun buildFlow(param: CollectionParam): Flow<ResultResponse<*>> {
        // Only Create is tested, so any other CollectionParam, including a future subtype, goes to
        // renameCollection; both calls receive the whole param.
        return if (param is CollectionParam.Create) {
            gridRepository.createCollection(
                param
            )
        } else {
            gridRepository.renameCollection(param)
        }
    }
}
