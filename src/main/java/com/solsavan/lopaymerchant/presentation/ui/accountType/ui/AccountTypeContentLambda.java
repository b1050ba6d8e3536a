/*
 * Adapts a two-argument Function2 call, a Composer and an Integer, into one host screen's content
 * composable, with caseIndex choosing the host. The constructor captures the host fragment, the
 * state object, the Spacing, CustomShapes, ColorScheme and CustomTypography values held in
 * onAction, onClick, onDismiss and onSubmit, the isEnabled flag and a changed mask. invoke then
 * casts fragment and state to the classes that its branch expects and forwards every captured
 * value plus the composer and an adjusted mask. The fields are final, so each instance is tied to
 * one branch for its whole life. Its caseIndex must match the concrete fragment and state classes,
 * or the casts throw when the content is first drawn.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountType.ui;

import app.login.MagicLinkState;

import app.effects.AccountsListState;

import app.screen.actions.BlockScreenState;

import passcode.PasscodeEntryState;

import app.navigation2.BusinessInfoState;

import cards.mvi.CardOptionsState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.fragment.app.Fragment;

import app.notification.action.CardInfoState;

import com.solsavan.core.base.BaseViewModel2;
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.LoginFragment;
import com.solsavan.lopaymerchant.presentation.ui.authentication.magicLink.ui.MagicLinkBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.ui.AccountsListFragment;
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.blocked.ui.MerchantBannedFragment;
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.pinEntry.ui.PinScreenFragment;
import com.solsavan.lopaymerchant.presentation.ui.businessSetup.info.ui.BusinessInfoFragment;
import com.solsavan.lopaymerchant.presentation.ui.cards.activate.ui.ActivateCardBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.cards.authorizationReceipt.ui.AuthorizationReceiptBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.cards.cardOptions.ui.CardOptionsBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.cards.expenseCardSettings.ui.ExpenseCardSettingsBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.cards.expenseReporting.ui.ExpenseReportingBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoFragment;
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.OrderCardBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.OrderCardFragment;
import com.solsavan.lopaymerchant.presentation.ui.cards.verification.ui.CardVerificationBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.YourCardFragment;
import com.solsavan.lopaymerchant.presentation.ui.cart.cart.ui.CartFragment;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.advanceOffer.ui.AdvanceOfferFragment;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.agreement.ui.AdvanceAgreementFragment;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.application.ui.CashApplicationFragment;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.applicationProgress.ui.ApplicationProgressFragment;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.borrowMore.ui.BorrowMoreBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.payExtra.ui.PayExtraAdvanceBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.solvoTro.ui.SolvoTroFragment;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.uploadStatement.ui.UploadStatementBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.view.ui.ViewCashAdvanceBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.charge.ui.ChargeFragment;

import app.actions5.OrderCardState;

import app.theme.Spacing;
import app.theme.CustomShapes;
import app.theme.ColorScheme;
import app.theme.CustomTypography;

import yourcard.CardHolderState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import cart.CartState;

import app.payout.actions.TextResource;

import app.amount.AdvanceOfferState;

import agreement.AdvanceAgreementState;

import app.presentation.events.CashApplicationState;

import applicationprogress.ApplicationProgressState;

import app.borrow.state.BorrowMoreState;

import app.dialogs.PayExtraAdvanceState;

import app.ui.state.SolvoTroState;

import app.filebrowser.UploadStatementState;

import app.cashadvance.ViewCashAdvanceState;

import payment.ChargeState;

import accounttype.actions.CardVerificationState;

import app.receipts.AuthorizationReceiptStateAction;

import app.velvelix.state.ActivateCardState;

import app.expense.card.ExpenseCardSettingsState;

import app.expense.ExpenseReportingState;

import app.login.state.LoginState;

// Lambda function
public final class AccountTypeContentLambda implements Function2 {
    // Switch discriminator
    public final int caseIndex;
    // Reference to enclosing object
    public final Fragment fragment;
    // Function parameter 0
    public final BaseViewModel2 state;
    // Function parameter 1
    public final Spacing onAction;
    // Function parameter 2
    public final boolean isEnabled;
    // Function parameter 3
    public final CustomShapes onClick;
    // Function parameter 4
    public final ColorScheme onDismiss;
    // Function parameter 5
    public final CustomTypography onSubmit;
    // Function parameter 6
    public final int changedFlags;

    /**
     * Stores every argument unchanged and validates nothing, so a caseIndex that disagrees with
     * the fragment or state class only shows up later as a ClassCastException inside invoke.
     */
    public AccountTypeContentLambda(Fragment fragment, BaseViewModel2 state, Spacing onAction, boolean isEnabled, CustomShapes onClick, ColorScheme onDismiss, CustomTypography onSubmit, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.state = state;
        this.onAction = onAction;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onSubmit = onSubmit;
        this.changedFlags = changedFlags;
    }

    /**
     * Expects obj to be the Composer and obj2 an Integer. The Integer is unboxed and its value
     * dropped, so a null or non-Integer still throws, and every branch passes the changedFlags
     * captured at construction instead. Branches differ only in the host class, the state class
     * and the content method name. Each forwards onAction, isEnabled, onClick, onDismiss and
     * onSubmit in that same order.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // caseIndex values 0 to 28 select a named branch; any other value, for example 29 or -1,
        // falls through to default and renders ChargeFragment.
        switch (caseIndex) {
            // Index 0 expects an AccountTypeBottomSheet and casts state to TextResource; only this
            // branch and index 1 use TextResource, so the bottom sheet and AccountTypeFragment
            // share one state type.
            case 0: {
                // A first argument that is not a Composer throws here, before any host method
                // runs.
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                // Bit 0 is ORed into the captured mask before updateChangedFlags adjusts it, so a
                // changedFlags of 6 becomes updateChangedFlags(7); every branch repeats this step
                // identically.
                int composerChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BaseViewModel2 fragmentState = state;
                ((AccountTypeBottomSheet)fragment).Content((TextResource) fragmentState, onAction, isEnabled,  onClick, onDismiss, onSubmit, composer, composerChangedFlags);
                // Every branch returns Unit.INSTANCE, since the content methods give nothing back
                // for the Function2 result.
                return Unit.INSTANCE;
            }
            // Index 1 is the AccountTypeFragment counterpart of index 0, calling its Content with
            // the same TextResource cast.
            case 1: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                int composerChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BaseViewModel2 fragmentState = state;
                ((AccountTypeFragment)fragment).Content((TextResource) fragmentState, onAction, isEnabled,  onClick, onDismiss, onSubmit, composer, composerChangedFlags);
                return Unit.INSTANCE;
            }
            // Index 2 drives LoginFragment.Content; state must be a LoginState.
            case 2: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                int composerChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BaseViewModel2 fragmentState = state;
                ((LoginFragment)fragment).Content((LoginState) fragmentState, onAction, isEnabled,  onClick, onDismiss, onSubmit, composer, composerChangedFlags);
                return Unit.INSTANCE;
            }
            // Index 3 needs a MagicLinkBottomSheet host and a MagicLinkState, and calls
            // MainContent rather than Content.
            case 3: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                int composerChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BaseViewModel2 fragmentState = state;
                ((MagicLinkBottomSheet)fragment).MainContent((MagicLinkState) fragmentState, onAction, isEnabled,  onClick, onDismiss, onSubmit, composer, composerChangedFlags);
                return Unit.INSTANCE;
            }
            // Index 4 renders AccountsListFragment.MainContent from an AccountsListState.
            case 4: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                int composerChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BaseViewModel2 fragmentState = state;
                ((AccountsListFragment)fragment).MainContent((AccountsListState) fragmentState, onAction, isEnabled,  onClick, onDismiss, onSubmit, composer, composerChangedFlags);
                return Unit.INSTANCE;
            }
            // Index 5 is the only branch that calls ScreenContent, on a MerchantBannedFragment
            // with a BlockScreenState.
            case 5: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                int composerChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BaseViewModel2 fragmentState = state;
                ((MerchantBannedFragment)fragment).ScreenContent((BlockScreenState) fragmentState, onAction, isEnabled,  onClick, onDismiss, onSubmit, composer, composerChangedFlags);
                return Unit.INSTANCE;
            }
            // Index 6 pairs a PinScreenFragment host with a PasscodeEntryState.
            case 6: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                int composerChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BaseViewModel2 fragmentState = state;
                ((PinScreenFragment)fragment).MainContent((PasscodeEntryState) fragmentState, onAction, isEnabled,  onClick, onDismiss, onSubmit, composer, composerChangedFlags);
                return Unit.INSTANCE;
            }
            // Index 7 calls BusinessInfoFragment.MainContent with a BusinessInfoState.
            case 7: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                int composerChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BaseViewModel2 fragmentState = state;
                ((BusinessInfoFragment)fragment).MainContent((BusinessInfoState) fragmentState, onAction, isEnabled,  onClick, onDismiss, onSubmit, composer, composerChangedFlags);
                return Unit.INSTANCE;
            }
            // Index 8 is one of three renderContent branches (8, 13 and 23), here on an
            // ActivateCardBottomSheet with an ActivateCardState.
            case 8: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                int composerChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BaseViewModel2 fragmentState = state;
                ((ActivateCardBottomSheet)fragment).renderContent((ActivateCardState) fragmentState, onAction, isEnabled,  onClick, onDismiss, onSubmit, composer, composerChangedFlags);
                return Unit.INSTANCE;
            }
            // Index 9 casts state to AuthorizationReceiptStateAction for
            // AuthorizationReceiptBottomSheet.MainContent.
            case 9: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                int composerChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BaseViewModel2 fragmentState = state;
                ((AuthorizationReceiptBottomSheet)fragment).MainContent((AuthorizationReceiptStateAction) fragmentState, onAction, isEnabled,  onClick, onDismiss, onSubmit, composer, composerChangedFlags);
                return Unit.INSTANCE;
            }
            // Index 10 calls lowercase mainContent on CardOptionsBottomSheet; index 27 is the only
            // other mainContent branch, so a renamed host method has to be matched here exactly.
            case 10: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                int composerChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BaseViewModel2 fragmentState = state;
                ((CardOptionsBottomSheet)fragment).mainContent((CardOptionsState) fragmentState, onAction, isEnabled,  onClick, onDismiss, onSubmit, composer, composerChangedFlags);
                return Unit.INSTANCE;
            }
            // Index 11 forwards to ExpenseCardSettingsBottomSheet with an
            // ExpenseCardSettingsState.
            case 11: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                int composerChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BaseViewModel2 fragmentState = state;
                ((ExpenseCardSettingsBottomSheet)fragment).MainContent((ExpenseCardSettingsState) fragmentState, onAction, isEnabled, onClick, onDismiss, onSubmit, composer, composerChangedFlags);
                return Unit.INSTANCE;
            }
            // Index 12 forwards to ExpenseReportingBottomSheet with an ExpenseReportingState.
            case 12: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                int composerChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BaseViewModel2 fragmentState = state;
                ((ExpenseReportingBottomSheet)fragment).MainContent((ExpenseReportingState) fragmentState, onAction, isEnabled, onClick, onDismiss, onSubmit, composer, composerChangedFlags);
                return Unit.INSTANCE;
            }
            // Indexes 13 and 14 both take a CardInfoState; 13 targets CardInfoBottomSheet through
            // renderContent and 14 targets CardInfoFragment through Content, so the index, not the
            // state, decides which host is expected.
            case 13: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                int composerChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BaseViewModel2 fragmentState = state;
                ((CardInfoBottomSheet)fragment).renderContent((CardInfoState) fragmentState, onAction, isEnabled, onClick, onDismiss, onSubmit, composer, composerChangedFlags);
                return Unit.INSTANCE;
            }
            // Index 14 must be given a CardInfoFragment; passing the bottom sheet here fails the
            // cast even though the state type matches.
            case 14: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                int composerChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BaseViewModel2 fragmentState = state;
                ((CardInfoFragment)fragment).Content((CardInfoState) fragmentState, onAction, isEnabled, onClick, onDismiss, onSubmit, composer, composerChangedFlags);
                return Unit.INSTANCE;
            }
            // Indexes 15 and 16 share OrderCardState in the same way, with OrderCardBottomSheet at
            // 15.
            case 15: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                int composerChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BaseViewModel2 fragmentState = state;
                ((OrderCardBottomSheet)fragment).Content((OrderCardState) fragmentState, onAction, isEnabled, onClick, onDismiss, onSubmit, composer, composerChangedFlags);
                return Unit.INSTANCE;
            }
            // Index 16 expects an OrderCardFragment host.
            case 16: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                int composerChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BaseViewModel2 fragmentState = state;
                ((OrderCardFragment)fragment).Content((OrderCardState) fragmentState, onAction, isEnabled, onClick, onDismiss, onSubmit, composer, composerChangedFlags);
                return Unit.INSTANCE;
            }
            // Index 17 needs a CardVerificationBottomSheet and a CardVerificationState.
            case 17: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                int composerChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BaseViewModel2 fragmentState = state;
                ((CardVerificationBottomSheet)fragment).Content((CardVerificationState) fragmentState, onAction, isEnabled, onClick, onDismiss, onSubmit, composer, composerChangedFlags);
                return Unit.INSTANCE;
            }
            // Index 18 calls YourCardFragment.MainContent with a CardHolderState.
            case 18: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                int composerChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BaseViewModel2 fragmentState = state;
                ((YourCardFragment)fragment).MainContent((CardHolderState) fragmentState, onAction, isEnabled, onClick, onDismiss, onSubmit, composer, composerChangedFlags);
                return Unit.INSTANCE;
            }
            // Index 19 renders CartFragment from a CartState.
            case 19: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                int composerChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BaseViewModel2 fragmentState = state;
                ((CartFragment)fragment).MainContent((CartState) fragmentState, onAction, isEnabled, onClick, onDismiss, onSubmit, composer, composerChangedFlags);
                return Unit.INSTANCE;
            }
            // Index 20 renders AdvanceOfferFragment from an AdvanceOfferState.
            case 20: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                int composerChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BaseViewModel2 fragmentState = state;
                ((AdvanceOfferFragment)fragment).MainContent((AdvanceOfferState) fragmentState, onAction, isEnabled, onClick, onDismiss, onSubmit, composer, composerChangedFlags);
                return Unit.INSTANCE;
            }
            // Index 21 renders AdvanceAgreementFragment from an AdvanceAgreementState.
            case 21: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                int composerChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BaseViewModel2 fragmentState = state;
                ((AdvanceAgreementFragment)fragment).MainContent((AdvanceAgreementState) fragmentState, onAction, isEnabled, onClick, onDismiss, onSubmit, composer, composerChangedFlags);
                return Unit.INSTANCE;
            }
            // Index 22 calls CashApplicationFragment.Content with a CashApplicationState.
            case 22: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                int composerChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BaseViewModel2 fragmentState = state;
                ((CashApplicationFragment)fragment).Content((CashApplicationState) fragmentState, onAction, isEnabled, onClick, onDismiss, onSubmit, composer, composerChangedFlags);
                return Unit.INSTANCE;
            }
            // Index 23 is the third renderContent branch, on ApplicationProgressFragment with an
            // ApplicationProgressState.
            case 23: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                int composerChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BaseViewModel2 fragmentState = state;
                ((ApplicationProgressFragment)fragment).renderContent((ApplicationProgressState) fragmentState, onAction, isEnabled, onClick, onDismiss, onSubmit, composer, composerChangedFlags);
                return Unit.INSTANCE;
            }
            // Index 24 targets BorrowMoreBottomSheet with a BorrowMoreState.
            case 24: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                int composerChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BaseViewModel2 fragmentState = state;
                ((BorrowMoreBottomSheet)fragment).MainContent((BorrowMoreState) fragmentState, onAction, isEnabled, onClick, onDismiss, onSubmit, composer, composerChangedFlags);
                return Unit.INSTANCE;
            }
            // Index 25 targets PayExtraAdvanceBottomSheet with a PayExtraAdvanceState.
            case 25: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                int composerChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BaseViewModel2 fragmentState = state;
                ((PayExtraAdvanceBottomSheet)fragment).MainContent((PayExtraAdvanceState) fragmentState, onAction, isEnabled, onClick, onDismiss, onSubmit, composer, composerChangedFlags);
                return Unit.INSTANCE;
            }
            // Requires a SolvoTroFragment host with a SolvoTroState; the method
            // name here is lowercase content.
            case 26: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                int composerChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BaseViewModel2 fragmentState = state;
                ((SolvoTroFragment)fragment).content((SolvoTroState) fragmentState, onAction, isEnabled, onClick, onDismiss, onSubmit, composer, composerChangedFlags);
                return Unit.INSTANCE;
            }
            // Index 27 calls mainContent on UploadStatementBottomSheet with an
            // UploadStatementState.
            case 27: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                int composerChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BaseViewModel2 fragmentState = state;
                ((UploadStatementBottomSheet)fragment).mainContent((UploadStatementState) fragmentState, onAction, isEnabled, onClick, onDismiss, onSubmit, composer, composerChangedFlags);
                return Unit.INSTANCE;
            }
            // Index 28 is the last explicit case: ViewCashAdvanceBottomSheet with a
            // ViewCashAdvanceState.
            case 28: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                int composerChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BaseViewModel2 fragmentState = state;
                ((ViewCashAdvanceBottomSheet)fragment).MainContent((ViewCashAdvanceState) fragmentState, onAction, isEnabled, onClick, onDismiss, onSubmit, composer, composerChangedFlags);
                return Unit.INSTANCE;
            }
            // Every index not listed above lands here, so ChargeFragment with a ChargeState is the
            // fallback, and ThemedContent is called only from this branch.
            default: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                int composerChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BaseViewModel2 fragmentState = state;
                ((ChargeFragment)fragment).ThemedContent((ChargeState) fragmentState, onAction, isEnabled, onClick, onDismiss, onSubmit, composer, composerChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
