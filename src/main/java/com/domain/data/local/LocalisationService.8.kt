/*
 * Supplies display strings for the payout, withdrawal, business setup, account type, upsell and
 * orderS700 screens by calling LocalisationUtil.getSpecificFields with a group key and a field
 * key. Every string sits behind a Kotlin lazy delegate, so its lookup runs on the first read of
 * that property and the result is reused for the life of the instance. Nothing is fetched at
 * construction. Three public title properties and three mapping methods form the visible surface;
 * the methods turn LinkType, a customer-data type string or SubscriptionStatus into the property
 * named in the matching branch. No call order is needed, but a value read once stays fixed for
 * that instance even if the localised source text later changes.
 */
package com.domain.data.local

import androidx.annotation.Keep
import com.solsavan.core.enums.CustomerDataType
import com.solsavan.core.enums.LinkType
import com.solsavan.core.enums.SubscriptionStatus

@Keep
class LocalisationService {
    /**
     * Reads group "customerData", field "Title". The default lazy mode is synchronized, so
     * concurrent first reads run the lookup once. If the lookup throws, the exception reaches the
     * reader and the next read tries the lookup again.
     */
    val customerDataTitle: String by lazy {
        LocalisationUtil.getSpecificFields("customerData", "Title")
    }

    /**
     * Same pattern as customerDataTitle, using group "linkType" with the shared "Title" field key.
     */
    val linkTypeTitle: String by lazy {
        LocalisationUtil.getSpecificFields("linkType", "Title")
    }

    /**
     * Group is "subStatus", not the longer name used by the property, with field "Title".
     */
    val subStatusTitle: String by lazy {
        LocalisationUtil.getSpecificFields("subStatus", "Title")
    }

    /**
     * This when is an expression over the enum with no else branch, so it must name every LinkType
     * entry. Adding an entry will not compile until a branch is added here. None deliberately
     * yields an empty string rather than a label.
     */
    fun getLinkTypeTitle(linkType: LinkType) = when (linkType) {
        LinkType.None -> ""
        LinkType.OneTime -> linkTypeOneTime
        LinkType.Donation -> linkTypeDonation
        LinkType.Permanent -> linkTypePermanent
    }

    /**
     * Takes the raw type string, not the enum, and compares it against each CustomerDataType
     * entry's type value from top to bottom. The first equal branch wins, so if two entries ever
     * shared a type value the earlier one would be returned. Any string matching no entry,
     * including an empty one, falls to else and returns "". For example, passing
     * CustomerDataType.Email.type returns customerEmail.
     */
    fun getCustomerDataTitle(type: String) = when {
        type == CustomerDataType.Name.type -> customerFullName
        type == CustomerDataType.Email.type -> customerEmail
        type == CustomerDataType.Address.type -> customerAddress
        type == CustomerDataType.PhoneNumber.type -> customerPhoneNumber
        type == CustomerDataType.BusinessName.type -> customerBusinessName
        else -> ""
    }

    /**
     * Exhaustive like getLinkTypeTitle: a new SubscriptionStatus entry must get a branch here
     * before the code compiles.
     */
    fun getSubStatusTitle(status: SubscriptionStatus) = when (status) {
        SubscriptionStatus.Active -> currentlyActiveTitle
        // Cancelled and Inactive are grouped, so both statuses show the same cancelledSubsTitle
        // text.
        SubscriptionStatus.Cancelled, SubscriptionStatus.Inactive -> cancelledSubsTitle
        SubscriptionStatus.Deactivated -> subsStatusDeactivated
        SubscriptionStatus.NeedsAttention -> subsStatusNeedAttention
    }

    /**
     * The four instantPayoutInfo properties use field keys that differ from their names. The title
     * reads "Title", the "FromStandard" body reads "Body1", and the TnC pair reads "Body2" and
     * "Body2Highlight".
     */
    private val instantPayoutInfoTitle: String by lazy {
        LocalisationUtil.getSpecificFields(
            "instantPayoutInfo",
            "Title"
        )
    }

