/*
 * Supplies localised text for business setup, blocked-account screens, subscription and
 * scheduled-payout cancellation, Bluetooth and camera prompts, and card flows. Most entries pair a
 * private lazy delegate, which calls getResource with a resource id, with a public getter that
 * returns the delegate's value. A string is therefore read on its first access and reused
 * afterwards. blockedFeatureAlerts builds a nested lookup from account feature and alert context
 * to a title-and-body pair, using other strings of the class. getBlockedPayoutFrequency picks a
 * scheduled payout label from two account flags and a frequency code.
 */
package com.domain.data.local

import androidx.annotation.Keep
import com.domain.domain.model.merchant.PayoutFrequency

// This file shows part 76 of 91 of the LocalisationService class. This part holds
// string lookups for business, blocked, cancellation and card features, plus the
// scheduled payout frequency choice. Members declared in other parts and used here
// include:
//   getScheduledPayoutDaily(), getScheduledPayoutWeekly(), getScheduledPayoutMonthly()
//   private val cardLostReplaceTitleDelegate: Lazy<String>
//   private val cardNotFrozenSubtitleDelegate: Lazy<String>
//   private val cardOptionsTitleDelegate: Lazy<String>
//   private val cardOrderAddressMessageDelegate: Lazy<String>
//   private val cardOrderAddressTitleDelegate: Lazy<String>
//   private val cardOrderCTADelegate: Lazy<String>
//   private val cardOrderCompleteBodyDelegate: Lazy<String>
//   private val cardOrderCompleteTitleDelegate: Lazy<String>
//   private val cardPasscodeDisplayForMessageDelegate: Lazy<String>
//   private val cardPaymentCategoryTitleDelegate: Lazy<String>
//   private val cardPaymentDeclinedTitleDelegate: Lazy<String>
//   private val cardPaymentDetailTitleDelegate: Lazy<String>
//   private val cardPaymentFailedAtTitleDelegate: Lazy<String>
//   private val cardPaymentFraudMessageDelegate: Lazy<String>
//   private val cardPaymentMerchantTitleDelegate: Lazy<String>
//   private val cardPaymentNotesTitleDelegate: Lazy<String>
//   private val cardPaymentRefundDetailDelegate: Lazy<String>
//   private val cardPaymentRefundedAmountTitleDelegate: Lazy<String>
//   private val cardPaymentRefundedAtTitleDelegate: Lazy<String>
//   private val cardPaymentRewardAmountTitleDelegate: Lazy<String>
//   private val cardPaymentRewardTitleDelegate: Lazy<String>
//   private val cardPaymentTitleDelegate: Lazy<String>
@Keep
class LocalisationService {
    
