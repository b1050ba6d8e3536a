/*
 * Exposes UserRepository.resendMobile2FA as an injectable UseCase typed on UserParams.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.UserParams
import com.domain.data.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ResendMobile2FAUseCase @Inject constructor(
    private val userRepository: UserRepository
): UseCase<UserParams> {
    /**
     * Calls the repository's no-argument resendMobile2FA and returns that flow directly, with no
     * mapping of its ResultResponse values.
     */
    override suspend fun buildFlow(param: UserParams): Flow<ResultResponse<*>> =
    userRepository.resendMobile2FA()
}
