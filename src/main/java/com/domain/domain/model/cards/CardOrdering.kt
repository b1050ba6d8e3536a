/*
 * Converts card-holder addresses between the ordering request shape and AddressDomainModel,
 * renaming fields such as line1 to street and city to town.
 */
package com.domain.domain.model.cards

import com.domain.domain.model.common.AddressDomainModel

fun OrderCardBodyModel.CardHolderAddress.mapToAddressModel() = AddressDomainModel(
    line2 = this.line2,
    nameOrNumber = this.nameOrNumber,
    postcode = this.postalCode,
    state = this.state,
    street = this.line1,
    town = this.city,
    null
)

fun AddressDomainModel.mapToOrderingAddressModel() = OrderCardBodyModel.CardHolderAddress(
    line1 = this.street ?: "",
    line2 = this.line2 ?: "",
    city = this.town,
    state = this.state?.ifEmpty { this.town } ?: this.town,
    postalCode = this.postcode,
    nameOrNumber = this.nameOrNumber ?: ""
)
