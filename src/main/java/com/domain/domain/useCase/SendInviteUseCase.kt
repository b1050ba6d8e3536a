/*
 * Sends a team invite as a UseCase by passing the TeamsParam unchanged to
 * TeamsRepository.sendInvite.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.domain.data.params.TeamsParam
import com.domain.data.repository.TeamsRepository
import javax.inject.Inject

class SendInviteUseCase @Inject constructor(
    private val repository: TeamsRepository
) : UseCase<TeamsParam> {

    /**
     * The result type comes from sendInvite.
     */
    override suspend fun buildFlow(param: TeamsParam) = repository.sendInvite(param)

}
