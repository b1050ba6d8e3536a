/*
 * Collection action carrying a newly created option's name and its integer index.
 */
package options

import app.velvelix.base.CollectionAction

data class AddCreatedOption(val optionName: String, val index: Int) : CollectionAction()
