/*
 * Routes callbacks for several screens through one function object: kind picks the branch, and
 * host is cast to the screen or view model that branch expects. Kinds 0 through 7 and the default
 * act as fragment result listeners. They read an extra from the result bundle, using a version
 * check for the typed getters, then send an event to the host's view model or post a further
 * fragment result. Kind 8 compares two lists instead, and it is the only branch whose result is
 * not Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.sales.list.ui

import androidx.compose.runtime.*
import acceptinvite.AcceptInviteAction
import address.AddressScreenEvent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.datastore.preferences.protobuf.d0_2
import com.solsavan.lopaymerchant.presentation.ui.addressScreen.viewModel.AddressScreenViewModel
import com.solsavan.lopaymerchant.presentation.ui.allActivity.ui.BundleArguments
import com.solsavan.lopaymerchant.presentation.ui.reports.sales.viewModel.SalesReportBundleArgs
import com.solsavan.lopaymerchant.presentation.ui.security.setupTwoFA.ui.SetupTwoFAFragment
import com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.ui.FolderItemsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.taxes.list.ui.TaxListBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.teams.acceptInvite.ui.AcceptInviteFragment
import com.solsavan.lopaymerchant.presentation.ui.teams.invite.ui.InviteMemberFragment
import com.solsavan.lopaymerchant.presentation.ui.teams.manage.ui.ManageMemberFragment
import com.solsavan.lopaymerchant.presentation.ui.upsell.ui.UpsellBottomSheet
import com.domain.domain.model.config.PhoneRegionDomainModel
import com.domain.domain.model.grid.CollectionItemDomainModel
import com.sybevex.core.ui.reorder.ReorderKeyProvider
import folderitems.FolderRefreshEvent
import fragmentresult.FragmentResults
import app.team.InviteMemberAction
import java.util.Calendar
import app.teams.member.UpdatePin
import app.cards.info.ClearDateRangeEvent
import app.cards.info.DateRangeFilter
import setup.SetUpdatedCountry
import tax.selection.TaxListAction

/**
 * Fragment result listeners and a list-compare callback, chosen by [kind]. Each listener reads
 * its extra from the result bundle and passes an action on to the host's view model.
 */
