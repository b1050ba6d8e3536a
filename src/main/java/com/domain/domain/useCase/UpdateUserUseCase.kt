package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.UserParams
import com.domain.data.repository.UserRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Use case to update the user's profile.
 *
 * @property userRepository The repository to use to perform the operation.
 */
class UpdateUserUseCase @Inject constructor(
    private val userRepository: UserRepository
) : UseCase<UserParams> {
    /**
     * Shares UserParams with UpdateUserEmailUseCase, so picking this class, not the param
     * contents, decides that updateUser runs instead of updateEmail.
     */
    override suspend fun buildFlow(param: UserParams): Flow<ResultResponse<*>> {
        return userRepository.updateUser(param)
    }
}
