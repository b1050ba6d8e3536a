/*
 * Fetches terminal orders by passing the caller's TerminalParams to the terminals repository under
 * the shared UseCase contract.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.TerminalParams
import com.domain.data.repository.TerminalsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetTerminalOrdersUseCase @Inject constructor(
    private val repository: TerminalsRepository
 ) : UseCase<TerminalParams> {

    override suspend fun buildFlow(param: TerminalParams): Flow<ResultResponse<*>> {
        // The flow from the repository passes through unchanged, with no mapping or error handling
        // added here.
        return repository.getTerminalOrders(param)
    }
}
