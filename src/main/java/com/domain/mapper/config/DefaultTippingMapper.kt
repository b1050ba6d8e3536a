/*
 * Builds the domain tipping model from default tipping settings, copying amounts, percentages and
 * threshold while forcing tipping on and tap-to-pay tipping off.
 */
package com.domain.mapper.config

import com.domain.data.dto.config.FirebaseConfigDTO
import com.domain.domain.model.config.MerchantConfigDomainModel

internal fun FirebaseConfigDTO.DefaultTipping.mapToDomainModel(): MerchantConfigDomainModel.Tipping {
    return MerchantConfigDomainModel.Tipping(
        amounts = amounts,
        isEnabled = true,
        percentages = percentages,
        threshold = threshold,
        isTapToPayTippingEnabled = false
    )
}
