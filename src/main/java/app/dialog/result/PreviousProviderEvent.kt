package app.dialog.result

/** The events the previous-provider sheet hands its view model. */
typealias PreviousProviderEvent = app.event.Action
