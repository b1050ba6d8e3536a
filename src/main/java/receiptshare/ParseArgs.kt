package receiptshare

/** The share-receipt screens' arguments, under the name the argument callbacks send. */
typealias ParseArgs = sharereceipt.ReceiptArgsLoaded
