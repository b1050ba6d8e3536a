/*
 * Converts merchant, balance and account-review DTOs into domain models through mapToDomainModel
 * extension functions. Each function builds one domain object from its DTO, and some call other
 * overloads, including the imported common one, for nested amounts, addresses and reasons. A
 * missing string often becomes an empty string, a missing flag false and a missing coordinate 0.0,
 * while some optional sub-objects stay null. The functions share no state and need no call order.
 */
package com.domain.mapper.merchant

import com.solsavan.core.enums.PayoutTypes
import com.domain.data.dto.merchant.AccountInReviewDTO
import com.domain.data.dto.merchant.MerchantBalanceDTO
import com.domain.data.dto.merchant.MerchantDTO
import com.domain.domain.model.merchant.AccountInReviewDomainModel
import com.domain.domain.model.merchant.AccountType
import com.domain.domain.model.merchant.MerchantBalanceDomainModel
import com.domain.domain.model.merchant.MerchantDomainModel
import com.domain.domain.model.merchant.MerchantRestrictedFeature
import com.domain.mapper.common.mapToDomainModel

/**
 * A missing id or name becomes an empty string, so a device with neither field still maps.
 */
fun MerchantDTO.Device.mapToDomainModel(): MerchantDomainModel.Device {
    return MerchantDomainModel.Device(
        id = this.id.orEmpty(),
        name = this.name.orEmpty()
    )
}

/**
 * The schedule string is compared with each PayoutTypes key, and the first match wins. A null or
 * unmatched value falls back to Weekly, so a key that no entry has gives Weekly. Config is copied
 * field by field when present and is otherwise null. Both balance amounts go through another
 * mapToDomainModel overload.
 */
fun MerchantDTO.PayoutSchedule.mapToDomainModel(): MerchantDomainModel.PayoutSchedule {
    return MerchantDomainModel.PayoutSchedule(
        autoInstantPayoutBalance = this.autoInstantPayoutBalance.mapToDomainModel(),
        minimumInstantPayoutBalance = this.minimumInstantPayoutBalance.mapToDomainModel(),
        payoutScheduleHours = this.payoutScheduleHours,
        schedule = PayoutTypes.entries.find { payoutType ->
            payoutType.key == this.schedule
        } ?: PayoutTypes.Weekly,
        paused = this.paused,
        config = this.config?.let { config ->
            MerchantDomainModel.PayoutSchedule.Config(
                type = config.type,
                monthlyAnchor = config.monthlyAnchor,
                weeklyAnchor = config.weeklyAnchor,
            )
        }
    )
}

/**
 * Only pin gets a default, an empty string. The other fields pass through unchanged.
 */
fun MerchantDTO.Profile.mapToDomainModel(): MerchantDomainModel.Profile {
    return MerchantDomainModel.Profile(
        id = this.id,
        isAdmin = this.isAdmin,
        name = this.name,
        pin = this.pin.orEmpty()
    )
}

/**
 * A null isSetup maps to false and a null stripeLocation maps to an empty string.
 */
fun MerchantDTO.Terminals.mapToDomainModel(): MerchantDomainModel.Terminals {
    return MerchantDomainModel.Terminals(
        isSetup = this.isSetup ?: false,
        stripeLocation = this.stripeLocation.orEmpty(),
    )
}

/**
 * All three amounts go through another mapToDomainModel overload.
 */
fun MerchantDTO.KycStatus.Restrictions.mapToDomainModel(): MerchantDomainModel.KycStatus.Restrictions {
    return MerchantDomainModel.KycStatus.Restrictions(
        chargeLimit = this.chargeLimit.mapToDomainModel(),
        remaining = this.remaining.mapToDomainModel(),
        used = this.used.mapToDomainModel(),
    )
}

/**
 * Restrictions stay null when absent, but the OnBoardingLink, Payouts and RequestedVideos objects
 * are always built. A missing onboarding link gives an empty url, and missing requestedVideos give
 * a null url with videoRequested false. payouts is read without a null check, while disabledReason
 * is mapped only when present. A null restrictedFeatures list gives an empty list.
 */
