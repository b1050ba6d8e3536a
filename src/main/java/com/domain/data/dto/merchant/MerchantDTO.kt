/*
 * Holds one merchant's record as a read-only tree of nested data classes. The top-level class
 * carries plain fields plus nested groups for devices, KYC status, location, onboarding, payout
 * schedule, profiles, terminals and security. Address, permission and price values reuse shared
 * common types. Non-null properties must be supplied when an instance is built, while nullable
 * ones may be absent.
 */
package com.domain.data.dto.merchant

import com.domain.data.dto.common.AddressDTO
import com.domain.data.dto.common.PermissionsDTO
import com.domain.data.dto.common.PriceDTO

/**
 * Every property is a constructor val, so changes go through copy(), which is shallow: the new
 * instance shares its nested objects with the old one.
 */
data class MerchantDTO(
    val accountType: String?,
    val country: String,
    val coverImageUrl: String,
    val createdAt: String,
    val currencyCode: String,
    val devices: List<Device>,
    val id: String,
    val kycStatus: KycStatus,
    val location: Location,
    val logoUrl: String?,
    val name: String,
    val onboarding: OnBoarding?,
    val payoutSchedule: PayoutSchedule,
    val permissions: PermissionsDTO?,
    val phone: String?,
    val popups: List<String>?,
    val profiles: List<Profile>,
    val terminals: Terminals,
    val timezone: String,
    val website: String?,
    val security: Security?
) {
    data class Device(
        val id: String?,
        val name: String?
    )

    /**
     * Only payouts is required here, so a KycStatus always has a Payouts value, though its
     * disabledReason may still be null.
     */
    data class KycStatus(
        val eventuallyDue: Boolean,
        val hasPayoutMethod: Boolean,
        val onboardingLink: OnBoardingLink?,
        val payouts: Payouts,
        val restrictions: Restrictions?,
        val requestedVideos: RequestedVideos?,
        val restrictedFeatures: List<String>?
    ) {
        data class OnBoardingLink(
            val url: String
        )

        data class Payouts(
            val disabled: Boolean,
            val disabledReason: DisabledReason?
        )

        data class DisabledReason(
            val title: String,
            val body: String
        )

        /**
         * Nothing here checks that used and remaining add up to chargeLimit.
         */
        data class Restrictions(
            val chargeLimit: PriceDTO,
            val remaining: PriceDTO,
            val used: PriceDTO
        )

        data class RequestedVideos(
            val url: String?,
            val videoRequested: Boolean
        )
    }

    /**
     * Latitude and longitude are nullable independently, so one may be present without the other.
     */
    data class Location(
        val address: AddressDTO,
        val lat: Double?,
        val long: Double?
    )

    /**
     * The two tip flags default to null, the only defaulted parameters in this file, so callers
     * may leave them out.
     */
    data class OnBoarding(
        val percentage: Int,
        val showAccountSetup: Boolean,
        val selectedBusinessType: Boolean,
        val welcomeToRewardsSeenAt: String?,
        val platformTipShown: Boolean? = null,
        val merchantTipShown: Boolean? = null
    )

    data class PayoutSchedule(
        val autoInstantPayoutBalance: PriceDTO,
        val minimumInstantPayoutBalance: PriceDTO,
        val payoutScheduleHours: Int,
        val schedule: String,
        val paused: Boolean,
        val config: Config?
    ) {
        /**
         * Neither anchor is checked against type, so any mix of set or null anchors is accepted.
         */
        data class Config(
            val type: String,
            val monthlyAnchor: Int?,
            val weeklyAnchor: String?
        )
    }

    data class Profile(
        val id: String,
        val isAdmin: Boolean,
        val name: String,
        val pin: String?
    )

    data class Terminals(
        val isSetup: Boolean?,
        val stripeLocation: String?
    )

    data class Security(
        val smsEnabled: Boolean,
        val smsLastFour: String?,
        val passcodeEnabled: Boolean,
        val isInGracePeriod: Boolean,
        val signedInWithOAuth: String?,
        val smsPreviouslyEnabled: Boolean,
        val userCreatedBefore2faFeature: Boolean,
        val paymentTakenWithoutPasscodeEnabled: Boolean
    )
}
