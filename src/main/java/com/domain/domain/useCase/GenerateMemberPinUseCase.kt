/*
 * Adapts ProfileRepository.reGeneratePin to the UseCase contract for ProfileParam.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.ProfileParam
import com.domain.data.repository.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GenerateMemberPinUseCase @Inject constructor(
    private val repository: ProfileRepository
) : UseCase<ProfileParam> {

    /**
     * Calls reGeneratePin rather than generatePin, which GenerateOwnerPinUseCase uses with the
     * same parameter type; the result flow passes through unchanged.
     */
    override suspend fun buildFlow(param: ProfileParam): Flow<ResultResponse<*>> {
        return repository.reGeneratePin(param)
    }
}
