/*
 * Wraps one deferred call to a composable so it can be run later as a two-argument function. The
 * constructor stores a target object, an argument, a flags int and a kind selector. When invoked,
 * it switches on kind, casts target and argument to the types that branch expects, and calls that
 * composable. It passes the Composer given as invoke's first argument, plus the stored flags with
 * the low bit set, passed through v_2.Y. Every branch returns Unit.INSTANCE, and a target or
 * argument of the wrong type for its kind throws ClassCastException only when invoke runs.
 */
package com.solsavan.lopaymerchant.presentation.ui.receipts.setup.ui;

import app.receipt.ReceiptState;
import sharereceipt.ShareReceiptState;
import app.reports.FeeReportState;
import app.reports.events.ReportsListState;
import itemsales.ItemSalesState;
import app.reports.refund.RefundReportState;
import reporttype.CashAdvanceOverviewState;
import app.rewards.action.ReferralsUiState;
import rewards.ActivityEffect;
import app.report.actions.ReportInfoState;
import app.presentation.accounts.ScheduledPayoutState;
import saleconfirmation.SaleConfirmationState;
import app.sale.actions.SaleInfoState;
import app.cards.info.SaleListUiState;
import singleinput.SingleInputState;
import smartselection.SmartSelectionState;
import app.yourcard.events.CategorySalesState;
import app.product2.ProductReportState;
import app.accounttype.ProductBreakdownState;
import app.taxreport.TaxReportState;
import reports.SalesReportState;
import reports.ui.state.TeamSummaryState;
import reports2.TenderReportState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.Modifier;

import com.solsavan.lopaymerchant.presentation.ui.receipts.share.ui.EmailReceiptFragment;
import com.solsavan.lopaymerchant.presentation.ui.receipts.share.ui.TextReceiptFragment;
import com.solsavan.lopaymerchant.presentation.ui.referrals.ui.RedeemCodeBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.referrals.ui.ReferralsBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.reports.categorySales.ui.CategorySalesFragment;
import com.solsavan.lopaymerchant.presentation.ui.reports.fee.ui.FeeReportFragment;
import com.solsavan.lopaymerchant.presentation.ui.reports.info.ui.ReportInfoFragment;
import com.solsavan.lopaymerchant.presentation.ui.reports.itemSales.ui.ItemSalesFragment;
import com.solsavan.lopaymerchant.presentation.ui.reports.list.ui.ReportsListFragment;
import com.solsavan.lopaymerchant.presentation.ui.reports.product.ui.ProductReportFragment;
import com.solsavan.lopaymerchant.presentation.ui.reports.productBreakdown.ui.ProductBreakdownFragment;
import com.solsavan.lopaymerchant.presentation.ui.reports.refund.ui.RefundReportFragment;
import com.solsavan.lopaymerchant.presentation.ui.reports.sales.ui.SalesReportFragment;
import com.solsavan.lopaymerchant.presentation.ui.reports.tax.ui.TaxReportFragment;
import com.solsavan.lopaymerchant.presentation.ui.reports.team.ui.TeamSummaryFragment;
import com.solsavan.lopaymerchant.presentation.ui.reports.tender.ui.TenderReportFragment;
import com.solsavan.lopaymerchant.presentation.ui.reports.type.ui.ReportTypeFragment;
import com.solsavan.lopaymerchant.presentation.ui.sales.info.ui.SaleInfoFragment;
import com.solsavan.lopaymerchant.presentation.ui.sales.list.ui.SaleListFragment;
import com.solsavan.lopaymerchant.presentation.ui.savings.activity.ui.RewardsActivityBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.ui.ScheduledPayoutBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.confirmation.ui.SaleConfirmationBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.ShopComposablesKt;
import com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.ShopRetryAlertData;
import com.solsavan.lopaymerchant.presentation.ui.singleInput.ui.SingleInputBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.smartSelection.ui.SmartSelectionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes the composable selected by {@code kind} on {@code target} with {@code argument},
 * passing the composer and the updated change flags.
 */