    /**
     * Nested lookup: the outer key identifies a blocked account feature, the inner key is an
     * AlertContext name as a String, and the value is a Pair of title then body. The first three
     * outer keys come from invoking the feature members, while the TRANSACTIONS_AUTORISED key is
     * its toString(), so a caller has to build each key the same way. Example: CARD_FROZEN() with
     * CARD_PAYMENT.toString() finds no inner entry, because only the two replacement contexts are
     * listed there. CARD_ISSUE() with CARD_PAYMENT gives the unsuccessful-payment title and alert
     * body.
     */
    private val blockedFeatureAlertsDelegate = lazy {
        // Building the map reads every referenced string property and calls
        // getCardReplacementNotAllowedTitle() once for each pair that uses it. All of them are
        // resolved together on the first access, and the pairs keep those values for the lifetime
        // of this instance. If any of them throws, the lazy stays uninitialised and the next
        // access builds the whole map again.
        mapOf(
            AccountStatusFeature.CARD_ISSUE() to mapOf(
                ContextualAlertView.AlertContext.CARD_PAYMENT.toString() to
                    Pair(cardPaymentUnsuccessfulTitle, cardPaymentUnsuccessfulBodyAlert),
                ContextualAlertView.AlertContext.CARD_UPGRADE.toString() to
                    Pair(cardUpgrade, cardUpgradeBody),
                ContextualAlertView.AlertContext.CARD_CREATION.toString() to
                    Pair(getCardReplacementNotAllowedTitle(), cardPlanCreationBody),
                ContextualAlertView.AlertContext.CARD_REPLACEMENT.toString() to
                    Pair(getCardReplacementNotAllowedTitle(), cardReplacementBody),
                ContextualAlertView.AlertContext.CARD_REPLACEMENT_LOST.toString() to
                    Pair(getCardReplacementNotAllowedTitle(), cardReplacementLostBody),
            ),
            AccountStatusFeature.CARD_ISSUANCE() to mapOf(
                ContextualAlertView.AlertContext.CARD_UPGRADE.toString() to
                    Pair(cardUpgrade, cardUpgradeBody),
                ContextualAlertView.AlertContext.CARD_CREATION.toString() to
                    Pair(getCardReplacementNotAllowedTitle(), cardPlanCreationBody),
                ContextualAlertView.AlertContext.CARD_REPLACEMENT.toString() to
                    Pair(getCardReplacementNotAllowedTitle(), cardReplacementBody),
                ContextualAlertView.AlertContext.CARD_REPLACEMENT_LOST.toString() to
                    Pair(getCardReplacementNotAllowedTitle(), cardReplacementLostBody),
            ),
            AccountStatusFeature.CARD_FROZEN() to mapOf(
                ContextualAlertView.AlertContext.CARD_REPLACEMENT.toString() to
                    Pair(getCardReplacementNotAllowedTitle(), cardReplacementBody),
                ContextualAlertView.AlertContext.CARD_REPLACEMENT_LOST.toString() to
                    Pair(getCardReplacementNotAllowedTitle(), cardReplacementLostBody),
            ),
            AccountStatusFeature.TRANSACTIONS_AUTORISED.toString() to mapOf(
                ContextualAlertView.AlertContext.CARD_PAYMENT.toString() to Pair(
                    cardPaymentUnsuccessfulTitle,
                    cardPaymentUnsuccessfulBodyAlert
                )
            ),
        )
    }
    /**
     * Typed as Any?, so a caller has to cast to the nested map type before looking up a feature
     * and context.
     */
    val blockedFeatureAlerts: Any? get() = blockedFeatureAlertsDelegate.value

    /**
     * Reads the same card_business_owner_title resource as businessRangeTitleDelegate, but each
     * delegate caches its own copy. Changing the resource changes both labels.
     */
    private val businessTitleDelegate = lazy {
        getResource(R.string.card_business_owner_title)
    }
    val businessTitle: String get() = businessTitleDelegate.value
    
    private val businessAddressTitleDelegate = lazy {
        getResource(R.string.card_business_address_title)
    }
    val businessAddressTitle: String get() = businessAddressTitleDelegate.value
    
    private val cameraPermissionDescriptionDelegate = lazy {
        getResource(R.string.camera_permission_description)
    }
    val cameraPermissionDescription: String
        get() = cameraPermissionDescriptionDelegate.value
    
    /**
     * The three block_screen_* strings are separate lazies, so reading one of them does not
     * resolve the other two.
     */
    private val blockScreenTitleDelegate = lazy {
        getResource(R.string.block_screen_title)
    }
    val blockScreenTitle: String get() = blockScreenTitleDelegate.value
    
    private val blockScreenReviewProcessDelegate = lazy {
        getResource(R.string.block_screen_review_process)
    }
    val blockScreenReviewProcess: String get() = blockScreenReviewProcessDelegate.value
    
    private val blockScreenReviewEmailDelegate = lazy {
        getResource(R.string.block_screen_review_email)
    }
    val blockScreenReviewEmail: String get() = blockScreenReviewEmailDelegate.value

