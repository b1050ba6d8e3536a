/*
 * Collection action wrapping a list of option set domain models.
 */
package options

import app.velvelix.base.CollectionAction

data class SetAsEditOptionSetsList(val optionSets: List<com.domain.domain.model.pos.OptionSetDomainModel>) : CollectionAction()
