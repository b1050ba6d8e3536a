/*
 * Hands a ProfileParam straight to ProfileRepository.validatePasscode and returns its Flow, doing
 * no passcode check itself.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.ProfileParam
import com.domain.data.repository.ProfileRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ValidatePasscodeUseCase @Inject constructor(
    private val repository: ProfileRepository
) : UseCase<ProfileParam> {
    override suspend fun buildFlow(param: ProfileParam): Flow<ResultResponse<*>> {
        // The outcome of the check reaches callers only through the emitted ResultResponse values.
        return repository.validatePasscode(param)
    }
}
