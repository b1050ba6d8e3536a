/*
 * Adapts ProfileRepository.generatePin to the UseCase contract for ProfileParam.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.ProfileParam
import com.domain.data.repository.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GenerateOwnerPinUseCase @Inject constructor(
    private val repository: ProfileRepository
) : UseCase<ProfileParam> {
    /**
     * Shares its parameter type and repository with GenerateMemberPinUseCase but routes to
     * generatePin; the flow is returned unchanged.
     */
    override suspend fun buildFlow(param: ProfileParam): Flow<ResultResponse<*>> {
        return repository.generatePin(param)
    }
}
