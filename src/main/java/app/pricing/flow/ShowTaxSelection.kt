package app.pricing.flow

import androidx.work.z_2

/**
 * Carries the taxes offered for selection, kept in their list order.
 */
internal data class ShowTaxSelection(val taxes: List<SubscriptionTaxDomainModel>) : z_2()
