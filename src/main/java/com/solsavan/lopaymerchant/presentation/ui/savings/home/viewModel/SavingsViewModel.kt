/*
 * Builds the savings screen and turns its taps into screen states. At construction two collectors
 * start: one follows the rewards service state and one follows socket challenge events, and either
 * can trigger fetchUIData. fetchUIData fills the offers cache, the shared referrals store and the
 * challenges, then rebuilds the whole row list in `rows` for Compose to observe. Taps, whether
 * from onEvent, onSectionClicked or the lambdas stored in the rows, go through showBottomSheet or
 * showDialog. Each of those emits a fresh state that carries exactly one action or one navigation.
 */
package com.solsavan.lopaymerchant.presentation.ui.savings.home.viewModel

import keyevent.BundleBuilder
import app.analytics.events.ReferralShareCompleted
import app.analytics.events.TopOffersMoreTappedEvent
import android.os.Bundle
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Done
import androidx.compose.material.icons.outlined.Star
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.b
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.Failure
import com.solsavan.core.base.Success
import com.solsavan.core.base.DefaultRequestConfig
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.enums.Capability
import com.solsavan.core.utils.extensions.getRowType
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.utils.extensions.replaceListContents
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction
import com.sybevex.core.ui.composables.savings.SavingsOverviewData
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.toOfferItemData
import com.solsavan.lopaymerchant.services.CardsService
import com.solsavan.lopaymerchant.services.MemberPermissionsService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.ReferralsStore
import com.solsavan.lopaymerchant.services.RewardsService
import com.solsavan.lopaymerchant.services.SocketService
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.solsavan.lopaymerchant.utils.FeatureStatus
import com.solsavan.lopaymerchant.utils.TargetAppSection
import com.domain.data.dto.rewards.RewardBalanceModel
import com.domain.data.local.LocalisationService
import com.domain.data.params.OffersParams
import com.domain.data.params.RewardsParams
import com.domain.domain.model.merchant.MerchantPopup
import com.domain.domain.model.offers.OfferDomainModel
import com.domain.domain.model.offers.OffersDomainModel
import com.domain.domain.model.socket.SocketEventState
import com.domain.domain.model.referrals.ActionDomainModel
import com.domain.domain.model.referrals.ChallengesListDomainModel
import com.domain.domain.model.referrals.ReferralsDomainModel
import com.domain.domain.model.referrals.RewardsDomainModel
import com.domain.domain.useCase.GetChallengesUseCase
import com.domain.domain.useCase.GetReferralsUseCase
import com.domain.domain.useCase.GetTopOffersUseCase
import com.domain.mapper.cards.isInactive
import com.domain.mapper.config.containsCapability
import com.domain.mapper.config.hasAcceptedTerms
import com.domain.mapper.config.isReferralCapable
import com.domain.mapper.rewards.isAvailable
import com.domain.mapper.rewards.isCompleted
import com.sybevex.core.ui.composables.home.CTAHeaderItemData
import com.sybevex.core.ui.composables.savings.ReferralsCardData
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.HeaderListData
import com.sybevex.core.ui.composables.uiList.StandardItemData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.NoError
import app.shop.core.AppHelper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import redeemicon.ActionBase
import savings.DismissSheet as CloseSavings
import savings.DismissSheet as DismissSavings
import app.cards.events.NoAction.instance as NoAction
import app.cards.events.NoNavigation.instance as NoNavigation
import savings.OpenSavingsAction
import cards.navigation.OpenUrl
import cards.navigation.ParseArgs
import savings.SavingsBackEvent
import cards.navigation.SavingsCloseEvent
import cards.navigation.ShareReferralLink as SavingsDataAction
import cards.navigation.SavingsDetailEvent
import cards.navigation.SavingsDismissEvent
import cards.navigation.SavingsHelpEvent
import cards.navigation.SavingsOpenEvent
import cards.navigation.SavingsRefreshEvent
import cards.navigation.SavingsState
import cards.navigation.SavingsSupportEvent
import cards.navigation.SavingsTabEvent
import savings.ShowCardInfo as ShowCardIssuingSetup
import savings.ShowOrderCard as ShowCardsNotReady
import cards.navigation.ShowClaimRewards
import savings.ShowRewardsActivity as ShowDetail
import cards.navigation.ShowFeatureStatusDialog
import savings.OpenSavingsFaq as ShowHelp
import cards.navigation.ShowIncomeRangeSelection
import savings.ShowWelcomeToOffers as ShowOffers
import savings.OpenOffers as ShowOffersDialog
import savings.ShowOptionsDialog
import cards.navigation.ShowProviderSelection
import savings.ShowSettings
import savings.ShowReferrals as ShowTab
import savings.ShowReferrals
import savings.GetReferrals
import savings.OfferData
import savings.SavingsViewModelAction
import savings.ShowRedeemCode as RedeemCodeData
import savings.ShowRewardsActivity as ShowActivityList
import savings.OpenSavingsFaq as ShowSavingsHelp
import cards.navigation.SavingsTrackEvent as CanCopy
import cards.navigation.ToCards
import app.ui.action.BaseScreenState
import app.theme.ColorPalette

