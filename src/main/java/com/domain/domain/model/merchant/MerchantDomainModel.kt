/*
 * Holds a merchant account snapshot as a tree of nested data classes covering identity, location,
 * KYC state, payout schedule, onboarding progress, terminals, balance and security settings. The
 * code here only builds, reads and prints values and computes nothing else. The outer model
 * replaces data-class equality with its own equals and hashCode. Two properties, availableBalance
 * and PayoutSchedule.schedule, are var, so they can be reassigned on an existing instance without
 * building a new one.
 */
package com.domain.domain.model.merchant

import android.os.Parcelable
import com.solsavan.core.enums.PayoutTypes
import com.domain.domain.model.common.AddressDomainModel
import com.domain.domain.model.common.PermissionsDomainModel
import com.domain.domain.model.common.PriceDomainModel
import kotlin.random.Random
import kotlinx.parcelize.Parcelize

/**
 * All twenty constructor parameters are required positionally except that accountType, logoUrl,
 * onboarding, phone, popups, website and security accept null. A null popups list is distinct from
 * an empty one, so readers must handle both.
 */
data class MerchantDomainModel(
    val accountType: AccountType?,
    val country: String,
    val currencyCode: String,
    val devices: List<Device>,
    val id: String,
    val kycStatus: KycStatus,
    val location: Location,
    val logoUrl: String?,
    val name: String,
    val onboarding: OnBoarding?,
    val payoutSchedule: PayoutSchedule,
    val permissions: PermissionsDomainModel,
    val phone: String?,
    val popups: List<MerchantPopup>?,
    val profiles: List<Profile>,
    val terminals: Terminals,
    val timezone: String,
    val website: String?,
    var availableBalance: MerchantBalanceDomainModel,
    val security: Security?
) {
    data class Profile(
        val id: String,
        val isAdmin: Boolean,
        val name: String,
        val pin: String
    )

    data class Device(
        val id: String,
        val name: String
    )

    data class Location(
        val address: AddressDomainModel,
        val lat: Double,
        val long: Double
    )

    /**
     * onBoardingLink and restrictions may be null, while payouts, requestedVideos and
     * restrictedFeatures are always present. An absent restrictions value therefore means no
     * charge-limit figures were supplied, not zero limits.
     */
    data class KycStatus(
        val eventuallyDue: Boolean,
        val hasPayoutMethod: Boolean,
        val onBoardingLink: OnBoardingLink?,
        val payouts: Payouts,
        val restrictions: Restrictions?,
        val requestedVideos: RequestedVideos,
        val restrictedFeatures: List<MerchantRestrictedFeature>
    ) {
        data class OnBoardingLink(
            val url: String
        )

        data class DisabledReason(
            val title: String,
            val body: String
        )

        /**
         * disabledReason is nullable independently of disabled, so code showing a reason must
         * null-check it even when disabled is true.
         */
        data class Payouts(
            val disabled: Boolean,
            val disabledReason: DisabledReason?
        )

        data class RequestedVideos(
            val url: String?,
            val videoRequested: Boolean
        )

        data class Restrictions(
            val chargeLimit: PriceDomainModel,
            val remaining: PriceDomainModel,
            val used: PriceDomainModel
        )
    }

    data class PayoutSchedule(
        val autoInstantPayoutBalance: PriceDomainModel,
        val minimumInstantPayoutBalance: PriceDomainModel,
        val payoutScheduleHours: Int,
        var schedule: PayoutTypes,
        val paused: Boolean,
        val config: Config?
    ) {
        /**
         * Config is the only type here that implements Parcelable, via the Parcelize plugin, so it
         * alone can be put into a Bundle or Parcel. Both anchors are nullable, so a config may
         * carry neither.
         */
        @Parcelize
        data class Config(
            val type: String,
            val monthlyAnchor: Int?,
            val weeklyAnchor: String?
        ) : Parcelable
    }

    data class Terminals(
        val isSetup: Boolean,
        val stripeLocation: String
    )

    /**
     * The last three properties have defaults, so callers may omit them. Omitting them yields null
     * for both tip flags and false for isComplete.
     */
    data class OnBoarding(
        val percentage: Int,
        val showAccountSetup: Boolean,
        val selectedBusinessType: Boolean,
        val welcomeToRewardsSeenAt: String?,
        val platformTipShown: Boolean? = null,
        val merchantTipShown: Boolean? = null,
        // Set back to false when a reward is claimed (RewardClaimCollector).
        val isComplete: Boolean = false,
    )

    // Never equal to anything and hashed randomly, so every instance counts as a change.
    override fun equals(other: Any?): Boolean = false

    override fun hashCode(): Int = Random.nextInt()

    /**
     * Spells out the same name=value layout a data class would generate for all twenty properties.
     * Nested values, including security, appear through their own toString.
     */
    override fun toString(): String =
        "MerchantDomainModel(accountType=$accountType, country=$country, currencyCode=$currencyCode, devices=$devices, id=$id, kycStatus=$kycStatus, location=$location, logoUrl=$logoUrl, name=$name, onboarding=$onboarding, payoutSchedule=$payoutSchedule, permissions=$permissions, phone=$phone, popups=$popups, profiles=$profiles, terminals=$terminals, timezone=$timezone, website=$website, availableBalance=$availableBalance, security=$security)"

    data class Security(
        val smsEnabled: Boolean,
        val smsLastFour: String?,
        val passcodeEnabled: Boolean,
        val isInGracePeriod: Boolean,
        val signedInWithOAuth: String?,
        val smsPreviouslyEnabled: Boolean,
        val userCreatedBefore2faFeature: Boolean,
        val paymentTakenWithoutPasscodeEnabled: Boolean
    ){
        /**
         * Prints all eight Security fields in declaration order, including smsLastFour and
         * signedInWithOAuth as they are stored.
         */
        override fun toString(): String {
            return "Security(" +
                    "smsEnabled=$smsEnabled, " +
                    "smsLastFour=$smsLastFour, " +
                    "passcodeEnabled=$passcodeEnabled, " +
                    "isInGracePeriod=$isInGracePeriod, " +
                    "signedInWithOAuth=$signedInWithOAuth, " +
                    "smsPreviouslyEnabled=$smsPreviouslyEnabled, " +
                    "userCreatedBefore2faFeature=$userCreatedBefore2faFeature, " +
                    "paymentTakenWithoutPasscodeEnabled=$paymentTakenWithoutPasscodeEnabled)"
        }
    }
}
