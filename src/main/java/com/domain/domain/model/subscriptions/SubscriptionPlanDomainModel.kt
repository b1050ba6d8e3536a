/*
 * Holds one subscription plan as an immutable Android-parcelable value, combining its settings and
 * timestamps with nested subscriptions, taxes and a Summary of aggregate figures.
 */
package com.domain.domain.model.subscriptions

import android.os.Parcelable

import com.solsavan.core.enums.CustomerDataType
import com.solsavan.core.enums.SubscriptionFrequency
import com.solsavan.core.enums.SubscriptionStatus
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.common.TaxDomainModel

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so every property type, including the price, tax and
 * subscription models, must itself be parcelable.
 */
@Parcelize
data class SubscriptionPlanDomainModel(
	val amount: PriceDomainModel,
	val createdAt: String,
	val dataCollection: List<CustomerDataType>,
	val deactivatedAt: String?,
	val deletedAt: String?,
	val description: String?,
	val frequency: SubscriptionFrequency,
	val id: String,
	val link: String,
	val numberOfPayments: Int?,
	val reference: String,
	val status: SubscriptionStatus,
	val subscriptions: List<SubscriptionDomainModel>,
	val summary: Summary,
	val taxes: List<TaxDomainModel>,
	val updatedAt: String
): Parcelable {

	/**
	 * Also parcelable, because the outer class holds it as a property.
	 */
	@Parcelize
	data class Summary(
		val numberOfActiveSubscriptions: Int,
		val numberOfDeactivatedSubscriptions: Int,
		val totalRevenue: PriceDomainModel,
	) : Parcelable

}
