/*
 * AppHelper message that holds a collection name string, which may be empty but never null.
 */
package app.velvelix.base

import app.shop.core.AppHelper

data class ShowDeleteCollectionConfirmDialog(
    val collectionName: String
) : AppHelper()
