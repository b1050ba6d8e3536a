/*
 * Exposes the user repository's email verification as an injectable use case that only forwards
 * its parameter.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.domain.data.params.UserParams
import com.domain.data.repository.UserRepository
import javax.inject.Inject

class VerifyEmailUseCase @Inject constructor(private val userRepository: UserRepository) : UseCase<UserParams> {
    /**
     * The return type is inferred from verifyEmail, so it changes if that call changes.
     */
    override suspend fun buildFlow(param: UserParams) = userRepository.verifyEmail(param)
}
