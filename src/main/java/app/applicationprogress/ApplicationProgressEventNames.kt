package app.applicationprogress

/** A pull to refresh fetches the advance again (the view model's fetch event). */
typealias RefreshRequested = progress.ApplicationProgressFetchEvent
