/*
 * Shows the savings sheet: a header plus a lazy list of rows taken from the view model, and turns
 * each new SavingsState into side effects. onBeforeStateChange reads the state's navigation and
 * starts activities or switches the main tab. onAfterStateChange reads the state's action and
 * opens further bottom sheets, dialogs, the share sheet, a browser or support.
 * rateOptionSelectionCallback links the two directions: the code-copied dialog's positive button
 * and callbacks set through setCallback both feed it, and it sends SavingsSupportEvent back to the
 * view model.
 */
package com.solsavan.lopaymerchant.presentation.ui.savings.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import app.analytics.events.Area
import app.analytics.events.ReferralRedeemCodeTappedEvent
import app.analytics.events.ReferralShareCompleted
import analytics.Rewards
import app.analytics.events.RewardsOpened
import app.shop.target.ReferralsFaq
import app.shop.target.SavingsFaq
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing
import app.ui.action.BaseScreenState

import actions.ShareReferralCode
import cards.navigation.SavingsSupportEvent
import savings.DismissSheet
import savings.NoOpAction
import savings.OfferData
import savings.SavingsViewModelAction
import com.solsavan.lopaymerchant.presentation.ui.products.categories.ui.CategoriesUiAction
import savings.NoOpNavigation
import savings.OpenCharge
import savings.OpenIntercom
import savings.OpenLinks
import savings.OpenOffers
import savings.OpenReferralsFaq
import savings.OpenSavingsFaq
import savings.OpenSubscription
import savings.OpenTransactions
import cards.navigation.OpenUrl
import cards.navigation.SavingsState
import cards.navigation.SavingsTrackEvent
import cards.navigation.ShareReferralLink
import savings.ShowCardInfo
import cards.navigation.ShowClaimRewards
import cards.navigation.ShowFeatureStatusDialog
import cards.navigation.ShowIncomeRangeSelection
import savings.ShowOrderCard
import cards.navigation.ShowProviderSelection
import savings.ShowRedeemCode
import savings.ShowReferrals
import savings.ShowRewardsActivity
import savings.ShowWelcomeToOffers
import cards.navigation.ToAffiliateScreen
import cards.navigation.ToCards

import com.solsavan.core.base.isLoading
import com.solsavan.core.utils.extensions.openUrlInBrowser
import com.solsavan.core.utils.extensions.setCallback
import com.solsavan.core.utils.extensions.shareLink
import com.solsavan.core.utils.extensions.trackMixpanelEvent as trackEventWithDefaultMetas
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.solsavan.lopaymerchant.presentation.ui.cards.CardsActivity
import com.solsavan.lopaymerchant.presentation.ui.cards.info.state.CardInfoType
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.OrderCardBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.gettingStarted.incomeRange.ui.IncomeRangeBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.gettingStarted.previousProvider.ui.PreviousProviderBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.home.activity.state.BottomNavTab
import com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.MainActivity
import com.solsavan.lopaymerchant.presentation.ui.links.LinksActivity
import com.solsavan.lopaymerchant.presentation.ui.offers.OffersActivity
import com.solsavan.lopaymerchant.presentation.ui.offers.welcome.ui.WelcomeToOffersBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.referrals.ui.RedeemCodeBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.referrals.ui.ReferralsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.savings.activity.ui.RewardsActivityBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.savings.claim.ui.ClaimRewardBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.savings.home.viewModel.SavingsViewModel
import com.solsavan.lopaymerchant.presentation.ui.subscription.SubscriptionActivity
import com.solsavan.lopaymerchant.presentation.ui.transactions.TransactionsActivity
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.solsavan.lopaymerchant.utils.FeatureStatus
import com.solsavan.lopaymerchant.utils.TargetAppSection

import com.sybevex.core.ui.composables.others.BottomSheetHeader
import com.sybevex.core.ui.extensions.startActivityNewTask

import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt-injected sheet built on the generated base, typed by its state (SavingsState), screen state
 * (BaseScreenState) and view model (SavingsViewModel).
 */
