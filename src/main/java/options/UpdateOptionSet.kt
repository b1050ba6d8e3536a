/*
 * Collection action wrapping the option set domain model to update.
 */
package options

import app.velvelix.base.CollectionAction
import com.domain.domain.model.pos.OptionSetDomainModel

data class UpdateOptionSet(val optionSet: OptionSetDomainModel) : CollectionAction()
