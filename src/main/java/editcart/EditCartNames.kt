package editcart

/** The cart item editor's dialogs and actions (cartedit, navigation) under the names its screen uses. */
typealias ShowConfirmAction = cartedit.DeleteDialogEvent
typealias ShowAlertAction = cartedit.ShowErrorEvent
typealias ShowTaxListAction = cartedit.ShowTaxesEvent
typealias DeletePressed = navigation.RemoveProductEvent
typealias CtaClicked = navigation.EditCartRequest
