/*
 * Collection action pairing an id with a title, and equality compares both fields.
 */
package options

import app.velvelix.base.CollectionAction

data class RemoveIdAndShowDeletionComplete(val id: String, val title: String) : CollectionAction()
