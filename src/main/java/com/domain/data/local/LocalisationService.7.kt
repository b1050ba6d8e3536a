/*
 * Collects the app's display text as read-only properties, each delegated with Kotlin's `by` to
 * the object that lazyLocaliseString returns for one fixed key literal. Reading a property runs
 * that delegate's getValue, so where the text comes from, whether it is cached and what an unknown
 * key yields are all decided inside lazyLocaliseString. The class has no other state and no
 * methods, and its properties can be read in any order. Keys are grouped roughly by feature, and a
 * property name and its key literal do not always match, so a value is traced by the literal.
 */
package com.domain.data.local

import androidx.annotation.Keep

@Keep
class LocalisationService {

    /**
     * The key ends in Label while the property ends in Title. Only the literal reaches
     * lazyLocaliseString, so renaming the property leaves the key untouched, and editing the
     * literal changes which text comes back.
     */
    val cardSeeTransactionsTitle by lazyLocaliseString("card_seeTransactionsLabel")

    /**
     * Each `by` clause makes its own call to lazyLocaliseString, so every property gets a separate
     * delegate, and reading one property never resolves another.
     */
    val cardPinReminderTitle by lazyLocaliseString("cardPin_reminderTitle")

    val cardLostReplaceTitle by lazyLocaliseString("cardLostReplace_title")

    val cardReplaceTitle by lazyLocaliseString("cardReplace_title")

    /**
     * The key reverses the property's word order, cardDetails_seeDetails for
     * cardSeeCardDetailsTitle, so a search by property name will not find where the text is
     * defined.
     */
    val cardSeeCardDetailsTitle by lazyLocaliseString("cardDetails_seeDetails")

    val cardSeeCardPinTitle by lazyLocaliseString("cardSeePIN_title")

    val cardSeeTnCTitle by lazyLocaliseString("cardSeeTnCLabel")

    val freezeCardTitle by lazyLocaliseString("freezeCard_title")

    val cardFrozenSubtitle by lazyLocaliseString("cardFrozen_subtitle")

    val cardNotFrozenSubtitle by lazyLocaliseString("cardNotFrozen_subtitle")

    /**
     * Sibling properties use unlike key shapes: the virtual one uses the plural prefix cards_ and
     * the physical one uses cardPhysical_title. Each literal has to be matched exactly as written.
     */
    val cardTypeVirtual by lazyLocaliseString("cards_virtual")

    val cardTypePhysical by lazyLocaliseString("cardPhysical_title")

    /**
     * The notification title and message are two independent keys, so either text can be changed
     * without touching the other.
     */
    val activateCardNotificationTitle by lazyLocaliseString("activateCard_notificationTitle")

    val activateCardNotificationMessage by lazyLocaliseString("activateCard_notificationMessage")

    val cardArrivedNotificationTitle by lazyLocaliseString("cardArrived_notificationTitle")

    val cardArrivedNotificationMessage by lazyLocaliseString("cardArrived_notificationMessage")

    val replaceVirtualConfirmationTitle by lazyLocaliseString("replaceVirtual_confirmationTitle")

    /**
     * This declaration is wrapped over two lines only for length and is the same single delegated
     * property as the others.
     */
    val replaceVirtualConfirmationMessage by
        lazyLocaliseString("replaceVirtual_confirmationMessage")

    val replaceVirtualConfirmationCTA by lazyLocaliseString("replaceVirtual_confirmationCTA")

    val replacingCardTitle by lazyLocaliseString("replacingCard_title")

    val replacingCardMessage by lazyLocaliseString("replacingCard_message")

    val replaceVirtualSuccessTitle by lazyLocaliseString("replaceVirtual_successTitle")

    val replaceVirtualSuccessMessage by lazyLocaliseString("replaceVirtual_successMessage")

    /**
     * This key has a capital T in _Title while the next two keys in the group use lower case. The
     * literal is passed with its casing as written, and the shown code does no case folding.
     */
    val cardTransactionsTitle by lazyLocaliseString("cardTransactions_Title")

    val cardTransactionsEmptyTitle by lazyLocaliseString("cardTransactions_emptyTitle")

    val cardTransactionsEmptyBody by lazyLocaliseString("cardTransactions_emptyBody")

    /**
     * The next sixteen properties, down to the refunded-at title, all share the cardPayment_
     * prefix and differ only in the suffix after the underscore.
     */
    val cardPaymentMerchantTitle by lazyLocaliseString("cardPayment_merchantTitle")

    val cardPaymentTotalTitle by lazyLocaliseString("cardPayment_totalTitle")

