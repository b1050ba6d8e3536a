/*
 * Wraps the account setup repository's statement descriptor confirmation as an injectable use case
 * that forwards its param unchanged.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.domain.data.params.AccountSetupParam
import com.domain.data.repository.AccountSetupRepository
import javax.inject.Inject

class ConfirmStatementDescriptorUseCase @Inject constructor(
    val repository: AccountSetupRepository,
) : UseCase<AccountSetupParam> {
    override suspend fun buildFlow(param: AccountSetupParam) = repository.confirmStatementDescriptor(param)
}
