/*
 * Shows the onboarding choice of payment methods and turns each action that the view model puts on
 * its state into navigation. MainContent sets the activity title, asks the view model to load
 * payment methods, and draws the shared content. After each state change, onAfterStateChange reads
 * state.action. Some actions finish the activity, open a browser or start another activity. Others
 * show a bottom sheet and register a result listener that sends SelectionCompleted for the
 * matching journey back to the view model.
 */
package com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui

import app.login.ActionBase
import app.analytics.ml.FragmentResultBus
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import com.solsavan.core.utils.extensions.openUrlInBrowser
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentMethodsContent
import com.solsavan.lopaymerchant.presentation.ui.config.tapToPayTerms.ui.TapToPayTermsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.devices.DevicesActivity
import com.solsavan.lopaymerchant.presentation.ui.onboarding.ui.OnboardingActivity
import com.solsavan.lopaymerchant.presentation.ui.orderS700.ui.OrderS700BottomSheet
import com.solsavan.lopaymerchant.presentation.ui.paymentMethods.viewModel.PaymentMethodsViewModel
import com.solsavan.lopaymerchant.presentation.ui.promotion.state.UpsellType
import com.solsavan.lopaymerchant.presentation.ui.upsell.ui.UpsellBottomSheet
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.extensions.startActivityNewTask
import dagger.hilt.android.AndroidEntryPoint
import app.paymentmethods.Dismiss.instance as Dismiss
import app.paymentmethods.LoadPaymentMethodsAction
import app.filebrowser.NoAction.INSTANCE as NoAction
import app.paymentmethods.OpenUrl
import app.paymentmethods.PaymentMethodsState
import app.paymentmethods.SelectionCompleted
import com.domain.domain.model.gettingStarted.PaymentJourneyType
import app.paymentmethods.SetUpReader.instance as SetUpReader
import app.paymentmethods.ShowPaymentLinkTerms.instance as ShowPaymentLinkTerms
import app.paymentmethods.ShowReaderUpsell
import app.paymentmethods.ShowS700Upsell
import app.paymentmethods.ShowTTPTerms.instance as ShowTTPTerms
import results.listen
import screens.PaymentMethods

@AndroidEntryPoint
class PaymentMethodsFragment:
	Hilt_PaymentMethodsFragment<PaymentMethodsState, ActionBase, PaymentMethodsViewModel>() {
	
	/**
	 * Scoped to this fragment by viewModels(), so it survives configuration changes but is cleared
	 * when the fragment is removed.
	 */
	override val viewModel: PaymentMethodsViewModel by viewModels()
	override val analyticsScreen: EventType
		get() = PaymentMethods
	
	/**
	 * The cast assumes OnboardingActivity hosts this fragment; any other host throws
	 * ClassCastException during composition.
	 */
	@Composable
	override fun MainContent(state: PaymentMethodsState) {
		(requireActivity() as OnboardingActivity).dispatchTitle(
			localisationService.paymentMethodsTitle
		)
		
		// Keyed on Unit, so the load runs when the composable enters composition and not on each
		// recomposition.
		LaunchedEffect(Unit) {
			viewModel.handleEvent(LoadPaymentMethodsAction)
		}
		
		PaymentMethodsContent(
			isOnboarding = true,
			state = state,
			viewModel = viewModel,
			localisationService = localisationService,
		)
	}
	
	override fun onAfterStateChange(state: PaymentMethodsState) {
		when(state.action) {
			NoAction -> Unit
			// Dismiss finishes the whole host activity, not only this fragment.
			Dismiss -> requireActivity().finish()
			ShowPaymentLinkTerms -> {
				val sheet = UpsellBottomSheet()
				sheet.arguments = bundleOf(
					"SELECTED_TYPE" to UpsellType.PaymentLinks,
				)
				sheet.show(parentFragmentManager, sheet.tag)
				
				// The callback ignores the Boolean, so any result on PROMOTION_SHEET_LISTENER
				// completes the payment links selection.
				listen<Boolean>(
					this,
					"PROMOTION_SHEET_LISTENER",
				) {
					viewModel.handleEvent(SelectionCompleted(PaymentJourneyType.PaymentLinks))
				}
			}
			is ShowReaderUpsell -> {
				val sheet = UpsellBottomSheet()
				// HARDWARE_MODEL passes the hardware from the ShowReaderUpsell action along with
				// the DefaultReader type.
				sheet.arguments = bundleOf(
					"SELECTED_TYPE" to UpsellType.DefaultReader,
					"HARDWARE_MODEL" to state.action.hardware,
				)
				sheet.show(parentFragmentManager, sheet.tag)
				
				// Unlike the other sheet branches, this result is handled through
				// FragmentResultBus with a PaymentMethodsResultListener rather than through
				// listen.
				FragmentResultBus.setResultListener(this, "PROMOTION_SHEET_LISTENER", PaymentMethodsResultListener(this, 1))
			}
			is ShowS700Upsell -> {
				val sheet = OrderS700BottomSheet()
				sheet.show(parentFragmentManager, sheet.tag)
				
				// As with payment links, the value is ignored, and any result completes the
				// business terminal selection.
				listen<Boolean>(
					this,
					"PROMOTION_SHEET_LISTENER",
				) {
					viewModel.handleEvent(SelectionCompleted(PaymentJourneyType.BusinessTerminal))
				}
			}
			ShowTTPTerms -> {
				val sheet = TapToPayTermsBottomSheet()
				sheet.show(parentFragmentManager, sheet.tag)
				
				// Only an accepted result completes the tap to pay selection.
				listen<Boolean>(
					this,
					"TERMS_ACCEPTANCE_LISTENER",
				) { accepted ->
					if (accepted) viewModel.handleEvent(SelectionCompleted(PaymentJourneyType.TapToPay))
				}
			}
			is OpenUrl -> openUrlInBrowser(
				requireContext(),
				state.action.url,
				false,
			)
			SetUpReader -> {
				requireActivity().startActivityNewTask(
					DevicesActivity::class.java,
				)
				
				// Finishing after the start removes onboarding from the back stack, so back does
				// not return to this screen.
				requireActivity().finish()
			}
		}
	}
}
