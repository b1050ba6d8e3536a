package homeevent

/** Events the home screen hands its view model (HomeViewModel.onEvent). */
object ResultReceived
object PrimaryActionClicked
object SecondaryActionClicked
object TertiaryActionClicked
object ClickEvent
object TaxListState

// ... and the taps HomeViewModelCallbackLambda hands it.
object ErrorEvent
object ListEvent
object Progress
object ScreenEvent
