/*
 * Collection action carrying a single option set name string.
 */
package options

import app.velvelix.base.CollectionAction

data class SetOptionSetName(val name: String) : CollectionAction()
