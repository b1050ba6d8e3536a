package app.countryselection

import app.velvelix.base.CollectionAction

/**
 * The country sheet's close: dismisses without a choice.
 */
object CountryCodeSelectedEvent : CollectionAction()
