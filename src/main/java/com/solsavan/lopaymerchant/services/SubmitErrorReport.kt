package com.solsavan.lopaymerchant.services

import com.domain.data.params.CommonParams

suspend fun ErrorService.submitErrorReport(
    errorType: AppErrorType,
    stackTrace: String,
    message: String,
    code: Int
) {
    // filePath is left empty; the multipart body carries the report.
    val errorReportParams = CommonParams.RequestBodyParam(
        filePath = "",
        multipartBody = requestBodyUtils.getErrorReportBody(
            stackTrace = stackTrace,
            errorType = errorType.type,
            message = message,
            errorCode = code
        )
    )

    // The empty collect only runs the flow to completion, discarding its values.
    submitErrorReportUseCase(
        errorReportParams
    ).collect { }
}
