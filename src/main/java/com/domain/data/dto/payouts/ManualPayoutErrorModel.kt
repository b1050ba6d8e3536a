/*
 * Holds the fee and payout amounts for a manual payout error; @Parcelize generates the Parcelable
 * code so instances can pass between Android components.
 */
package com.domain.data.dto.payouts

import android.os.Parcelable
import com.domain.domain.model.common.PriceDomainModel
import flow.AdvanceAgreementFlowCollector
import kotlinx.parcelize.Parcelize

@Parcelize
data class ManualPayoutErrorModel(
    val feeAmount: PriceDomainModel,
    val feeDeltaPercent: Double,
    val feeType: String,
    val nonVisaMCAdditionalPercent: Double,
    val payoutAmount: PriceDomainModel
): AdvanceAgreementFlowCollector, Parcelable