    /**
     * Returns a scheduled payout label only when hasAccountType is true and isPremium is false.
     * Every other combination of flags returns an empty string without looking at type.
     */
    fun getBlockedPayoutFrequency(
        hasAccountType: Boolean,
        isPremium: Boolean,
        type: String?
    ): String {
        if (hasAccountType && isPremium.not()) {
            // The enum comes from PayoutFrequency.find. Daily, Weekly and Monthly map to the
            // matching getScheduledPayout call, and any other result falls to the empty string.
            // Example: (true, false, a type that find maps to Weekly) returns
            // getScheduledPayoutWeekly(). (true, true, the same type) returns an empty string.
            val payoutFrequencyEnum = PayoutFrequency.find(type)
            return when (payoutFrequencyEnum) {
                PayoutFrequency.Daily -> getScheduledPayoutDaily()
                PayoutFrequency.Weekly -> getScheduledPayoutWeekly()
                PayoutFrequency.Monthly -> getScheduledPayoutMonthly()
                else -> ""
            }
        } else return ""
    }
    
    /**
     * The two Bluetooth strings come from different resources, one about the requirement and one
     * about the permission, and each is resolved on its own first read.
     */
    private val bluetoothRequiredBodyDelegate = lazy {
        getResource(R.string.bluetooth_required_body)
    }
    val bluetoothRequiredBody: String get() = bluetoothRequiredBodyDelegate.value
    
    private val bluetoothPermissionBodyDelegate = lazy {
        getResource(R.string.bluetooth_permission_body)
    }
    val bluetoothPermissionBody: String get() =  bluetoothPermissionBodyDelegate.value
    
    /**
     * Kotlin's lazy uses synchronized mode by default. If several threads read one of these
     * getters for the first time at once, the resource is still resolved once and every thread
     * sees the same string.
     */
    private val cancelSubscriptionDelegate = lazy {
        getResource(R.string.cancel_subscription)
    }
    val cancelSubscription: String get() = cancelSubscriptionDelegate.value
    
    private val cancelSubTitleDelegate = lazy {
        getResource(R.string.cancel_sub_title)
    }
    val cancelSubTitle: String get() = cancelSubTitleDelegate.value
    
    private val cancelSubMessageDelegate = lazy {
        getResource(R.string.cancel_sub_message)
    }
    val cancelSubMessage: String get() = cancelSubMessageDelegate.value
    
    private val cancelSubCTADelegate = lazy {
        getResource(R.string.cancel_sub_cta)
    }
    val cancelSubCTA: String get() = cancelSubCTADelegate.value
    
    private val cancelledSubTitleDelegate = lazy {
        getResource(R.string.cancelled_sub_title)
    }
    val cancelledSubTitle: String get() = cancelledSubTitleDelegate.value
    
    private val cancelledSubMessageDelegate = lazy {
        getResource(R.string.cancelled_sub_message)
    }
    val cancelledSubMessage: String get() = cancelledSubMessageDelegate.value
    
    private val cardContactNumberTitleDelegate = lazy {
        getResource(R.string.card_contact_number_title)
    }
    val cardContactNumberTitle: String get() = cardContactNumberTitleDelegate.value
    
    /**
     * The title reads a cs_premium_ resource, while the subtitle and the view-more CTA read
     * non-premium cs_card_features resources. Edits have to follow the resource ids, not the
     * property names.
     */
    private val cardFeaturesTitleDelegate = lazy {
        getResource(R.string.cs_premium_card_features)
    }
    val cardFeaturesTitle: String get() = cardFeaturesTitleDelegate.value
    
    private val cardFeaturesSubtitleDelegate = lazy {
        getResource(R.string.cs_card_features_desc)
    }
    val cardFeaturesSubtitle: String get() = cardFeaturesSubtitleDelegate.value
    
    private val cardFeaturesViewMoreCTADelegate = lazy {
        getResource(R.string.cs_card_features_view_more)
    }
    val cardFeaturesViewMoreCTA: String get() = cardFeaturesViewMoreCTADelegate.value
    