@AndroidEntryPoint
class SavingsBottomSheet :
    Hilt_SavingsBottomSheet<SavingsState, BaseScreenState, SavingsViewModel>() {

    /**
     * Scoped to this fragment and created lazily on first access, so the sheet and its rows share
     * one view model instance.
     */
    override val viewModel: SavingsViewModel by viewModels()
    /**
     * Rewards is the event type this sheet exposes as its analytics screen.
     */
    override val analyticsScreen: EventType = Rewards
    /**
     * A getter, not a stored copy, so every use reads the inherited analytics object afresh.
     */
    private val mixpanel get() = analytics

    /** An option picked outside the sheet: sharing the referral code runs the share event; others are ignored. */
    val rateOptionSelectionCallback: (Any?) -> Unit = { option ->
        if (option == ShareReferralCode) viewModel.onEvent(SavingsSupportEvent)
    }

    /**
     * Runs again on every recomposition, so configureBottomSheet and setCallback also run again
     * each time, not just once.
     */
    @Composable
    override fun MainContent(
        state: SavingsState,
        spacing: Spacing,
        customTokens: Boolean,
        shapes: CustomShapes,
        colorScheme: ColorScheme,
        typography: CustomTypography,
    ) {
        configureBottomSheet()
        // Forwards any option delivered through setCallback to the same handler as the code-copied
        // dialog; only ShareReferralCode has an effect there.
        setCallback { option ->
            rateOptionSelectionCallback(option)
        }
        // clip comes before background, so the surface colour is painted inside the bottom-sheet
        // shape; swapping them would paint square corners outside the clip.
        ConstraintLayout(
            modifier = Modifier
                .clip(shapes.bottomSheetShape)
                .background(colorScheme.surface)
                .fillMaxWidth()
        ) {
            // Two constraint references: the header is pinned to the top and both edges, and the
            // list starts at the header's bottom.
            val (title, list) = createRefs()
            // The header spinner follows state.isLoading(); closing uses dismissAllowingStateLoss
            // so it does not throw if the fragment state was already saved.
            BottomSheetHeader(
                modifier = Modifier
                    .padding(spacing.medium)
                    .fillMaxWidth()
                    .constrainAs(title) { top.linkTo(parent.top); start.linkTo(parent.start); end.linkTo(parent.end) },
                title = localisationService.mySavingsTitle,
                isLoading = state.isLoading(),
                onClose = { dismissAllowingStateLoss() }
            )
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(list) { top.linkTo(title.bottom); start.linkTo(parent.start); end.linkTo(parent.end) },
                contentPadding = spacing.contentPadding,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Rows come from viewModel.rows, not from the state argument passed into
                // MainContent.
                addUIListItems(viewModel.rows)
            }
        }
    }

    /**
     * Dispatches on state.action. Each child sheet is shown on parentFragmentManager, so it sits
     * beside this sheet rather than inside it and stays open if this one is dismissed.
     */
    override fun onAfterStateChange(state: SavingsState) {
        when (val action = state.action) {
            is DismissSheet ->
                dismissAllowingStateLoss()

            is ShowProviderSelection -> {
                val sheet = PreviousProviderBottomSheet()
                // The current provider goes in under SELECTED_ITEM, the key the provider sheet is
                // given.
                sheet.arguments = bundleOf(
                    "SELECTED_ITEM" to action.provider,
                )
                sheet.show(parentFragmentManager, sheet.tag)
            }

            is ShowIncomeRangeSelection -> {
                val sheet = IncomeRangeBottomSheet()
                // Same SELECTED_ITEM key as the provider picker, here carrying the income range
                // name.
                sheet.arguments = bundleOf(
                    "SELECTED_ITEM" to action.name,
                )
                sheet.show(parentFragmentManager, sheet.tag)
            }

            is ShowWelcomeToOffers -> {
                val sheet = WelcomeToOffersBottomSheet()
                sheet.show(parentFragmentManager, sheet.tag)
            }

            is ShowRedeemCode -> {
                // The redeem-code tap is tracked before the sheet opens, so it is logged even if
                // showing fails afterwards.
                mixpanel.trackEventWithDefaultMetas(ReferralRedeemCodeTappedEvent)
                val sheet = RedeemCodeBottomSheet()
                sheet.show(parentFragmentManager, sheet.tag)
            }

            is ShowClaimRewards -> {
                val sheet = ClaimRewardBottomSheet()
                // The reward is passed under BUNDLE_DATA.
                sheet.arguments = bundleOf(
                    "BUNDLE_DATA" to action.reward
                )
                sheet.show(parentFragmentManager, sheet.tag)
            }

            // OpenSavingsFaq and OpenReferralsFaq are matched by equality, not with is, and each
            // hands its FAQ target to the support service.
            OpenSavingsFaq -> supportService.handleAction(SavingsFaq)
            OpenReferralsFaq -> supportService.handleAction(ReferralsFaq)
            is ShowFeatureStatusDialog -> {
                // Only AdminRequired and NotAvailable show an alert; every other status is ignored
                // through the empty else branch.
                when (action.status) {
                    FeatureStatus.AdminRequired -> {
                        // Admin-required alert built from localised title and body text.
                        dialogUtils.showAlertDialog(
                            title = localisationService.adminRequiredAlertTitle,
                            message = localisationService.adminRequiredAlertBody,
                            context = requireContext(),
                            true,
                        )
                    }

                    FeatureStatus.NotAvailable -> {
                        // Same alert call as the admin case, with the not-available texts.
                        dialogUtils.showAlertDialog(
                            title = localisationService.notAvailableAlertTitle,
                            message = localisationService.notAvailableAlertBody,
                            context = requireContext(),
                            true,
                        )
                    }

                    else -> {}
                }
            }

            is ShareReferralLink -> {
                // The share sheet is launched first and ReferralShareCompleted is logged right
                // after it, without waiting for the user to finish sharing.
                shareLink(action.link)
                mixpanel.trackEventWithDefaultMetas(ReferralShareCompleted)
            }

            is ShowReferrals -> {
                // Opening referrals logs RewardsOpened with Area set to "home".
                mixpanel.trackEventWithDefaultMetas(
                    RewardsOpened,
                    Pair(Area, "home"),
                )
                val sheet = ReferralsBottomSheet()
                sheet.show(parentFragmentManager, sheet.tag)
            }

            is OpenUrl -> requireContext().openUrlInBrowser(action.url, false)

            is ShowCardInfo -> {
                val sheet = CardInfoBottomSheet()
                // Always opens in ActivateCard mode; nothing from the action is read.
                sheet.arguments = bundleOf(
                    "SELECTED_TYPE" to CardInfoType.ActivateCard
                )
                sheet.show(parentFragmentManager, sheet.tag)
            }

            is ShowOrderCard -> {
                val sheet = OrderCardBottomSheet()
                // Empty bundle, so the order sheet gets arguments but no values in them.
                sheet.arguments = bundleOf()
                sheet.show(parentFragmentManager, sheet.tag)
            }

            is OpenIntercom -> supportService.openIntercom()

            is ShowRewardsActivity -> {
                // Opened with no arguments.
                val sheet = RewardsActivityBottomSheet()
                sheet.show(parentFragmentManager, sheet.tag)
            }

            is SavingsTrackEvent -> {
                // Code-copied dialog: the positive button sends ShareReferralCode through
                // rateOptionSelectionCallback, which fires SavingsSupportEvent on the view model;
                // the negative button has no action attached.
                dialogUtils.showPositiveNegativeDialog(
                    title = localisationService.codeCopiedTitle,
                    message = localisationService.codeCopiedToClipboard,
                    context = requireContext(),
                    positiveText = localisationService.codeCopiedShareCta,
                    negativeText = localisationService.ctaOK,
                    onPositiveAction = { rateOptionSelectionCallback(ShareReferralCode) }
                )
            }

            // A challenge step's row: the step's own action (CategoriesUiAction 18) opens the section it names.
            is SavingsViewModelAction -> CategoriesUiAction(18, action.step, viewModel)()

            // An offer row: the first commit's own tap (CategoriesUiAction 17) opens the offer and tracks it.
            is OfferData -> CategoriesUiAction(17, viewModel, action.offer)()

            is NoOpAction -> {}
        }
    }

    /**
     * Dispatches on state.navigation. Every branch except OpenCharge leaves this sheet open and
     * starts its activity as a new task. ToAffiliateScreen opens OffersActivity at
     * nav_graph_offers with the id, brand and affiliate flag, OpenTransactions sets
     * start_destination_id, and ToCards passes its own bundle through unchanged.
     */
    override fun onBeforeStateChange(viewModelState: SavingsState) {
        when (val navigation = viewModelState.navigation) {
            is OpenCharge -> {
                // Inside MainActivity the tab is switched in place; from any other host
                // MainActivity is started as a new task with TARGET_APP_SECTION set to Charge.
                if (requireActivity() is MainActivity) {
                    (requireActivity() as MainActivity).navigateToTab(BottomNavTab.Charge)
                } else {
                    requireActivity().startActivityNewTask(
                        MainActivity::class.java,
                        true,
                        bundleOf("TARGET_APP_SECTION" to TargetAppSection.Charge)
                    )
                }
                // Runs in both branches, so the sheet never stays on top of the charge screen.
                dismissAllowingStateLoss()
            }

            is OpenLinks ->
                requireActivity().startActivityNewTask(LinksActivity::class.java)

            is OpenSubscription ->
                requireActivity().startActivityNewTask(SubscriptionActivity::class.java)

            is OpenOffers ->
                requireActivity().startActivityNewTask(OffersActivity::class.java)

            is OpenTransactions ->
                requireActivity().startActivityNewTask(
                    TransactionsActivity::class.java,
                    bundle = bundleOf("start_destination_id" to R.id.nav_graph_transactions)
                )

            is ToAffiliateScreen ->
                requireActivity().startActivityNewTask(
                    OffersActivity::class.java,
                    bundle = bundleOf(
                        "start_destination_id" to R.id.nav_graph_offers,
                        "SELECTED_ITEM" to navigation.id,
                        "OFFER_DETAIL_NAME" to navigation.brand,
                        "IS_AFFILIATE" to navigation.isAffiliate
                    )
                )

            is ToCards ->
                requireActivity().startActivityNewTask(
                    CardsActivity::class.java,
                    bundle = navigation.bundle
                )

            is NoOpNavigation -> {}
        }
    }

}
