/*
 * A UiEvent carrying one address domain model as its payload.
 */
package delivery

import event.UiEvent
import com.domain.domain.model.common.AddressDomainModel

data class UpdateAddress(
    val address: AddressDomainModel,
) : UiEvent()
