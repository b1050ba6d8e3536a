/*
 * Dispatches one callback to one of twenty-two behaviours chosen by caseIndex. The stored target
 * and the incoming argument are both cast to whatever types that branch expects. Most branches
 * wrap a Bundle in an event and pass it to a screen's view model. Others compare ids, draw on a
 * DrawScope, open a URL or call static helpers. Branches 0 and 6 return a Boolean, 9 returns a
 * state object, and most others return Unit. Pairing an index with the wrong target or argument
 * type throws ClassCastException on the first call.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel

import acceptinvite.SavedStateEvent
import app.taxes.presentation.ParseArgs
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.e_2
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.utils.extensions.openUrlInBrowser
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.solsavan.lopaymerchant.presentation.ui.reports.sales.viewModel.SalesReportBundleArgs
import com.solsavan.lopaymerchant.presentation.ui.singleInput.ui.SingleInputBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.smartSelection.ui.SmartSelectionFragment
import com.solsavan.lopaymerchant.presentation.ui.subscription.list.viewModel.SubscriptionListViewModel
import com.solsavan.lopaymerchant.presentation.ui.taxes.add.ui.AddTaxBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.taxes.list.ui.TaxListBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.taxes.list.viewModel.TaxListViewModel
import com.solsavan.lopaymerchant.presentation.ui.teams.TeamsActivity
import com.solsavan.lopaymerchant.presentation.ui.teams.acceptInvite.ui.AcceptInviteFragment
import com.solsavan.lopaymerchant.presentation.ui.teams.acceptInvite.viewModel.AcceptInviteViewModel
import com.solsavan.lopaymerchant.presentation.ui.teams.manage.ui.ManageMemberFragment
import com.solsavan.lopaymerchant.presentation.ui.teams.viewPin.state.ViewPinSource
import com.solsavan.lopaymerchant.presentation.ui.teams.viewPin.ui.ViewPinBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.transactions.detail.ui.TransactionDetailFragment
import com.solsavan.lopaymerchant.presentation.ui.transactions.discounts.ui.DiscountSummaryFragment
import com.solsavan.lopaymerchant.presentation.ui.upsell.ui.UpsellBottomSheet
import com.domain.domain.model.common.TaxDomainModel
import com.domain.domain.model.grid.CollectionItemDomainModel
import com.domain.domain.model.teams.MemberItemDomainModel
import com.sybevex.core.ui.composables.signature.SignatureLine
import com.sybevex.core.ui.composables.text.Highlight
import discountsummary.DiscountSummaryEvent
import app.ui.dropdown.DropdownOptionsItem
import io.intercom.android.sdk.blocks.messengercard.CardWebView
import io.intercom.android.sdk.identity.AppConfig
import io.intercom.android.sdk.m5.data.IntercomEvent
import io.intercom.android.sdk.overlay.OverlayPresenter
import app.teams.member.SetMemberInfo
import singleinput.SingleInputResult
import subscriptionlist.DropdownSelected
import taxlist.ParseBundleArgs
import taxlist.RefreshRequested
import theme.AppColorScheme
import app.transactions.SetTransaction
import app.transactions.SetVoucher
import app.card2.ParseBundle
import viewpin.ViewPinRequested

/**
 * Shared callback for fragment results and UI events; [caseIndex] selects what is done with [target].
 */
