/*
 * Passes the AccountSetupParam to AccountSetupRepository.setBusinessInformation. It does not
 * extend UseCase, so callers call it directly through the suspend invoke operator.
 */
package com.domain.domain.useCase

import com.domain.data.params.AccountSetupParam
import com.domain.data.repository.AccountSetupRepository
import javax.inject.Inject

class SetBusinessInformationUseCase @Inject constructor(
    val repository: AccountSetupRepository
) {
    suspend operator fun invoke(param: AccountSetupParam) =
        repository.setBusinessInformation(param)
}
