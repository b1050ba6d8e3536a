/*
 * Returns the home screen content flow by passing CommonParams to ScreenRepository.getHomeScreen.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.domain.data.params.CommonParams
import com.domain.data.repository.ScreenRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetHomeScreenUseCase @Inject constructor(private val repository: ScreenRepository) {

    /**
     * This class does not implement the UseCase type, so callers call it directly as an operator,
     * for example getHomeScreen(params), inside a coroutine.
     */
    suspend operator fun invoke(params: CommonParams): Flow<ResultResponse<*>> {
        return repository.getHomeScreen(params)
    }
}
