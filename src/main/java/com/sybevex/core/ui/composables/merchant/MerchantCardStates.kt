/*
 * Builds the MerchantCardData for the merchant balance card from either a MerchantDomainModel or
 * an AccountInReviewDomainModel, taking every label from LocalisationService. The central path is
 * the MerchantDomainModel.mapMerchantToState extension. The object member, its JvmName twin, the
 * legacy variant and mapMerchantToStateDefaults only turn owner and admin roles into that
 * extension's flags and defaults. For an active merchant it also derives a "balance updated" line
 * from the balance timestamp, while the in-review path never sets one and keys everything on
 * isOwner. No state is kept between calls.
 */
package com.sybevex.core.ui.composables.merchant

import com.solsavan.core.utils.extensions.matchesPattern
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.domain.data.local.LocalisationService
import com.domain.domain.model.merchant.AccountInReviewDomainModel
import com.domain.domain.model.merchant.AccountType
import com.domain.domain.model.merchant.MerchantDomainModel
import com.domain.domain.model.merchant.isPremium
import app.report.DateTimeSeparator
import app.report.DateUtils
import app.report.TimeFormats
import java.time.LocalDateTime
import java.time.ZoneOffset
import app.ui.dropdown.DropdownOptionsItem

/** The merchant card as the home and history screens build it: the menu for owners, the plan for owners and admins. */
object MerchantCardStates {
    /**
     * The extension has no parameter for the option callback, so it is attached afterwards by
     * copying the result with onOptionSelect wrapping onMerchantCardOptionSelected.
     */
    fun mapMerchantToState(
        merchant: MerchantDomainModel, isOwner: Boolean, isAdmin: Boolean, canViewBalance: Boolean, isExpanded: Boolean,
        dateTimeUtils: DateUtils?, localisationService: LocalisationService, selectedMenuItems: List<DropdownOptionsItem>,
        onToggleMerchantMenu: () -> Unit, onMerchantCardOptionSelected: (MerchantCardOption, Boolean) -> Any?
    ): MerchantCardData = merchant.mapMerchantToState(
        showMenu = isOwner, withBalance = isOwner || isAdmin, showCTALoading = false, showBalance = canViewBalance,
        dateTimeUtils = dateTimeUtils, localisationService = localisationService, popupMenuItems = selectedMenuItems,
        onMoreMenuDismissed = onToggleMerchantMenu
    ).copy(onOptionSelect = { option, shown -> onMerchantCardOptionSelected(option, shown) })
}

/**
 * Passes every argument unchanged to MerchantCardStates.mapMerchantToState; the JvmName gives this
 * top-level function its own JVM method name.
 */
@JvmName("mapMerchantToStateOf")
fun mapMerchantToState(
    merchant: MerchantDomainModel, isOwner: Boolean, isAdmin: Boolean, canViewBalance: Boolean, isExpanded: Boolean,
    dateTimeUtils: DateUtils?, localisationService: LocalisationService, selectedMenuItems: List<DropdownOptionsItem>,
    onToggleMerchantMenu: () -> Unit, onMerchantCardOptionSelected: (MerchantCardOption, Boolean) -> Any?
) = MerchantCardStates.mapMerchantToState(
    merchant, isOwner, isAdmin, canViewBalance, isExpanded, dateTimeUtils, localisationService, selectedMenuItems,
    onToggleMerchantMenu, onMerchantCardOptionSelected
)

/**
 * withBalance chooses between the plan view (account type label, payout frequency, premium badge)
 * and the plain team member label, while showBalance is only passed through to the card.
 */
fun MerchantDomainModel.mapMerchantToState(
    showMenu: Boolean,
    withBalance: Boolean,
    showCTALoading: Boolean,
    showBalance: Boolean = false,
    dateTimeUtils: DateUtils? = null,
    localisationService: LocalisationService,
    popupMenuItems: List<PopupMenuItem> = emptyList(),
    onMoreMenuDismissed: (() -> Unit)? = null,
    onMenuItemClicked: ((PopupMenuItem, BaseActivity?) -> Unit)? = null
): MerchantCardData {

    // For example, an admin has withBalance true and sees the plan name, while a plain member sees
    // teamsTeamMember.
    val accountTypeStr = if (withBalance)
        localisationService.getAccountType(accountType)
    else
        localisationService.teamsTeamMember

    val payoutFrequency =
        if (withBalance) localisationService.getPayoutFrequency(this) else ""

    // The badge needs both a premium plan and withBalance, so a premium merchant shown to a member
    // gets no badge.
    val shouldShowPremiumBadge = isPremium() && withBalance

    // Human-friendly balance updated timestamp, only shown when the balance is more than an hour old
    val balanceUpdatedAt = availableBalance.updatedAt
        .takeIf { it.matchesPattern(null) }
        ?.let { updatedAt ->
            dateTimeUtils?.let { utils ->

                val updateTime = try {
                    // If parsing fails, the time falls back to now, so the difference is zero and
                    // no line is shown.
                    LocalDateTime.parse(updatedAt, utils.isoFormatter)
                } catch (e: Exception) {
                    LocalDateTime.now()
                }

                val currentTime = LocalDateTime.now()
                // Both times are read as UTC, so the offset cancels and only their difference
                // matters.
                val currentInSeconds = currentTime.atZone(ZoneOffset.UTC).toEpochSecond()
                val updateAtInSeconds = updateTime.atZone(ZoneOffset.UTC).toEpochSecond()
                // Integer division truncates, so 119 seconds counts as 1 minute.
                val diffMinutes = (currentInSeconds - updateAtInSeconds) / 60

                when {
                    // An update on a different day is always shown as a date and time, however
                    // recent it is.
                    updateTime.dayOfYear != currentTime.dayOfYear ->
                        DateUtils.formatDateTime(DateTimeSeparator(" - "), updateTime)

                    // For example, an update at 10:00 checked at 11:30 gives 90, which is over 60,
                    // so the time is shown. At 11:00 it gives exactly 60, so the result is null.
                    diffMinutes > 60L -> DateUtils.formatDateTime(TimeFormats, updateTime)

                    else -> null
                }
            }?.let { formattedTime ->
                localisationService.homeBalanceUpdatedAt
                    .replaceAllPairs("{{time}}" to formattedTime)
            }
        }

    // balanceUpdatedAt is null whenever dateTimeUtils is null, the pattern check fails, or the
    // update is recent and on the same day.
    return MerchantCardData(
        businessName = name,
        uuid = id,
        showMenu = showMenu,
        title = localisationService.payoutBalance,
        cta = localisationService.homeBalanceCardAccountCTA,
        payoutFrequency = payoutFrequency,
        isPaused = payoutSchedule.paused,
        subtitle = accountTypeStr,
        accountType = accountType,
        amount = availableBalance.available,
        showPremium = shouldShowPremiumBadge,
        showBalance = showBalance,
        showCTALoading = showCTALoading,
        balanceUpdatedAt = balanceUpdatedAt,
        menuItems = popupMenuItems,
        onMoreMenuDismissed = onMoreMenuDismissed,
        onMenuItemClicked = onMenuItemClicked
    )
}

