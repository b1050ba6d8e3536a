package replaceactions

/** The events the replace card screen hands its view model. */
typealias ReplaceCardActions = app.event.Action
