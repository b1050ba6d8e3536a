package com.domain.data.dto.common

/**
 * A representation of a payment tax.
 */
data class TaxDTO(
    /**
     * The ID of the tax.
     */
    val id: String?,

    /**
     * The amount to be paid in tax.
     */
    val amount: PriceDTO?,

    /**
     * The name of the tax.
     */
    val name: String?,

    /**
     * The tax rate.
     */
    val rate: Rate?,

    /**
     * Whether the tax is included in the price.
     */
    val inclusive: Boolean?,
    val ratePercentageThousandths: Int?,
    val isDefault: Boolean?,
    val isVAT: Boolean?
) {

    /**
     * The rate of a tax.
     *
     * @param value The rate value, scaled by [precision].
     *
     * @param precision The number of decimal places represented by [value].
     */
    data class Rate (
        val value: Int,
        val precision: Int
    )
}
