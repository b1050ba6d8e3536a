/*
 * Lists a business's terminals by passing TerminalParams to TerminalsRepository and returning the
 * flow it produces.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.TerminalParams
import com.domain.data.repository.TerminalsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ListBusinessTerminalUseCase @Inject constructor(
    private val repository: TerminalsRepository
) : UseCase<TerminalParams> {

    /**
     * Shares TerminalParams and TerminalsRepository with GetTerminalTokenUseCase but calls
     * listBusinessTerminal instead of getTerminalToken.
     */
    override suspend fun buildFlow(param: TerminalParams): Flow<ResultResponse<*>> {

       return  repository.listBusinessTerminal(param)
    }
}
