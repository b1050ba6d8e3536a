/*
 * Carries the currentAddress AddressDomainModel as a CardInfoAction value.
 */
package app.actions5

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction
import com.domain.domain.model.common.AddressDomainModel

data class ShowEditAddress(val currentAddress: AddressDomainModel) : CardInfoAction()
