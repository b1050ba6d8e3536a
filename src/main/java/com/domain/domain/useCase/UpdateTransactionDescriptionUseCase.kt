package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.domain.data.params.TransactionsParam
import com.domain.data.repository.TransactionsRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Use case for updating the description of a transaction.
 *
 * This class is responsible for making a call to the repository
 * to update the description of a transaction.
 *
 * @property repository The repository to use for the call.
 */
class UpdateTransactionDescriptionUseCase @Inject constructor(
    private val repository: TransactionsRepository
) {
    /**
     * This class has no buildFlow, unlike the other use cases here; callers invoke the instance
     * directly, and the whole param reaches the repository unchanged.
     */
    suspend operator fun invoke(param: TransactionsParam): Flow<ResultResponse<*>> {
        return repository.updateTransactionDescription(params = param)
    }
}
