/*
 * Carries a reward that may be null, as a ComposeUiHelpers subtype.
 */
package app.presentation.rewards

import com.solsavan.core.utils.extensions.ComposeUiHelpers
import com.domain.domain.model.referrals.RewardItemDomainModel

data class ShowClaimRewards(
    val reward:RewardItemDomainModel?
): ComposeUiHelpers()
