/*
 * Sends an error report: the error type, stack trace, message and code become a request body,
 * which the submit use case receives.
 */
package com.solsavan.lopaymerchant.services

import com.domain.data.params.CommonParams

suspend fun ErrorService.submitErrorReport(
    errorType: AppErrorType,
    stackTrace: String,
    message: String,
    code: Int
) {
    // merchantId is left empty; the request body carries the report.
    val errorReportParams = CommonParams.RequestBodyParam(
        merchantId = "",
        requestBody = requestBodyUtils.getErrorReportBody(
            stackTrace = stackTrace,
            errorType = errorType.type,
            message = message,
            code = code
        )
    )

    // The empty collect starts the flow and discards every emission.
    submitErrorReportUseCase(
        errorReportParams
    ).collect { }
}
