package teams

import events.UiEvent

/** The manage-member screen's save, delete and cancel buttons. */
object SaveRequest : UiEvent()

object DeleteRequest : UiEvent()

object CancelRequest : UiEvent()
