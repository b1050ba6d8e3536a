/*
 * Carries the chosen option as a plain string in a collection action.
 */
package merchant.ui

import app.velvelix.base.CollectionAction

data class MerchantOptionClicked(
    val option: String,
) : CollectionAction()
