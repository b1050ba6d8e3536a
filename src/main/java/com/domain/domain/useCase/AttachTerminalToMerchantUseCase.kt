/*
 * Attaches a terminal to a merchant; the whole job is the repository call, whose flow of results
 * this use case hands back without change.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.TerminalParams
import com.domain.data.repository.TerminalsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AttachTerminalToMerchantUseCase @Inject constructor(private val repository: TerminalsRepository) : UseCase<TerminalParams> {

    override suspend fun buildFlow(param: TerminalParams): Flow<ResultResponse<*>> {
        return repository.attachTerminalToMerchant(param)
    }

}