    val cardPaymentDetailTitle by lazyLocaliseString("cardPayment_detailTitle")

    val cardPaymentRewardTitle by lazyLocaliseString("cardPayment_rewardTitle")

    val cardPaymentRewardAmountTitle by lazyLocaliseString("cardPayment_rewardAmountTitle")

    val cardPaymentUnrecognisedTitle by lazyLocaliseString("cardPayment_unrecognisedTitle")

    val cardPaymentFraudMessage by lazyLocaliseString("cardPayment_fraudMessage")

    val cardPaymentCategoryTitle by lazyLocaliseString("cardPayment_categoryTitle")

    val cardPaymentNotesTitle by lazyLocaliseString("cardPayment_notesTitle")

    val cardPaymentDeclinedTitle by lazyLocaliseString("cardPayment_declinedTitle")

    /**
     * The voided and refund details sit next to their date titles, but each is its own key, so a
     * change to one text does not change the others.
     */
    val cardPaymentVoidedDetail by lazyLocaliseString("cardPayment_voidedDetail")

    val cardPaymentFailedAtTitle by lazyLocaliseString("cardPayment_failedAtTitle")

    val cardPaymentVoidedAtTitle by lazyLocaliseString("cardPayment_voidedAtTitle")

    val cardPaymentRefundedAmountTitle by lazyLocaliseString("cardPayment_refundedAmountTitle")

    val cardPaymentRefundDetail by lazyLocaliseString("cardPayment_refundDetail")

    val cardPaymentRefundedAtTitle by lazyLocaliseString("cardPayment_refundedAtTitle")

    /**
     * The title and subtitle keys share the cardAddToPay_ prefix and resolve separately.
     */
    val cardAddToPayTitle by lazyLocaliseString("cardAddToPay_title")

    val cardAddToPaySubtitle by lazyLocaliseString("cardAddToPay_subtitle")

    val physicalCardTitle by lazyLocaliseString("physicalCard_title")

    val physicalCardBody by lazyLocaliseString("physicalCard_body")

    val physicalCardCta by lazyLocaliseString("physicalCard_cta")

    /**
     * The property prefix gPay is shortened, while the key literal spells out its prefix in full,
     * so the key is found by searching for the literal.
     */
    val gPayInfoAlertTitle by lazyLocaliseString("googlePay_infoAlertTitle")

    val gPayInfoAlertMessage by lazyLocaliseString("googlePay_infoAlertMessage")

    /**
     * The key suffix is lower-case cta while the property ends in CTA; only the literal's casing
     * is passed on.
     */
    val cardSetUpTitle by lazyLocaliseString("cardSetUp_title")

    val cardSetUpBody by lazyLocaliseString("cardSetUp_body")

    val cardSetUpCTA by lazyLocaliseString("cardSetUp_cta")

    val cardInWalletTitle by lazyLocaliseString("cardInWallet_title")

    val cardInWalletBody by lazyLocaliseString("cardInWallet_body")

    /**
     * The CTA key is declared before its title and subtitle. Order in the class has no effect,
     * because each property resolves only when it is read.
     */
    val orderPhysicalCardCTA by lazyLocaliseString("orderPhysical_cta")

    val orderPhysicalCardTitle by lazyLocaliseString("orderPhysical_title")

    val orderPhysicalCardSubtitle by lazyLocaliseString("orderPhysical_subtitle")

    /**
     * The frozen and unfrozen alerts are four distinct keys, and the prefix cardUnFrozen keeps the
     * capital F exactly as in the literal.
     */
    val cardFrozenAlertTitle by lazyLocaliseString("cardFrozen_alertTitle")

    val cardFrozenAlertMessage by lazyLocaliseString("cardFrozen_alertMessage")

    val cardUnFrozenAlertTitle by lazyLocaliseString("cardUnFrozen_alertTitle")

    val cardUnFrozenAlertMessage by lazyLocaliseString("cardUnFrozen_alertMessage")

    /**
     * The New suffix makes cardVerification_TitleNew a separate key from cardVerification_Title,
     * so both texts exist side by side and neither replaces the other.
     */
    val cardVerificationTitle by lazyLocaliseString("cardVerification_Title")

    val cardVerificationTitleNew by lazyLocaliseString("cardVerification_TitleNew")

    val cardVerificationInfoMessage by lazyLocaliseString("cardVerification_InfoMessage")

    /**
     * The displayFor keys come as a message plus a separate highlight key, so the highlighted part
     * is fetched on its own rather than cut out of the message.
     */
    val cardPasscodeDisplayForMessage by lazyLocaliseString("cardPasscode_displayForMessage")