    private val instantPayoutInfoBodyFromStandard: String by lazy {
        LocalisationUtil.getSpecificFields(
            "instantPayoutInfo",
            "Body1"
        )
    }

    private val instantPayoutInfoTnC: String by lazy {
        LocalisationUtil.getSpecificFields(
            "instantPayoutInfo",
            "Body2"
        )
    }

    private val instantPayoutInfoTnCHighlight: String by lazy {
        LocalisationUtil.getSpecificFields(
            "instantPayoutInfo",
            "Body2Highlight"
        )
    }

    /**
     * The three preferred* titles each use their own group with the common "Title" field.
     */
    private val preferredWeekDayTitle: String by lazy {
        LocalisationUtil.getSpecificFields("preferredWeekDay", "Title")
    }

    private val preferredDayTitle: String by lazy {
        LocalisationUtil.getSpecificFields("preferredDay", "Title")
    }

    private val preferredSelectTitle: String by lazy {
        LocalisationUtil.getSpecificFields("preferredSelect", "Title")
    }

    /**
     * The group is "confirmScheduledPayout" and the field is the primary "CTA".
     */
    private val confirmScheduledPayoutCTA: String by lazy {
        LocalisationUtil.getSpecificFields("confirmScheduledPayout", "CTA")
    }

    private val confirmInstantSwitchCTA: String by lazy {
        LocalisationUtil.getSpecificFields("confirmInstantSwitch", "CTA")
    }

    /**
     * Reuses the "confirmScheduledPayout" group but reads "CTASecondary", so it is the second
     * button on that confirmation.
     */
    private val setupLaterScheduledPayoutCTA: String by lazy {
        LocalisationUtil.getSpecificFields("confirmScheduledPayout", "CTASecondary")
    }

    /**
     * Reads the same group and field pair as cancelScheduledPayoutPriCTA further down; both are
     * looked up and cached separately.
     */
    private val cancelScheduledPayoutCTA: String by lazy {
        LocalisationUtil.getSpecificFields("cancelScheduledPayout", "CTA")
    }

    /**
     * The four scheduleUpdated bodies differ only in the field suffix: Monthly, Weekly, Daily or
     * Instant. Each is fetched independently on first use.
     */
    private val scheduleUpdatedMonthlyBody: String by lazy {
        LocalisationUtil.getSpecificFields("scheduleUpdated", "BodyMonthly")
    }

    private val scheduleUpdatedWeeklyBody: String by lazy {
        LocalisationUtil.getSpecificFields("scheduleUpdated", "BodyWeekly")
    }

    private val scheduleUpdatedDailyBody: String by lazy {
        LocalisationUtil.getSpecificFields("scheduleUpdated", "BodyDaily")
    }

    private val scheduleUpdatedInstantBody: String by lazy {
        LocalisationUtil.getSpecificFields("scheduleUpdated", "BodyInstant")
    }


    /**
     * The cancelScheduledPayout group supplies Title, Body, CTA and CTASecondary to the four
     * properties starting here.
     */
    private val cancelScheduledPayoutTitle: String by lazy {
        LocalisationUtil.getSpecificFields("cancelScheduledPayout", "Title")
    }

    private val cancelScheduledPayoutBody: String by lazy {
        LocalisationUtil.getSpecificFields("cancelScheduledPayout", "Body")
    }

    private val cancelScheduledPayoutPriCTA: String by lazy {
        LocalisationUtil.getSpecificFields("cancelScheduledPayout", "CTA")
    }

    private val cancelScheduledPayoutSecCTA: String by lazy {
        LocalisationUtil.getSpecificFields("cancelScheduledPayout", "CTASecondary")
    }

    /**
     * The scheduledPayoutCancelled group is separate from cancelScheduledPayout and has only Title
     * and Body fields.
     */
    private val scheduledPayoutCancelledTitle: String by lazy {
        LocalisationUtil.getSpecificFields("scheduledPayoutCancelled", "Title")
    }

    private val scheduledPayoutCancelledBody: String by lazy {
        LocalisationUtil.getSpecificFields("scheduledPayoutCancelled", "Body")
    }