    private val cardFeatureReduceFeesDelegate = lazy {
        getResource(R.string.cs_premium_card_fees)
    }
    val cardFeatureReduceFees: String get() = cardFeatureReduceFeesDelegate.value
    
    /**
     * The property name differs from its resource, cs_premium_card_request_larger. Search by
     * resource id when changing this text.
     */
    private val cardFeatureInstantAccessDelegate = lazy {
        getResource(R.string.cs_premium_card_request_larger)
    }
    val cardFeatureInstantAccess: String get() = cardFeatureInstantAccessDelegate.value
    
    private val cardFeatureStandardRewardDelegate = lazy {
        getResource(R.string.cs_premium_card_reward_standard)
    }
    val cardFeatureStandardReward: String get() = cardFeatureStandardRewardDelegate.value
    
    private val cardFeatureEssentialRewardDelegate = lazy {
        getResource(R.string.cs_premium_card_reward_essential)
    }
    val cardFeatureEssentialReward: String get() = cardFeatureEssentialRewardDelegate.value
    
    private val cardActivatedTitleDelegate = lazy {
        getResource(R.string.cs_activation_complete_title)
    }
    val cardActivatedTitle: String get() = cardActivatedTitleDelegate.value
    
    private val cardActivatedMessageDelegate = lazy {
        getResource(R.string.cs_activation_complete_body)
    }
    val cardActivatedMessage: String get() = cardActivatedMessageDelegate.value
    
    /**
     * The primary and secondary activation CTAs read resources with different prefixes (cs_ and
     * card_), so the two actions are localised independently.
     */
    private val cardActivatedPriCTADelegate = lazy {
        getResource(R.string.cs_activation_complete_add_to_apple_wallet)
    }
    val cardActivatedPriCTA: String get() = cardActivatedPriCTADelegate.value
    
    private val cardActivatedSecCTADelegate = lazy {
        getResource(R.string.card_add_to_google_pay_title)
    }
    val cardActivatedSecCTA: String get() = cardActivatedSecCTADelegate.value
    
    private val cardFrozenSubtitleDelegate = lazy {
        getResource(R.string.cs_card_frozen)
    }
    val cardFrozenSubtitle: String get() = cardFrozenSubtitleDelegate.value
    
    private val cardArrivedNotificationTitleDelegate = lazy {
        getResource(R.string.cs_card_order_delivered_title)
    }
    val cardArrivedNotificationTitle: String get() = cardArrivedNotificationTitleDelegate.value
    
    private val cardArrivedNotificationMessageDelegate = lazy {
        getResource(R.string.cs_card_order_delivered_body)
    }
    val cardArrivedNotificationMessage: String get() = cardArrivedNotificationMessageDelegate.value
    
    /**
     * cardAddToPay and cardInWallet each come as a title and body pair, and each of the four is a
     * separate lazy lookup.
     */
    private val cardAddToPayTitleDelegate = lazy {
        getResource(R.string.cs_add_to_apple_pay_title)
    }
    val cardAddToPayTitle: String get() = cardAddToPayTitleDelegate.value
    
    private val cardAddToPaySubtitleDelegate = lazy {
        getResource(R.string.cs_add_to_apple_pay_subtitle)
    }
    val cardAddToPaySubtitle: String get() = cardAddToPaySubtitleDelegate.value
    
    private val cardInWalletTitleDelegate = lazy {
        getResource(R.string.cs_card_in_google_pay_title)
    }
    val cardInWalletTitle: String get() = cardInWalletTitleDelegate.value
    
    private val cardInWalletBodyDelegate = lazy {
        getResource(R.string.cs_card_in_google_pay_body)
    }
    val cardInWalletBody: String get() = cardInWalletBodyDelegate.value
    
