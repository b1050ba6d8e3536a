/*
 * Supplies fixed English UI text for many screens, each as a read-only String property whose
 * getter returns the value of a matching private delegate. For the delegates built with lazy, the
 * lambda runs on the first read and later reads return the same cached string. Kotlin's default
 * lazy mode synchronizes that first run, so concurrent first reads still run each lambda once. Two
 * functions map enum values to labels: getAccountType picks among title properties, and
 * getAdvanceStatus returns literals directly. Brace tokens such as {accountTypeName} come back
 * exactly as written, and properties can be read in any order.
 */
package com.domain.data.local

import androidx.annotation.Keep
import com.solsavan.core.enums.CashAdvanceStatus
import com.domain.domain.model.merchant.AccountType

// Lazily resolved localised strings. Delegates that are read here but not declared
// here are declared elsewhere in this class.
@Keep
class LocalisationService {
    // ========== Account  ==========
    private val accountDeleteAlertTitleDelegate = lazy { "Are you sure?" }
    /**
     * The getter adds nothing of its own. It reads accountDeleteAlertTitleDelegate.value, so the
     * first call runs the lambda above and each later call returns that same String instance.
     */
    val accountDeleteAlertTitle: String
        get() = accountDeleteAlertTitleDelegate.value

    private val accountDeleteAlertBodyDelegate = lazy { "Deleting information cannot be undone" }
    /**
     * Title, body and CTA for one alert are three independent properties, each with its own
     * delegate. Reading the title does not initialize the body or the button text.
     */
    val accountDeleteAlertBody: String
        get() = accountDeleteAlertBodyDelegate.value

    private val accountDeleteAlertCTADelegate = lazy { "Delete" }
    val accountDeleteAlertCTA: String
        get() = accountDeleteAlertCTADelegate.value

    private val accountDefaultAlertTitleDelegate = lazy { "Ready for Payments" }
    val accountDefaultAlertTitle: String
        get() = accountDefaultAlertTitleDelegate.value

    private val accountDefaultAlertBodyDelegate = lazy { "Payments can be setup during your first transactions" }
    val accountDefaultAlertBody: String
        get() = accountDefaultAlertBodyDelegate.value

    /**
     * Product names appear as literals here and in several other strings below. Renaming one means
     * editing every literal that contains it, since no string in this group is built from a shared
     * value.
     */
    private val accountDefaultCardAlertBodyDelegate = lazy { "You're all set to start accepting card-present payments using your Tap to Pay reader!" }
    val accountDefaultCardAlertBody: String
        get() = accountDefaultCardAlertBodyDelegate.value

    private val accountDefaultNotInstantAlertBodyDelegate = lazy { "Start accepting card-present payments in Tillbook using a Tap to Pay reader." }
    val accountDefaultNotInstantAlertBody: String
        get() = accountDefaultNotInstantAlertBodyDelegate.value

    private val accountUpgradeNotInstantAlertTitleDelegate = lazy { "Instant Payments" }
    val accountUpgradeNotInstantAlertTitle: String
        get() = accountUpgradeNotInstantAlertTitleDelegate.value

    private val accountUpgradeNotInstantAlertBodyDelegate = lazy { "Upgrade your account to start accepting card-present payments using a Tap to Pay reader." }
    val accountUpgradeNotInstantAlertBody: String
        get() = accountUpgradeNotInstantAlertBodyDelegate.value

    private val accountUpgradeNotInstantAlertPriCTADelegate = lazy { "Upgrade Account" }
    /**
     * The upgrade alert's two button labels are separate properties, PriCTA for the primary and
     * SecCTA for the secondary. No code here ties them to the alert title or body.
     */
    val accountUpgradeNotInstantAlertPriCTA: String
        get() = accountUpgradeNotInstantAlertPriCTADelegate.value

    private val accountUpgradeNotInstantAlertSecCTADelegate = lazy { "No Thanks" }
    val accountUpgradeNotInstantAlertSecCTA: String
        get() = accountUpgradeNotInstantAlertSecCTADelegate.value

    private val accountDefaultWarningAlertTitleDelegate = lazy { "Accounts Not Instantly Ready for Payments" }
    val accountDefaultWarningAlertTitle: String
        get() = accountDefaultWarningAlertTitleDelegate.value

