/*
 * Wraps one ImageSelectionType value so it travels as a CollectionAction.
 */
package app.product

import app.velvelix.base.CollectionAction
import com.solsavan.core.enums.ImageSelectionType

data class HandleImageSelection(val selectionType: ImageSelectionType) : CollectionAction()