fun MerchantDTO.KycStatus.mapToDomainModel(): MerchantDomainModel.KycStatus {
    return MerchantDomainModel.KycStatus(
        restrictions = this.restrictions?.mapToDomainModel(),
        onBoardingLink = MerchantDomainModel.KycStatus.OnBoardingLink(
            url = this.onboardingLink?.url.orEmpty()
        ),
        hasPayoutMethod = this.hasPayoutMethod,
        eventuallyDue = this.eventuallyDue,
        payouts = MerchantDomainModel.KycStatus.Payouts(
            disabled = this.payouts.disabled,
            disabledReason = this@mapToDomainModel.payouts.disabledReason?.mapToDomainModel()
        ),
        requestedVideos = MerchantDomainModel.KycStatus.RequestedVideos(
            url = this.requestedVideos?.url,
            videoRequested = this.requestedVideos?.videoRequested ?: false
        ),
        restrictedFeatures = this.restrictedFeatures?.mapNotNull {
            // Every raw entry goes through MerchantRestrictedFeature.find; unknown ones are left out.
            MerchantRestrictedFeature.find(it)
        } ?: emptyList(),
    )
}

/**
 * A missing lat or long becomes 0.0. The address goes through another mapToDomainModel overload.
 */
fun MerchantDTO.Location.mapToDomainModel(): MerchantDomainModel.Location {
    return MerchantDomainModel.Location(
        address = this.address.mapToDomainModel(),
        lat = this.lat ?: 0.0,
        long = this.long ?: 0.0,
    )
}

/**
 * cardSpendReward stays null when absent, while available is always
 * mapped.
 */
fun MerchantBalanceDTO.mapToDomainModel(): MerchantBalanceDomainModel {
    return MerchantBalanceDomainModel(
        cardSpendReward = this.cardSpendReward?.mapToDomainModel(),
        available = this.available.mapToDomainModel(),
    )
}

/**
 * Title and body are copied unchanged. The KycStatus mapping calls this for
 * payouts.disabledReason.
 */
fun MerchantDTO.KycStatus.DisabledReason.mapToDomainModel(): MerchantDomainModel.KycStatus.DisabledReason {
    return MerchantDomainModel.KycStatus.DisabledReason(
        title = this.title,
        body = this.body,
    )
}

/**
 * A null plan becomes an empty string before AccountType.find, so find never receives null. The
 * action is built only when present, with empty strings for a missing name or url. The schedule
 * reuses PayoutSchedule.Config with the same field copy as the payout schedule mapping.
 */
fun AccountInReviewDTO.mapToDomainModel(): AccountInReviewDomainModel {
    return AccountInReviewDomainModel(
        balance = this.balance.mapToDomainModel(),
        plan = AccountType.find(this.plan.orEmpty()),
        isOwner = this.isOwner,
        status = this.status,
        businessName = this.businessName,
        additionalInfoRequired = this.additionalInfoRequired,
        action = this.action?.let {
            AccountInReviewDomainModel.AccountAction(
                name = it.name.orEmpty(),
                url = it.url.orEmpty(),
            )
        },
        schedule = this.schedule?.let { config ->
            MerchantDomainModel.PayoutSchedule.Config(
                type = config.type,
                monthlyAnchor = config.monthlyAnchor,
                weeklyAnchor = config.weeklyAnchor,
            )
        }
    )
}

/**
 * All eight fields are copied one to one, with no defaults applied.
 */
fun MerchantDTO.Security.mapToDomainModel(): MerchantDomainModel.Security {
    return MerchantDomainModel.Security(
        smsEnabled = this.smsEnabled,
        smsLastFour = this.smsLastFour,
        passcodeEnabled = this.passcodeEnabled,
        isInGracePeriod = this.isInGracePeriod,
        signedInWithOAuth = this.signedInWithOAuth,
        smsPreviouslyEnabled = this.smsPreviouslyEnabled,
        userCreatedBefore2faFeature = this.userCreatedBefore2faFeature,
        paymentTakenWithoutPasscodeEnabled = this.paymentTakenWithoutPasscodeEnabled,
    )
}
