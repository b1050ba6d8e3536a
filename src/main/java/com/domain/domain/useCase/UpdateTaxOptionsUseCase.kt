/*
 * Sends a tax option change to the ConfigRepository call that matches its ConfigTaxChangesParam
 * kind, passing only its config and returning that call's Flow unchanged.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.ConfigTaxChangesParam
import com.domain.data.repository.ConfigRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class UpdateTaxOptionsUseCase @Inject constructor(
    private val repository: ConfigRepository
) : UseCase<ConfigTaxChangesParam> {
    override suspend fun buildFlow(param: ConfigTaxChangesParam): Flow<ResultResponse<*>> {
        // With no else branch, this when must cover every param subtype to compile.
        return when(param) {
            is ConfigTaxChangesParam.Add -> repository.createTaxOption(param.config)
            is ConfigTaxChangesParam.Delete -> repository.removeTaxOption(param.config)
            is ConfigTaxChangesParam.Update -> repository.updateTaxOption(param.config)
        }
    }
}
