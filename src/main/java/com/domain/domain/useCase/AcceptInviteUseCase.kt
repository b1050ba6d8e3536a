/*
 * Accepts a team invite: the injected teams repository does all the work, and buildFlow only
 * forwards the parameter and returns the repository's flow.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.TeamsParam
import com.domain.data.repository.TeamsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AcceptInviteUseCase @Inject constructor(
    private val repository: TeamsRepository
) : UseCase<TeamsParam> {

    override suspend fun buildFlow(param: TeamsParam): Flow<ResultResponse<*>> {
        return repository.acceptInvite(param)
    }
}
