package events

/** The business list's events: the list screen's event type. */
typealias MerchantListAction = app.velvelix.base.CollectionAction
