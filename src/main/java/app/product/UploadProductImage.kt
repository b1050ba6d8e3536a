/*
 * Collection action that carries the image file to upload for a product.
 */
package app.product

import app.velvelix.base.CollectionAction
import java.io.File

data class UploadProductImage( val file: File ) : CollectionAction()