public final class ComposeContentLambda implements Function2 {
    /**
     * The value handed to the selected composable: a state class for most kinds, a Modifier for
     * kind 8, and a ShopRetryAlertData for kind 27.
     */
    public final Object argument;
    /**
     * Forwarded on every invoke after OR-ing in 1, so the low bit is always set in what reaches
     * v_2.Y; for example 6 becomes 7 and 7 stays 7.
     */
    public final int changedFlags;
    /**
     * Picks the switch branch in invoke: 0 to 28 each have their own case, and any other value,
     * including negatives, falls to the default SmartSelectionFragment branch.
     */
    public final int kind;
    /**
     * Receiver of the composable call for every kind except 27, where it is instead the Modifier
     * passed first to the static ShopRetryAlert.
     */
    public final Object target;

    /**
     * Parameter order is target, argument, flags, kind, which differs from the order the fields
     * are assigned. For example, (fragment, state, 6, 2) gives kind 2, and invoke later calls
     * ReceiptSetupFragment.MainContent(state, composer, v_2.Y(7)).
     */
    public ComposeContentLambda(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.argument = obj2;
        this.changedFlags = i;
    }

    /**
     * The first parameter is cast to Composer and the second to Integer in every branch before the
     * composable runs, so other types throw ClassCastException and a null second argument throws
     * NullPointerException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 to 3 call MainContent on ReceiptAddressFragment, ReceiptNameFragment,
        // ReceiptSetupFragment and ReceiptVATFragment in that order, all with a ReceiptState
        // argument.
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                ((ReceiptAddressFragment) this.target).MainContent((ReceiptState) this.argument, (Composer) obj, v_2.Y(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                ((ReceiptNameFragment) this.target).MainContent((ReceiptState) this.argument, (Composer) obj, v_2.Y(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                ((ReceiptSetupFragment) this.target).MainContent((ReceiptState) this.argument, (Composer) obj, v_2.Y(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).intValue();
                ((ReceiptVATFragment) this.target).MainContent((ReceiptState) this.argument, (Composer) obj, v_2.Y(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Kinds 4 and 5 drive EmailReceiptFragment and TextReceiptFragment, both taking a
            // ShareReceiptState.
            case 4:
                ((Integer) obj2).intValue();
                ((EmailReceiptFragment) this.target).MainContent((ShareReceiptState) this.argument, (Composer) obj, v_2.Y(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) obj2).intValue();
                ((TextReceiptFragment) this.target).MainContent((ShareReceiptState) this.argument, (Composer) obj, v_2.Y(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Kinds 6 and 7 share ReferralsUiState across RedeemCodeBottomSheet and
            // ReferralsBottomSheet.
            case 6:
                ((Integer) obj2).intValue();
                ((RedeemCodeBottomSheet) this.target).MainContent((ReferralsUiState) this.argument, (Composer) obj, v_2.Y(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                ((Integer) obj2).intValue();
                ((ReferralsBottomSheet) this.target).MainContent((ReferralsUiState) this.argument, (Composer) obj, v_2.Y(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Unlike its neighbours, this branch calls ReferralsSection rather than MainContent,
            // and its argument is a Modifier, not a state object, although the target is still a
            // ReferralsBottomSheet.
            case 8:
                ((Integer) obj2).intValue();
                ((ReferralsBottomSheet) this.target).ReferralsSection((Modifier) this.argument, (Composer) obj, v_2.Y(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Kinds 9 through 20 each call MainContent on one fragment with that fragment's own
            // state class, so the argument stored for each kind must match the class cast on its
            // line.
            case 9:
                ((Integer) obj2).intValue();
                ((CategorySalesFragment) this.target).MainContent((CategorySalesState) this.argument, (Composer) obj, v_2.Y(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 10:
                ((Integer) obj2).intValue();
                ((FeeReportFragment) this.target).MainContent((FeeReportState) this.argument, (Composer) obj, v_2.Y(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 11:
                ((Integer) obj2).intValue();
                ((ReportInfoFragment) this.target).MainContent((ReportInfoState) this.argument, (Composer) obj, v_2.Y(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 12:
                ((Integer) obj2).intValue();
                ((ItemSalesFragment) this.target).MainContent((ItemSalesState) this.argument, (Composer) obj, v_2.Y(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 13:
                ((Integer) obj2).intValue();
                ((ReportsListFragment) this.target).MainContent((ReportsListState) this.argument, (Composer) obj, v_2.Y(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 14:
                ((Integer) obj2).intValue();
                ((ProductReportFragment) this.target).MainContent((ProductReportState) this.argument, (Composer) obj, v_2.Y(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 15:
                ((Integer) obj2).intValue();
                ((ProductBreakdownFragment) this.target).MainContent((ProductBreakdownState) this.argument, (Composer) obj, v_2.Y(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 16:
                ((Integer) obj2).intValue();
                ((RefundReportFragment) this.target).MainContent((RefundReportState) this.argument, (Composer) obj, v_2.Y(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 17:
                ((Integer) obj2).intValue();
                ((SalesReportFragment) this.target).MainContent((SalesReportState) this.argument, (Composer) obj, v_2.Y(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 18:
                ((Integer) obj2).intValue();
                ((TaxReportFragment) this.target).MainContent((TaxReportState) this.argument, (Composer) obj, v_2.Y(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 19:
                ((Integer) obj2).intValue();
                ((TeamSummaryFragment) this.target).MainContent((TeamSummaryState) this.argument, (Composer) obj, v_2.Y(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 20:
                ((Integer) obj2).intValue();
                ((TenderReportFragment) this.target).MainContent((TenderReportState) this.argument, (Composer) obj, v_2.Y(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 21:
                ((Integer) obj2).intValue();
                ((ReportTypeFragment) this.target).MainContent((CashAdvanceOverviewState) this.argument, (Composer) obj, v_2.Y(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Kinds 22 and 23 call SaleInfoFragment with a SaleInfoState and SaleListFragment with
            // a SaleListUiState.
            case 22:
                ((Integer) obj2).intValue();
                ((SaleInfoFragment) this.target).MainContent((SaleInfoState) this.argument, (Composer) obj, v_2.Y(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 23:
                ((Integer) obj2).intValue();
                ((SaleListFragment) this.target).MainContent((SaleListUiState) this.argument, (Composer) obj, v_2.Y(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Kind 24's argument is cast to ActivityEffect rather than to a state class.
            case 24:
                ((Integer) obj2).intValue();
                ((RewardsActivityBottomSheet) this.target).MainContent((ActivityEffect) this.argument, (Composer) obj, v_2.Y(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Kinds 25 and 26 cover ScheduledPayoutBottomSheet and SaleConfirmationBottomSheet
            // with their matching state classes.
            case 25:
                ((Integer) obj2).intValue();
                ((ScheduledPayoutBottomSheet) this.target).MainContent((ScheduledPayoutState) this.argument, (Composer) obj, v_2.Y(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 26:
                ((Integer) obj2).intValue();
                ((SaleConfirmationBottomSheet) this.target).MainContent((SaleConfirmationState) this.argument, (Composer) obj, v_2.Y(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Kind 27 has no receiver: target and argument become the first two parameters of the
            // static ShopComposablesKt.ShopRetryAlert, so target must be a Modifier here. The
            // getClass call on the Integer cast still throws on a null or non-Integer second
            // argument, as intValue does elsewhere.
            case 27:
                ((Integer) obj2).getClass();
                // This call takes four arguments instead of three because the Modifier is passed
                // explicitly rather than acting as the receiver.
                ShopComposablesKt.ShopRetryAlert((Modifier) this.target, (ShopRetryAlertData) this.argument, (Composer) obj, v_2.Y(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Kind 28 drives SingleInputBottomSheet with a SingleInputState.
            case 28:
                ((Integer) obj2).intValue();
                ((SingleInputBottomSheet) this.target).MainContent((SingleInputState) this.argument, (Composer) obj, v_2.Y(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Every kind outside 0 to 28 lands here, so a value without its own case is routed to
            // SmartSelectionFragment and throws ClassCastException unless its target really is
            // one.
            default:
                ((Integer) obj2).intValue();
                ((SmartSelectionFragment) this.target).MainContent((SmartSelectionState) this.argument, (Composer) obj, v_2.Y(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
