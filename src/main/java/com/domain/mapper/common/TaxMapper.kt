/*
 * Maps tax DTOs to TaxDomainModel, turning a null list into an empty one and defaulting strings,
 * flags, amount and rate.
 */
package com.domain.mapper.common

import com.solsavan.core.utils.extensions.booleanOrFalse
import com.solsavan.core.utils.extensions.booleanOrTrue
import com.domain.data.dto.common.TaxDTO
import com.domain.domain.model.common.PercentageModel
import com.domain.domain.model.common.TaxDomainModel

fun createTaxesList(taxes: List<TaxDTO>?): List<TaxDomainModel> {
    return if (taxes != null) {
        taxes.map { taxDTO -> taxDTO.mapToDomainModel() }
    } else emptyList()
}
fun TaxDTO.mapToDomainModel(): TaxDomainModel {


    // The rate object wins over ratePercentageThousandths; with neither present, the value is 0
    // with precision 1_000.
    val value = rate?.value ?: ratePercentageThousandths ?: 0
    // For example, with no rate and ratePercentageThousandths 20000, the precision is 10_000; with
    // 500, it is 1_000.
    val precision: Int = rate?.precision ?: if (ratePercentageThousandths != null && ratePercentageThousandths >= 1000) {
        10_000
    } else 1_000

    // A null inclusive defaults to true, while isVAT and isDefault default to false.
    return TaxDomainModel(
        id = id.orEmpty(),
        name = name.orEmpty(),
        amount = mapPriceToDomainModelNullSafety(amount),
        inclusive = inclusive.booleanOrTrue(),
        isVAT = isVAT.booleanOrFalse(),
        isDefault = isDefault.booleanOrFalse(),
        rate = PercentageModel(value, precision),
    )
}
