/*
 * OrderingComposablesKt event holding the AddressDomainModel currently shown, for editing.
 */
package action

import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.OrderingComposablesKt
import com.domain.domain.model.common.AddressDomainModel

data class ShowEditAddress(val currentAddress: AddressDomainModel) : OrderingComposablesKt()
