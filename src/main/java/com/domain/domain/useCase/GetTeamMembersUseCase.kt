/*
 * Fetches the members of a team by passing the caller's TeamsParam to the teams repository.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.TeamsParam
import com.domain.data.repository.TeamsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetTeamMembersUseCase @Inject constructor(
    private val repository: TeamsRepository
) : UseCase<TeamsParam> {
    override suspend fun buildFlow(param: TeamsParam): Flow<ResultResponse<*>> {
        // The repository's flow is returned as is, with no filtering or mapping of members here.
        return repository.getTeamMembers(param)
    }
}
