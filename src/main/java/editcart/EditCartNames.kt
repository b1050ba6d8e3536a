package editcart

/** The cart item editor's dialogs and actions (cartedit, navigation) under the names its screen uses. */
typealias ShowConfirmAction = cartedit.DeleteDialogEvent
typealias ShowAlertAction = cartedit.ShowErrorEvent
typealias ShowTaxListAction = cartedit.ShowTaxesEvent
typealias DeletePressed = navigation.RemoveProductEvent
typealias CtaClicked = navigation.CancelEditEvent
typealias ConfirmDeletePressed = navigation.EditCartRequest

/** Each return to the screen reads again whether taxes may be edited. */
typealias ScreenResumed = cartedit.ToggleTaxesEvent

/** The price sheet for a row, the price it returns for that row, and the taxes chosen in the tax list. */
typealias ShowPriceEntryAction = cartedit.PriceEditSheetEvent
typealias ValueEntered = navigation.CartItemPriceEdit
typealias TaxSelected = cartedit.UpdateCartItemsEvent
