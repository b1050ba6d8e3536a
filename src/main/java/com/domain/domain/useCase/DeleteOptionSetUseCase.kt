/*
 * Deletes an option set by passing POSParams unchanged to POSRepository.deleteOptionSet, and
 * buildFlow returns that call's result with no changes.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.domain.data.params.POSParams
import com.domain.data.repository.POSRepository
import javax.inject.Inject

class DeleteOptionSetUseCase @Inject constructor(
    private val repository: POSRepository
): UseCase<POSParams> {
    override suspend fun buildFlow(param: POSParams) = repository.deleteOptionSet(param)
}
