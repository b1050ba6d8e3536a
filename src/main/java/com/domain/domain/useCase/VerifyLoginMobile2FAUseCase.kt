/*
 * Exposes the user repository's two-factor mobile check for login as an injectable use case.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.domain.data.params.UserParams
import com.domain.data.repository.UserRepository
import javax.inject.Inject

class VerifyLoginMobile2FAUseCase @Inject constructor(
    private val userRepository: UserRepository
) : UseCase<UserParams> {
    /**
     * Delegates to verifyLoginMobile2FA, a separate call from verifyMobile2FA, with the same
     * UserParams type.
     */
    override suspend fun buildFlow(param: UserParams) = userRepository.verifyLoginMobile2FA(param)
}
