/*
 * Unsets the VAT-registered setting by handing ConfigParams to the injected ConfigRepository.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.domain.data.params.ConfigParams
import com.domain.data.repository.ConfigRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UnsetVATRegisteredUseCase @Inject constructor(private val repository: ConfigRepository) {

    /**
     * Callers invoke the instance like a function, since this class does not implement UseCase;
     * the repository's Flow comes back unchanged.
     */
    suspend operator fun invoke(param: ConfigParams): Flow<ResultResponse<*>> {
        return repository.unsetVATRegistered(param)
    }

}
