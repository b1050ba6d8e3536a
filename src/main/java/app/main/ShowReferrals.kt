package app.main

import com.domain.domain.model.common.PriceDomainModel

/**
 * rewardValue may be null, so handlers must cope with no reward.
 */
data class ShowReferrals(val rewardValue: PriceDomainModel?) : app.main.MainAction() {
    /** The main screen's state handler reads rewardValue under this name. */
    val rewardReceived: PriceDomainModel? get() = rewardValue
}
