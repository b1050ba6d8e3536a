/*
 * Names the purposes an address can serve, one constant per purpose.
 */
package com.domain.domain.model.common

enum class AddressPurpose {
    VirtualCard, PhysicalCard, BusinessInfo, HomeBusinessInfo, Payment, CashAdvance, SolvoTro, General
}
