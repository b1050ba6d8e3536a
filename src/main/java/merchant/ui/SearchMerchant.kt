/*
 * Carries merchant search text as a collection action, the same shape as SearchCategory.
 */
package merchant.ui

import app.velvelix.base.CollectionAction

data class SearchMerchant(
    val query: String,
) : CollectionAction()