    private val accountDefaultWarningAlertBodyDelegate = lazy { "Tillbook is actively onboarding ongoing sign-up and verification needs or blocks to accepting payments, funding and payouts." }
    val accountDefaultWarningAlertBody: String
        get() = accountDefaultWarningAlertBodyDelegate.value

    private val accountCompanyDelegate = lazy { "Company" }
    /**
     * These two labels are plain texts with no link to AccountType. getAccountType below never
     * reads them.
     */
    val accountCompany: String
        get() = accountCompanyDelegate.value

    private val accountIndividualDelegate = lazy { "Individual" }
    val accountIndividual: String
        get() = accountIndividualDelegate.value

    private val acceptAmexStringDelegate = lazy { "Accept Amex" }
    val acceptAmexString: String
        get() = acceptAmexStringDelegate.value

    // ========== Active Subscriptions ==========
    private val activeSubsMultipleDelegate = lazy { "Card & {activeSubscriptionsCount} active subscriptions" }
    /**
     * The {activeSubscriptionsCount} token is returned unreplaced. For 3 subscriptions, the text
     * reads "Card & 3 active subscriptions" only after something substitutes the number.
     */
    val activeSubsMultiple: String
        get() = activeSubsMultipleDelegate.value

    /**
     * The None, Single and Multiple strings are separate properties. Choosing among them by
     * subscription count is up to the reader, because this class never makes that choice.
     */
    val activeSubsNone: String
        get() = activeSubsNoneDelegate.value

    val activeSubsSingle: String
        get() = activeSubsSingleDelegate.value

    val activeSubsTitle: String
        get() = activeSubsTitleDelegate.value

    // ========== Activity Offline ==========
    val activityOfflinePillMessage: String
        get() = activityOfflinePillMessageDelegate.value

    val activityOfflinePillTitle: String
        get() = activityOfflinePillTitleDelegate.value

    // ========== Activate Card ==========
    private val activateCardInfoTitleDelegate = lazy { "Stay in the Know" }
    val activateCardInfoTitle: String
        get() = activateCardInfoTitleDelegate.value

    private val activateCardInfoBodyDelegate = lazy { "Receive a notification when your currency wallet receives a payment" }
    val activateCardInfoBody: String
        get() = activateCardInfoBodyDelegate.value

    private val activateCardInfoPriCTADelegate = lazy { "Enable" }
    val activateCardInfoPriCTA: String
        get() = activateCardInfoPriCTADelegate.value

    private val activateCardInfoSecCTADelegate = lazy { "No, Thanks" }
    /**
     * This delegate is distinct from accountUpgradeNotInstantAlertSecCTADelegate, and their
     * literals differ by a comma. Editing one label leaves the other unchanged.
     */
    val activateCardInfoSecCTA: String
        get() = activateCardInfoSecCTADelegate.value

    private val activateCardScreenTitleDelegate = lazy { "Activate your physical card" }
    val activateCardScreenTitle: String
        get() = activateCardScreenTitleDelegate.value

    private val activateCardPriCTADelegate = lazy { "Activate" }
    val activateCardPriCTA: String
        get() = activateCardPriCTADelegate.value

    private val activateCardSecCTADelegate = lazy { "Close" }
    val activateCardSecCTA: String
        get() = activateCardSecCTADelegate.value

    private val activateCardNotificationTitleDelegate = lazy { "Card activated" }
    /**
     * The notification title and message are read separately. Each may be initialized at a
     * different moment, depending on which is read first.
     */
    val activateCardNotificationTitle: String
        get() = activateCardNotificationTitleDelegate.value

    private val activateCardNotificationMessageDelegate = lazy { "The card wallet will update shortly" }
    val activateCardNotificationMessage: String
        get() = activateCardNotificationMessageDelegate.value

    // ========== Accessories ==========
    private val accessoriesUpsellTitleDelegate = lazy { "Accessories" }
    val accessoriesUpsellTitle: String
        get() = accessoriesUpsellTitleDelegate.value

    private val accessoriesUpsellBodyDelegate = lazy { "Anytime you need to scale, expand or tap to pay instead." }
    val accessoriesUpsellBody: String
        get() = accessoriesUpsellBodyDelegate.value

    private val accessoriesPrimaryCTADelegate = lazy { "Skip for Now" }
    val accessoriesPrimaryCTA: String
        get() = accessoriesPrimaryCTADelegate.value

