/*
 * Lets callers trigger UserRepository.enableMobile2FA through the UseCase contract using
 * UserParams.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.UserParams
import com.domain.data.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class EnableMobile2FAUseCase @Inject constructor(private val userRepository: UserRepository) :
    UseCase<UserParams> {
    /**
     * Emissions come straight from the repository, and this class holds no state, so one injected
     * instance can serve repeated calls.
     */
    override suspend fun buildFlow(param: UserParams): Flow<ResultResponse<*>> {
        return userRepository.enableMobile2FA(param)
    }
}
