package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.solsavan.core.base.ResultResponse
import com.domain.data.params.TeamsParam
import com.domain.data.repository.TeamsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdateMemberUseCase @Inject constructor(
    private val repository: TeamsRepository,
) : UseCase<TeamsParam> {
    /**
     * Forwards the param unchanged; any validation or error handling happens in the repository's
     * flow.
     */
    override suspend fun buildFlow(param: TeamsParam): Flow<ResultResponse<*>> {
        return repository.updateMember(param)
    }
}
