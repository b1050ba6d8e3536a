/*
 * A CollectionAction carrying one query string as its only field.
 */
package app.countryselection

import app.velvelix.base.CollectionAction

data class SearchCountry(val query: String) : CollectionAction()