    val cardPinDisplayForMessage by lazyLocaliseString("cardPin_displayForMessage")

    val cardPinDisplayForHighlight by lazyLocaliseString("cardPin_displayForHighlight")

    /**
     * The replaceCard_ keys run from the screen title through three title and subtitle pairs for
     * the replace, lost and stolen choices.
     */
    val replaceCardScreenTitle by lazyLocaliseString("replaceCard_screenTitle")

    val replaceCardPrimaryCTA by lazyLocaliseString("replaceCard_primaryCTA")

    val replaceCardReasonHeader by lazyLocaliseString("replaceCard_reasonHeader")

    val replaceCardReplaceTitle by lazyLocaliseString("replaceCard_replaceTitle")

    val replaceCardReplaceSubtitle by lazyLocaliseString("replaceCard_replaceSubtitle")

    val replaceCardLostTitle by lazyLocaliseString("replaceCard_lostTitle")

    val replaceCardLostSubtitle by lazyLocaliseString("replaceCard_lostSubtitle")

    val replaceCardStolenTitle by lazyLocaliseString("replaceCard_stolenTitle")

    val replaceCardStolenSubtitle by lazyLocaliseString("replaceCard_stolenSubtitle")

    /**
     * This literal has two underscores, selnoDex_fees_title, and is passed whole; the shown code
     * does not split a key at underscores.
     */
    val selnoDexFeesTitle by lazyLocaliseString("selnoDex_fees_title")

    /**
     * The tags_ keys cover list, create, delete and edit texts, and each resolves separately when
     * read.
     */
    val tagsListTitle by lazyLocaliseString("tags_listTitle")

    val tagsCreateCTA by lazyLocaliseString("tags_createCTA")

    val tagsCreateTitle by lazyLocaliseString("tags_createTitle")

    val tagsDeletedTitle by lazyLocaliseString("tags_deletedTitle")

    val tagsDeletedBody by lazyLocaliseString("tags_deletedBody")

    val tagsEditTitle by lazyLocaliseString("tags_editTitle")

    val tagsNameTitle by lazyLocaliseString("tags_nameTitle")

    /**
     * The change-PIN keys use the prefix changePin_, while the confirmation alert that follows
     * uses pinChanged_.
     */
    val changePinTitle by lazyLocaliseString("changePin_title")

    val changePinNew by lazyLocaliseString("changePin_new")

    val pinChangedAlertTitle by lazyLocaliseString("pinChanged_alertTitle")

    val pinChangedAlertBody by lazyLocaliseString("pinChanged_alertBody")

    /**
     * This key stands alone; no other property in the class shares the wisePOS_ prefix.
     */
    val wisePOSConnectedTitle by lazyLocaliseString("wisePOS_connectedTitle")

    val accessoriesUpsellTitle by lazyLocaliseString("accessoriesUpsell_title")

    val accessoriesUpsellBody by lazyLocaliseString("accessoriesUpsell_body")

    val accessoriesPrimaryCTA by lazyLocaliseString("accessories_primaryCTA")

    val accessoriesSecondaryCTA by lazyLocaliseString("accessories_secondaryCTA")

    /**
     * This is a single key whose result type is whatever lazyLocaliseString's delegate returns;
     * the shown code declares no list or split for it.
     */
    val readerAccessoriesItems by lazyLocaliseString("readerAccessories_items")

    /**
     * The team and member report keys each use their own prefix rather than one shared report
     * prefix.
     */
    val teamReportTitle by lazyLocaliseString("teamReport_title")

    val totalTeamSalesTitle by lazyLocaliseString("totalTeamSales_title")

    val memberReportTitle by lazyLocaliseString("memberReport_title")

    val memberNameTitle by lazyLocaliseString("memberName_title")

    val payoutThresholdTitle by lazyLocaliseString("payoutThreshold_title")

    val updateThresholdTitle by lazyLocaliseString("updateThreshold_title")

    /**
     * The property name drops the updateThreshold part, but the key keeps it as
     * updateThreshold_thresholdTitle, so it groups with the key above it.
     */
    val thresholdTitle by lazyLocaliseString("updateThreshold_thresholdTitle")

    /**
     * The end-of-day toggle has three keys: a title and separate enable and disable labels.
     */
    val endOfDayToggleTitle by lazyLocaliseString("endOfDay_toggleTitle")

    val endOfDayToggleEnable by lazyLocaliseString("endOfDay_toggleEnable")

    val endOfDayToggleDisable by lazyLocaliseString("endOfDay_toggleDisable")

