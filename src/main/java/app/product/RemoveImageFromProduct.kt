/*
 * Carries one image URL string as a CollectionAction payload, nothing more.
 */
package app.product

import app.velvelix.base.CollectionAction

data class RemoveImageFromProduct(val imageUrl: String) : CollectionAction()