    /**
     * The field keys carry a "BankNotSupported" prefix inside their group, so the field value must
     * include that prefix to match.
     */
    private val scheduledPayoutInstantBankNotSupportedTitle: String by lazy {
        LocalisationUtil.getSpecificFields(
            "scheduledPayoutInstantBankNotSupported",
            "BankNotSupportedTitle"
        )
    }

    private val scheduledPayoutInstantBankNotSupportedBody: String by lazy {
        LocalisationUtil.getSpecificFields(
            "scheduledPayoutInstantBankNotSupported",
            "BankNotSupportedBody"
        )
    }

    /**
     * The scheduledPayouts group holds five body variants: day of month, day of week, paused,
     * daily and instant.
     */
    private val scheduledPayoutDayOfMonth: String by lazy {
        LocalisationUtil.getSpecificFields("scheduledPayouts", "BodyDayOfMonth")
    }

    private val scheduledPayoutDayOfWeek: String by lazy {
        LocalisationUtil.getSpecificFields("scheduledPayouts", "BodyDayOfWeek")
    }

    private val scheduledPayoutPaused: String by lazy {
        LocalisationUtil.getSpecificFields("scheduledPayouts", "BodyPaused")
    }

    private val scheduledPayoutDailyBody: String by lazy {
        LocalisationUtil.getSpecificFields("scheduledPayouts", "BodyDaily")
    }

    private val scheduledPayoutInstantBody: String by lazy {
        LocalisationUtil.getSpecificFields("scheduledPayouts", "BodyInstant")
    }

    /**
     * Each weekday has its own group whose "Title" field is read. Only the five properties from
     * monday to friday are declared in this class.
     */
    private val mondayTitle: String by lazy {
        LocalisationUtil.getSpecificFields("monday", "Title")
    }

    private val tuesdayTitle: String by lazy {
        LocalisationUtil.getSpecificFields("tuesday", "Title")
    }

    private val wednesdayTitle: String by lazy {
        LocalisationUtil.getSpecificFields("wednesday", "Title")
    }

    private val thursdayTitle: String by lazy {
        LocalisationUtil.getSpecificFields("thursday", "Title")
    }

    private val fridayTitle: String by lazy {
        LocalisationUtil.getSpecificFields("friday", "Title")
    }

    /**
     * The field key "Screen Title" contains a space and must match the source key exactly, space
     * included.
     */
    private val withdrawMoneyTitle: String by lazy {
        LocalisationUtil.getSpecificFields("withdrawMoney", "Screen Title")
    }

    /**
     * The remaining withdrawMoney properties share this group and read To, Title, Placeholder,
     * FeeTitle, FeePlaceholder, CTA and CTASecondary.
     */
    private val withdrawMoneyToTitle: String by lazy {
        LocalisationUtil.getSpecificFields("withdrawMoney", "To")
    }

    private val withdrawAmountTitle: String by lazy {
        LocalisationUtil.getSpecificFields("withdrawMoney", "Title")
    }

    private val withdrawAmountPlaceholder: String by lazy {
        LocalisationUtil.getSpecificFields("withdrawMoney", "Placeholder")
    }

    /**
     * The fee title and placeholder use their own field keys within withdrawMoney, separate from
     * the amount fields above.
     */
    private val withdrawFeeTitle: String by lazy {
        LocalisationUtil.getSpecificFields("withdrawMoney", "FeeTitle")
    }

    private val withdrawFeePlaceholder: String by lazy {
        LocalisationUtil.getSpecificFields("withdrawMoney", "FeePlaceholder")
    }

    private val withdrawAmountPriCTA: String by lazy {
        LocalisationUtil.getSpecificFields("withdrawMoney", "CTA")
    }

    private val withdrawAmountSecCTA: String by lazy {
        LocalisationUtil.getSpecificFields("withdrawMoney", "CTASecondary")
    }

    /**
     * The payoutETA group holds a section title plus title and body pairs for the Instant and
     * Regular options.
     */
    private val payoutETASectionTitle: String by lazy {
        LocalisationUtil.getSpecificFields("payoutETA", "Title")
    }

