package authorizationreceipt

/** The receipt sheet's arguments, as the sheet's result listener hands them on. */
typealias AuthorizationReceiptArgumentsEvent = app.receipts.ParseBundleAction