/**
 * Every coroutine started here runs through triggerActionWithoutLoading on the injected
 * dispatcher, so no loading state is shown while it works. Several services are public, so
 * composables can read rewards, referrals, analytics, merchant and localisation data directly.
 */
@HiltViewModel
class SavingsViewModel @Inject constructor(
    private val teamsService: MemberPermissionsService,
    private val cardsService: CardsService,
    private val socketService: SocketService,
    val rewardsService: RewardsService,
    val referralsService: ReferralsStore,
    val analyticsService: AnalyticsService,
    val merchantServices: MerchantServices,
    private val getTopOffersUseCase: GetTopOffersUseCase,
    private val getReferralsUseCase: GetReferralsUseCase,
    val localisationService: LocalisationService,
    private val getChallengesUseCase: GetChallengesUseCase,
    val dispatcher: CoroutineDispatcher,
) :
    BaseViewModel<SavingsState, BaseScreenState>() {

    /**
     * Both fields are overwritten on every emission of rewardsService.state.
     * checkForUnclaimedRewards reads `rewards` again after its delay, so it sees the newest value.
     */
    var rewards: RewardsDomainModel? = null
    var rewardBalance: RewardBalanceModel? = null
    /**
     * Only a successful fetchChallenges replaces this. After a failure the previous challenges
     * stay, and the list keeps showing them.
     */
    var challenges: ChallengesListDomainModel? = null
    /**
     * Nothing in this class resets the flag, so rewardsService.refresh is requested at most once
     * per view model instance.
     */
    private var balanceAsked = false

    /**
     * This cache is filled once. fetchUIData asks for top offers only while it is empty, so a
     * result where every offer is completed leads to a new request on each rebuild.
     */
    val offers: MutableList<OfferDomainModel> = mutableListOf()
    /**
     * fetchUIData replaces the contents of this snapshot list in place, which lets Compose
     * recompose the rows.
     */
    val rows: SnapshotStateList<UiItem> = mutableStateListOf()
    val stateHolder = mutableStateOf<SavingsOverviewData?>(null)

    /** The savings overview the list's header shows, and the rows under it. */
    val overview get() = stateHolder
    /**
     * This returns the same `rows` instance, not a copy.
     */
    val savingsItems get() = rows


    /**
     * Both collectors start as soon as the view model is created, before any screen event arrives.
     */
    init {
        collectRewardsUpdates()
        collectChallengeUpdates()
    }

    /**
     * Each emission is handled in one of three ways. If it has a balance, the list is rebuilt and
     * the unclaimed check follows. If it is the first emission with no balance, the flag is set, a
     * refresh is requested, and the rest of that emission is skipped. Any later emission with no
     * balance does no rebuild and goes straight to the unclaimed check.
     */
    private fun collectRewardsUpdates() {
        triggerActionWithoutLoading(dispatcher) {
            rewardsService.state.collect {
                rewardBalance = it.rewardBalance
                rewards = it.allRewards
                // No balance yet: one is asked for once (a merchant not yet onboarded never has one), and the
                // claim waits for that answer; with one, the sheet's rows are built.
                if (it.rewardBalance != null) fetchUIData() else if (!balanceAsked) { balanceAsked = true; return@collect rewardsService.refresh() }
                // Only rewards with at least one unclaimed reward prompt a claim.
                if (rewards?.unclaimed?.isNotEmpty() == true) {
                    // This runs on every emission that has unclaimed rewards, so the claim sheet
                    // can be offered again each time the state emits.
                    checkForUnclaimedRewards()
                }
            }
        }
    }

    private fun collectChallengeUpdates() {
        triggerActionWithoutLoading(dispatcher) {
            // `Challenge` is matched by equality and `ChallengeUpdated` by type. Every other
            // socket event is ignored here.
            socketService.sharedEventFlow.collect { event ->
                when (event) {
                    // A challenge event rebuilds the whole list, and the challenges are fetched
                    // again with it.
                    SocketEventState.Challenge, is SocketEventState.ChallengeUpdated -> {
                        fetchUIData()
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * All three base states carry NoAction and NoNavigation. Only showBottomSheet and showDialog
     * put an action or a navigation into a state.
     */
    override fun initialState(): SavingsState {
        return defaultState()
    }

    override fun loadingState(): SavingsState {
        return defaultState().copy(baseState = defaultState().baseState.loading())
    }

    override fun idleState(): SavingsState {
        return defaultState().copy(baseState = BaseState(NoError, false, true))
    }

    /**
     * Emitting this baseline clears any earlier action or navigation, as happens after every list
     * rebuild.
     */
    private fun defaultState(): SavingsState {
        return SavingsState(
            NoAction, NoNavigation, BaseState()
        )
    }

    /**
     * Each call emits a state holding only this action. Navigation returns to NoNavigation and the
     * base state to its default, so a loading flag set earlier is dropped.
     */
    fun showBottomSheet(result: CardAction) {
        emitState(defaultState().copy(action = result))
    }

    /**
     * This mirrors showBottomSheet but fills the navigation slot. ShowOffersDialog,
     * ShowOptionsDialog and ToCards all arrive here as PaymentCardUtils values.
     */
    private fun showDialog(result: PaymentCardUtils) {
        emitState(defaultState().copy(navigation = result))
    }

    /** An offer row's tap: the sheet opens the offer's affiliate screen. */
    fun onEvent(navigation: PaymentCardUtils) = showDialog(navigation)

    /**
     * Several aliases point to the same class. CloseSavings and DismissSavings are both
     * DismissSheet, so close, back and dismiss all emit the same action. ShowTab is ShowReferrals,
     * ShowDetail is ShowRewardsActivity, and ShowHelp is OpenSavingsFaq.
     */
    fun onEvent(event: BaseScreenState) {
        when (event) {
            SavingsCloseEvent, SavingsBackEvent -> {
                showBottomSheet(CloseSavings)
            }

            SavingsDismissEvent -> {
                showBottomSheet(DismissSavings)
            }

            SavingsTabEvent -> {
                showBottomSheet(ShowTab)
            }

            // An empty referral URL ends the handling with nothing emitted or tracked. Otherwise
            // the localised template has its placeholders filled. For example, "Use {{code}} at
            // {{link}} for {{amount}}" with code AB12, URL u and amount 10 becomes "Use AB12 at u
            // for 10". A null template becomes an empty message that is still shared and tracked.
            SavingsSupportEvent -> {
                val referralUrl = referralsService.getUrl()
                if (referralUrl.isEmpty()) return
                val message = replaceAllPairs(
                    localisationService.sharingLink.orEmpty(),
                    ("{{link}}" to referralUrl),
                    ("{{code}}" to referralsService.getCode()),
                    ("{{amount}}" to referralsService.getFormattedRewardValue()),
                )
                showBottomSheet(SavingsDataAction(message))
                trackMixpanelEvent(analyticsService, ReferralShareCompleted)
            }

            SavingsOpenEvent -> {
                showBottomSheet(OpenSavingsAction)
            }

            SavingsDetailEvent -> {
                showBottomSheet(ShowDetail)
            }

            SavingsHelpEvent -> {
                showBottomSheet(ShowHelp)
            }

            // The tap is tracked before the owner check, so non-owners are counted but see
            // nothing. For owners, a merchant whose popups include Offers gets the welcome sheet.
            // Otherwise, including when popups is null, the offers dialog opens.
            SavingsRefreshEvent -> {
                trackMixpanelEvent(analyticsService, TopOffersMoreTappedEvent)
                val merchant = merchantServices.getCurrentMerchant()
                if (!teamsService.isOwner()) return
                if (merchant.popups?.contains(MerchantPopup.Offers) == true) {
                    showBottomSheet(ShowOffers)
                } else {
                    showDialog(ShowOffersDialog)
                }
            }

            is ParseArgs -> {}
        }
    }

    /**
     * Each target section maps to one sheet or dialog. Sections with no branch below do nothing.
     */
    fun onSectionClicked(
        sectionName: TargetAppSection,
        actionDomainModel: ActionDomainModel,
    ) {
        when (sectionName) {
            TargetAppSection.Settings -> {
                showBottomSheet(ShowSettings)
            }

            // Non-owners get the admin-required dialog and stop there. Owners get ShowTab, which
            // is the ShowReferrals action.
            TargetAppSection.AccessRewards -> {
                if (!teamsService.isOwner()) {
                    showBottomSheet(ShowFeatureStatusDialog(FeatureStatus.AdminRequired))
                    return
                }
                showBottomSheet(ShowTab)
            }

            TargetAppSection.InviteAnotherBusiness -> {
                // The URL is the action URL followed by the current user id, so "base" with user
                // 42 becomes "base?userId=42".
                val referralsWebviewUrl = "${actionDomainModel.url}?userId=${
                    merchantServices.getCurrentUser().id
                }"
                showBottomSheet(OpenUrl(referralsWebviewUrl))
            }

            // The checks run in order and the first match wins: not an owner, then no CardIssuing
            // capability, then the "cardIssuing" terms not accepted or no cards, then exactly one
            // card that is inactive. Only what is left reaches the cards screen. For example, an
            // owner with the capability, accepted terms and two cards goes to ToCards with an
            // empty bundle.
            TargetAppSection.OrderAdditionalFreeCardOverlay -> {
                if (!teamsService.isOwner()) {
                    showBottomSheet(ShowFeatureStatusDialog(FeatureStatus.AdminRequired))
                } else if (!merchantServices.getMerchantConfig().containsCapability(Capability.CardIssuing)) {
                    showBottomSheet(ShowFeatureStatusDialog(FeatureStatus.NotAvailable))
                } else if (!merchantServices.getMerchantConfig().hasAcceptedTerms("cardIssuing")
                    || cardsService.getCards().isEmpty()
                ) {
                    showBottomSheet(ShowCardsNotReady)
                } else if (cardsService.getCards().size == 1 && cardsService.getCards().first().isInactive()) {
                    showBottomSheet(ShowCardIssuingSetup)
                } else {
                    showDialog(ToCards(Bundle.EMPTY))
                }
            }

            TargetAppSection.EarnRewards -> {
                showDialog(ShowOptionsDialog)
            }

            // Both overlays receive the action data as text through a string template, so null
            // data arrives as the text "null".
            TargetAppSection.BusinessGrowthOverlay -> {
                showBottomSheet(ShowIncomeRangeSelection("${actionDomainModel.data}"))
            }

            TargetAppSection.BusinessCapitalOverlay -> {
                showBottomSheet(ShowProviderSelection("${actionDomainModel.data}"))
            }

            else -> {}
        }
    }

    /**
     * The 500 ms delay runs before `rewards` is read, so the latest stored value is used. A single
     * unclaimed reward is passed to the claim sheet. Two or more are passed as null. For example,
     * a list of 1 gives that reward, and a list of 3 gives null.
     */
    fun checkForUnclaimedRewards() {
        triggerActionWithoutLoading(dispatcher) {
            delay(500)
            val unclaimed = rewards?.unclaimed ?: return@triggerActionWithoutLoading
            if (unclaimed.isEmpty()) return@triggerActionWithoutLoading
            showBottomSheet(
                ShowClaimRewards(
                    if (unclaimed.size > 1) null else unclaimed.first()
                )
            )
        }
    }

    /**
     * The list is built in a fixed order: share header, referral card, more-ways section,
     * challenges or their placeholder, options header, then three option rows. fetchChallenges is
     * awaited before building starts. Offers and referrals are read from whatever the cache and
     * store hold when building reaches them.
     */
    fun fetchUIData() {
        triggerActionWithoutLoading(dispatcher) {
            // The double negation means offers are requested only while the cache is empty.
            if (!offers.isNotEmpty()) {
                getTopOffersUseCase(
                    OffersParams.MerchantIdParam(merchantServices.getMerchantId()),
                    DefaultRequestConfig
                ) {
                    when (it) {
                        is Success<*> -> {
                            // Completed offers are dropped, and null data or null items leave the
                            // cache empty. For example, 5 offers with 2 completed leaves 3 in the
                            // cache.
                            offers.clear()
                            offers.addAll((it.data as OffersDomainModel?)?.items?.filterNot { offer -> offer.completed == true }
                                ?: mutableListOf())
                        }

                        is Failure<*> -> {}
                    }
                }
            }

            // Referrals are requested only while the shared store holds none. Once saved, getCode,
            // getUrl and getFormattedRewardValue read from that store.
            if (referralsService.referralsData == null) {
                getReferralsUseCase(
                    RewardsParams.GetReferralsParam(merchantServices.getMerchantId()),
                    DefaultRequestConfig
                ) {
                    when (it) {
                        is Success<*> -> {
                            referralsService.saveReferrals(it.data as ReferralsDomainModel)
                        }

                        is Failure<*> -> {}
                    }
                }
            }

            fetchChallenges()

            val list = mutableListOf<UiItem>()
            // The referral capability is read once per rebuild. It picks the card's CTA text and
            // is captured by the card's lambdas, so a tap reports the value from build time.
            val isEnabled = merchantServices.getMerchantConfig().isReferralCapable()

            list.add(
                HeaderItemModel(
                    itemTitle = localisationService.savingShareSection,
                    uiRowType = UIRowType.Header
                )
            )
            // The code is shown uppercased, but the copy callback passes getCode() unchanged. The
            // body text has its {{amount}} placeholder filled with the formatted reward value.
            list.add(
                ReferralsCardData(
                    itemTitle = localisationService.referralsRewardsInvitePillTitle
                        .uppercase(),
                    referralsTitle = localisationService.sybevexRewardsCheckReferrals,
                    itemSubtitle = localisationService.referralsRewardsInvitePillMessage,
                    inactiveSubtitle = localisationService.referralsRewardsInvitePillInactiveMessage,
                    referralEnabled = isEnabled,
                    referralCode = referralsService.getCode().uppercase(),
                    ctaTitle = if (isEnabled) localisationService.referralsRewardsInvitePillActiveCta
                    else localisationService.referralsRewardsInvitePillInactiveCta,
                    itemBody = replaceAllPairs(
                        localisationService.referralsRewardsInvitePillBody,
                        ("{{amount}}" to referralsService.getFormattedRewardValue())
                    ),
                    referralUrl = referralsService.getUrl(),
                    onCheckReferrals = {
                        showBottomSheet(ShowReferrals)
                    },
                    onCodeCopied = {
                        showBottomSheet(CanCopy(referralsService.getCode(), isEnabled))
                    },
                    onClick = {
                        showBottomSheet(GetReferrals(isEnabled))
                    }
                )
            )

            // With offers present, the section header has a "See more" CTA and one row follows per
            // offer.
            if (offers.isNotEmpty()) {
                list.add(
                    CTAHeaderItemData(
                        uiRowOptions = listOf(UIRowOption.TopPadding),
                        itemTitle = localisationService.savingMoreWaysSection,
                        ctaTitle = localisationService.rewardsSeeMore,
                        // "See more" is the top offers' more tap: the offers welcome once, then the offers hub.
                        onClick = {
                            onEvent(SavingsRefreshEvent)
                        }
                    )
                )
                // Each row's position type comes from getRowType over the whole offers list. Each
                // tap lambda captures its own offer.
                offers.forEachIndexed { index, offer ->
                    list.add(
                        offer.toOfferItemData(
                            getRowType(offers, index = index, ignoreBetweenSpacing = false),
                            localisationService
                        ) {
                            showBottomSheet(OfferData(offer))
                        },
                    )
                }
            } else {

                // Without offers, only a plain section header is shown and no CTA.
                list.add(
                    HeaderItemModel(
                        itemTitle = localisationService.savingMoreWaysSection,
                        uiRowType = UIRowType.Header
                    )
                )
            }

            // The placeholder row appears when challenges, their list, or the list's contents are
            // missing.
            if (challenges?.challenges.isNullOrEmpty()) {
                list.add(
                    StandardItemData(
                        itemTitle = localisationService.sybevexRewardChallengesPlaceholderTitle,
                        uiRowType = UIRowType.Single,
                        uiRowOptions = listOf(
                            UIRowOption.ShowImage,
                            UIRowOption.BoldTitle,
                            UIRowOption.TopPadding,
                            UIRowOption.ShowSubtitle,
                            UIRowOption.MultiLineSubtitle
                        ),
                        imageColor = Color.b,
                        imageVectorTint = ColorPalette.primary,
                        imageVector = Icons.Outlined.Star,
                        itemSubtitle = localisationService.sybevexRewardChallengesPlaceholderBody,
                    )
                )
            }

            // Each challenge becomes one HeaderListData group: a header plus its step rows.
            challenges?.challenges?.forEach { challenge ->
                val challengeList = mutableListOf<UiItem>()

                // The two option lists differ only in HalfAlpha. Each step picks one through
                // isAvailable, so unavailable steps are drawn faded.
                val availableOptions = listOf(
                    UIRowOption.ShowSubtitle,
                    UIRowOption.IsActionable,
                    UIRowOption.MultiLineTitle,
                    UIRowOption.MultiLineSubtitle,
                    UIRowOption.NoClickIndication,
                )
                val unavailableOptions = listOf(
                    UIRowOption.HalfAlpha,
                    UIRowOption.ShowSubtitle,
                    UIRowOption.IsActionable,
                    UIRowOption.MultiLineTitle,
                    UIRowOption.MultiLineSubtitle,
                    UIRowOption.NoClickIndication,
                )

                // A completed step gets full title alpha and a tint, while any other step gets
                // title alpha 0.1 and no tint. Tapping a step emits SavingsViewModelAction with
                // that step.
                challenge.steps?.forEachIndexed { index, uiItem ->

                    challengeList.add(
                        StandardItemData(
                            itemTitle = uiItem.title,
                            // Steps without a row type for their position are drawn as middle rows
                            uiRowType = challenge.steps?.let {
                                getRowType(it, index = index, ignoreBetweenSpacing = true)
                            } ?: UIRowType.Between,
                            itemTag = uiItem.id,
                            uiRowOptions = if (uiItem.isAvailable()) availableOptions else unavailableOptions,
                            itemSubtitle = uiItem.description,
                            subtitleAlpha = 1.0f,
                            titleAlpha = if (uiItem.isCompleted()) 1.0f else 0.1f,
                            imageVectorTint = if (uiItem.isCompleted()) ColorPalette.darkErrorContainer else null,
                            imageVector = Icons.Outlined.Done,
                            onClick = {
                                showBottomSheet(SavingsViewModelAction(uiItem))
                            }
                        )
                    )
                }

                // A challenge stays expanded while completedAt is null, so completed challenges
                // start collapsed. parseColor accepts forms such as #RRGGBB or #AARRGGBB and
                // throws IllegalArgumentException for any other text, which ends this rebuild.
                list.add(
                    HeaderListData(
                        header = HeaderItemModel(
                            uiRowOptions = listOf(UIRowOption.IsActionable),
                            uiRowType = UIRowType.Header,
                            itemTitle = challenge.title,
                            itemTag = challenge.id,
                            itemSubtitle = challenge.description,
                            expanded = challenge.completedAt == null,
                            imageUrl = challenge.icon.url,
                            imageTint = Color(android.graphics.Color.parseColor(challenge.icon.backgroundColourHex)),
                        ),
                        items = challengeList.toList(),
                    )
                )
            }

            // The three option rows use First, Between and Last so they draw as one grouped block.
            list.add(
                HeaderItemModel(
                    itemTitle = localisationService.savingOptionsSection,
                    uiRowType = UIRowType.Header
                )
            )

            list.add(
                StandardItemData(
                    itemTitle = localisationService.referralsRedeemCta,
                    uiRowType = UIRowType.First,
                    imageVector = ActionBase.getRedeemIcon(),
                    contentDescription = "Redeem a code",
                    uiRowOptions = listOf(
                        UIRowOption.IsActionable,
                        UIRowOption.ShowImage
                    ),
                    onClick = {
                        showBottomSheet(RedeemCodeData)
                    }
                )
            )

            // ShowActivityList is the same ShowRewardsActivity class that SavingsDetailEvent emits
            // as ShowDetail.
            list.add(
                StandardItemData(
                    itemTitle = localisationService.savingsOptionActivity,
                    uiRowType = UIRowType.Between,
                    imageVector = BundleBuilder.getActivityIcon(),
                    imageVectorTint = ColorPalette.darkOnError,
                    uiRowOptions = listOf(
                        UIRowOption.IsActionable,
                        UIRowOption.ShowImage
                    ),
                    onClick = {
                        showBottomSheet(ShowActivityList)
                    }
                )
            )

            // ShowSavingsHelp is the same OpenSavingsFaq that SavingsHelpEvent emits as ShowHelp.
            list.add(
                StandardItemData(
                    itemTitle = localisationService.cardTermsLearnMore,
                    uiRowType = UIRowType.Last,
                    imageVector = AppHelper.getHelpOutlineIcon(),
                    imageVectorTint = ColorPalette.tertiary,
                    uiRowOptions = listOf(
                        UIRowOption.IsActionable,
                        UIRowOption.ShowImage
                    ),
                    onClick = {
                        showBottomSheet(ShowSavingsHelp)
                    }
                )
            )

            // Replacing the contents in place keeps the same instance for anyone holding `rows` or
            // `savingsItems`.
            rows.replaceListContents(list)
            // Emitting the default state clears any action or navigation still pending from before
            // the rebuild.
            emitState(defaultState())
        }
    }

    /**
     * The request uses the referrals parameter type with the merchant id. Each successful emission
     * replaces `challenges`, and a failure leaves the earlier value in place.
     */
    private suspend fun fetchChallenges() {
        getChallengesUseCase(
            RewardsParams.GetReferralsParam(merchantServices.getMerchantId())
        ).collect {
            when (it) {
                is Success<*> -> {
                    challenges = it.data as ChallengesListDomainModel?
                }

                is Failure<*> -> {}
            }
        }
    }
}
