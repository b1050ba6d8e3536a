/*
 * Bundles many different UI callbacks into one function object, where a case number picks the
 * action and two untyped slots carry the objects it needs. Most cases cast target to a view model,
 * or to a screen that owns one, and forward payload wrapped in an event. A few cases do other
 * work: they return a Boolean threshold check, decode an image, toggle a flag around an event, or
 * drive the terminal reader connection. Each case number must be paired with exactly the target
 * and payload types its branch casts to, because a mismatch fails with ClassCastException only
 * when invoke runs.
 */
package app.ui.actions

import android.graphics.ImageDecoder
import androidx.compose.foundation.lazy.*
import androidx.compose.runtime.MutableState
import app.accountsetup.ClaimReward
import app.accountsetup.OpenBusinessSetup
import app.analytics.events.AnalyticsEvent
import app.applicationprogress.RefreshRequested
import app.businesscategory.BusinessCategorySelected
import app.cards.events.ActivityItemClicked
import app.cards.events.PayoutItemClicked
import app.cards.events.SaleItemClicked
import app.cart.ProductDeselected
import cart.TransactionClicked
import app.cashadvance.RepaymentSelected
import app.cashadvance.RetryEvent
import app.countryselection.SelectCountry
import app.countryselection.SelectCountryCode
import app.device.OpenUrl
import app.device.ShowDialog
import app.dialog.result.ProviderSelected
import app.home.event.HomeRefreshed
import app.income.IncomeRangeSelected
import app.linkdetail.EditLinkEvent
import app.offers.ClaimOfferReward
import app.openbanking.OpenBankingProviderSelected
import app.paymentmethods.MethodSelected
import app.state.ActivitySelected
import app.terminal.ui.TerminalsState
import cards.SelectCategory
import coil.decode.p_2
import coil.decode.q_2 as ImageHeaderBytes
import coil.decode.u_2
import coil.decode.v_2
import coil.decode.w_2
import coil.decode.x_2
import coil.decode.z_2
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui.AccountSetupBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.accountSetup.viewModel.AccountSetupViewModel
import com.solsavan.lopaymerchant.presentation.ui.allActivity.ui.AllActivityFragment
import com.solsavan.lopaymerchant.presentation.ui.allActivity.viewModel.AllActivityViewModel
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.openBanking.viewModel.OpenBankingViewModel
import com.solsavan.lopaymerchant.presentation.ui.businessSetup.category.viewModel.BusinessCategoryViewModel
import com.solsavan.lopaymerchant.presentation.ui.businessSetup.subCategory.viewModel.BusinessSubCategoryViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.categories.viewModel.CardCategoriesViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setItemEnabled
import com.solsavan.lopaymerchant.presentation.ui.cards.transactions.ui.CardTransactionsFragment
import com.solsavan.lopaymerchant.presentation.ui.cart.cart.viewModel.CartViewModel
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.applicationProgress.ui.ApplicationProgressFragment
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.view.ui.ViewCashAdvanceBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.view.viewModel.ViewCashAdvanceViewModel
import com.solsavan.lopaymerchant.presentation.ui.charge.ui.ChargeFragment
import com.solsavan.lopaymerchant.presentation.ui.config.tapToPayTerms.ui.TapToPayTermsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.countrySelection.viewModel.CountrySelectionViewModel
import com.solsavan.lopaymerchant.presentation.ui.devices.devices.viewModel.DevicesViewModel
import com.solsavan.lopaymerchant.presentation.ui.devices.terminals.viewModel.TerminalsViewModel
import com.solsavan.lopaymerchant.presentation.ui.gettingStarted.incomeRange.viewModel.IncomeRangeViewModel
import com.solsavan.lopaymerchant.presentation.ui.gettingStarted.previousProvider.viewModel.PreviousProviderViewModel
import com.solsavan.lopaymerchant.presentation.ui.history.viewModel.HistoryViewModel
import com.solsavan.lopaymerchant.presentation.ui.home.home.ui.HomeFragment
import com.solsavan.lopaymerchant.presentation.ui.links.detail.viewModel.LinkDetailViewModel
import com.solsavan.lopaymerchant.presentation.ui.offers.viewModel.OffersViewModel
import com.solsavan.lopaymerchant.presentation.ui.paymentMethods.viewModel.PaymentMethodsViewModel
import com.solsavan.lopaymerchant.services.terminals.TerminalServiceV2
import com.domain.data.dto.gettingStarted.BusinessCategoryModel
import com.domain.data.dto.gettingStarted.BusinessSubCategoryModel
import com.domain.domain.model.activities.ActivityDomainModel
import com.domain.domain.model.bankAccounts.OpenBankingProviderModel
import com.domain.domain.model.cards.CardCategoryDomainModel
import com.domain.domain.model.config.CountryDomainModel
import com.domain.domain.model.config.PhoneRegionDomainModel
import com.domain.domain.model.gettingStarted.IncomeRangeDomainModel
import com.domain.domain.model.gettingStarted.PaymentJourneyDomainModel
import com.domain.domain.model.payouts.PayoutDomainModel
import com.domain.domain.model.referrals.RewardItemDomainModel
import com.domain.domain.model.sale.MerchantSaleItemDomainModel
import com.domain.domain.model.sale.SaleProductDomainModel
import com.domain.domain.model.terminals.TerminalOrderDomainModel
import com.domain.domain.model.transactions.TransactionDomainModel
import com.stripe.stripeterminal.external.models.Reader
import kotlin.jvm.internal.Ref
import navigation.destination.SelectSubCategory
import okio.buffer
import payment.ChargeState
import payment.ShowPriceConfirmation