    private val payoutETAInstantTitle: String by lazy {
        LocalisationUtil.getSpecificFields("payoutETA", "InstantTitle")
    }

    private val payoutETAInstantBody: String by lazy {
        LocalisationUtil.getSpecificFields("payoutETA", "InstantBody")
    }

    private val payoutETARegularTitle: String by lazy {
        LocalisationUtil.getSpecificFields("payoutETA", "RegularTitle")
    }

    private val payoutETARegularBody: String by lazy {
        LocalisationUtil.getSpecificFields("payoutETA", "RegularBody")
    }

    /**
     * The businessType group gives both a "Title" and a "NewTitle" field, read into separate
     * properties.
     */
    private val businessTypeTitle: String by lazy {
        LocalisationUtil.getSpecificFields("businessType", "Title")
    }

    private val businessTypeNewTitle: String by lazy {
        LocalisationUtil.getSpecificFields("businessType", "NewTitle")
    }

    private val businessTypeBody: String by lazy {
        LocalisationUtil.getSpecificFields("businessType", "Body")
    }

    /**
     * The "Strings" field is held as one String value, just as it comes from the lookup.
     */
    private val businessTypeStrings: String by lazy {
        LocalisationUtil.getSpecificFields("businessType", "Strings")
    }

    /**
     * The businessCategory group provides only a title and a body.
     */
    private val businessCategoryTitle: String by lazy {
        LocalisationUtil.getSpecificFields("businessCategory", "Title")
    }

    private val businessCategoryBody: String by lazy {
        LocalisationUtil.getSpecificFields("businessCategory", "Body")
    }

    /**
     * Every businessSetup property shares this group; only the field key changes between them.
     */
    private val businessSetupTitle: String by lazy {
        LocalisationUtil.getSpecificFields("businessSetup", "Title")
    }

    private val businessSetupNewTitle: String by lazy {
        LocalisationUtil.getSpecificFields("businessSetup", "NewTitle")
    }

    private val businessSetupCTA: String by lazy {
        LocalisationUtil.getSpecificFields("businessSetup", "CTA")
    }

    private val businessSetupStatementInfo: String by lazy {
        LocalisationUtil.getSpecificFields("businessSetup", "StatementInfo")
    }

    private val businessSetupLegalNameInfo: String by lazy {
        LocalisationUtil.getSpecificFields("businessSetup", "LegalNameInfo")
    }

    private val businessSetupFieldName: String by lazy {
        LocalisationUtil.getSpecificFields("businessSetup", "FieldName")
    }

    private val businessSetupFieldTradingName: String by lazy {
        LocalisationUtil.getSpecificFields("businessSetup", "FieldTradingName")
    }

    private val businessSetupFieldVAT: String by lazy {
        LocalisationUtil.getSpecificFields("businessSetup", "FieldVAT")
    }

    private val businessSetupFieldStatement: String by lazy {
        LocalisationUtil.getSpecificFields("businessSetup", "FieldStatement")
    }

    private val businessSetupFieldAddress: String by lazy {
        LocalisationUtil.getSpecificFields("businessSetup", "FieldAddress")
    }

    private val businessSetupFieldHomeAddress: String by lazy {
        LocalisationUtil.getSpecificFields("businessSetup", "FieldHomeAddress")
    }

    /**
     * Named businessSetupFieldNumber but reads the field "FieldBusinessNumber".
     */
    private val businessSetupFieldNumber: String by lazy {
        LocalisationUtil.getSpecificFields("businessSetup", "FieldBusinessNumber")
    }

    /**
     * The Info* fields in businessSetup are read into properties with matching Info* names.
     */
    private val businessSetupInfoTitle: String by lazy {
        LocalisationUtil.getSpecificFields("businessSetup", "InfoTitle")
    }

    private val businessSetupInfoType: String by lazy {
        LocalisationUtil.getSpecificFields("businessSetup", "InfoType")
    }

    private val businessSetupInfoLegalName: String by lazy {
        LocalisationUtil.getSpecificFields("businessSetup", "InfoLegalName")
    }

    private val businessSetupInfoCategory: String by lazy {
        LocalisationUtil.getSpecificFields("businessSetup", "InfoCategory")
    }

