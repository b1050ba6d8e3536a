/*
 * Logs the user out: buildFlow calls UserRepository.logoutUser with no arguments and returns
 * whatever it gives back.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.domain.data.params.UserParams
import com.domain.data.repository.UserRepository
import javax.inject.Inject

class LogoutUserUseCase @Inject constructor(
    private val userRepository: UserRepository
): UseCase<UserParams>{
     override suspend fun buildFlow(param: UserParams) =userRepository.logoutUser()


}
