/*
 * Creates or updates an option set. The OptionSetParam subtype picks the matching repository call,
 * which receives the wrapped params.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.domain.data.params.OptionSetParam
import com.domain.data.repository.POSRepository
import javax.inject.Inject

class UpdateOptionSetUseCase @Inject constructor(
    private val repository: POSRepository,
) : UseCase<OptionSetParam> {
    /**
     * The result type is inferred from both branches, so the repository's create and update calls
     * must return compatible types.
     */
    override suspend fun buildFlow(param: OptionSetParam) = when (param) {
        is OptionSetParam.Create -> {
            repository.createOptionSet(param.params)
        }

        is OptionSetParam.Update -> {
            repository.updateOptionSet(param.params)
        }
    }
}
