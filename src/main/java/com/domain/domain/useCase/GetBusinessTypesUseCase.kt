/*
 * Forwards an AccountSetupParam to AccountSetupRepository.getBusinessTypes through the invoke
 * operator, so the instance is called like a function.
 */
package com.domain.domain.useCase

import com.domain.data.params.AccountSetupParam
import com.domain.data.repository.AccountSetupRepository
import javax.inject.Inject

class GetBusinessTypesUseCase @Inject constructor(
    val repository: AccountSetupRepository
){

    suspend operator fun invoke(param: AccountSetupParam) = repository.getBusinessTypes(param)

}