    /**
     * Reads cs_card_frozen, the same resource as cardFrozenSubtitleDelegate. The alert title and
     * the subtitle always show the same text, though they are cached separately.
     */
    private val cardFrozenAlertTitleDelegate = lazy {
        getResource(R.string.cs_card_frozen)
    }
    val cardFrozenAlertTitle: String get() = cardFrozenAlertTitleDelegate.value
    
    private val cardFrozenAlertMessageDelegate = lazy {
        getResource(R.string.card_frozen_otp_alert_message)
    }
    val cardFrozenAlertMessage: String get() = cardFrozenAlertMessageDelegate.value
    
    /**
     * Same resource as businessTitleDelegate. Only businessRangeMessage carries text specific to
     * the longer business period.
     */
    private val businessRangeTitleDelegate = lazy {
        getResource(R.string.card_business_owner_title)
    }
    val businessRangeTitle: String get() = businessRangeTitleDelegate.value
    
    private val businessRangeMessageDelegate = lazy {
        getResource(R.string.card_order_business_longer_period)
    }
    val businessRangeMessage: String get() = businessRangeMessageDelegate.value
    
    /**
     * Five scheduled-payout cancellation strings: a CTA, a title, a body and two action buttons.
     * None depends on the others or on getBlockedPayoutFrequency.
     */
    private val cancelScheduledPayoutCTADelegate = lazy {
        getResource(R.string.cancel_scheduled_payout_cta)
    }
    val cancelScheduledPayoutCTA: String get() = cancelScheduledPayoutCTADelegate.value
    
    private val cancelScheduledPayoutTitleDelegate = lazy {
        getResource(R.string.cancel_scheduled_payout_title)
    }
    val cancelScheduledPayoutTitle: String get() = cancelScheduledPayoutTitleDelegate.value
    
    private val cancelScheduledPayoutBodyDelegate = lazy {
        getResource(R.string.cancel_scheduled_payout_body)
    }
    val cancelScheduledPayoutBody: String get() = cancelScheduledPayoutBodyDelegate.value
    
    private val cancelScheduledPayoutPriCTADelegate = lazy {
        getResource(R.string.cancel_cancel_payout_primary_cta)
    }
    val cancelScheduledPayoutPriCTA: String get() = cancelScheduledPayoutPriCTADelegate.value
    
    private val cancelScheduledPayoutSecCTADelegate = lazy {
        getResource(R.string.cancel_scheduled_payout_secondary_cta)
    }
    val cancelScheduledPayoutSecCTA: String get() = cancelScheduledPayoutSecCTADelegate.value
    
    /**
     * businessTypeTitle and businessTypeNewTitle both read cs_business_new_business_title, so the
     * two always match.
     */
    private val businessTypeTitleDelegate = lazy {
        getResource(R.string.cs_business_new_business_title)
    }
    val businessTypeTitle: String get() = businessTypeTitleDelegate.value
    
    private val businessTypeNewTitleDelegate = lazy {
        getResource(R.string.cs_business_new_business_title)
    }
    val businessTypeNewTitle: String get() = businessTypeNewTitleDelegate.value
    
    /**
     * The resource id comes from BuildConfig, so the string shown is fixed for each build variant
     * and not chosen at run time. The id must name a string resource that getResource can read.
     */
    private val businessTypeBodyDelegate = lazy {
        getResource(BuildConfig.BUSINESS_TYPE_RESOURCE_ID)
    }
    val businessTypeBody: String get() = businessTypeBodyDelegate.value
    
    /**
     * Read directly from context.resources as a string array, not through getResource. The lazy
     * caches that array, so every caller receives the same mutable instance, and a write by one
     * caller is seen by all of them.
     */
    private val businessTypeStringsDelegate = lazy {
        context.resources.getStringArray(R.array.business_type_values)
    }
    /**
     * Exposed as Any?, so callers cast to Array<String> before indexing.
     */
    val businessTypeStrings: Any? get() = businessTypeStringsDelegate.value
    
    private val businessCategoryTitleDelegate = lazy {
        getResource(R.string.cs_business_category)
    }
    val businessCategoryTitle: String get() = businessCategoryTitleDelegate.value
    
