/*
 * Wraps the profile repository's lock-screen configuration call as an injectable use case, passing
 * ProfileParam through and returning the repository's result.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.domain.data.params.ProfileParam
import com.domain.data.repository.ProfileRepository
import javax.inject.Inject

class ConfigureLockScreenUseCase @Inject constructor(
    private val repository: ProfileRepository
): UseCase<ProfileParam> {
    override suspend fun buildFlow(param: ProfileParam) = repository.configureLockScreen(param)
}