    /**
     * The accountTypes group covers title, subtitle, buttons, per-transaction text and footers.
     */
    private val accountTypesTitle: String by lazy {
        LocalisationUtil.getSpecificFields("accountTypes", "Title")
    }

    private val accountTypesSubtitle: String by lazy {
        LocalisationUtil.getSpecificFields("accountTypes", "Subtitle")
    }

    /**
     * "More info" maps to the "CTASecondary" field, and the select button below maps to the
     * primary "CTA".
     */
    private val accountTypesCTAMoreInfo: String by lazy {
        LocalisationUtil.getSpecificFields("accountTypes", "CTASecondary")
    }

    private val accountTypesCTASelect: String by lazy {
        LocalisationUtil.getSpecificFields("accountTypes", "CTA")
    }

    private val accountTypesPerTransaction: String by lazy {
        LocalisationUtil.getSpecificFields("accountTypes", "PerTransaction")
    }

    /**
     * Each footer comes as a pair: the full text from Footer0nCTA and a separate Footer0nCTAStart
     * value. For example, the rewards footer uses Footer01CTA and Footer01CTAStart.
     */
    private val accountTypesRewardsFooter: String by lazy {
        LocalisationUtil.getSpecificFields("accountTypes", "Footer01CTA")
    }

    private val accountTypesRewardsFooterUnderline: String by lazy {
        LocalisationUtil.getSpecificFields("accountTypes", "Footer01CTAStart")
    }

    private val accountTypesFeesFooter: String by lazy {
        LocalisationUtil.getSpecificFields("accountTypes", "Footer02CTA")
    }

    private val accountTypesFeesFooterUnderline: String by lazy {
        LocalisationUtil.getSpecificFields("accountTypes", "Footer02CTAStart")
    }

    /**
     * Reads "FooterChooseLater" from the same accountTypes group.
     */
    private val accountTypeChooseLaterCta: String by lazy {
        LocalisationUtil.getSpecificFields("accountTypes", "FooterChooseLater")
    }

    private val completeAccountTitle: String by lazy {
        LocalisationUtil.getSpecificFields("completeAccount", "Title")
    }

    /**
     * The group key "welcomeToSybevex" is used as written, with the common "Title" field.
     */
    private val welcomeToSybevexTitle: String by lazy {
        LocalisationUtil.getSpecificFields("welcomeToSybevex", "Title")
    }

    /**
     * The premium, standard and essential account properties read from the groups accountPremium,
     * accountStandard and accountEssential, not from groups named after the properties.
     */
    private val premiumAccountTitle: String by lazy {
        LocalisationUtil.getSpecificFields("accountPremium", "Title")
    }

    private val premiumAccountBody: String by lazy {
        LocalisationUtil.getSpecificFields("accountPremium", "Body")
    }

    /**
     * "Items" comes back as one String, like the other Items and Features fields in this class.
     */
    private val premiumAccountItems: String by lazy {
        LocalisationUtil.getSpecificFields("accountPremium", "Items")
    }

    private val premiumAccountSuccessTitle: String by lazy {
        LocalisationUtil.getSpecificFields("accountPremium", "SuccessTitle")
    }

    private val premiumAccountSuccessMessage: String by lazy {
        LocalisationUtil.getSpecificFields("accountPremium", "SuccessMessage")
    }

    private val standardAccountTitle: String by lazy {
        LocalisationUtil.getSpecificFields("accountStandard", "Title")
    }

    private val standardAccountBody: String by lazy {
        LocalisationUtil.getSpecificFields("accountStandard", "Body")
    }

    private val standardAccountItems: String by lazy {
        LocalisationUtil.getSpecificFields("accountStandard", "Items")
    }

    private val standardAccountSuccessTitle: String by lazy {
        LocalisationUtil.getSpecificFields("accountStandard", "SuccessTitle")
    }

    /**
     * The four standard success messages differ only by frequency in the field key: Instant,
     * Monthly, Weekly and Daily.
     */
    private val standardAccountSuccessInstantMessage: String by lazy {
        LocalisationUtil.getSpecificFields("accountStandard", "SuccessInstantMessage")
    }