class SaleListResultHandler(val host: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * For listener kinds, p1 is the request key and p2 the result Bundle; for kind 8 both are
     * lists. A host or argument of the wrong type throws ClassCastException at its cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any kind outside 0 to 8 falls to the else branch, so the host must then be an
        // AddressScreenViewModel.
        when (kind) {
            // SaleListFragment date range result
            0 -> {
                val r = p2 as Bundle
                // Bundle does not override equals, so this checks identity: only the shared
                // Bundle.EMPTY instance is skipped, and a separately built empty bundle goes on.
                if (r != Bundle.EMPTY) {
                    // The mere presence of IS_CLEARED decides clearing; its value is never read.
                    if (r.containsKey("IS_CLEARED")) {
                        (host as SaleListFragment).viewModel.onEvent(ClearDateRangeEvent)
                    } else {
                        // Without IS_CLEARED, the bundle must hold a Calendar under both
                        // start_date and end_date, because a missing key or another type gives
                        // null and the !! then throws.
                        val start = (if (r.containsKey("start_date")) {
                            // From API 33 the helper reads the value; older versions use
                            // getSerializable with a safe cast, so a non-Calendar value becomes
                            // null.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                                BundleArguments.getStartDate(r) else r.getSerializable("start_date") as? Calendar
                        } else null)!! as Calendar
                        val end = (if (r.containsKey("end_date")) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                                BundleArguments.getEndDate(r) else r.getSerializable("end_date") as? Calendar
                        } else null)!! as Calendar
                        (host as SaleListFragment).viewModel.onEvent(DateRangeFilter(start, end))
                    }
                }
            }

            // SetupTwoFAFragment selected_country
            1 -> {
                val r = p2 as Bundle
                // The extra is read only when d0_2.D returns true; otherwise the country is null
                // and no event is sent.
                val country = (if (d0_2.D(r, p1 as String, "<unused var>", "bundle", "selected_country")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        // On older versions, a parcelable of another type becomes null through the
                        // safe cast, and the branch then does nothing.
                        BundleArguments.getSelectedCountry(r) as Parcelable?
                    else r.getParcelable<Parcelable>("selected_country") as? PhoneRegionDomainModel
                } else null) as PhoneRegionDomainModel?
                if (country != null) {
                    (host as SetupTwoFAFragment).viewModel.onEvent(SetUpdatedCountry(country))
                }
            }

            // FolderItemsBottomSheet selected collection
            2 -> {
                val r = p2 as Bundle
                val item = (if (d0_2.D(r, p1 as String, "<unused var>", "bundle", "SELECTED_COLLECTION")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        SalesReportBundleArgs.getSelectedCollection(r) as Parcelable?
                    else r.getParcelable<Parcelable>("SELECTED_COLLECTION") as? CollectionItemDomainModel
                } else null) as CollectionItemDomainModel?
                if (item != null) {
                    // The selection is stored first, then FolderRefreshEvent is sent, and then an
                    // empty bundle is posted under GRID_REFRESH_LISTENER.
                    with(host as FolderItemsBottomSheet) {
                        viewModel.setSelectedCollection(item)
                        viewModel.onEvent(FolderRefreshEvent)
                        FragmentResults.setFragmentResult(this, "GRID_REFRESH_LISTENER", Bundle.EMPTY)
                    }
                }
            }

            // TaxListBottomSheet result
            3 -> {
                val r = p2 as Bundle
                // Only the bundle's identity is checked; its contents are ignored, since
                // TaxListAction carries no data.
                if (r != Bundle.EMPTY) (host as TaxListBottomSheet).viewModel.onEvent(TaxListAction)
            }

            // AcceptInviteFragment selected_country
            4 -> {
                val r = p2 as Bundle
                val country = (if (d0_2.D(r, p1 as String, "<unused var>", "bundle", "selected_country")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        BundleArguments.getSelectedCountry(r) as Parcelable?
                    else r.getParcelable<Parcelable>("selected_country") as? PhoneRegionDomainModel
                } else null) as PhoneRegionDomainModel?
                if (country != null) {
                    (host as AcceptInviteFragment).viewModel.onEvent(AcceptInviteAction(country))
                }
            }

            // InviteMemberFragment result
            5 -> (host as InviteMemberFragment).viewModel.onEvent(InviteMemberAction)
            // ManageMemberFragment selected item
            6 -> {
                val r = p2 as Bundle
                if (r != Bundle.EMPTY) {
                    // A missing SELECTED_ITEM string sends nothing; otherwise its value becomes
                    // the UpdatePin argument.
                    r.getString("SELECTED_ITEM")?.let { (host as ManageMemberFragment).viewModel.onEvent(UpdatePin(it)) }
                }
            }

            // UpsellBottomSheet payment type
            7 -> {
                val r = p2 as Bundle
                // Only whether payment_type is non-null matters; its value is not passed on.
                if (r.getString("payment_type") != null) {
                    (host as UpsellBottomSheet).apply {
                        FragmentResults.setFragmentResult(this, "PROMOTION_SHEET_LISTENER", Bundle.EMPTY)
                        // The sheet closes right after the result is posted, and the state-loss
                        // variant lets the dismissal happen even after the fragment state is
                        // saved.
                        dismissAllowingStateLoss()
                    }
                }
            }

            // Lists match when their first items share a key and their sizes are equal
            8 -> {
                val old = p1 as List<*>
                val new = p2 as List<*>
                val p = host as ReorderKeyProvider
                // Only the first keys and the sizes are compared. [A, B] and [A, C] give true; [A]
                // and [B] with different keys give false; two empty lists compare null with null
                // and 0 with 0, so they give true.
                return (old.firstOrNull()?.let { p.keyOf(it) }) == (new.firstOrNull()?.let { p.keyOf(it) }) &&
                        old.size == new.size
            }

            // AddressScreenViewModel listener
            else -> (host as AddressScreenViewModel).onEvent(AddressScreenEvent)
        }
        // Every branch except kind 8 ends here, so listeners return Unit.
        return Unit
    }
}
