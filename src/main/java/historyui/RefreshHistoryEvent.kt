package historyui

import app.event.Action

/** Asks the history screen to fetch its lists again (a reload broadcast or a completed payment). */
object RefreshHistoryEvent : Action()
