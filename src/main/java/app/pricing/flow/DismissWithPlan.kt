/*
 * Bundles a text, the showShare flag and one SubscriptionPlanDomainModel into a single z_2 value.
 */
package app.pricing.flow

import androidx.work.z_2
import com.domain.domain.model.subscriptions.SubscriptionPlanDomainModel

internal data class DismissWithPlan(
    val text: String,
    val showShare: Boolean,
    val subPlan: SubscriptionPlanDomainModel
) : z_2()
