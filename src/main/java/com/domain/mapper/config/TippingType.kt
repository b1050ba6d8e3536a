package com.domain.mapper.config

import com.domain.domain.model.config.MerchantConfigDomainModel
import com.solsavan.core.enums.TippingTypes

/**
 * The kind of tipping the config sets up: disabled, smart (amounts up to the threshold,
 * percentages above it), fixed amounts, percentages, or the default.
 */
val MerchantConfigDomainModel.Tipping.tippingType: TippingTypes
    get() = when {
        !isEnabled -> TippingTypes.Disabled
        threshold > 0 && amounts.isNotEmpty() && percentages.isNotEmpty() -> TippingTypes.Smart
        amounts.isNotEmpty() -> TippingTypes.Fixed
        percentages.isNotEmpty() -> TippingTypes.Percentages
        else -> TippingTypes.Default
    }
