/*
 * Collection action pairing a checked flag with the option set it belongs to.
 */
package options

import app.velvelix.base.CollectionAction
import com.domain.domain.model.pos.OptionSetDomainModel

data class UpdateOptionSetIsActive(val checked: Boolean, val optionSet: OptionSetDomainModel) :
    CollectionAction()