    /**
     * The terms text and its highlight use different prefixes, payoutUnderThreshold_ and
     * payoutThreshold_, so both literals must be kept in step by hand.
     */
    val payoutUnderThresholdTnC by lazyLocaliseString("payoutUnderThreshold_tnC")

    val payoutThresholdTnCHighlight by lazyLocaliseString("payoutThreshold_tnCHighlight")

    /**
     * The key carries an alert segment in _alertTitle, _alertMessage and _alertCTA that the
     * property names leave out.
     */
    val payoutThresholdUpdatedTitle by lazyLocaliseString("payoutThresholdUpdated_alertTitle")

    val payoutThresholdUpdatedMessage by lazyLocaliseString("payoutThresholdUpdated_alertMessage")

    val payoutThresholdUpdatedCTA by lazyLocaliseString("payoutThresholdUpdated_alertCTA")

    val accountSetupTitle by lazyLocaliseString("accountSetup_title")

    /**
     * The progress pill and the setup-complete pill each come as a title, message and highlight
     * trio, with the highlight kept as its own key.
     */
    val accountProgressPillTitle by lazyLocaliseString("accountProgressPill_title")

    val accountProgressPillMessage by lazyLocaliseString("accountProgressPill_message")

    val accountProgressPillHighlight by lazyLocaliseString("accountProgressPill_highlight")

    val accountSetupCompletePillTitle by lazyLocaliseString("accountSetupCompletePill_title")

    val accountSetupCompletePillMessage by lazyLocaliseString("accountSetupCompletePill_message")

    val accountSetupCompletePillHighlight by lazyLocaliseString("accountSetupCompletePill_highlight")

    val requiredToPayYouTitle by lazyLocaliseString("requiredToPayYou_title")

    /**
     * The required_ keys below give each setup step a title and body, and some steps add a Done or
     * Completed key for the finished state.
     */
    val requiredRegistrationTitle by lazyLocaliseString("required_registrationTitle")

    val requiredRegistrationBody by lazyLocaliseString("required_registrationBody")

    val requiredIdentityVerificationTitle by lazyLocaliseString("required_identityVerificationTitle")

    val requiredIdentityVerificationBody by lazyLocaliseString("required_identityVerificationBody")

    /**
     * Wrapped over two lines only for length; it is one delegated property like the rest.
     */
    val requiredIdentityVerificationCompleted by
        lazyLocaliseString("required_identityVerificationCompleted")

    val requiredBankAccountTitle by lazyLocaliseString("required_bankAccountTitle")

    val requiredBankAccountBody by lazyLocaliseString("required_bankAccountBody")

    val requiredBankAccountDoneBody by lazyLocaliseString("required_bankAccountDoneBody")

    val requiredBusinessSetupTitle by lazyLocaliseString("required_businessSetupTitle")

    val requiredBusinessSetupBody by lazyLocaliseString("required_businessSetupBody")

    val requiredBusinessSetupDoneBody by lazyLocaliseString("required_businessSetupDoneBody")

    /**
     * The personalise keys follow the same title, body and doneBody pattern as the required steps
     * above.
     */
    val personaliseSybevexTitle by lazyLocaliseString("personaliseSybevex_title")

    val personaliseSybevexBody by lazyLocaliseString("personaliseSybevex_body")

    val personalisePaymentTitle by lazyLocaliseString("personalisePayment_title")

    val personalisePaymentBody by lazyLocaliseString("personalisePayment_body")

    val personalisePaymentDoneBody by lazyLocaliseString("personalisePayment_doneBody")

    val personaliseAccountBody by lazyLocaliseString("personaliseAccount_body")

    /**
     * The premium, standard and essential account bodies are three parallel keys, one per account
     * option.
     */
    val premiumAccountSelectedBody by lazyLocaliseString("premiumAccountSelected_body")

    val standardAccountSelectedBody by lazyLocaliseString("standardAccountSelected_body")

    val essentialAccountSelectedBody by lazyLocaliseString("essentialAccountSelected_body")

    val businessRangeTitle by lazyLocaliseString("businessRange_title")

    val businessRangeMessage by lazyLocaliseString("businessRange_message")

    val previousProviderTitle by lazyLocaliseString("previousProvider_title")

    val previousProviderMessage by lazyLocaliseString("previousProvider_message")

    /**
     * This group writes onBoarding with a capital B while the next group writes onboarding. Each
     * literal is passed as typed, so the two spellings are two different prefixes.
     */
    val onBoardingRewardTitle by lazyLocaliseString("onBoardingReward_title")

    val onBoardingRewardBody by lazyLocaliseString("onBoardingReward_body")

