/*
 * Exposes the user repository's email two-factor verification as an injectable use case.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.domain.data.params.UserParams
import com.domain.data.repository.UserRepository
import javax.inject.Inject

class VerifyUserEmail2FAUseCase @Inject constructor(
    private val userRepository: UserRepository
) : UseCase<UserParams> {
    /**
     * The class name says UserEmail2FA while the method called is verifyEmail2FA.
     */
    override suspend fun buildFlow(param: UserParams) = userRepository.verifyEmail2FA(param)
}
