package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.CardParams
import com.domain.data.repository.CardsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ActivateCardUseCase @Inject constructor(
    private val repository: CardsRepository
) : UseCase<CardParams> {

    override suspend fun buildFlow(param: CardParams): Flow<ResultResponse<*>> {
        // The use case name is generic, but it always routes to activateSybevexCard on the
        // repository.
        return repository.activateSybevexCard(param)
    }

}