    val onBoardingRewardBodyHighlight by lazyLocaliseString("onBoardingReward_bodyHighlight")

    val onBoardingRewardCTA by lazyLocaliseString("onBoardingReward_CTA")

    /**
     * The onboardingStripe_ keys give a title, a helper title and body, and a loading CTA, each
     * fetched separately.
     */
    val onboardingStripeTitle by lazyLocaliseString("onboardingStripe_Title")

    val onboardingStripeHelperTitle by lazyLocaliseString("onboardingStripe_helperTitle")

    val onboardingStripeHelperBody by lazyLocaliseString("onboardingStripe_helperBody")

    val onboardingStripeLoadingCta by lazyLocaliseString("onboardingStripe_loadingCta")

    /**
     * The stripeStatus_ keys repeat the same helper pattern for the more-documents step.
     */
    val stripeStatusMoreDocsCta by lazyLocaliseString("stripeStatus_moreDocsCta")

    val stripeStatusMoreDocsTitle by lazyLocaliseString("stripeStatus_moreDocsTitle")

    val stripeStatusMoreDocsHelperTitle by lazyLocaliseString("stripeStatus_moreDocsHelperTitle")

    val stripeStatusMoreDocsHelperBody by lazyLocaliseString("stripeStatus_moreDocsHelperBody")

    /**
     * The video verification keys below repeat the same helper pattern and add a separate
     * highlight for the helper body.
     */
    val onboardingVideoVerificationTitle by lazyLocaliseString("onboardingVideoVerification_Title")

    /**
     * Wrapped declarations here and in the next two properties come only from line length; each is
     * still one property with one key.
     */
    val onboardingVideoVerificationHelperTitle by
        lazyLocaliseString("onboardingVideoVerification_helperTitle")

    val onboardingVideoVerificationHelperBody by
        lazyLocaliseString("onboardingVideoVerification_helperBody")

    val onboardingVideoVerificationHelperBodyHighlight by
        lazyLocaliseString("onboardingVideoVerification_helperBodyHighlight")

    val onboardingVideoVerificationCta by lazyLocaliseString("onboardingVideoVerification_CTA")

    /**
     * The Sybevex reward placeholder keys are wrapped like the ones above and resolve
     * independently.
     */
    val sybevexRewardChallengesPlaceholderTitle by
        lazyLocaliseString("sybevexRewardChallenges_placeholderTitle")

    val sybevexRewardChallengesPlaceholderBody by
        lazyLocaliseString("sybevexRewardChallenges_placeholderBody")

    val sybevexRewardsCheckReferrals by lazyLocaliseString("sybevexRewards_checkReferrals")

    /**
     * The title key uses the prefix feeFreeTransaction_ while the body and CTA use feeFree_, so
     * their texts are looked up under two different prefixes.
     */
    val feeFreeTransactionTitle by lazyLocaliseString("feeFreeTransaction_title")

    val feeFreeBody by lazyLocaliseString("feeFree_body")

    val feeFreeCTA by lazyLocaliseString("feeFree_CTA")

    val almostFeeFreeTransactionTitle by lazyLocaliseString("almostFeeFreeTransaction_title")

    /**
     * Claimed-reward alert texts use the prefix rewardClaimed_, while the two keys after them use
     * reward_ and rewardActivityInfo_.
     */
    val rewardClaimedAlertTitle by lazyLocaliseString("rewardClaimed_alertTitle")

    val rewardClaimedAlertMessage by lazyLocaliseString("rewardClaimed_alertMessage")

    val rewardRefereeTitle by lazyLocaliseString("reward_refereeTitle")

    val rewardActivityInfoTitle by lazyLocaliseString("rewardActivityInfo_title")

    /**
     * The home announcements keys cover the section title and its see-all and close labels.
     */
    val homeAnnouncementsTitle by lazyLocaliseString("homeAnnouncements_title")

    val homeAnnouncementsSeeAll by lazyLocaliseString("homeAnnouncements_seeAll")

    val homeAnnouncementsClose by lazyLocaliseString("homeAnnouncements_close")

    /**
     * The Ann keys below give each announcement a title and body. The re-enable body sits under
     * the appSecurityAnn_ prefix even though its property name moves ReEnable forward.
     */
    val appSecurityAnnTitle by lazyLocaliseString("appSecurityAnn_title")

    val appSecurityAnnBody by lazyLocaliseString("appSecurityAnn_body")

    val appSecurityReEnableAnnBody by lazyLocaliseString("appSecurityAnn_reEnableBody")

