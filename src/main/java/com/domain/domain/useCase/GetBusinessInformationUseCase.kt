/*
 * Lets callers fetch business information as useCase(param). The invoke operator forwards the
 * AccountSetupParam to AccountSetupRepository.getBusinessInformation and returns its result
 * unchanged.
 */
package com.domain.domain.useCase

import com.domain.data.params.AccountSetupParam
import com.domain.data.repository.AccountSetupRepository
import javax.inject.Inject

class GetBusinessInformationUseCase @Inject constructor(
    val repository: AccountSetupRepository
){

    suspend operator fun invoke(param: AccountSetupParam) = repository.getBusinessInformation(param)

}
