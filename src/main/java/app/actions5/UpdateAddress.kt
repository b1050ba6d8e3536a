/*
 * Carries an AddressDomainModel as an Action; equality compares the address.
 */
package app.actions5

import app.event.Action
import com.domain.domain.model.common.AddressDomainModel

data class UpdateAddress(val address: AddressDomainModel): Action()