    /**
     * The key spells _Title with a capital T, unlike the lower-case _title used by most of the
     * other announcement keys.
     */
    val rewardsWalletAnnTitle by lazyLocaliseString("rewardsWalletAnn_Title")

    val rewardsWalletAnnBody by lazyLocaliseString("rewardsWalletAnn_body")

    val referralsAnnTitle by lazyLocaliseString("referralsAnn_title")

    val referralsAnnBody by lazyLocaliseString("referralsAnn_body")

    val paymentMethodsAnnTitle by lazyLocaliseString("paymentMethodsAnn_title")

    val paymentMethodsAnnBody by lazyLocaliseString("paymentMethodsAnn_body")

    val accessoriesAnnTitle by lazyLocaliseString("accessoriesAnn_title")

    val accessoriesAnnBody by lazyLocaliseString("accessoriesAnn_body")

    val tippingSetupAnnTitle by lazyLocaliseString("tippingSetupAnn_title")

    val tippingSetupAnnBody by lazyLocaliseString("tippingSetupAnn_body")

    val tapToPayAnnTitle by lazyLocaliseString("tapToPayAnn_title")

    val tapToPayAnnBody by lazyLocaliseString("tapToPayAnn_body")

    val firmwareUpdateAnnTitle by lazyLocaliseString("firmwareUpdateAnn_title")

    val firmwareUpdateAnnBody by lazyLocaliseString("firmwareUpdateAnn_body")

    val scheduledPayoutAnnTitle by lazyLocaliseString("scheduledPayoutAnn_title")

    val scheduledPayoutAnnBody by lazyLocaliseString("scheduledPayoutAnn_body")

    /**
     * The s700 keys are used as they stand; the Intro and Pair screens each have a primary and a
     * secondary CTA under the suffixes priCTA and secCTA.
     */
    val s700IntroTitle by lazyLocaliseString("s700Intro_title")

    val s700IntroBody by lazyLocaliseString("s700Intro_body")

    val s700IntroPriCTA by lazyLocaliseString("s700Intro_priCTA")

    val s700IntroSecCTA by lazyLocaliseString("s700Intro_secCTA")

    val s700OrderedTitle by lazyLocaliseString("s700Ordered_title")

    val s700OrderedMessage by lazyLocaliseString("s700Ordered_message")

    val s700PairTitle by lazyLocaliseString("s700Pair_title")

    val s700PairBody by lazyLocaliseString("s700Pair_body")

    val s700PairPriCTA by lazyLocaliseString("s700Pair_priCTA")

    val s700PairSecCTA by lazyLocaliseString("s700Pair_secCTA")

    /**
     * The device name and device code titles have separate prefixes, s700DeviceName_ and
     * s700DeviceCode_, rather than one shared device prefix.
     */
    val s700DeviceNameTitle by lazyLocaliseString("s700DeviceName_title")

    val s700DeviceCodeTitle by lazyLocaliseString("s700DeviceCode_title")

    val s700SetUpTitle by lazyLocaliseString("s700SetUp_title")

    val s700SetUpBody by lazyLocaliseString("s700SetUp_body")

    val s700SetUpPriCTA by lazyLocaliseString("s700SetUp_priCTA")

    /**
     * The payment terms keys again use the priCTA and secCTA suffixes for their two buttons.
     */
    val s700PaymentTermsTitle by lazyLocaliseString("s700PaymentTerms_title")

    val s700PaymentTermsPriCTA by lazyLocaliseString("s700PaymentTerms_priCTA")

    val s700PaymentTermsSecCTA by lazyLocaliseString("s700PaymentTerms_secCTA")

    /**
     * The sign and clear keys are single, unrelated prefixes with one title each.
     */
    val signHereTitle by lazyLocaliseString("signHere_title")

    val clearSignTitle by lazyLocaliseString("clearSign_title")

    val paymentMethodsTitle by lazyLocaliseString("paymentMethods_title")

    val paymentMethodsSmallPrint by lazyLocaliseString("paymentMethods_smallPrint")

    val paymentMethodsOrderCTA by lazyLocaliseString("paymentMethods_orderCTA")

    /**
     * The key writes setUpCTA with a capital U while the property is paymentMethodsSetupCTA; only
     * the literal's spelling is passed on.
     */
    val paymentMethodsSetupCTA by lazyLocaliseString("paymentMethods_setUpCTA")

    val paymentMethodsCompleteCTA by lazyLocaliseString("paymentMethods_completeCTA")

    /**
     * The pmTTP_ keys give a title, body, two feature lines and a terms title.
     */
    val pmTTPTitle by lazyLocaliseString("pmTTP_title")

    val pmTTPBody by lazyLocaliseString("pmTTP_body")

