/*
 * Exposes the user repository's email one-time-code check as an injectable use case.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.domain.data.params.UserParams
import com.domain.data.repository.UserRepository
import javax.inject.Inject

class VerifyUserEmailOtpUseCase @Inject constructor(
    private val userRepository: UserRepository
) : UseCase<UserParams> {
    /**
     * Delegates to verifyEmailOtp, a separate call from verifyEmail and verifyEmail2FA.
     */
    override suspend fun buildFlow(param: UserParams) = userRepository.verifyEmailOtp(param)
}
