/*
 * Fetches a terminal token by handing TerminalParams to TerminalsRepository and returning the flow
 * it produces.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.TerminalParams
import com.domain.data.repository.TerminalsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetTerminalTokenUseCase @Inject constructor(
    private val repository: TerminalsRepository
) : UseCase<TerminalParams> {

    /**
     * Adds no mapping or error handling, so collectors get the repository's ResultResponse items
     * exactly as emitted.
     */
    override suspend fun buildFlow(param: TerminalParams): Flow<ResultResponse<*>> {
        return repository.getTerminalToken(param)
    }

}
