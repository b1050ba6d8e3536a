/*
 * A UI event carrying the AddressDomainModel to set as the receipt address.
 */
package app.receipt

import app.event.UiEvent
import com.domain.domain.model.common.AddressDomainModel

data class UpdateReceiptAddress(val address: AddressDomainModel) : UiEvent()
