/*
 * Fills a claim-reward sheet from a reward passed in a bundle and turns button taps into claim
 * calls or navigation actions. A ParseArgs event reads the reward, picks texts and highlights by
 * reward type (or totals all unclaimed rewards when none was passed), and writes them into Compose
 * state fields that the screen reads directly. ClaimRewardClicked then starts a single-reward or a
 * claim-all use case under a loading state. A PurchaseComplete event stores the voucher, switches
 * the sheet to its completed texts and sets the claim flag, after which the same button opens the
 * voucher URL or dismisses. Navigation is sent as one-off actions on a fresh initial state through
 * emitState.
 */
package com.solsavan.lopaymerchant.presentation.ui.savings.claim.viewModel

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.mutableStateOf
import app.accounttype.events.ClaimRewardState as ClaimRewardUIState
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.IoDispatcher
import com.solsavan.core.utils.extensions.removeCentsSuffix
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.reports.sales.viewModel.SalesReportBundleArgs
import com.solsavan.lopaymerchant.services.BroadcastSender
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.RewardsDataState
import com.solsavan.lopaymerchant.services.RewardsService
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.MerchantParams
import com.domain.data.params.RewardsParams
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.referrals.RewardItemDomainModel
import com.domain.domain.model.referrals.RewardType
import com.domain.domain.useCase.ClaimAllRewardsUseCase
import com.domain.domain.useCase.ClaimRewardUseCase
import com.domain.domain.useCase.GetMerchantUseCase
import com.sybevex.core.ui.composables.text.Highlight
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.NoError
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import app.ui.action.BaseScreenState as ClaimRewardUIEvent
import accounttype.actions.NoAction.INSTANCE as NoAction
import app.accounttype.events.ClaimRewardClicked
import app.accounttype.events.Dismiss
import app.accounttype.events.DismissClicked
import app.accounttype.events.OpenUrl
import app.accounttype.events.ParseArgs
import app.accounttype.events.PurchaseComplete
import app.accounttype.events.ViewRewardClicked

/**
 * Drives the claim-reward sheet: its texts, highlights and the claim / open-voucher actions.
 */