    private val accessoriesSecondaryCTADelegate = lazy { "Continue" }
    val accessoriesSecondaryCTA: String
        get() = accessoriesSecondaryCTADelegate.value

    private val accountSetupTitleDelegate = lazy { "Your Account Setup" }
    val accountSetupTitle: String
        get() = accountSetupTitleDelegate.value

    private val accountProgressPillTitleDelegate = lazy { "Account Setup Progress" }
    val accountProgressPillTitle: String
        get() = accountProgressPillTitleDelegate.value

    private val accountProgressPillMessageDelegate = lazy { "You can revisit this at any time" }
    val accountProgressPillMessage: String
        get() = accountProgressPillMessageDelegate.value

    private val accountProgressPillHighlightDelegate = lazy { "Account Setup Progress" }
    /**
     * This holds the same literal as accountProgressPillTitle but through its own delegate. The
     * two can drift apart if only one is edited.
     */
    val accountProgressPillHighlight: String
        get() = accountProgressPillHighlightDelegate.value

    private val accountSetupCompletePillTitleDelegate = lazy { "Account Setup Complete" }
    val accountSetupCompletePillTitle: String
        get() = accountSetupCompletePillTitleDelegate.value

    private val accountSetupCompletePillMessageDelegate = lazy { "You can now begin accepting card payments" }
    val accountSetupCompletePillMessage: String
        get() = accountSetupCompletePillMessageDelegate.value

    private val accountSetupCompletePillHighlightDelegate = lazy { "Account Setup Complete" }
    /**
     * Same pairing as the progress pill: the highlight repeats the title's literal through a
     * separate delegate, so keep both in step when changing the text.
     */
    val accountSetupCompletePillHighlight: String
        get() = accountSetupCompletePillHighlightDelegate.value

    private val accessoriesAnnTitleDelegate = lazy { "Oops!" }
    val accessoriesAnnTitle: String
        get() = accessoriesAnnTitleDelegate.value

    private val accessoriesAnnBodyDelegate = lazy { "It looks like that card has been deactivated. Try a different card." }
    val accessoriesAnnBody: String
        get() = accessoriesAnnBodyDelegate.value

    // ========== Account Types ==========
    private val accountTypesTitleDelegate = lazy { "Account Type" }
    val accountTypesTitle: String
        get() = accountTypesTitleDelegate.value

    private val accountTypesSubtitleDelegate = lazy { "We've assessed your merchant history and recommend the following based on transactional volume." }
    val accountTypesSubtitle: String
        get() = accountTypesSubtitleDelegate.value

    private val accountTypesCTAMoreInfoDelegate = lazy { "More Info" }
    val accountTypesCTAMoreInfo: String
        get() = accountTypesCTAMoreInfoDelegate.value

    private val accountTypesCTASelectDelegate = lazy { "Select Account" }
    val accountTypesCTASelect: String
        get() = accountTypesCTASelectDelegate.value

    private val accountTypesPerTransactionDelegate = lazy { "per transaction" }
    val accountTypesPerTransaction: String
        get() = accountTypesPerTransactionDelegate.value

    private val accountTypesRewardsFooterDelegate = lazy { "UPGRADE TO EARN" }
    /**
     * The footer is split across two properties. "UPGRADE TO EARN" and "REWARDS" are stored apart,
     * and the Underline text is not contained in the footer string, so any joining or styling
     * happens wherever both are read.
     */
    val accountTypesRewardsFooter: String
        get() = accountTypesRewardsFooterDelegate.value

    private val accountTypesRewardsFooterUnderlineDelegate = lazy { "REWARDS" }
    val accountTypesRewardsFooterUnderline: String
        get() = accountTypesRewardsFooterUnderlineDelegate.value

    private val accountTypesFeesFooterDelegate = lazy { "FEE SAVINGS WITH" }
    /**
     * The second footer pair follows the same split: "FEE SAVINGS WITH" and "HIGHER PLANS" are
     * independent strings with independent delegates.
     */
    val accountTypesFeesFooter: String
        get() = accountTypesFeesFooterDelegate.value

    private val accountTypesFeesFooterUnderlineDelegate = lazy { "HIGHER PLANS" }
    val accountTypesFeesFooterUnderline: String
        get() = accountTypesFeesFooterUnderlineDelegate.value