    private val businessCategoryBodyDelegate = lazy {
        // Any value of BuildConfig.PREC_METAL other than exactly "caas" selects the default body,
        // and only "caas" selects the _caas variant. The comparison runs once, on the first read,
        // and the chosen text is cached.
        if (BuildConfig.PREC_METAL != "caas") {
            getResource(R.string.cs_business_category_body)
        } else getResource(R.string.cs_business_category_body_caas)
    }
    val businessCategoryBody: String get() = businessCategoryBodyDelegate.value
    
    /**
     * businessSetupTitle and businessSetupNewTitle read different resources, so the two setup
     * headings can differ.
     */
    private val businessSetupTitleDelegate = lazy {
        getResource(R.string.cs_business_banking_details)
    }
    val businessSetupTitle: String get() = businessSetupTitleDelegate.value
    
    private val businessSetupNewTitleDelegate = lazy {
        getResource(R.string.cs_business_business_info)
    }
    val businessSetupNewTitle: String get() = businessSetupNewTitleDelegate.value
    
    private val businessSetupCTADelegate = lazy {
        getResource(R.string.cs_business_complete_order)
    }
    val businessSetupCTA: String get() = businessSetupCTADelegate.value
    
    /**
     * The statement and legal-name info strings are separate lookups from the matching field
     * labels further down.
     */
    private val businessSetupStatementInfoDelegate = lazy {
        getResource(R.string.cs_business_display_name_info)
    }
    val businessSetupStatementInfo: String get() = businessSetupStatementInfoDelegate.value
    
    private val businessSetupLegalNameInfoDelegate = lazy {
        getResource(R.string.cs_business_legal_name_info)
    }
    val businessSetupLegalNameInfo: String get() = businessSetupLegalNameInfoDelegate.value
    
    private val businessSetupFieldNameDelegate = lazy {
        getResource(R.string.cs_business_name)
    }
    val businessSetupFieldName: String get() = businessSetupFieldNameDelegate.value
    
    /**
     * The trading-name and legal-name labels come from distinct resources, so the two fields can
     * be worded differently.
     */
    private val businessSetupFieldTradingNameDelegate = lazy {
        getResource(R.string.cs_business_trading)
    }
    val businessSetupFieldTradingName: String get() = businessSetupFieldTradingNameDelegate.value
    
    private val businessSetupFieldVATDelegate = lazy {
        getResource(R.string.cs_business_vat)
    }
    val businessSetupFieldVAT: String get() = businessSetupFieldVATDelegate.value
    
    private val businessSetupFieldStatementDelegate = lazy {
        // The same build-time switch on PREC_METAL as businessCategoryBodyDelegate. Only "caas"
        // picks the _caas statement label. Keep the two branches in step when adding a variant.
        if (BuildConfig.PREC_METAL != "caas") {
            getResource(R.string.cs_business_card_statement)
        } else getResource(R.string.cs_business_card_statement_caas)
    }
    val businessSetupFieldStatement: String get() = businessSetupFieldStatementDelegate.value
    
    private val businessSetupFieldAddressDelegate = lazy {
        getResource(R.string.cs_business_address)
    }
    val businessSetupFieldAddress: String get() = businessSetupFieldAddressDelegate.value
    
    /**
     * The business address and home address labels are separate resources, so the two address
     * fields can be labelled differently.
     */
    private val businessSetupFieldHomeAddressDelegate = lazy {
        getResource(R.string.cs_business_home_address)
    }
    val businessSetupFieldHomeAddress: String get() = businessSetupFieldHomeAddressDelegate.value
    
    private val businessSetupFieldNumberDelegate = lazy {
        getResource(R.string.cs_business_contact_number)
    }
    val businessSetupFieldNumber: String get() = businessSetupFieldNumberDelegate.value
    
