/*
 * A FragmentResultBus subtype carrying the current address domain model.
 */
package delivery

import app.analytics.ml.FragmentResultBus
import com.domain.domain.model.common.AddressDomainModel

data class ShowEditAddress(
    val currentAddress: AddressDomainModel,
) : FragmentResultBus()
