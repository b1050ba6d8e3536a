package receipt

/** The receipt sheet's close, its resting navigation and the picked image source, under the view model's names. */
typealias CloseAction = receipts.DismissAction
typealias NoNavigation = receipts.NoNavigation
typealias ReceiptSourceType = com.solsavan.core.enums.ImageSelectionType
