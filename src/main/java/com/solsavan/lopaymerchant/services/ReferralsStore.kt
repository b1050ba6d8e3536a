/*
 * Holds a merchant's referral data and exposes its reward link, code and formatted reward value.
 * fetchReferrals starts at most one background load through the referrals use case, with results
 * going to a ResultCollector for this store. The load is skipped once referrals is set or when the
 * merchant id is empty. setReferrals, reached under several names, stores the model and points the
 * currency formatter at its reward currency.
 */
package com.solsavan.lopaymerchant.services

import com.solsavan.core.base.IoExecution
import com.solsavan.core.utils.extensions.removeCentsSuffix
import com.domain.data.params.RewardsParams
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.referrals.ReferralsDomainModel
import com.domain.domain.useCase.GetReferralsUseCase
import java.text.NumberFormat
import java.util.Currency
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ReferralsStore(
    private val merchantServices: MerchantServices,
    val getReferralsUseCase: GetReferralsUseCase,
    private val dispatcher: CoroutineDispatcher
) {
    var referrals: ReferralsDomainModel? = null
    private val currencyFormat = NumberFormat.getCurrencyInstance()
    val referralsFlow = MutableStateFlow<ReferralsDomainModel?>(null)

    /** The announcements' name for [fetchReferrals]. */
    fun refresh() = fetchReferrals()

    fun fetchReferrals() {
        // Once referrals is set, no request is made, so refresh cannot reload data already held.
        if (referrals != null) return
        val merchantId = merchantServices.getMerchantId()
        // An empty merchant id means no request is launched.
        if (merchantId.isNotEmpty()) {
            // The load runs in a new scope on the injected dispatcher, so this call returns at
            // once.
            CoroutineScope(dispatcher).launch {
               fetchReferrals(merchantId)
            }
        }
    }

    /**
     * Each getter returns an empty string when referrals or any field along its path is null.
     */
    fun getUrl(): String = referrals?.earnRewards?.url.orEmpty()

    fun getCode(): String = referrals?.earnRewards?.code.orEmpty()

    fun getFormattedRewardValue(): String =
        referrals?.earnRewards?.campaign?.value?.asUIText()?.removeCentsSuffix().orEmpty()

    private suspend fun fetchReferrals(merchantId: String) {
        getReferralsUseCase(RewardsParams.GetReferralsParam(merchantId = merchantId), IoExecution, ResultCollector(this, 6))
    }

    /** The referrals, under the names the savings screen reads and writes. */
    val referralsData: ReferralsDomainModel?
        get() = referrals

    fun updateReferrals(referrals: ReferralsDomainModel) = setReferrals(referrals)

    fun saveReferrals(referrals: ReferralsDomainModel) = setReferrals(referrals)

    /**
     * Java callers see this method as storeReferrals; Kotlin callers use setReferrals.
     */
    @JvmName("storeReferrals")
    fun setReferrals(referrals: ReferralsDomainModel) {
        this.referrals = referrals
        // Currency.getInstance throws if reward.currency is not a valid ISO 4217 code, and by then
        // referrals has already been replaced.
        currencyFormat.currency = Currency.getInstance(referrals.reward.currency)
    }
}