    private val accountTypeChooseLaterCtaDelegate = lazy { "Choose Later" }
    val accountTypeChooseLaterCta: String
        get() = accountTypeChooseLaterCtaDelegate.value

    private val accountTypeUpsellTitleDelegate = lazy { "Move up to {accountTypeName}?" }
    /**
     * {accountTypeName} stays literal in the result. With "Premium" substituted, this reads "Move
     * up to Premium?".
     */
    val accountTypeUpsellTitle: String
        get() = accountTypeUpsellTitleDelegate.value

    private val accountTypeUpsellBodyDelegate = lazy { "Change to {accountTypeName} to start earning rewards." }
    /**
     * Uses the same {accountTypeName} token as the upsell title. Any substitution has to be
     * applied to each string separately.
     */
    val accountTypeUpsellBody: String
        get() = accountTypeUpsellBodyDelegate.value

    private val accountTypePremiumUpsellTitleDelegate = lazy { "Stand Out With the Power of Premium" }
    val accountTypePremiumUpsellTitle: String
        get() = accountTypePremiumUpsellTitleDelegate.value

    private val accountTypePremiumUpsellBodyDelegate = lazy { "You can also choose to upgrade to a Premium Account." }
    val accountTypePremiumUpsellBody: String
        get() = accountTypePremiumUpsellBodyDelegate.value

    private val accountTypeUpsellCtaUpgradeDelegate = lazy { "Upgrade" }
    val accountTypeUpsellCtaUpgrade: String
        get() = accountTypeUpsellCtaUpgradeDelegate.value

    private val accountTypeUpsellMyAccountTitleDelegate = lazy { "Level up now?" }
    val accountTypeUpsellMyAccountTitle: String
        get() = accountTypeUpsellMyAccountTitleDelegate.value

    private val accountTypeUpsellMyAccountPremiumTitleDelegate = lazy { "Stand Out With the Power of Premium" }
    /**
     * Holds the same literal as accountTypePremiumUpsellTitle through a separate delegate.
     * Changing one title does not change the other.
     */
    val accountTypeUpsellMyAccountPremiumTitle: String
        get() = accountTypeUpsellMyAccountPremiumTitleDelegate.value

    private val accountTypeUpsellMyAccountBodyDelegate = lazy { "You now have the option to upgrade to Business Essentials and get more from Tillbook." }
    val accountTypeUpsellMyAccountBody: String
        get() = accountTypeUpsellMyAccountBodyDelegate.value

    private val accountTypeUpgradedTitleDelegate = lazy { "Upgraded Successfully" }
    val accountTypeUpgradedTitle: String
        get() = accountTypeUpgradedTitleDelegate.value

    private val accountTypeUpgradedBodyDelegate = lazy { "You can now enjoy all the benefts of having a {accountTypeName} " }
    /**
     * Carries the {accountTypeName} token like the upsell strings. The getter returns the raw
     * text, braces included.
     */
    val accountTypeUpgradedBody: String
        get() = accountTypeUpgradedBodyDelegate.value

    /**
     * A block lambda whose only expression is one string literal. Spreading it over several lines
     * does not change the value, which is still a single literal with one {accountTypeName} token.
     */
    private val accountTypeUpgradedPremiumBodyDelegate = lazy {
        "You can now enjoy all the benefits of having a {accountTypeName} Account. Take control of your transaction fees and stand out from competitors by doing business on a custom domain."
    }
    val accountTypeUpgradedPremiumBody: String
        get() = accountTypeUpgradedPremiumBodyDelegate.value

    private val accountTypeUpgradedSecCTADelegate = lazy { "Get Started" }
    val accountTypeUpgradedSecCTA: String
        get() = accountTypeUpgradedSecCTADelegate.value

    // Title for the given account type; unknown or missing types fall back to the welcome title
    fun getAccountType(type: AccountType?): String {
        // Only the matched branch's property getter is read. For AccountType.Standard,
        // standardAccountTitle is the only getter called, and the other three are not touched by
        // this call. The else branch is required here because the parameter is nullable.
        return when (type) {
            AccountType.Premium -> premiumAccountTitle
            AccountType.Standard -> standardAccountTitle
            AccountType.Essential -> essentialAccountTitle
            else -> welcomeToSybevexTitle
        }
    }

