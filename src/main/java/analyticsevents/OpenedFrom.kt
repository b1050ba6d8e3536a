package analyticsevents

/** The "opened_from" parameter, under the name the cart item editor logs it by. */
typealias OpenedFrom = app.analytics.events.OpenedFromEvent
