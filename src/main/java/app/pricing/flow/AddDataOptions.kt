/*
 * Carries a list of option strings as a CollectionAction payload.
 */
package app.pricing.flow

import app.velvelix.base.CollectionAction

data class AddDataOptions(val options: List<String>) : CollectionAction()
