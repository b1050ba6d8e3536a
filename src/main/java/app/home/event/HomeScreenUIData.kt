/*
 * Bundles the home screen model with merchant, config and balance models.
 */
package app.home.event

import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.model.merchant.MerchantBalanceDomainModel
import com.domain.domain.model.merchant.MerchantDomainModel
import com.domain.domain.model.screen.HomeScreenModel

/**
 * Only data may be null; the three merchant models must always be present.
 */
data class HomeScreenUIData(
    val data: HomeScreenModel?,
    val merchant: MerchantDomainModel,
    val config: MerchantConfigDomainModel,
    val balance: MerchantBalanceDomainModel,
)
