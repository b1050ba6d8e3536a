/*
 * Exposes UserRepository.resetMobile2FA as an injectable UseCase over UserParams.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.UserParams
import com.domain.data.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ResetMobile2FAUseCase @Inject constructor(
    private val userRepository: UserRepository
): UseCase<UserParams> {
    /**
     * Passes the UserParams through unchanged and returns the repository's flow; emitted results
     * come from the repository.
     */
    override suspend fun buildFlow(param: UserParams): Flow<ResultResponse<*>> =
            userRepository.resetMobile2FA(param)
}
