/*
 * Shows the vouchers screen as a Compose list with a search row, and turns view model state into
 * screen actions. The fragment hands a voucher id passed in its arguments to the view model once.
 * It titles the host activity's toolbar and builds the list from the view model's active and
 * archived cards and its search query. An effect carried on each new state then navigates, opens a
 * link or posts a refresh result.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers.vouchers.ui

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import com.solsavan.lopaymerchant.presentation.ui.cashPayment.ui.SearchQueryAction
import com.sybevex.core.ui.composables.text.SearchInputField
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.navigateTo
import com.solsavan.core.utils.extensions.openUrl
import com.solsavan.lopaymerchant.presentation.ui.offers.OffersActivity
import com.solsavan.lopaymerchant.presentation.ui.offers.vouchers.viewModel.VouchersViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import dagger.hilt.android.AndroidEntryPoint
import app.event.ApplicationProgressEvent
import app.analytics.ml.FragmentResultBus
import app.analytics.events.Vouchers
import theme.LocalSpacing
import voucherstate.NavigateEffect
import voucherstate.NoEffect
import voucherstate.OpenUrlEffect
import voucherstate.RefreshEffect
import voucherstate.SelectVoucher
import voucherstate.VouchersState
import voucherstate.VouchersStatus

@AndroidEntryPoint
class VouchersFragment : Hilt_VouchersFragment<
        VouchersState,
        ApplicationProgressEvent,
        VouchersViewModel
        >() {

    override val viewModel: VouchersViewModel by viewModels()

    // The status has only the Ready case here, so no state change needs preparation before it is
    // drawn.
    override fun onBeforeStateChange(viewModelState: VouchersState) {
        when (viewModelState.status) {
            VouchersStatus.Ready -> Unit
        }
    }

    override val analyticsScreen: EventType
        get() = Vouchers.vouchers

    /**
     * The list's search row: typing sets the view model's search query. [searching] is the list's
     * own flag and is not read here.
     */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun Header(searching: MutableState<Boolean>) = SearchInputField(
        modifier = Modifier.fillMaxWidth().height(40.dp),
        text = viewModel.searchQuery.collectAsState().value,
        hint = localisationService.posSearchTitle,
        onValueChange = SearchQueryAction(this, 19),
    )

    @Composable
    override fun MainContent(state: VouchersState) {

        // A voucher id passed under "SELECTED_ITEM" is sent to the view model as a SelectVoucher
        // event.
        arguments?.getString("SELECTED_ITEM")?.let {
            viewModel.handleEvent(SelectVoucher(it))
            // Clearing the arguments makes this block run once, so later recompositions don't
            // select the voucher again.
            arguments = null
        }

        // The host must be OffersActivity (its toolbar is the binding's layoutToolbar), or this cast throws
        // ClassCastException.
        val appActivity = requireActivity() as OffersActivity
        appActivity.binding.layoutToolbar.setTitleText(
            localization().vouchersTitle
        )

        val spacing = LocalSpacing.current
        // Collected as state, so typing in the header recomposes the list and updates the
        // searching flag below.
        val searchQuery by viewModel.searchQuery.collectAsState()

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = spacing.defaultSpacing),
            contentPadding = PaddingValues(vertical = spacing.defaultSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Searching means the query is not empty; while it is, a section header is shown only
            // if that section has cards.
            vouchersListSectionItem(
                fragment = this@VouchersFragment,
                data = viewModel,
                isSearching = searchQuery.isNotEmpty()
            )
        }

        // Effects are read from state and acted on in an effect keyed on the state, so recompositions
        // that still hold the same state don't repeat the action, while a new state with an equal effect does.
        LaunchedEffect(state) { state.effect.let {
            when (it) {
                NoEffect -> Unit
                is NavigateEffect -> {
                    navigateTo(
                        this@VouchersFragment,
                        it.destination
                    )
                }

                is OpenUrlEffect -> {
                    val context = requireContext()
                    // isOpenSystem is false, so the link is not handed to the system to open.
                    context.openUrl(
                        link = it.url,
                        isOpenSystem = false
                    )
                }

                // Posts an empty Bundle under the "REFRESH_SCREEN_LISTENER" key through
                // FragmentResultBus, with this fragment as the sender; whatever listens for that
                // key decides what refreshing means.
                RefreshEffect -> {
                    FragmentResultBus.sendResult(
                        this@VouchersFragment,
                        "REFRESH_SCREEN_LISTENER",
                        Bundle.EMPTY
                    )
                }
            }
        } }
    }
}
