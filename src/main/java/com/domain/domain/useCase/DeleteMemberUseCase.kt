/*
 * Removes a team member by passing the TeamsParam unchanged to TeamsRepository.deleteMember, and
 * buildFlow returns that call's result with no changes.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.domain.data.params.TeamsParam
import com.domain.data.repository.TeamsRepository
import javax.inject.Inject

class DeleteMemberUseCase @Inject constructor(
    private val repository: TeamsRepository
) : UseCase<TeamsParam> {

    override suspend fun buildFlow(param: TeamsParam) = repository.deleteMember(param)
}
