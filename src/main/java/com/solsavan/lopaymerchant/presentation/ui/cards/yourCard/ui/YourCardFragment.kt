/*
 * Shows the user's cards in a swipeable pager inside a pull-to-refresh list, with a wallet token
 * row when online or an offline message otherwise, and turns view-model state into screen changes.
 * Each CardHolder state is read twice: onBeforeStateChange handles its sheet and navigation by
 * starting CardsActivity at a chosen start destination, and onAfterStateChange handles its one-off
 * effect by showing dialogs, bottom sheets or the browser. The pager and viewModel.cardIndex are
 * kept in step in both directions. ScreenResumed is the reload event, sent on every resume, on
 * pull-to-refresh, and when a listened-for fragment result arrives. The wallet broadcast receiver
 * is registered only between onStart and onStop.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import app.event.Action
import app.analytics.events.YourCardEvent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.solsavan.core.utils.extensions.AppHelpers
import com.solsavan.core.utils.extensions.OfflineMessage
import com.solsavan.core.utils.extensions.UiUtils.Companion.RefreshIndicator
import com.solsavan.core.utils.extensions.handleBackPress
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.cards.CardsActivity
import com.solsavan.lopaymerchant.presentation.ui.cards.cardOptions.ui.CardOptionsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.expenseCardSettings.ui.ExpenseCardSettingsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.expenseReporting.ui.ExpenseReportingBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.WalletTokenInfo
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.OrderCardBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.viewModel.YourCardViewModel
import com.solsavan.lopaymerchant.presentation.ui.onboarding.ui.OnboardingActivity
import com.solsavan.lopaymerchant.presentation.ui.security.appSecurity.ui.AppSecurityBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui.SetupPasscodeBottomSheet
import com.solsavan.lopaymerchant.services.AuthenticationService
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.composables.text.ConditionalText
import com.sybevex.core.ui.extensions.startActivityNewTask
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing
import app.navigation3.CardHolder
import app.navigation3.CardInfo
import yourcard.ItemSelected
import yourcard.NoEffect
import app.navigation3.NoNavigation.instance as NoNavigation
import yourcard.ScreenResumed
import app.navigation3.ScrollToCard
import app.navigation3.ShowAccountSetup.instance as ShowAccountSetup
import app.navigation3.ShowAppSecurity.instance as ShowAppSecurity
import app.navigation3.ShowAuthentication.instance as ShowAuthentication
import yourcard.ShowCardInfo
import yourcard.ShowCardOptions
import app.navigation3.ShowExpenseCardSettings.instance as ShowExpenseCardSettings
import app.navigation3.ShowExpensesComingSoon.instance as ShowExpensesComingSoon
import app.navigation3.ShowGooglePayInfo.instance as ShowGooglePayInfo
import yourcard.ShowOrderCard
import app.navigation3.ShowPasscodeSetupDialog.instance as ShowPasscodeSetupDialog
import app.navigation3.ShowSwitchNow.instance as ShowSwitchNow
import app.navigation3.ShowTwoFASetupDialog.instance as ShowTwoFASetupDialog
import yourcard.ShowUrl
import yourcard.SwitchNowPressed
import app.navigation3.ToExpenseAuthorisations
import yourcard.ToNeedsExpenses
import app.navigation3.ToTransactions

@AndroidEntryPoint
class YourCardFragment : Hilt_YourCardFragment<CardHolder, Action, YourCardViewModel>() {

	companion object {
		/**
		 * Request keys for fragment results; each listener registered below only sends
		 * ScreenResumed. KEY_CARDS_MAIN is registered from two places, and registering a key again
		 * replaces the earlier listener for it.
		 */
		private const val KEY_CARD_ORDERED = "CARD_ORDERED_LISTENER"
		private const val KEY_APP_SECURITY = "APPLICATION_SECURITY_LISTENER"
		private const val KEY_CARDS_MAIN = "fragment_result_listener"
	}

	override val viewModel: YourCardViewModel by viewModels()

	@Inject
	lateinit var authenticationService: AuthenticationService

	/**
	 * Forwards the SELECTED_ITEM extra from a CARD_ADDED_TO_WALLET broadcast. If the intent or
	 * extra is missing, the value is null and ItemSelected(null) is still sent. Any exception from
	 * handleEvent is logged and swallowed, so a bad broadcast cannot crash the app.
	 */
	private val receiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context?, intent: Intent?) {
			try {
				val value = intent?.getStringExtra("SELECTED_ITEM")
				viewModel.handleEvent(ItemSelected(value))
			} catch (e: Exception) {
				AppHelpers.logDebug(e.message.toString())
			}
		}
	}

	@OptIn(ExperimentalMaterialApi::class)
	@Composable
	override fun MainContent(
		state: CardHolder,
		spacing: Spacing,
		isLoading: Boolean,
		shapes: CustomShapes,
		colorScheme: ColorScheme,
		typography: CustomTypography,
	) {
		val isConnected by networkMonitor.connected.collectAsStateWithLifecycle()
		// pageCount is a lambda, so the pager re-reads viewModel.cards.size when it needs it. An
		// empty card list gives zero pages.
		val pagerState = rememberPagerState(initialPage = 0, pageCount = { viewModel.cards.size })
		// Two-way sync. Suppose the user swipes to page 2: the collector below writes 2 into
		// cardIndex. The key change reruns the first effect, which calls scrollToPage(2) on the
		// page already showing, so the loop settles. A ScrollToCard effect enters the same way by
		// setting cardIndex.
		val cardIndex = viewModel.cardIndex.intValue
		LaunchedEffect(cardIndex) {
			pagerState.scrollToPage(cardIndex)
		}
		LaunchedEffect(pagerState) {
			snapshotFlow { pagerState.currentPage }.collect { page ->
				viewModel.cardIndex.intValue = page
			}
		}
		// Back leaves the whole activity instead of popping back within this screen.
		handleBackPress { requireActivity().finish() }
		ConstraintLayout(
			modifier = Modifier
				.background(color = colorScheme.background)
				.padding(spacing.default)
				.fillMaxWidth(),
		) {
			val (titleRef, listRef, refreshIndicatorRef, tokenRef, offlineRef) = createRefs()
			// The refresh spinner follows viewModel.isLoading. A pull sends the same ScreenResumed
			// event that onResume sends, so both reload the same way.
			val pullToRefreshState = rememberPullRefreshState(viewModel.isLoading.value, {
				viewModel.handleEvent(ScreenResumed)
			})
			ConditionalText(
				text = localisationService.cardsMainTitle,
				style = typography.titleLarge,
				modifier = Modifier.constrainAs(titleRef) {
					this.top.linkTo(parent.top)
				},
			)
			LazyColumn(
				modifier = Modifier
					.pullRefresh(pullToRefreshState)
					.constrainAs(listRef) {
						top.linkTo(titleRef.bottom)
						// The token row is drawn only when there is a token; a reference nothing draws
						// sits at the top, which would centre the list above the screen.
						bottom.linkTo(if (isConnected && viewModel.walletTokenId.isNotEmpty()) tokenRef.top else parent.bottom)
					},
				horizontalAlignment = Alignment.CenterHorizontally,
			) {
				// The shared pagerState goes into the list content, so whatever pager it draws
				// takes part in the index sync above.
				cardsContent(isConnected, this@YourCardFragment, state, spacing, shapes, pagerState)
			}
			// Pinned to the top and centred horizontally, so the spinner overlays the title
			// instead of pushing the list down.
			RefreshIndicator(
				viewModel.isLoading.value,
				pullToRefreshState,
				Modifier.constrainAs(refreshIndicatorRef) {
					this.top.linkTo(parent.top)
					centerHorizontallyTo(parent)
				},
			)

			// Online flows
			if (isConnected) {
				// This uses the same connected-and-non-empty test as the list's bottom constraint,
				// so the list is anchored to tokenRef only when the token row is actually drawn.
				viewModel.walletTokenId.takeIf { it.isNotEmpty() }?.let {
					WalletTokenInfo(
						Modifier.constrainAs(tokenRef) {
							this.bottom.linkTo(parent.bottom)
						},
						it,
					)
				}
			} else {
				val title = localisationService.cardsMainExpenseOfflineTitle
				val body = localisationService.cardsMainExpenseOfflineBody
				// When offline, the list stretches to the parent bottom. zIndex 1 draws this
				// message over the list's lower part instead of under it.
				OfflineMessage(
					title,
					body,
					Modifier
						.zIndex(1f)
						.fillMaxWidth()
						.constrainAs(offlineRef) {
							this.bottom.linkTo(parent.bottom)
						},
				)
			}
		}
	}

	/**
	 * The AuthorizationSheet check runs before, and apart from, the navigation check. A state
	 * carrying both starts two activities.
	 */
	override fun onBeforeStateChange(viewModelState: CardHolder) {
		// A tapped recent transaction opens its detail.
		(viewModelState.sheet as? yourcard.AuthorizationSheet)?.let {
			val bundle = bundleOf("SELECTED_ITEM" to it.authorizationId, "start_destination_id" to com.solsavan.lopaymerchant.R.id.authorizationFragment)
			requireActivity().startActivityNewTask(CardsActivity::class.java, bundle = bundle)
		}
		when (val navigation = viewModelState.navigation) {
			// Nothing else happens in this hook when there is no navigation.
			NoNavigation -> return

			is ToTransactions -> {
				// Each navigation target opens CardsActivity in a new task. start_destination_id
				// picks the screen it opens on.
				val bundle = bundleOf("start_destination_id" to R.id.cardTransactions)
				requireActivity().startActivityNewTask(CardsActivity::class.java, bundle = bundle)
			}

			is ToExpenseAuthorisations -> {
				// The card id comes from viewModel.currentCard, not from the navigation object or
				// the state.
				val bundle = bundleOf(
					"SELECTED_ITEM" to viewModel.currentCard.id,
					"start_destination_id" to R.id.authorizationFragment,
				)
				requireActivity().startActivityNewTask(CardsActivity::class.java, bundle = bundle)
				// This is registered after the activity is launched. A result posted under
				// KEY_CARDS_MAIN reloads this screen.
				setFragmentResultListener(KEY_CARDS_MAIN) { _, _ ->
					viewModel.handleEvent(ScreenResumed)
				}
			}

			ToNeedsExpenses -> {
				// This opens the same transactions destination as ToTransactions, plus the
				// SHOW_NEEDS_EXPENSES flag.
				val bundle = bundleOf(
					"SHOW_NEEDS_EXPENSES" to true,
					"start_destination_id" to R.id.cardTransactions,
				)
				requireActivity().startActivityNewTask(CardsActivity::class.java, bundle = bundle)
			}
		}
	}

	override fun onAfterStateChange(state: CardHolder) {
		// Each effect maps to one UI action. ScrollToCard only writes cardIndex, and the pager
		// then follows through the effect in MainContent.
		when (val effect = state.effect) {
			NoEffect -> return

			// Only the positive button does anything here: it opens the passcode setup sheet. "Not
			// now" or cancelling just closes the dialog.
			ShowPasscodeSetupDialog -> dialogUtils.showPositiveNegativeDialog(
				title = localisationService.appSecurityRequiredTitle,
				body = localisationService.appSecurityRequiredBody,
				positiveButtonTitle = localisationService.appSecuritySetupPasscode,
				negativeButtonTitle = localisationService.appSecuritySetupNotNow,
				context = requireContext(),
				isCancelable = true,
				onPositiveButtonClicked = {
					val fragment = SetupPasscodeBottomSheet()
					fragment.show(parentFragmentManager, fragment.tag)
				},
			)

			// Same dialog shape as the passcode case, but the positive button opens the app
			// security sheet.
			ShowTwoFASetupDialog -> dialogUtils.showPositiveNegativeDialog(
				title = localisationService.appSecurityRequiredTitle,
				body = localisationService.appSecurityRequired2FABody,
				positiveButtonTitle = localisationService.appSecuritySetup2FA,
				negativeButtonTitle = localisationService.appSecuritySetupNotNow,
				context = requireContext(),
				isCancelable = true,
				onPositiveButtonClicked = {
					val fragment = AppSecurityBottomSheet()
					fragment.show(parentFragmentManager, fragment.tag)
				},
			)

			ShowAppSecurity -> {
				val fragment = AppSecurityBottomSheet()
				fragment.show(parentFragmentManager, fragment.tag)
			}

			ShowAccountSetup -> {
				requireActivity().startActivityNewTask(OnboardingActivity::class.java)
			}

			// The activity is handed over, so authentication runs against the host activity.
			ShowAuthentication -> authenticationService.authenticate(requireActivity())

			// SwitchNowPressed is sent only when the user confirms. Cancel sends nothing.
			ShowSwitchNow -> dialogUtils.showPositiveNegativeDialog(
				title = localisationService.cardsMainPayoutAnnouncementConfirmationTitle,
				body = localisationService.cardsMainPayoutAnnouncementConfirmationBody,
				positiveButtonTitle = localisationService.cardsMainPayoutAnnouncementConfirmationCtaPrimary,
				negativeButtonTitle = localisationService.ctaCancel,
				context = requireContext(),
				isCancelable = true,
				onPositiveButtonClicked = { viewModel.handleEvent(SwitchNowPressed) },
			)

			ShowExpenseCardSettings -> {
				val fragment = ExpenseCardSettingsBottomSheet()
				fragment.show(parentFragmentManager, fragment.tag)
				// This uses the same key as the ToExpenseAuthorisations branch, so whichever ran
				// last owns the listener.
				setFragmentResultListener(KEY_CARDS_MAIN) { _, _ ->
					viewModel.handleEvent(ScreenResumed)
				}
			}

			ShowGooglePayInfo -> dialogUtils.showAlertDialog(
				title = localisationService.gPayInfoAlertTitle,
				body = localisationService.gPayInfoAlertMessage,
				context = requireContext(),
				isCancelable = true,
			)

			ShowExpensesComingSoon -> {
				val fragment = ExpenseReportingBottomSheet()
				fragment.show(parentFragmentManager, fragment.tag)
			}

			is CardInfo -> {
				// A CardInfo effect opens passcode setup and reloads when a KEY_APP_SECURITY
				// result comes back.
				val fragment = SetupPasscodeBottomSheet()
				fragment.show(parentFragmentManager, fragment.tag)
				setFragmentResultListener(KEY_APP_SECURITY) { _, _ ->
					viewModel.handleEvent(ScreenResumed)
				}
			}

			is ShowCardInfo -> {
				val fragment = CardInfoBottomSheet()
				// The effect's bundle becomes the sheet's arguments unchanged.
				fragment.arguments = effect.bundle
				fragment.show(parentFragmentManager, fragment.tag)
			}

			is ShowCardOptions -> {
				// This goes through the same path as tapping a card in the pager.
				showCardOptions(effect.card.id)
			}

			is ShowOrderCard -> {
				val fragment = OrderCardBottomSheet()
				fragment.arguments = effect.bundle
				fragment.show(parentFragmentManager, fragment.tag)
				// The screen reloads once an order result is posted under KEY_CARD_ORDERED.
				setFragmentResultListener(KEY_CARD_ORDERED) { _, _ ->
					viewModel.handleEvent(ScreenResumed)
				}
			}

			is ScrollToCard -> viewModel.cardIndex.intValue = effect.page
			is ShowUrl -> {
				// newTask is false, so the browser is opened from this activity's context.
				AppHelpers.openUrlInBrowser(context = requireContext(), url = effect.url, newTask = false)
			}
		}
	}

	override val analyticsScreen: EventType
		get() = YourCardEvent

	/**
	 * This is paired with onStop, so broadcasts reach the view model only while the fragment is
	 * started.
	 */
	override fun onStart() {
		super.onStart()
		LocalBroadcastManager.getInstance(requireActivity())
			.registerReceiver(receiver, IntentFilter("CARD_ADDED_TO_WALLET"))
	}

	override fun onResume() {
		super.onResume()
		// This runs on every resume, including a return from CardsActivity or the onboarding and
		// authentication flows started above, so the card data is reloaded each time.
		viewModel.handleEvent(ScreenResumed)
	}

	override fun onStop() {
		super.onStop()
		LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(receiver)
	}

	/** A tapped card in the pager opens its options. */
	fun onCardClick(card: com.domain.domain.model.cards.CardDomainModel) = showCardOptions(card.id)

	/** The add-card tile, shown while no card is physical, requests a physical card. */
	fun onAddCardClick() = viewModel.handleEvent(app.navigation3.PhysicalCardRequested.instance)

	/**
	 * This passes the card id to the options sheet under SELECTED_ITEM. It is shared by
	 * onCardClick and the ShowCardOptions effect.
	 */
	fun showCardOptions(selectedItem: String) {
		val fragment = CardOptionsBottomSheet()
		fragment.arguments = bundleOf("SELECTED_ITEM" to selectedItem)
		fragment.show(parentFragmentManager, fragment.tag)
	}
}