    val pmTTPFeatureOne by lazyLocaliseString("pmTTP_featureOne")

    val pmTTPFeatureTwo by lazyLocaliseString("pmTTP_featureTwo")

    val pmTTPTermsTitle by lazyLocaliseString("pmTTP_termsTitle")

    /**
     * The reader keys give feature two and the ordered body each a matching highlight key that
     * resolves separately from its text.
     */
    val pmReaderTitle by lazyLocaliseString("pmReader_title")

    val pmReaderBody by lazyLocaliseString("pmReader_body")

    val pmReaderFeatureOne by lazyLocaliseString("pmReader_featureOne")

    val pmReaderFeatureTwo by lazyLocaliseString("pmReader_featureTwo")

    val pmReaderFeatureTwoHighlight by lazyLocaliseString("pmReader_featureTwoHighlight")

    val pmReaderOrderedBody by lazyLocaliseString("pmReader_orderedBody")

    val pmReaderOrderedBodyHighlight by lazyLocaliseString("pmReader_orderedBodyHighlight")

    /**
     * The terminal keys add a ctaUsa label beside three feature lines.
     */
    val pmTerminalTitle by lazyLocaliseString("pmTerminal_title")

    val pmTerminalBody by lazyLocaliseString("pmTerminal_body")

    val pmTerminalCtaUsa by lazyLocaliseString("pmTerminal_ctaUsa")

    val pmTerminalFeatureOne by lazyLocaliseString("pmTerminal_featureOne")

    val pmTerminalFeatureTwo by lazyLocaliseString("pmTerminal_featureTwo")

    val pmTerminalFeatureThree by lazyLocaliseString("pmTerminal_featureThree")

    val mySavingsTitle by lazyLocaliseString("mySavings_title")

    /**
     * The three overview keys, used, saved and remaining, share the savingOverview_ prefix.
     */
    val savingOverviewUsedTitle by lazyLocaliseString("savingOverview_usedTitle")

    val savingOverviewSavedTitle by lazyLocaliseString("savingOverview_savedTitle")

    val savingOverviewRemainingTitle by lazyLocaliseString("savingOverview_remainingTitle")

    val savingStartedTitle by lazyLocaliseString("savingStarted_title")

    val savingStartedBody by lazyLocaliseString("savingStarted_body")

    /**
     * Starting with and without a referral are separate key pairs, so each variant has its own
     * title and body.
     */
    val savingStartWithReferralTitle by lazyLocaliseString("savingStartWithReferral_title")

    val savingStartWithReferralBody by lazyLocaliseString("savingStartWithReferral_body")

    val savingStartNoReferralTitle by lazyLocaliseString("savingStartNoReferral_title")

    val savingStartNoReferralBody by lazyLocaliseString("savingStartNoReferral_body")

    /**
     * Section labels use saving_ with a lower-case first word after it, while the option key just
     * below uses the plural savingsOption_.
     */
    val savingShareSection by lazyLocaliseString("saving_shareSection")

    val savingMoreWaysSection by lazyLocaliseString("saving_moreWaysSection")

    val savingOptionsSection by lazyLocaliseString("saving_optionsSection")

    val savingsOptionActivity by lazyLocaliseString("savingsOption_activity")

    /**
     * The upsell keys have body and bodyHighlight as separate keys, plus primary and secondary
     * CTAs.
     */
    val savingsUpsellTitle by lazyLocaliseString("savingsUpsell_title")

    val savingsUpsellBody by lazyLocaliseString("savingsUpsell_body")

    val savingsUpsellBodyHighlight by lazyLocaliseString("savingsUpsell_bodyHighlight")

    val savingsUpsellPriCTA by lazyLocaliseString("savingsUpsell_priCTA")

    val savingsUpsellSecCTA by lazyLocaliseString("savingsUpsell_secCTA")

    /**
     * Only the multiple-reward claim has a highlight key; the setup and referral claims below have
     * title, body and primary CTA only.
     */
    val claimMultipleRewardTitle by lazyLocaliseString("claimMultipleReward_title")

    val claimMultipleRewardBody by lazyLocaliseString("claimMultipleReward_body")

    val claimMultipleRewardHighlight by lazyLocaliseString("claimMultipleReward_highlight")

    val claimMultipleRewardPriCTA by lazyLocaliseString("claimMultipleReward_priCTA")

    val claimSetupRewardTitle by lazyLocaliseString("claimSetupReward_title")

    val claimSetupRewardBody by lazyLocaliseString("claimSetupReward_body")

    val claimSetupRewardPriCTA by lazyLocaliseString("claimSetupReward_priCTA")

