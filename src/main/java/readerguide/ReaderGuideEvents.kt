package readerguide

import events.UiEvent

/** The reader guide sheet's events, as ReaderGuideViewModel.handleEvent takes them. */
object DismissClicked : UiEvent()
object UpdatesConfirmed : UiEvent()
object ContinueClicked : UiEvent()
object ConnectClicked : UiEvent()
object SearchTimedOut : UiEvent()
