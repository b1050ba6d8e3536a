/*
 * Sets or removes the default tax on the config repository, depending on whether the param is
 * Update or Delete.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.ConfigTaxDefaultParam
import com.domain.data.repository.ConfigRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class UpdateDefaultTaxUseCase @Inject constructor(
    private val repository: ConfigRepository
) : UseCase<ConfigTaxDefaultParam> {
    override suspend fun buildFlow(param: ConfigTaxDefaultParam): Flow<ResultResponse<*>> {
        // This when has no else, so a new ConfigTaxDefaultParam subtype needs a branch here before
        // it compiles; both branches pass only the wrapped config.
        return when (param) {
            is ConfigTaxDefaultParam.Update -> repository.setDefaultTaxOptions(param.config)
            is ConfigTaxDefaultParam.Delete -> repository.removeDefaultTax(param.config)
        }
    }
}
