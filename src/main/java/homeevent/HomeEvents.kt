package homeevent

/** Events the home screen hands its view model (HomeViewModel.onEvent). */
object ResultReceived
object PrimaryActionClicked
object SecondaryActionClicked
object TertiaryActionClicked
object ClickEvent
object TaxListState
