package priceentry

import app.velvelix.base.CollectionAction

/** The sheet's arguments, as the result dispatcher hands them to the view model. */
typealias PriceEntryArgs = CollectionAction.Initialize
