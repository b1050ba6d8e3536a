/*
 * Triggers a verification code by passing CardParams to the injected CardsRepository through the
 * UseCase contract.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.CardParams
import com.domain.data.repository.CardsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TriggerVerificationCodeUseCase @Inject constructor(private val repository: CardsRepository) : UseCase<CardParams> {

    /**
     * Returns the repository's Flow unchanged; CardParams also drives the authorization category
     * use case.
     */
    override suspend fun buildFlow(param: CardParams): Flow<ResultResponse<*>> {
        return repository.triggerVerificationCode(param)
    }

}
