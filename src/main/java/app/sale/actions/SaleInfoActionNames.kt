package app.sale.actions

/** The sale screen's actions under the names its fragment handles them by. */
typealias NavigateToTransactionInfoAction = NavigateToTransactionInfo
typealias ShowErrorDialogAction = ShowErrorDialog
typealias ShowFullDescAction = ShowFullDesc
typealias ShowReopenConfirmationAction = ShowReopenConfirmation
typealias ToEmailReceiptAction = ToEmailReceipt
