package errors

import app.error.ErrorInfo

/** The agreement screen's failure: the error's message and its parsed body. */
typealias ErrorMessage = ErrorInfo
