/*
 * Derives merchant flags from the account type, KYC status, onboarding, permissions and payout
 * schedule, plus one flag for an account in review and one for security. Paired functions expose
 * the same values as JVM methods, and JvmName keeps each getter and function signature from
 * clashing.
 */
package com.domain.domain.model.merchant

import com.solsavan.core.enums.PayoutTypes
import com.solsavan.core.enums.teams.MemberPermissions

val MerchantDomainModel.isPremium: Boolean
    get() = accountType == AccountType.Premium

@JvmName("isPremiumOf")
fun MerchantDomainModel.isPremium(): Boolean = isPremium

val MerchantDomainModel.isStandard: Boolean
    get() = accountType == AccountType.Standard

fun MerchantDomainModel.hasAccountType(): Boolean = accountType != null

fun MerchantDomainModel.addedBankAccount(): Boolean = kycStatus.hasPayoutMethod

val MerchantDomainModel.isKYCComplete: Boolean
    get() = kycStatus.restrictions == null

fun MerchantDomainModel.docsEventuallyRequired(): Boolean = kycStatus.eventuallyDue

/**
 * True only when KYC has no restrictions and a payout method exists, but payouts are disabled with
 * a stated reason.
 */
val MerchantDomainModel.isDisabled: Boolean
    get() = kycStatus.restrictions == null && kycStatus.hasPayoutMethod && kycStatus.payouts.disabled && kycStatus.payouts.disabledReason != null

fun MerchantDomainModel.hasDoneBasicSetup(): Boolean = isKYCComplete && addedBankAccount()

/**
 * Missing onboarding data reports 15, not 0.
 */
val MerchantDomainModel.onBoardingPercentage: Int get() = onboarding?.percentage ?: 15

@JvmName("onBoardingPercentageOf")
fun MerchantDomainModel.getOnBoardingPercentage(): Int = onBoardingPercentage

/**
 * Null onboarding counts as not completed, while 80 percent with account setup hidden counts as
 * completed.
 */
val MerchantDomainModel.isOnBoardingCompleted: Boolean
    get() = onboarding?.run {
        percentage >= 100 || !showAccountSetup
    } ?: false

/**
 * Shown only to owners, and unlike isOnBoardingCompleted, null onboarding shows it.
 */
fun MerchantDomainModel.showOnBoarding(): Boolean {
    // The local copy lets the null check smart-cast the property.
    val onboarding = onboarding
    return permissions.permissions.contains(MemberPermissions.Owner) && (onboarding == null || (onboarding.percentage < 100 && onboarding.showAccountSetup))
}

val MerchantDomainModel.isInstant get() = payoutSchedule.schedule == PayoutTypes.Instant

/** [isStandard] and [isInstant] for the callers that call them. */
@JvmName("isStandardOf")
fun MerchantDomainModel.isStandard(): Boolean = isStandard

@JvmName("isInstantOf")
fun MerchantDomainModel.isInstant(): Boolean = isInstant

val MerchantDomainModel.isFrozen get() = permissions.isFrozen

// Falls back to a default link when no onboarding link is available
fun MerchantDomainModel.getOnBoardingUrl() = kycStatus.onBoardingLink
    ?: MerchantDomainModel.KycStatus.OnBoardingLink("https://www.merchant.example")

val MerchantDomainModel.onBoardingUrl @JvmName("onBoardingUrlOf") get() = getOnBoardingUrl()

val AccountInReviewDomainModel.isActive: Boolean get() = status == "active"

/**
 * A null smsEnabled never requires verification; only an explicit false with no OAuth sign-in
 * does.
 */
val MerchantDomainModel.Security.requiresPhoneVerification get() = smsEnabled == false && signedInWithOAuth == null