    // ========== Add Account ==========
    val addAccountSelectorBank: String
        get() = addAccountSelectorBankDelegate.value

    val addAccountSelectorCard: String
        get() = addAccountSelectorCardDelegate.value

    val addAccountUSTitle: String
        get() = addAccountUSTitleDelegate.value

    val addBankAccountTitle: String
        get() = addBankAccountTitleDelegate.value

    val addDescriptionTitle: String
        get() = addDescriptionTitleDelegate.value

    val addProductStockCTA: String
        get() = addProductStockCTADelegate.value

    // ========== Admin Required Alert ==========
    val adminRequiredAlertTitle: String
        get() = adminRequiredAlertTitleDelegate.value

    val adminRequiredAlertBody: String
        get() = adminRequiredAlertBodyDelegate.value

    // ========== Advance Line ==========
    val advanceLineCapitalAmount: String
        get() = advanceLineCapitalAmountDelegate.value

    val advanceLineFeeApplied: String
        get() = advanceLineFeeAppliedDelegate.value

    val advanceLinePayback: String
        get() = advanceLinePaybackDelegate.value

    /**
     * Maps each cash advance status to a display label built from literals, with no delegate
     * involved. Because the when is a returned expression with no else branch, it compiles only
     * while these four branches cover every CashAdvanceStatus, so a new status needs a branch
     * here.
     */
    fun getAdvanceStatus(status: CashAdvanceStatus): String {
        return when (status) {
            // The label differs from the enum name: Denied is shown as "Declined".
            CashAdvanceStatus.Denied -> "Declined"
            CashAdvanceStatus.Pending -> "Pending"
            // Approved is shown as "Active", not "Approved". Code that compares the returned label
            // against enum names would not match this case.
            CashAdvanceStatus.Approved -> "Active"
            CashAdvanceStatus.Completed -> "Completed"
        }
    }

    // ========== Alert Deactivate ==========
    val alertDeactivateTitle: String
        get() = alertDeactivateTitleDelegate.value

    val alertDeactivateBody: String
        get() = alertDeactivateBodyDelegate.value

    val alertDeactivateCTAP: String
        get() = alertDeactivateCTAPDelegate.value

    // ========== Alert Delete ==========
    val alertDeleteTitle: String
        get() = alertDeleteTitleDelegate.value

    /**
     * The deactivate and delete alerts each expose a title, body and CTAP property through
     * delegates with distinct names. They share no delegate with the account delete alert strings
     * near the top.
     */
    val alertDeleteBody: String
        get() = alertDeleteBodyDelegate.value

    val alertDeleteCTAP: String
        get() = alertDeleteCTAPDelegate.value

    // ========== Alert Link Deactivated ==========
    val alertLinkDeactivatedTitle: String
        get() = alertLinkDeactivatedTitleDelegate.value

    /**
     * The link alerts come as title and body pairs only, with no CTA property in either group.
     */
    val alertLinkDeactivatedBody: String
        get() = alertLinkDeactivatedBodyDelegate.value

    // ========== Alert Link Deleted ==========
    val alertLinkDeletedTitle: String
        get() = alertLinkDeletedTitleDelegate.value

    val alertLinkDeletedBody: String
        get() = alertLinkDeletedBodyDelegate.value

    // ========== Alert Logout ==========
    val alertLogoutTitle: String
        get() = alertLogoutTitleDelegate.value

    val alertLogoutBody: String
        get() = alertLogoutBodyDelegate.value

    /**
     * The logout alert's primary and secondary button labels are separate getters. As with the
     * other alerts, which button uses which label is decided by the reader.
     */
    val alertLogoutCtaPrimary: String
        get() = alertLogoutCtaPrimaryDelegate.value

    val alertLogoutCtaSecondary: String
        get() = alertLogoutCtaSecondaryDelegate.value

    // ========== All Activity ==========
    val allActivityExpenseManagement: String
        get() = allActivityExpenseManagementDelegate.value

    val allActivityDownloadStatement: String
        get() = allActivityDownloadStatementDelegate.value

    /**
     * Read the same way as its neighbours: the getter applies no formatting and returns its
     * delegate's value as is.
     */
    val allActivityFormatAuthorizationTime: String
        get() = allActivityFormatAuthorizationTimeDelegate.value
}
