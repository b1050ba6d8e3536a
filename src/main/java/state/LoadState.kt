package state

/** The history screen's state, as its list content checks it for loading. */
typealias LoadState = app.cards.events.HistoryState
