/*
 * Exposes the user repository's mobile two-factor verification as an injectable use case.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.domain.data.params.UserParams
import com.domain.data.repository.UserRepository
import javax.inject.Inject

class VerifyMobile2FAUseCase @Inject constructor(private val userRepository: UserRepository) : UseCase<UserParams> {
    /**
     * Forwards the param unchanged and returns the repository call's result as is.
     */
    override suspend fun buildFlow(param: UserParams) = userRepository.verifyMobile2FA(param)
}
