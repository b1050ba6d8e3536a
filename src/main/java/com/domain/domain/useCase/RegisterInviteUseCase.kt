/*
 * Exposes TeamsRepository.registerInvite as an injectable UseCase over TeamsParam.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.TeamsParam
import com.domain.data.repository.TeamsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RegisterInviteUseCase @Inject constructor(
    private val repository: TeamsRepository
): UseCase<TeamsParam> {
    /**
     * Hands the whole TeamsParam to the repository and returns its flow directly, with no extra
     * checks or mapping.
     */
    override suspend fun buildFlow(param: TeamsParam): Flow<ResultResponse<*>> =
        repository.registerInvite(param)
}
