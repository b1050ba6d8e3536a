package app.sale.actions

/** The sale screen's actions under the names its fragment handles them by. */
typealias NavigateToTransactionInfoAction = NavigateToTransactionInfo
typealias ShowErrorDialogAction = ShowErrorDialog
typealias ShowFullDescAction = ShowFullDesc
typealias ShowReopenConfirmationAction = ShowReopenConfirmation
typealias ToEmailReceiptAction = ToEmailReceipt

/** The sale screen's events under the names its row and receipt callbacks send them by. */
typealias SeeFullTextAction = SeeFullText
typealias TransactionItemClickedAction = TransactionItemClicked
typealias GetReceiptAction = GetReceipt
