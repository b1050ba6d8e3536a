/*
 * Wraps an Android Bundle so it travels as a collection action.
 */
package category.ui

import android.os.Bundle

import app.velvelix.base.CollectionAction

data class ParseBundle(
    val bundle: Bundle,
) : CollectionAction()
