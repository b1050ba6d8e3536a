/*
 * Creates or renames a folder via the grid repository, selecting the call from the param's runtime
 * type.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.FolderParam
import com.domain.data.repository.GridRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class UpdateFolderUseCase @Inject constructor(
    private val gridRepository: GridRepository
) : UseCase<FolderParam> {
    override suspend fun buildFlow(param: FolderParam): Flow<ResultResponse<*>> {
        // Only Create is checked, so every other FolderParam goes to renameFolder; both calls
        // receive the whole param, not an inner field.
        return if (param is FolderParam.Create) {
            gridRepository.createFolder(
                param
            )
        } else {
            gridRepository.renameFolder(param)
        }
    }
}
