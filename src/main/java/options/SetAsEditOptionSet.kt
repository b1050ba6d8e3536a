/*
 * Collection action wrapping a single option set domain model to edit.
 */
package options

import app.velvelix.base.CollectionAction
import com.domain.domain.model.pos.OptionSetDomainModel

data class SetAsEditOptionSet(val optionSet: OptionSetDomainModel) : CollectionAction()