    val claimReferralRewardTitle by lazyLocaliseString("claimReferralReward_title")

    val claimReferralRewardBody by lazyLocaliseString("claimReferralReward_body")

    val claimReferralRewardPriCTA by lazyLocaliseString("claimReferralReward_priCTA")

    /**
     * The savingsHome keys come in three title and body pairs: with a value, with no value, and
     * for a referral.
     */
    val savingsHomeValueTitle by lazyLocaliseString("savingsHomeValue_title")

    val savingsHomeValueBody by lazyLocaliseString("savingsHomeValue_body")

    val savingsHomeNoValueTitle by lazyLocaliseString("savingsHomeNoValue_title")

    val savingsHomeNoValueBody by lazyLocaliseString("savingsHomeNoValue_body")

    val savingsHomeReferralTitle by lazyLocaliseString("savingsHomeReferral_title")

    val savingsHomeReferralBody by lazyLocaliseString("savingsHomeReferral_body")

    /**
     * The welcome keys pair a title and body with primary and secondary CTAs.
     */
    val welcomeToSavingsTitle by lazyLocaliseString("welcomeToSavings_title")

    val welcomeToSavingsBody by lazyLocaliseString("welcomeToSavings_body")

    val welcomeToSavingsPriCTA by lazyLocaliseString("welcomeToSavings_priCTA")

    val welcomeToSavingsSecCTA by lazyLocaliseString("welcomeToSavings_secCTA")

    /**
     * The my-area screen titles each use their own prefix, while the two section labels share
     * myAccount_.
     */
    val myAccountTitle by lazyLocaliseString("myAccount_title")

    val myActivityTitle by lazyLocaliseString("myActivity_title")

    val myReportsTitle by lazyLocaliseString("myReports_title")

    val changeAccountTitle by lazyLocaliseString("changeAccount_title")

    val myBankAccountsTitle by lazyLocaliseString("myBankAccounts_title")

    val myPayoutThresholdTitle by lazyLocaliseString("myPayoutThreshold_title")

    val myAccountManageSection by lazyLocaliseString("myAccount_manageSection")

    val myAccountSettingsSection by lazyLocaliseString("myAccount_settingsSection")

    val schedulePayoutsTitle by lazyLocaliseString("schedulePayouts_title")

    /**
     * This literal has no underscore at all, unlike nearly every other key here, and is passed
     * exactly as written.
     */
    val myFees by lazyLocaliseString("myFees")

    val myAccountIntroTitle by lazyLocaliseString("myAccountIntro_title")

    val myAccountIntroBody by lazyLocaliseString("myAccountIntro_body")

    val myAccountIntroPriCTA by lazyLocaliseString("myAccountIntro_priCTA")

    val myAccountIntroSecCTA by lazyLocaliseString("myAccountIntro_secCTA")

    /**
     * The card upsell keys are a title and subtitle under myAccountCardUpsell_.
     */
    val myAccountCardUpsellTitle by lazyLocaliseString("myAccountCardUpsell_title")

    val myAccountCardUpsellSubtitle by lazyLocaliseString("myAccountCardUpsell_subtitle")

    /**
     * The monthly, weekly and daily labels share scheduledPayout_, while the to-bank key just
     * below is one word with no underscore.
     */
    val scheduledPayoutTitle by lazyLocaliseString("scheduledPayout_title")

    val scheduledPayoutMonthly by lazyLocaliseString("scheduledPayout_monthly")

    val scheduledPayoutWeekly by lazyLocaliseString("scheduledPayout_weekly")

    val scheduledPayoutDaily by lazyLocaliseString("scheduledPayout_daily")

    val scheduledPayoutToBank by lazyLocaliseString("scheduledPayoutToBank")

    /**
     * Each payout frequency has its own info title and body pair, so the three schedules can be
     * worded independently.
     */
    val weeklyPayoutInfoTitle by lazyLocaliseString("weeklyPayoutInfo_title")

    val weeklyPayoutInfoBody by lazyLocaliseString("weeklyPayoutInfo_body")

    val monthlyPayoutInfoTitle by lazyLocaliseString("monthlyPayoutInfo_title")

    val monthlyPayoutInfoBody by lazyLocaliseString("monthlyPayoutInfo_body")

    /**
     * The daily info pair is the last declaration, and like every property above it, it is only
     * resolved through its delegate when something reads it.
     */
    val dailyPayoutInfoTitle by lazyLocaliseString("dailyPayoutInfo_title")

    val dailyPayoutInfoBody by lazyLocaliseString("dailyPayoutInfo_body")
}