/** The blocked screen's form: the account under review and whether its balance shows; no loader on the button. */
fun mapAccountInReviewToState(inReview: AccountInReviewDomainModel, showBalance: Boolean, localisationService: LocalisationService): MerchantCardData =
    inReview.mapAccountInReviewToState(showCTALoading = false, canViewBalance = showBalance, localisationService = localisationService)

/**
 * Everything here depends on isOwner rather than on separate owner and admin flags.
 */
fun AccountInReviewDomainModel.mapAccountInReviewToState(
    showCTALoading: Boolean,
    canViewBalance: Boolean = true,
    localisationService: LocalisationService,
    popupMenuItems: List<PopupMenuItem> = emptyList(),
    onMoreMenuDismissed: (() -> Unit)? = null,
    onMenuItemClicked: ((PopupMenuItem, BaseActivity?) -> Unit)? = null
): MerchantCardData {
    // The first argument tells whether the schedule has a type, the second whether the plan is
    // premium. Non-owners get an empty string.
    val payoutFrequency = if (isOwner) {
        localisationService.getBlockedPayoutFrequency(
            schedule?.type != null,
            plan == AccountType.Premium,
            schedule?.type
        )
    } else ""

    val accountTypeStr = if (isOwner)
        localisationService.getAccountType(plan) else localisationService
        .teamsTeamMember
    val shouldShowPremiumBadge = plan == AccountType.Premium && isOwner

    // The card has no uuid, is never paused and has no timestamp. The balance shows only when
    // canViewBalance and isOwner are both true, so a non-owner never sees it, even with the
    // default canViewBalance of true.
    return MerchantCardData(
        businessName = businessName,
        uuid = null,
        showMenu = isOwner,
        title = localisationService.payoutBalance,
        cta = localisationService.homeBalanceCardAccountCTA,
        payoutFrequency = payoutFrequency,
        isPaused = false,
        subtitle = accountTypeStr,
        accountType = plan,
        amount = balance,
        showPremium = shouldShowPremiumBadge,
        showBalance = canViewBalance && isOwner,
        showCTALoading = showCTALoading,
        balanceUpdatedAt = null,
        menuItems = popupMenuItems,
        onMenuItemClicked = onMenuItemClicked,
        onMoreMenuDismissed = onMoreMenuDismissed
    )
}

/**
 * Keeps the balance hidden, gives no timestamp because dateTimeUtils is null, and passes no menu
 * items or callbacks.
 */
fun MerchantDomainModel.mapMerchantToStateLegacy(
    showMenu: Boolean,
    withBalance: Boolean,
    showCTALoading: Boolean,
    localisationService: LocalisationService
): MerchantCardData {
    return mapMerchantToState(
        showMenu = showMenu,
        withBalance = withBalance,
        showCTALoading = showCTALoading,
        showBalance = false,
        dateTimeUtils = null,
        localisationService = localisationService,
        popupMenuItems = emptyList(),
        onMoreMenuDismissed = null,
        onMenuItemClicked = null
    )
}

/**
 * The merchant card as the payout screens build it: the menu for owners, the plan and balance view
 * for owners and admins (other members see the team member label), no CTA loading.
 */
fun mapMerchantToStateDefaults(
    merchant: MerchantDomainModel,
    isOwner: Boolean,
    isAdmin: Boolean,
    showBalance: Boolean,
    localisationService: LocalisationService
): MerchantCardData = merchant.mapMerchantToState(
    showMenu = isOwner,
    withBalance = isOwner || isAdmin,
    showCTALoading = false,
    showBalance = showBalance,
    localisationService = localisationService
)