@HiltViewModel
class ClaimRewardViewModel @Inject constructor(
    val rewardsService: RewardsService,
    val broadcastService: BroadcastSender,
    val merchantServices: MerchantServices,
    val analyticsService: AnalyticsService,
    private val claimRewardUseCase: ClaimRewardUseCase,
    private val getMerchantUseCase: GetMerchantUseCase,
    private val localisationService: LocalisationService,
    private val claimAllRewardsUseCase: ClaimAllRewardsUseCase,
    val dispatcher: CoroutineDispatcher,
) : BaseViewModel<ClaimRewardUIState, ClaimRewardUIEvent>() {

    /**
     * ParseArgs sets this; null means no reward was passed or it could not be read, which routes
     * both the texts and the claim button to the claim-all path.
     */
    var selectedReward: RewardItemDomainModel? = null
    /**
     * Copied from the reward's value in ParseArgs, so it is null whenever selectedReward is; the
     * claim-all path computes its own total instead.
     */
    var selectedAmount: PriceDomainModel? = null

    /**
     * Voucher link from PurchaseComplete; empty until then or when the voucher has no link.
     * ClaimRewardClicked dismisses on empty, while ViewRewardClicked opens it as is.
     */
    private var voucherUrl: String = ""

    /**
     * Compose state holders the screen reads directly; handleEvent writes texts here instead of
     * putting them in the emitted UI state.
     */
    val brandText = mutableStateOf("")
    val amountText = mutableStateOf("")
    val imageUrl = mutableStateOf("")
    /**
     * Nullable unlike its siblings: setCtaPrimaryText stores a null as given, while the title and
     * body setters turn null into an empty string.
     */
    val ctaPrimaryText = mutableStateOf<String?>("")
    val bodyText = mutableStateOf("")
    val titleText = mutableStateOf("")

    /**
     * Starts false and is set true in this class only by PurchaseComplete; once true,
     * ClaimRewardClicked stops calling the use cases and only navigates.
     */
    private val claimEnabled = mutableStateOf(false)
    val isClaimEnabled get() = claimEnabled.value

    /** Whether the purchase went through, which is what enables the claim. */
    fun isSuccess() = isClaimEnabled

    /**
     * Highlights for the sheet. ParseArgs clears and refills it, PurchaseComplete appends without
     * clearing. It is a plain list, not Compose state, so adding to it does not by itself notify
     * readers.
     */
    val contentItems: MutableList<Highlight> =
        arrayListOf<Highlight>()

    /**
     * Baseline for every emitted state: no pending action and a default BaseState. Events build
     * their one-off actions by copying this.
     */
    override fun initialState(): ClaimRewardUIState {
        return ClaimRewardUIState(
            action = NoAction,
            baseState = BaseState(),
        )
    }

    override fun loadingState(): ClaimRewardUIState {
        // Built from initialState, so the action resets to NoAction and only the base state moves
        // to loading.
        return initialState().copy(baseState = initialState().baseState.loading())
    }

    override fun idleState(): ClaimRewardUIState {
        return initialState().copy(
            baseState = BaseState(NoError, false, true)
        )
    }

    /**
     * Entry point for the screen; it forwards to handleEvent unchanged.
     */
    fun onEvent(event: ClaimRewardUIEvent) = handleEvent(event)

    fun handleEvent(event: ClaimRewardUIEvent) {

        when (event) {
            DismissClicked -> {
                emitState(initialState().copy(action = Dismiss.instance))
                return
            }

            ClaimRewardClicked -> {
                // After a purchase the button acts as the voucher link: with a URL it opens it,
                // with an empty URL it just dismisses the sheet.
                if (isClaimEnabled) {
                    emitState(
                        initialState().copy(
                            action = if (voucherUrl.isEmpty()) Dismiss.instance else OpenUrl(voucherUrl)
                        )
                    )
                } else {
                    // No reward was parsed, so this claims all rewards; the param is built from
                    // selectedReward?.id, which is null on this path.
                    if (selectedReward == null) {
                        // Runs the use case on the injected dispatcher under a loading state; the
                        // result goes to ClaimRewardResultCollector, tagged 0 here, 1 for a single
                        // claim and 2 for the merchant refresh.
                        triggerActionWithLoading(
                            dispatcher = dispatcher,
                            action = {
                                claimAllRewardsUseCase(
                                    request = RewardsParams.ClaimRewardParam(selectedReward?.id),
                                    options = IoDispatcher,
                                    collector = ClaimRewardResultCollector(this, 0)
                                )
                            },
                        )
                    } else {
                        // Claims only the parsed reward, identified by its id.
                        triggerActionWithLoading(
                            dispatcher = dispatcher,
                            action = {
                                claimRewardUseCase(
                                    request = RewardsParams.ClaimRewardParam(
                                        selectedReward?.id
                                    ),
                                    options = IoDispatcher,
                                    collector = ClaimRewardResultCollector(this, 1)
                                )
                            },
                        )
                    }

                }
            }

            is ParseArgs -> {
                //  Parse reward data từ bundle (không hard-crash nếu thiếu)
                val bundle = event.bundle
                // A missing key gives null rather than a crash, which sends the sheet to the
                // claim-all texts below.
                selectedReward =
                    if (bundle.containsKey("BUNDLE_DATA")) {
                        // API 33 and up go through SalesReportBundleArgs; older versions use the
                        // deprecated untyped getParcelable.
                        if (Build.VERSION.SDK_INT >= 33) {
                            SalesReportBundleArgs.getRewardItem(
                                bundle
                            ) as RewardItemDomainModel?
                        } else {
                            // The safe cast turns a Parcelable of another type into null instead
                            // of throwing.
                            @Suppress("DEPRECATION")
                            bundle.getParcelable<Parcelable>(
                                "BUNDLE_DATA"
                            ) as? RewardItemDomainModel
                        }
                    } else {
                        null
                    }

                selectedAmount = selectedReward?.value

                // Claim-all case: the total is the sum of units over all unclaimed rewards in the
                // rewards service state, in the merchant's currency code, or 0 if the rewards or
                // the unclaimed list are missing. For example, unclaimed rewards of 5 and 10 units
                // give 15.
                if (selectedReward == null) {
                    val price =
                        PriceDomainModel(
                            merchantServices.getCurrencyCode(),
                            (
                                    rewardsService.state.value
                                    ).allRewards?.unclaimed?.sumOf { it.value.units } ?: 0
                        )
                    contentItems.clear()
                    // The highlight keeps the full amount text while the body below strips the
                    // cents suffix.
                    contentItems.add(
                        Highlight(
                            localisationService.claimMultipleRewardHighlight.replaceAllPairs(
                                "{{amount}}" to price.asUIText()),
                            localisationService.claimMultipleRewardHighlight.replaceAllPairs("{{amount}}" to price.asUIText())
                        )
                    )
                    setCtaPrimaryText(localisationService.claimMultipleRewardPriCTA)
                    // The title is personalised with the current user's first name.
                    setTitleText(localisationService.claimMultipleRewardTitle.replaceAllPairs("{{name}}" to merchantServices.getCurrentUser().firstName))
                    setBodyText(
                        localisationService.claimMultipleRewardBody.replaceAllPairs(
                            "{{amount}}" to price.asUIText().removeCentsSuffix()
                        )
                    )
                } else if (selectedReward?.type == RewardType.Affiliate) {
                    // Affiliate offer: the brand comes from the reward title, empty if it has
                    // none.
                    val brand = selectedReward?.title ?: ""
                    // Amount without its cents suffix; it fills the first highlight, the pill
                    // highlight and the body.
                    val amount = selectedAmount?.asUIText()?.removeCentsSuffix().toString()
                    val text = "{{amount}}"
                    val body =
                        localisationService.rewardsOffersPillBodyHighlight.replaceAllPairs(
                            text to amount)
                    // Two highlights here: the bare amount, then the pill text with the amount
                    // inserted.
                    contentItems.clear()
                    contentItems.add(
                        Highlight(
                            amount,
                            amount
                        )
                    )
                    contentItems.addAll(listOf(Highlight(body, body)))
                    setCtaPrimaryText(localisationService.claimReferralRewardPriCTA)
                    setTitleText(localisationService.rewardsOffersBottomSheetTitle)
                    // The body fills both the brand and the amount placeholders.
                    setBodyText(
                        localisationService.rewardsOffersBottomSheetBody.replaceAllPairs(
                            "{{brand}}" to brand,
                            text to amount
                        )
                    )
                } else if (selectedReward?.type == RewardType.ReferralSender) {
                    // Referral sender: the same amount text goes into the highlight and the body.
                    val amount = selectedAmount?.asUIText()?.removeCentsSuffix()
                    contentItems.clear()
                    contentItems.add(
                        Highlight(
                            amount.toString(),
                            amount.toString()
                        )
                    )
                    setCtaPrimaryText(localisationService.claimReferralRewardPriCTA)
                    //For User Name
                    setTitleText(localisationService.claimReferralRewardTitle.replaceAllPairs("{{name}}" to merchantServices.getCurrentUser().firstName))
                    // The body names the referral receiver, or an empty string if the reward has
                    // no referral or receiver.
                    setBodyText(
                        localisationService.claimReferralRewardBody.replaceAllPairs(
                            "{{amount}}" to amount.toString(),
                            "{{name}}" to selectedReward?.referral?.receiver?.name.orEmpty()
                        )
                    )
                } else if (selectedReward?.type == RewardType.OnBoarding) {
                    // Onboarding reward uses the setup texts from localisation, with only the
                    // amount inserted into the body.
                    val price = selectedAmount?.asUIText()?.removeCentsSuffix()
                    contentItems.clear()
                    contentItems.add(
                        Highlight(
                            price.toString(),
                            price.toString()
                        )
                    )
                    setCtaPrimaryText(localisationService.claimSetupRewardPriCTA)
                    setTitleText(localisationService.claimSetupRewardTitle)
                    setBodyText(
                        localisationService.claimSetupRewardBody.replaceAllPairs(
                            "{{amount}}" to price.toString()
                        )
                    )
                } else {
                    // Any other type keeps the setup CTA but takes its title and body straight
                    // from the reward.
                    val price = selectedAmount?.asUIText()?.removeCentsSuffix()
                    contentItems.clear()
                    contentItems.add(
                        Highlight(
                            price.toString(),
                            price.toString()
                        )
                    )
                    setCtaPrimaryText(localisationService.claimSetupRewardPriCTA)
                    // selectedReward is non-null in this branch because the null case is handled
                    // first, so this block always runs; null title or body become empty strings in
                    // the setters.
                    selectedReward?.let {
                        setTitleText(it.title)
                        setBodyText(it.body)
                    }
                }

                return
            }

            is PurchaseComplete -> {
                // Switches the sheet to its completed state without emitting a UI state; the
                // screen sees the change through the Compose fields.
                val voucher = event.voucher
                // A null voucher or link stores an empty URL, and the primary button then only closes the sheet.
                voucherUrl = voucher?.voucherUrl ?: ""
                // From here on, ClaimRewardClicked navigates instead of claiming, and isSuccess
                // reports true.
                claimEnabled.value = true
                imageUrl.value = voucher?.imageUrl ?: ""
                // Amount and brand are kept in state so the highlights and body below reuse the
                // same text.
                amountText.value = voucher?.amount?.asUIText()?.removeCentsSuffix().toString()
                brandText.value = voucher?.brand ?: ""
                // Appended after the highlights from ParseArgs; a second PurchaseComplete would
                // add another amount and brand pair.
                contentItems.addAll(
                    listOf(
                        Highlight(
                            amountText.value,
                            amountText.value
                        ),
                        Highlight(brandText.value, brandText.value)
                    )
                )

                setTitleText(localisationService.rewardsOffersPurchaseCompleteTitle)
                setBodyText(
                    localisationService.rewardsOffersPurchaseCompleteBody.replaceAllPairs(
                        "{{brand}}" to brandText.value,
                        "{{amount}}" to amountText.value
                    )
                )
                setCtaPrimaryText(localisationService.rewardsOffersPurchaseCompleteCtaPrimary)
            }

            // Unlike ClaimRewardClicked, this opens the stored URL even when it is empty and does
            // not check the claim flag.
            ViewRewardClicked -> {
                // Open URL stored in VM.
                emitState(
                    initialState().copy(
                        action = OpenUrl(voucherUrl)
                    )
                )
                return
            }
        }
    }

    /**
     * Reloads the current merchant by its id under a loading state, passing the result to the
     * collector with tag 2.
     */
    fun refreshMerchant() {
        triggerActionWithLoading(
            dispatcher = dispatcher,
            action = {
                getMerchantUseCase(
                    request = MerchantParams.MerchantIDParam(merchantServices.getMerchantId()),
                    options = IoDispatcher,
                    collector = ClaimRewardResultCollector(this, 2)
                )
            },
        )
    }

    fun setBodyText(body: String?) {
        bodyText.value = body.orEmpty()
    }

    fun setCtaPrimaryText(text: String?) {
        ctaPrimaryText.value = text
    }

    fun setTitleText(text: String?) {
        titleText.value = text.orEmpty()
    }
}
