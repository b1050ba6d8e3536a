package countryselection

import app.velvelix.base.CollectionAction

/**
 * Builds the phone-code list from the regions the phone library supports.
 */
object LoadCountryCodes : CollectionAction()
