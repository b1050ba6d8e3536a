/*
 * Shows one payout's details as a Compose list built from the state the view model publishes. On
 * first composition it asks the view model to load the breakdown for the item passed in the
 * fragment arguments. Navigation carried in the state is handled before each change, and a reports
 * request opens its URL in a web view.
 */
package com.solsavan.lopaymerchant.presentation.ui.payouts.detail.ui

import app.login.ActionBase
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.solsavan.lopaymerchant.presentation.base.BaseFragment
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.payouts.PayoutsActivity
import com.solsavan.lopaymerchant.presentation.ui.payouts.detail.viewModel.PayoutDetailViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.PayoutBreakdown.INSTANCE as PayoutBreakdown
import app.actions3.FetchBreakDown
import app.actions3.NoNavigation
import app.actions3.PayoutDetailState
import app.actions3.ToReports
import theme.LocalDimens

@AndroidEntryPoint
class PayoutDetailFragment :
	Hilt_PayoutDetailFragment<PayoutDetailState, ActionBase, PayoutDetailViewModel>() {
	override val viewModel: PayoutDetailViewModel by viewModels()

	/**
	 * Called for each new state before it is drawn: NoNavigation returns at once, while ToReports
	 * opens nav.url in a web view over the current activity.
	 */
	override fun onBeforeStateChange(viewModelState: PayoutDetailState) {
		when (val nav = viewModelState.navigation) {
			NoNavigation.INSTANCE -> return
			is ToReports -> CardUiHelpers.openWebView(requireActivity(), url = nav.url)
		}
	}

	override val analyticsScreen: EventType
		get() = PayoutBreakdown


	/**
	 * The title is set from inside composition by casting the host activity, so this fragment must
	 * be shown inside PayoutsActivity or the cast throws ClassCastException.
	 */
	@OptIn(ExperimentalMaterial3Api::class)
	@Composable
	override fun MainContent(state: PayoutDetailState) {
		(requireActivity() as PayoutsActivity).binding.layoutToolbar.setTitleOnly(
			localisationService.payoutToBankTitle
		)
		// SELECTED_ITEM is used once: the fetch is sent and the arguments are cleared, so later
		// recompositions read null and do not send FetchBreakDown again.
		arguments?.getString("SELECTED_ITEM")?.let {
			viewModel.handleEvent(FetchBreakDown(it))
			arguments = null
		}

		LazyColumn(
			modifier = Modifier.fillMaxSize(),
			contentPadding = LocalDimens.current.defaultPadding,
			horizontalAlignment = Alignment.CenterHorizontally,
		) {
			item {
				// The batch id line appears only when the state has one, whereas initials and
				// created fall back to empty text and always take a row.
				state.batchId?.let {
					ContentText(
						text = it,
						textType = TextType.SubTitle1
					)
				}
			}
			item {
				ContentText(
					text = state.initials.orEmpty(),
					textType = TextType.Title28
				)
			}
			item {
				ContentText(
					text = state.created.orEmpty(),
					textType = TextType.SmallBody
				)
			}
			itemContentItem(state.transactionStatus)
			item { ContentItemCard(contentList = state.breakDowns) }

			item {
				// The whole creator section, heading included, is left out when no user is set.
				state.user?.let {
					Column {
						ContentItemTitle("Статус перевода")
						ContentItemSubtitle("создан пользователем: $it")
					}
				}
			}
		}
	}
}
