/*
 * Action carrying a replacement AddressDomainModel and no other data.
 */
package action

import app.event.Action
import com.domain.domain.model.common.AddressDomainModel

data class UpdateAddress(val address: AddressDomainModel) : Action()
