/*
 * Holds a title, currency code and PriceDomainModel amount; allowZero stays false unless passed.
 */
package app.pricing.flow

import androidx.work.z_2
import com.domain.domain.model.common.PriceDomainModel

internal data class AskForAmount(
    val title: String,
    val currencyCode: String,
    val amount: PriceDomainModel,
    val allowZero: Boolean = false
) : z_2()