    private val businessSetupInfoTitleDelegate = lazy {
        getResource(R.string.cs_business_your_information)
    }
    val businessSetupInfoTitle: String get() = businessSetupInfoTitleDelegate.value
    
    private val businessSetupInfoTypeDelegate = lazy {
        getResource(R.string.cs_business_type)
    }
    val businessSetupInfoType: String get() = businessSetupInfoTypeDelegate.value
    
    private val businessSetupInfoLegalNameDelegate = lazy {
        getResource(R.string.cs_business_legal_name)
    }
    val businessSetupInfoLegalName: String get() = businessSetupInfoLegalNameDelegate.value
    
    /**
     * Reads cs_business_category, the same resource as businessCategoryTitleDelegate. The summary
     * row and the category screen title therefore show the same text.
     */
    private val businessSetupInfoCategoryDelegate = lazy {
        getResource(R.string.cs_business_category)
    }
    val businessSetupInfoCategory: String get() = businessSetupInfoCategoryDelegate.value

    // Card lookups whose lazy delegates are declared in other parts of this class
    val cardLostReplaceTitle: String get() = cardLostReplaceTitleDelegate.value
    /**
     * Each getter here only forwards to its delegate's value. The first read resolves the string,
     * and later reads return the cached one.
     */
    val cardNotFrozenSubtitle: String get() = cardNotFrozenSubtitleDelegate.value
    val cardOptionsTitle: String get() = cardOptionsTitleDelegate.value
    val cardOrderAddressMessage: String get() = cardOrderAddressMessageDelegate.value
    val cardOrderAddressTitle: String get() = cardOrderAddressTitleDelegate.value
    val cardOrderCTA: String get() = cardOrderCTADelegate.value
    val cardOrderCompleteBody: String get() = cardOrderCompleteBodyDelegate.value
    val cardOrderCompleteTitle: String get() = cardOrderCompleteTitleDelegate.value
    val cardPasscodeDisplayForMessage: String get() = cardPasscodeDisplayForMessageDelegate.value
    val cardPaymentCategoryTitle: String get() = cardPaymentCategoryTitleDelegate.value
    val cardPaymentDeclinedTitle: String get() = cardPaymentDeclinedTitleDelegate.value
    val cardPaymentDetailTitle: String get() = cardPaymentDetailTitleDelegate.value
    val cardPaymentFailedAtTitle: String get() = cardPaymentFailedAtTitleDelegate.value
    val cardPaymentFraudMessage: String get() = cardPaymentFraudMessageDelegate.value
    val cardPaymentMerchantTitle: String get() = cardPaymentMerchantTitleDelegate.value
    val cardPaymentNotesTitle: String get() = cardPaymentNotesTitleDelegate.value
    val cardPaymentRefundDetail: String get() = cardPaymentRefundDetailDelegate.value
    val cardPaymentRefundedAmountTitle: String get() = cardPaymentRefundedAmountTitleDelegate.value
    val cardPaymentRefundedAtTitle: String get() = cardPaymentRefundedAtTitleDelegate.value
    val cardPaymentRewardAmountTitle: String get() = cardPaymentRewardAmountTitleDelegate.value
    val cardPaymentRewardTitle: String get() = cardPaymentRewardTitleDelegate.value
    val cardPaymentTitle: String get() = cardPaymentTitleDelegate.value
    /**
     * These getters are typed String, so each delegate's initializer has to yield a non-null
     * String.
     */
    val cardPaymentTotalTitle: String get() = cardPaymentTotalTitleDelegate.value
    val cardPaymentUnrecognisedTitle: String get() = cardPaymentUnrecognisedTitleDelegate.value
    val cardPaymentVoidedAtTitle: String get() = cardPaymentVoidedAtTitleDelegate.value
    val cardPaymentVoidedDetail: String get() = cardPaymentVoidedDetailDelegate.value
    /**
     * The PIN highlight and PIN message are separate lookups, so changing one resource leaves the
     * other's cached text as it was.
     */
    val cardPinDisplayForHighlight: String get() = cardPinDisplayForHighlightDelegate.value
    val cardPinDisplayForMessage: String get() = cardPinDisplayForMessageDelegate.value
    val cardPinReminderTitle: String get() = cardPinReminderTitleDelegate.value
    /**
     * The card reader strings come in title and body pairs for the disconnect, offline,
     * unexpected-disconnect and update states. The update state also has a popup body, which gives
     * it three strings.
     */
    val cardReaderAddressConfirmationTitle: String get() = cardReaderAddressConfirmationTitleDelegate.value
    val cardReaderDisconnectBody: String get() = cardReaderDisconnectBodyDelegate.value
    val cardReaderDisconnectTitle: String get() = cardReaderDisconnectTitleDelegate.value
    val cardReaderOfflineBody: String get() = cardReaderOfflineBodyDelegate.value
    val cardReaderOfflineTitle: String get() = cardReaderOfflineTitleDelegate.value
    val cardReaderPostageTitle: String get() = cardReaderPostageTitleDelegate.value
    val cardReaderUnexpectedDisconnectBody: String get() = cardReaderUnexpectedDisconnectBodyDelegate.value
    val cardReaderUnexpectedDisconnectTitle: String get() = cardReaderUnexpectedDisconnectTitleDelegate.value
    val cardReaderUpdateBody: String get() = cardReaderUpdateBodyDelegate.value
    val cardReaderUpdatePopupBody: String get() = cardReaderUpdatePopupBodyDelegate.value
    val cardReaderUpdateTitle: String get() = cardReaderUpdateTitleDelegate.value
    /**
     * Replacement, details, PIN, terms and transactions titles are each a separate lazy lookup,
     * resolved only when a screen reads them.
     */
    val cardReplaceTitle: String get() = cardReplaceTitleDelegate.value
    val cardSeeCardDetailsTitle: String get() = cardSeeCardDetailsTitleDelegate.value
    val cardSeeCardPinTitle: String get() = cardSeeCardPinTitleDelegate.value
    val cardSeeTnCTitle: String get() = cardSeeTnCTitleDelegate.value
    val cardSeeTransactionsTitle: String get() = cardSeeTransactionsTitleDelegate.value
    val cardSetUpBody: String get() = cardSetUpBodyDelegate.value
    val cardSetUpCTA: String get() = cardSetUpCTADelegate.value
    val cardSetUpTitle: String get() = cardSetUpTitleDelegate.value
    val cardShippingAddressTitle: String get() = cardShippingAddressTitleDelegate.value
    val cardTermsLearnMore: String get() = cardTermsLearnMoreDelegate.value
    val cardTermsScreenTitle: String get() = cardTermsScreenTitleDelegate.value
    /**
     * The empty-state title and body of the transactions list are looked up independently of
     * cardTransactionsTitle.
     */
    val cardTransactionsEmptyBody: String get() = cardTransactionsEmptyBodyDelegate.value
    val cardTransactionsEmptyTitle: String get() = cardTransactionsEmptyTitleDelegate.value
    val cardTransactionsTitle: String get() = cardTransactionsTitleDelegate.value
    val cardTypePhysical: String get() = cardTypePhysicalDelegate.value
    val cardTypeVirtual: String get() = cardTypeVirtualDelegate.value
    val cardUnFrozenAlertMessage: String get() = cardUnFrozenAlertMessageDelegate.value
    val cardUnFrozenAlertTitle: String get() = cardUnFrozenAlertTitleDelegate.value
    val cardVerificationInfoMessage: String get() = cardVerificationInfoMessageDelegate.value
    val cardVerificationTitle: String get() = cardVerificationTitleDelegate.value
    /**
     * cardVerificationTitleNew is its own lazy beside cardVerificationTitle, so the two can hold
     * different text, and each is resolved only when it is read.
     */
    val cardVerificationTitleNew: String get() = cardVerificationTitleNewDelegate.value
    
}
