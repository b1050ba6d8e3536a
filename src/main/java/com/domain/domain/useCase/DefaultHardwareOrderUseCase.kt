/*
 * Fetches the default hardware order from the hardware repository and returns its result flow.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.CommonParams
import com.domain.data.repository.HardwareRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DefaultHardwareOrderUseCase @Inject constructor(
    private val repository: HardwareRepository
): UseCase<CommonParams> {
    /**
     * Takes the shared CommonParams type rather than its own parameter class and forwards it
     * without change.
     */
    override suspend fun buildFlow(param: CommonParams): Flow<ResultResponse<*>> {
        return repository.getDefaultHardwareOrder(param)
    }
}
