/*
 * Wraps the terminals repository's connectBusinessTerminal call as an injectable use case,
 * forwarding TerminalParams unchanged and returning the repository's result.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.domain.data.params.TerminalParams
import com.domain.data.repository.TerminalsRepository
import javax.inject.Inject

class ConnectBusinessTerminalUseCase @Inject constructor(
    private val repository: TerminalsRepository
): UseCase<TerminalParams> {
    override suspend fun buildFlow(param: TerminalParams) = repository.connectBusinessTerminal(param)
}
