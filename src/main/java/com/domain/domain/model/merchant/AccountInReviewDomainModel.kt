/*
 * Parcelable snapshot of a merchant account under review: status, ownership, payout schedule,
 * plan, business name, balance, and an optional action.
 */
package com.domain.domain.model.merchant

import android.os.Parcelable
import com.domain.domain.model.common.PriceDomainModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountInReviewDomainModel(
	val status: String,
	val isOwner: Boolean,
	val schedule: MerchantDomainModel.PayoutSchedule.Config?,
	val plan: AccountType?,
	val businessName: String,
	val action: AccountAction?,
	val balance: PriceDomainModel,
	val additionalInfoRequired: Boolean
) : Parcelable {

	/**
	 * An action as a display name plus a URL.
	 */
	@Parcelize
	data class AccountAction(
		val name: String,
		val url: String
	) : Parcelable
}