class BundleResultHandler(private val target: Any, private val caseIndex: Int) : (Any?) -> Any? {
    /**
     * Every branch for indexes 0–20 returns, so only other indexes, including negative ones, reach
     * the OverlayPresenter call at the end.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val it = p1 as CollectionItemDomainModel
                // Matches on id alone, so two items with equal ids but different other fields
                // still count as equal.
                return it.id == (target as CollectionItemDomainModel).id
            }
            1 -> {
                val bundle = p1 as Bundle
                (target as SingleInputBottomSheet).viewModel.handleEvent(SingleInputResult(bundle))
                return Unit
            }
            2 -> {
                (p1 as LazyListScope).addUIListItems(
                    (target as SmartSelectionFragment).viewModel.rowsState
                )
                return Unit
            }
            3 -> {
                val it = p1 as DropdownOptionsItem
                (target as SubscriptionListViewModel).handleEvent(
                    DropdownSelected(it)
                )
                return Unit
            }
            4 -> {
                val bundle = p1 as Bundle
                (target as AddTaxBottomSheet).viewModel.handleEvent(ParseArgs(bundle))
                return Unit
            }
            5 -> {
                val bundle = p1 as Bundle
                (target as TaxListBottomSheet).viewModel.handleEvent(ParseBundleArgs(bundle))
                return Unit
            }
            6 -> {
                val it = p1 as TaxDomainModel
                // Same id-only comparison as branch 0, applied to taxes.
                return it.id == (target as TaxDomainModel).id
            }
            7 -> {
                // The Boolean is never read; the cast only checks the type, so true and false both
                // trigger a refresh.
                p1 as Boolean
                (target as TaxListViewModel).handleEvent(RefreshRequested)
                return Unit
            }
            8 -> {
                val it = p1 as Bundle
                (target as AcceptInviteFragment).viewModel.handleEvent(
                    SavedStateEvent(it)
                )
                return Unit
            }
            9 -> {
                val it = p1 as ResultResponse<*>
                // Takes a fresh initial state and replaces only its baseState with a failure
                // carrying the response's error; the second createInitialState call supplies that
                // baseState.
                return AcceptInviteViewModel.createInitialState()
                    .copy(baseState = AcceptInviteViewModel.createInitialState().baseState.failure(it.error))
            }
            10 -> {
                val bundle = p1 as Bundle
                val selectedMember: MemberItemDomainModel? =
                    if (bundle.containsKey("selected_option")) {
                        // On API 33 and up the member is read through SalesReportBundleArgs with a
                        // hard cast, which throws on a wrong type; below 33 the safe cast yields
                        // null instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            SalesReportBundleArgs.getSelectedMember(bundle) as MemberItemDomainModel?
                        } else {
                            (bundle.getParcelable<Parcelable>("selected_option")
                                    as? MemberItemDomainModel)
                        }
                    } else null
                // Without a member, for example when the key is absent, nothing happens.
                // requireActivity throws if the fragment is detached, and the cast throws unless
                // the host is a TeamsActivity.
                selectedMember?.let {
                    val frag = target as ManageMemberFragment
                    (frag.requireActivity() as TeamsActivity).setToolbarTitle(frag.strings.teamsV2EditTitle)
                    frag.viewModel.handleEvent(SetMemberInfo(it))
                }
                return Unit
            }
            11 -> {
                val bundle = p1 as Bundle
                (target as ViewPinBottomSheet)
                    .viewModel
                    .handleEvent(
                        ViewPinRequested(
                            selectedItem = bundle.getString("SELECTED_ITEM", ""),
                            viewPinSource = bundle.run {
                                // A missing key, or a failed safe cast below API 33, gives null,
                                // which falls back to ViewPinSource.ShowPin; selectedItem and
                                // teamInviteCode default to "".
                                when {
                                    containsKey("selected_option") -> {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                            SalesReportBundleArgs.getSelectedViewPinSource(this) as ViewPinSource?
                                        } else {
                                            getSerializable("selected_option") as? ViewPinSource
                                        }
                                    }
                                    else -> null
                                }
                            } ?: ViewPinSource.ShowPin,
                            teamInviteCode = bundle.getString("team_invite_data", "")
                        )
                    )
                return Unit
            }
            12 -> {
                val bundle = p1 as Bundle
                // A missing id becomes "", so the !! below does not fail just because the key is
                // absent.
                val transactionID = bundle.getString("selected_transaction", "")
                val productTitle = bundle.getString("transaction_description")
                val note = bundle.getString("TRANSACTION_NOTE")
                // With no SCREEN_TITLE the fragment's screenTitle is set to null, replacing any
                // earlier value.
                val screenTitle = bundle.getString("SCREEN_TITLE", null)
                (target as TransactionDetailFragment).screenTitle = screenTitle
                // Only the presence of the GIFT_CARD key matters; its value is never read. The
                // voucher path ignores description and note.
                if (bundle.containsKey("GIFT_CARD"))
                    target
                        .viewModel
                        .handleEvent(SetVoucher(transactionID!!))
                else
                    target.viewModel
                        .handleEvent(
                            SetTransaction(
                                transactionId = transactionID!!,
                                description = productTitle,
                                note = note
                            )
                        )
                return Unit
            }
            13 -> {
                val it = p1 as Bundle
                (target as DiscountSummaryFragment)
                    .viewModel
                    .handleEvent(DiscountSummaryEvent(it))
                return Unit
            }
            14 -> {
                val bundle = p1 as Bundle
                (target as UpsellBottomSheet).viewModel.handleEvent(ParseBundle(bundle))
                return Unit
            }
            15 -> {
                // The Float is discarded; the target is called as a no-argument function and its
                // result is dropped.
                p1 as Float
                (target as () -> Any?)()
                return Unit
            }
            16 -> {
                val drawScope = p1 as DrawScope
                (target as List<SignatureLine>).forEach {
                    // Each stroke keeps its own colour and endpoints, gets round caps, and has its
                    // Dp width converted to pixels with the draw scope's density.
                    drawScope.drawLine(
                        color = it.color,
                        start = it.start,
                        end = it.end,
                        strokeWidth = with(drawScope) { it.strokeWidth.toPx() },
                        cap = StrokeCap.Round
                    )
                }
                return Unit
            }
            17 -> {
                val drawScope = p1 as DrawScope
                // With default arguments this fills the largest circle centred in the drawing
                // area, in the scheme's onSurface colour.
                drawScope.drawCircle(color = (target as AppColorScheme).onSurface)
                return Unit
            }
            18 -> {
                val it = p1 as e_2
                (target as Highlight).onClick?.invoke(it.a)
                return Unit
            }
            19 -> {
                val it = p1 as String
                (target as Context).openUrlInBrowser(it, false)
                return Unit
            }
            // Returns whatever the CardWebView helper returns for this event.
            20 -> return CardWebView.a(target as CardWebView, p1 as IntercomEvent)
        }
        // Reached for any caseIndex outside 0–20.
        return OverlayPresenter.b(target as OverlayPresenter, p1 as AppConfig)
    }
}