    private val standardAccountSuccessMonthlyMessage: String by lazy {
        LocalisationUtil.getSpecificFields("accountStandard", "SuccessMonthlyMessage")
    }

    private val standardAccountSuccessWeeklyMessage: String by lazy {
        LocalisationUtil.getSpecificFields("accountStandard", "SuccessWeeklyMessage")
    }

    private val standardAccountSuccessDailyMessage: String by lazy {
        LocalisationUtil.getSpecificFields("accountStandard", "SuccessDailyMessage")
    }

    private val essentialAccountTitle: String by lazy {
        LocalisationUtil.getSpecificFields("accountEssential", "Title")
    }

    private val essentialAccountBody: String by lazy {
        LocalisationUtil.getSpecificFields("accountEssential", "Body")
    }

    private val essentialAccountItems: String by lazy {
        LocalisationUtil.getSpecificFields("accountEssential", "Items")
    }

    /**
     * The essential confirm alert reads AlertTitle, AlertMessage, AlertCTA and AlertCTASecondary
     * from the accountEssential group.
     */
    private val essentialConfirmAlertTitle: String by lazy {
        LocalisationUtil.getSpecificFields("accountEssential", "AlertTitle")
    }

    private val essentialConfirmAlertMessage: String by lazy {
        LocalisationUtil.getSpecificFields("accountEssential", "AlertMessage")
    }

    private val essentialConfirmAlertPriCTA: String by lazy {
        LocalisationUtil.getSpecificFields("accountEssential", "AlertCTA")
    }

    private val essentialConfirmAlertSecCTA: String by lazy {
        LocalisationUtil.getSpecificFields("accountEssential", "AlertCTASecondary")
    }

    private val essentialAccountSuccessTitle: String by lazy {
        LocalisationUtil.getSpecificFields("accountEssential", "SuccessTitle")
    }

    private val essentialAccountSuccessMessage: String by lazy {
        LocalisationUtil.getSpecificFields("accountEssential", "SuccessMessage")
    }

    /**
     * The Default* fields of accountEssential feed a title, a body, a highlight value and a
     * button.
     */
    private val essentialDefaultTitle: String by lazy {
        LocalisationUtil.getSpecificFields("accountEssential", "DefaultTitle")
    }

    private val essentialDefaultMessage: String by lazy {
        LocalisationUtil.getSpecificFields("accountEssential", "DefaultBody")
    }

    private val essentialDefaultMessageHighlight: String by lazy {
        LocalisationUtil.getSpecificFields("accountEssential", "DefaultBodyHighlight")
    }

    private val essentialDefaultCta: String by lazy {
        LocalisationUtil.getSpecificFields("accountEssential", "DefaultCTA")
    }

    /**
     * Every accountTypeUpsell* property reads the "accountUpsell" group. The premium and MyAccount
     * variants differ only in their field prefixes.
     */
    private val accountTypeUpsellTitle: String by lazy {
        LocalisationUtil.getSpecificFields("accountUpsell", "Title")
    }

    private val accountTypeUpsellBody: String by lazy {
        LocalisationUtil.getSpecificFields("accountUpsell", "Body")
    }

    private val accountTypePremiumUpsellTitle: String by lazy {
        LocalisationUtil.getSpecificFields("accountUpsell", "PremiumTitle")
    }

    private val accountTypePremiumUpsellBody: String by lazy {
        LocalisationUtil.getSpecificFields("accountUpsell", "PremiumBody")
    }

    private val accountTypeUpsellCtaUpgrade: String by lazy {
        LocalisationUtil.getSpecificFields("accountUpsell", "CTA")
    }

    private val accountTypeUpsellMyAccountTitle: String by lazy {
        LocalisationUtil.getSpecificFields("accountUpsell", "MyAccountTitle")
    }

    private val accountTypeUpsellMyAccountPremiumTitle: String by lazy {
        LocalisationUtil.getSpecificFields("accountUpsell", "MyAccountPremiumTitle")
    }

