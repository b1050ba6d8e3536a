/*
 * Shows one offer and turns the view model's state into screen effects. ScreenContent gives the
 * fragment arguments to the view model once and listens for the gift card sheet's purchase result.
 * It then draws the offer's rows, gift card options, description and terms from the view model's
 * own state holders, above a button that sends a retry event. onAfterStateChange reacts to each
 * new state's action: it opens a link, warns before leaving the app, opens the purchase sheet, or,
 * after a purchase, tells the previous screen to refresh and goes back.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers.offerDetail.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.accounttype.actions.HandlePurchaseSuccess
import app.accounttype.actions.OfferDetailRequest
import app.accounttype.actions.OfferDetailRetryEvent
import app.accounttype.actions.OfferDetailState
import app.accounttype.actions.OpenUrl
import app.accounttype.actions.ParseBundle
import app.accounttype.actions.PurchaseGiftCard
import app.accounttype.actions.ShowExternalRedirectWarning
import app.result.ResultListenerAdapter
import app.theme.CustomThemeExtras
import app.ui.action.BaseScreenState
import com.solsavan.core.utils.extensions.openUrlInBrowser
import com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui.LazyItemRenderer
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.solsavan.lopaymerchant.presentation.ui.offers.offerDetail.viewModel.OfferDetailViewModel
import com.solsavan.lopaymerchant.presentation.ui.offers.purchase.ui.PurchaseGiftCardBottomSheet
import com.solsavan.lopaymerchant.services.analytics.EventType
import dagger.hilt.android.AndroidEntryPoint

/** The offer detail screen, as analytics names it. */
object OfferDetailScreen : EventType("offer_detail")

/**
 * One offer: its rows, the gift card amounts to pick from (gift cards) or the partner's page to go
 * to (affiliate offers), its description and terms, and the button that buys or redirects.
 */
@AndroidEntryPoint
class OfferDetailFragment : Hilt_OfferDetailFragment<OfferDetailState, BaseScreenState, OfferDetailViewModel>() {

    /**
     * Comes from the viewModels delegate, so it is scoped to this fragment and lasts across
     * recompositions.
     */
    override val viewModel: OfferDetailViewModel by viewModels()

    override val analyticsScreen: EventType get() = OfferDetailScreen

    /**
     * The state passed in is not read by ScreenContent; everything shown comes from the view
     * model's state holders.
     */
    @Composable
    override fun MainContent(state: OfferDetailState) = ScreenContent(state)

    @Composable
    fun ScreenContent(state: OfferDetailState) {
        // The offer named in the arguments is loaded once; the arguments are then cleared.
        arguments?.let {
            viewModel.onEvent(ParseBundle(it))
            // Clearing the arguments keeps later recompositions from parsing the bundle again and
            // registering the listener a second time.
            arguments = null
            // A purchase made in the gift card sheet comes back under this key.
            setFragmentResultListener("fragment_result_listener") { key, bundle -> ResultListenerAdapter(this, 13)(key, bundle) }
        }
        val spacing = CustomThemeExtras.spacing
        // The default spacing pads the whole screen, list and button alike.
        Column(Modifier.fillMaxSize().padding(spacing.defaultPadding)) {
            // weight(1f) gives the list the height the button leaves, so the button stays at the
            // bottom however long the list grows.
            LazyColumn(Modifier.weight(1f)) {
                addUIListItems(viewModel.rowItems)
                // Each section from here on is added only while its view model value is non-null;
                // otherwise its items are left out of the list.
                viewModel.giftCardState.value?.let { options ->
                    offerDetailLazyItem(this@OfferDetailFragment, spacing, 0)
                    item { GiftCardOptions(Modifier.fillMaxWidth(), options) }
                    item { LazyItemRenderer(this@OfferDetailFragment, 25).invoke(null, currentComposer, 0) }
                }
                if (viewModel.offerDescription.value != null) {
                    offerDetailLazyItem(this@OfferDetailFragment, spacing, 2)
                    offerDetailLazyItem(this@OfferDetailFragment, spacing, 3)
                }
                viewModel.terms.value?.let { terms ->
                    offerDetailLazyItem(this@OfferDetailFragment, spacing, 4)
                    item { Text(terms) }
                }
            }
            // A tap only sends OfferDetailRetryEvent to the view model; the fragment does nothing
            // else on the click.
            Button({ viewModel.onEvent(OfferDetailRetryEvent) }, Modifier.fillMaxWidth(), viewModel.isLoading.value) {
                Text(viewModel.ctaText.value)
            }
        }
    }

    override fun onAfterStateChange(state: OfferDetailState) {
        // Only these four action kinds have an effect; any other action is ignored. In the
        // redirect warning, only the positive button does something: it sends OfferDetailRequest.
        when (val action = state.action) {
            is OpenUrl -> openUrlInBrowser(requireContext(), action.url, false)
            is ShowExternalRedirectWarning -> dialogUtils.showPositiveNegativeDialog(
                title = localisationService.rewardsOffersAffiliateAlertProceedTitle,
                message = action.body,
                context = requireContext(),
                positiveText = localisationService.rewardsOffersAffiliateAlertProceedCtaPrimary,
                negativeText = localisationService.rewardsOffersAffiliateAlertProceedCtaSecondary,
                onPositiveAction = { viewModel.onEvent(OfferDetailRequest) },
            )
            is PurchaseGiftCard -> PurchaseGiftCardBottomSheet().apply {
                // The sheet gets the offer under GIFT_CARD and the chosen denomination id under
                // transaction_amount, and it is shown on the parent's fragment manager with no
                // tag.
                arguments = bundleOf("GIFT_CARD" to action.offer, "transaction_amount" to action.denominationId)
            }.show(parentFragmentManager, null)
            is HandlePurchaseSuccess -> {
                // The screen that opened the offer lists the new voucher (OffersFragment refreshes on this key).
                setFragmentResult("REFRESH_SCREEN_LISTENER", bundleOf())
                // The result is set before popping, and after a purchase the offer screen is left
                // rather than shown again.
                findNavController().popBackStack()
            }
            else -> Unit
        }
    }
}