/**
 * Each instance is bound to one case at construction, and because it implements () -> Any? it can
 * be passed wherever a no-argument function returning a value is expected.
 */
class LambdaDispatcher(
    val caseIndex: Int,
    val target: Any?,
    val payload: Any?,
) : () -> Any? {

    /**
     * Runs the branch chosen by caseIndex; cases 1, 4 and 9 return their own result, while every
     * other case falls through to return Unit.
     */
    override fun invoke(): Any? {
        // Any caseIndex not listed, including negative values and anything above 28, runs the else
        // branch.
        when (caseIndex) {
            0 -> (target as BusinessSubCategoryViewModel).onEvent(SelectSubCategory(payload as BusinessSubCategoryModel))
            1 -> {
                // Case 1 takes target as the v_2 request and payload as a Ref.BooleanRef, which is
                // handed on unchanged to the u_2 object passed to decodeDrawable.
                val headerDecoded = payload as Ref.BooleanRef
                // Starts empty and is shared with the u_2 object; whatever ImageDecoder it holds
                // when decoding ends is closed in the finally block.
                val decoderRef = Ref.ObjectRef<ImageDecoder>()
                val decodeRequest = target as v_2
                var imageSource: w_2 = decodeRequest.a
                // Only when c is set is d() compared at offset 0 with the two byte strings in
                // ImageHeaderBytes. If either one matches, the source is replaced by a z_2 built
                // over a buffered p_2 wrapper and an x_2 made from b.a.
                if (decodeRequest.c) {
                    val header = imageSource.d()
                    if (header.rangeEquals(0L, ImageHeaderBytes.b) || header.rangeEquals(0L, ImageHeaderBytes.a)) {
                        val mergedSource = p_2(imageSource.d()).buffer()
                        val context = decodeRequest.b.a
                        imageSource = z_2(mergedSource, x_2(context, 1), null)
                    }
                }
                try {
                    // Uses imageSource as it stands after the check, so a replaced source is the
                    // one that gets decoded.
                    val createImageSource = decodeRequest.a(imageSource)
                    return ImageDecoder.decodeDrawable(createImageSource, u_2(decoderRef, decodeRequest, headerDecoded))
                } finally {
                    // Runs whether decoding succeeds or throws, and the ?. call skips the close
                    // when nothing was stored in decoderRef.
                    decoderRef.element?.close()
                    imageSource.close()
                }
            }
            // Cases 2, 12, 13 and 26 share one shape: the payload flag becomes true, the screen's
            // view model handles one event, and then the flag is reset to false.
            2 -> {
                (payload as MutableState<Boolean>).value = true
                (target as AccountSetupBottomSheet).viewModel.handleEvent(OpenBusinessSetup)
                // If handleEvent throws, this reset never runs and the flag stays true.
                payload.value = false
            }
            3 -> (target as AccountSetupViewModel).handleEvent(ClaimReward((payload as RewardItemDomainModel).id))
            4 -> {
                // Returns true only when booleanState is true and the a of the last element of
                // h().j (0 when j is empty) is at least h().m minus 6. For example, with m = 20 a
                // value of 14 gives true and 13 gives false.
                val lazyListState = payload as LazyListState
                return (target as AllActivityFragment).viewModel.booleanState.value && (lazyListState.h().j.lastOrNull()?.a ?: 0) >= (lazyListState.h().m - 6)
            }
            5 -> (target as AllActivityViewModel).handleEvent(ActivitySelected(payload as ActivityDomainModel))
            6 -> (target as OpenBankingViewModel).handleEvent(OpenBankingProviderSelected(payload as OpenBankingProviderModel))
            7 -> (target as BusinessCategoryViewModel).handleEvent(BusinessCategorySelected(payload as BusinessCategoryModel))
            8 -> (target as CardCategoriesViewModel).onEvent(SelectCategory(payload as CardCategoryDomainModel))
            9 -> {
                val lazyListState = payload as LazyListState
                // Uses the same threshold as case 4, but gated by hasMore instead of booleanState.
                return (target as CardTransactionsFragment).viewModel.hasMore.value && (lazyListState.h().j.lastOrNull()?.a ?: 0) >= (lazyListState.h().m - 6)
            }
            10 -> {
                val cartViewModel = target as CartViewModel
                // Assigned before the event is sent, so the product is already in place when
                // ProductDeselected is handled.
                cartViewModel.selectedProduct = payload as SaleProductDomainModel
                cartViewModel.onEvent(ProductDeselected)
            }
            11 -> (target as CartViewModel).onEvent(TransactionClicked(payload as TransactionDomainModel))
            12 -> {
                (payload as MutableState<Boolean>).value = true

                (target as ApplicationProgressFragment).viewModel.handleEvent(
                    RefreshRequested
                )
                payload.value = false
            }
            13 -> {
                (payload as MutableState<Boolean>).value = true

                (target as ViewCashAdvanceBottomSheet).viewModel.handleEvent(
                    RetryEvent
                )
                payload.value = false
            }
            14 -> {
                (target as ViewCashAdvanceViewModel).handleEvent(RepaymentSelected(payload as ActivityDomainModel))

            }
            15 -> {
                val chargeFragment = target as ChargeFragment
                // The double cast requires a ChargeState whose action is a ShowPriceConfirmation;
                // any other action throws ClassCastException. Only the event that the action
                // carries reaches the view model.
                chargeFragment.viewModel.handleEvent(((payload as ChargeState).action as ShowPriceConfirmation).event)
            }
            // Passes the payload string as the launcher input, with no launch options.
            16 -> {
                (target as TapToPayTermsBottomSheet).activityLauncher.launch(payload as String, null)
            }
            17 -> {
                val countrySelectionViewModel = target as CountrySelectionViewModel
                countrySelectionViewModel.handleEvent(SelectCountry(payload as CountryDomainModel))
            }
            18 -> (target as CountrySelectionViewModel).handleEvent(SelectCountryCode(payload as PhoneRegionDomainModel))
            19 -> {
                // Unlike most cases, target here is the order and payload is the view model.
                val terminalOrderDomainModel = target as TerminalOrderDomainModel
                val devicesViewModel = payload as DevicesViewModel
                // When shipping is present, navigation opens the shipping url as text; otherwise a
                // dialog shows the localisation service's pending-shipment title and body.
                if (terminalOrderDomainModel.shipping != null) devicesViewModel.updateNavigation(OpenUrl(terminalOrderDomainModel.shipping?.url.toString())) else devicesViewModel.updateNavigation(
                    ShowDialog(devicesViewModel.localisationService.terminalPendingShipmentTitle, devicesViewModel.localisationService.terminalPendingShipmentBody)
                )
            }
            20 -> {
                val terminalsViewModel = target as TerminalsViewModel
                // The whole branch, including the analytics event, is skipped once connectedReader
                // is set.
                if (terminalsViewModel.connectedReader == null) {
                    terminalsViewModel.analytics.trackMixpanelEvent(AnalyticsEvent.ReaderSelected)
                    val reader = payload as Reader
                    // The serial number is marked enabled before the connection check, so it is
                    // stored even when the branch ends in NavigateBack.
                    terminalsViewModel.storage.setItemEnabled(reader.serialNumber.toString(), true)
                    val terminalService: TerminalServiceV2 = terminalsViewModel.terminalService
                    val isConnected: Boolean = terminalService.isTerminalConnected()
                    if (isConnected) {
                        // When the service already reports a connection, no reader is recorded and
                        // the screen receives NavigateBack through showError.
                        terminalsViewModel.showError(TerminalsState.NavigateBack)
                    } else {
                        // Recorded before validateAndConnectReader is called, so later invocations
                        // of this case see a non-null reader and skip the branch.
                        terminalsViewModel.connectedReader = reader
                        terminalService.validateAndConnectReader(reader)
                    }
                }
            }
            21 -> (target as IncomeRangeViewModel).handleEvent(IncomeRangeSelected(payload as IncomeRangeDomainModel))
            22 -> {
                (target as PreviousProviderViewModel).onEvent(ProviderSelected(payload as String))

            }
            // Only the payout id is forwarded, while cases 24 and 25 pass whole models.
            23 -> (target as HistoryViewModel).handleEvent(PayoutItemClicked((payload as PayoutDomainModel).id))
            24 -> (target as HistoryViewModel).handleEvent(SaleItemClicked(payload as MerchantSaleItemDomainModel))
            25 -> (target as HistoryViewModel).handleEvent(ActivityItemClicked(payload as ActivityDomainModel))
            26 -> {
                (payload as MutableState<Boolean>).value = true

                (target as HomeFragment).viewModel.handleEvent(HomeRefreshed)
                payload.value = false
            }
            27 -> (target as LinkDetailViewModel).onEvent(EditLinkEvent(payload as TransactionDomainModel))
            28 -> {
                val offersViewModel = target as OffersViewModel
                offersViewModel.handleEvent(ClaimOfferReward((payload as RewardItemDomainModel).id))
            }
            else -> {
                // The roles are reversed here: target is the journey model and payload is the view
                // model. MethodSelected is sent only for journeys whose added flag is false.
                val paymentJourneyDomainModel = target as PaymentJourneyDomainModel
                if (!paymentJourneyDomainModel.added) {
                    (payload as PaymentMethodsViewModel).handleEvent(MethodSelected(paymentJourneyDomainModel))

                }
            }
        }
        // Every branch except 1, 4 and 9 ends here, so callers of those other cases receive Unit.
        return Unit
    }
}
