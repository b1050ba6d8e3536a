/*
 * Logs a user in by handing UserParams to UserRepository.loginUser and returning the result flow.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.UserParams
import com.domain.data.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LoginUserUseCase @Inject constructor(
    private val userRepository: UserRepository
) : UseCase<UserParams> {

    /**
     * Returns the repository flow unchanged, adding no mapping or error handling of its own.
     */
    override suspend fun buildFlow(param: UserParams): Flow<ResultResponse<*>> {

        return userRepository.loginUser(param)
    }

}
