/*
 * Sends error reports in the background: each call builds a request body from the error details
 * and passes it to the submit use case in a new coroutine, returning at once.
 */
package com.solsavan.lopaymerchant.services

import com.domain.data.params.CommonParams
import com.domain.domain.useCase.SubmitErrorReportUseCase
import com.domain.utils.RequestBodyUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ErrorService(
    val requestBodyUtils: RequestBodyUtils,
    val submitErrorReportUseCase: SubmitErrorReportUseCase,
    private val dispatcher: CoroutineDispatcher,
) {
    fun submitErrorReport(
        errorType: AppErrorType,
        stackTrace: String,
        message: String,
        responseCode: Int,
    ) {
        val scope = CoroutineScope(dispatcher)
        scope.launch {
            // Collecting with an empty block runs the flow and discards every result.
            submitErrorReportUseCase(
                CommonParams.RequestBodyParam(
                    merchantId = "",
                    requestBody = requestBodyUtils.getErrorReportBody(stackTrace, errorType.type, message, responseCode),
                ),
            ).collect { }
        }
    }
}
