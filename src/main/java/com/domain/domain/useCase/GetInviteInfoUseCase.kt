/*
 * Gets team invite information by passing a TeamsParam to TeamsRepository.getInviteInfo and
 * returning that repository's flow.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.TeamsParam
import com.domain.data.repository.TeamsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetInviteInfoUseCase @Inject constructor(private val repository: TeamsRepository) :
    UseCase<TeamsParam> {

    /**
     * Nothing is cached or changed here; every buildFlow call asks the repository again.
     */
    override suspend fun buildFlow(param: TeamsParam): Flow<ResultResponse<*>> =
        repository.getInviteInfo(param)
}
