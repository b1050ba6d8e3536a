/*
 * Passes the ConfigParams to ConfigRepository.setVATRegistered through a suspend invoke operator,
 * so callers write useCase(param) and not a UseCase flow.
 */
package com.domain.domain.useCase

import com.domain.data.params.ConfigParams
import com.domain.data.repository.ConfigRepository
import javax.inject.Inject

class SetVATRegisteredUseCase @Inject constructor(
    private val repository: ConfigRepository
) {
    suspend operator fun invoke(param: ConfigParams) =
        repository.setVATRegistered(param)
}
