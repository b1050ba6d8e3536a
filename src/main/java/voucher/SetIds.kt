/*
 * BaseScreenState subtype holding an optional offer and an optional denominationId, and both may
 * be null.
 */
package voucher

import app.ui.action.BaseScreenState
import com.domain.domain.model.offers.OfferDetailsDomainModel

data class SetIds(
    val offer: OfferDetailsDomainModel?,
    val denominationId: String?
) : BaseScreenState()
