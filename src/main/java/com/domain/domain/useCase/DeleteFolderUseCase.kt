/*
 * Deletes a folder by passing the FolderParam unchanged to GridRepository.deleteFolder, whose
 * result buildFlow returns with no changes.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.domain.data.params.FolderParam
import com.domain.data.repository.GridRepository
import javax.inject.Inject

class DeleteFolderUseCase @Inject constructor(
    private val gridRepository: GridRepository
) : UseCase<FolderParam> {
    override suspend fun buildFlow(param: FolderParam) = gridRepository.deleteFolder(param)
}