    private val accountTypeUpsellMyAccountBody: String by lazy {
        LocalisationUtil.getSpecificFields("accountUpsell", "MyAccountBody")
    }

    /**
     * The accountUpgraded group has one title, separate standard and premium bodies, and only a
     * secondary button field.
     */
    private val accountTypeUpgradedTitle: String by lazy {
        LocalisationUtil.getSpecificFields("accountUpgraded", "Title")
    }

    private val accountTypeUpgradedBody: String by lazy {
        LocalisationUtil.getSpecificFields("accountUpgraded", "Body")
    }

    private val accountTypeUpgradedPremiumBody: String by lazy {
        LocalisationUtil.getSpecificFields("accountUpgraded", "PremiumBody")
    }

    private val accountTypeUpgradedSecCTA: String by lazy {
        LocalisationUtil.getSpecificFields("accountUpgraded", "CTASecondary")
    }

    /**
     * The s700Launch group supplies a title with its separate highlight value, a subtitle and two
     * buttons.
     */
    private val s700LaunchTitle: String by lazy {
        LocalisationUtil.getSpecificFields("s700Launch", "Title")
    }

    private val s700LaunchTitleHighlight: String by lazy {
        LocalisationUtil.getSpecificFields("s700Launch", "TitleHighlight")
    }

    private val s700LaunchSubtitle: String by lazy {
        LocalisationUtil.getSpecificFields("s700Launch", "Subtitle")
    }

    private val s700LaunchPriCTA: String by lazy {
        LocalisationUtil.getSpecificFields("s700Launch", "CTA")
    }

    private val s700LaunchSecCTA: String by lazy {
        LocalisationUtil.getSpecificFields("s700Launch", "CTASecondary")
    }

    /**
     * The orderS700 group holds title, body, features and two buttons. The loyalty texts below use
     * a separate "orderS700Loyalty" group.
     */
    private val orderS700Title: String by lazy {
        LocalisationUtil.getSpecificFields("orderS700", "Title")
    }

    private val orderS700Body: String by lazy {
        LocalisationUtil.getSpecificFields("orderS700", "Body")
    }

    private val orderS700Features: String by lazy {
        LocalisationUtil.getSpecificFields("orderS700", "Features")
    }

    private val orderS700PriCTA: String by lazy {
        LocalisationUtil.getSpecificFields("orderS700", "CTA")
    }

    private val orderS700SecCTA: String by lazy {
        LocalisationUtil.getSpecificFields("orderS700", "CTASecondary")
    }

    /**
     * The loyalty terms title reads "TnCTitle", while the screen title below reads "Title" from
     * the same group.
     */
    private val orderS700LoyaltyTnCTitle: String by lazy {
        LocalisationUtil.getSpecificFields("orderS700Loyalty", "TnCTitle")
    }

    private val orderS700LoyaltyTitle: String by lazy {
        LocalisationUtil.getSpecificFields("orderS700Loyalty", "Title")
    }

    private val orderS700LoyaltyBody: String by lazy {
        LocalisationUtil.getSpecificFields("orderS700Loyalty", "Body")
    }

    private val orderS700LoyaltyInfo: String by lazy {
        LocalisationUtil.getSpecificFields("orderS700Loyalty", "Info")
    }

    private val orderS700LoyaltyFeatures: String by lazy {
        LocalisationUtil.getSpecificFields("orderS700Loyalty", "Features")
    }

    private val orderS700LoyaltyFooter: String by lazy {
        LocalisationUtil.getSpecificFields("orderS700Loyalty", "Footer")
    }

    /**
     * The footer and its highlight come from two separate fields, "Footer" and "FooterHighlight".
     */
    private val orderS700LoyaltyFooterHighlight: String by lazy {
        LocalisationUtil.getSpecificFields("orderS700Loyalty", "FooterHighlight")
    }

    /**
     * Like every lazy property here, this looks up "orderS700Loyalty"/"CTA" on its first read
     * only.
     */
    private val orderS700LoyaltyCTA: String by lazy {
        LocalisationUtil.getSpecificFields("orderS700Loyalty", "CTA")
    }
}
