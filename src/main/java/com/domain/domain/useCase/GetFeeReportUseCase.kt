/*
 * Gets the fee report by passing a ReportsParam to ReportsRepository.getFeeReport and returning
 * the repository's flow unchanged.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.ReportsParam
import com.domain.data.repository.ReportsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFeeReportUseCase @Inject constructor(private val reportsRepository: ReportsRepository) :
    UseCase<ReportsParam> {

    /**
     * The item report use case takes the same ReportsParam type, so both reports use one parameter
     * shape.
     */
    override suspend fun buildFlow(param: ReportsParam): Flow<ResultResponse<*>> =
        reportsRepository.getFeeReport(param)

}
