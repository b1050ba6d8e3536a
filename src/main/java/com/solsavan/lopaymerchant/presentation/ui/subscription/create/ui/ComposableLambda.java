/*
 * Lets one Function2 type stand for 30 different composable calls, each bound to a receiver, a
 * value and captured change flags. invoke picks the call by id, casts the receiver and value to
 * the types that id expects, and calls the composable with flags derived from the captured ones.
 * Ids 0 to 13 call MainContent on a screen object with its state. Ids 14 to 28 and any other id
 * pass the receiver as a Modifier to a static composable together with a data model. Every branch
 * returns Unit.INSTANCE.
 */
package com.solsavan.lopaymerchant.presentation.ui.subscription.create.ui;

import acceptinvite.UiState;
import app.taxes.presentation.AddTaxState;
import app.pricing.flow.CreateSubState;
import discountsummary.DiscountSummaryState;
import app.transactions.events.MissedTransactionsState;
import subscription.actions.PlanDetailState;
import app.refund.actions.RefundState;
import subdetail.StateHolder;
import theme.SubscriptionListState;
import tax.selection.TaxListState;
import app.transactions.TransactionDetailState;
import app.card2.UpsellState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.Modifier;

import com.solsavan.core.base.BaseViewModel2;
import com.solsavan.core.utils.extensions.AppHelpers;
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeUiHelpers;
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets;
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables;
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoWidgets;
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.OrderingComposablesKt;
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AppUtilsKt;
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CtaHeaderComposables;
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentSummaryComposables;
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils;
import com.solsavan.lopaymerchant.presentation.ui.subscription.list.ui.SubscriptionListFragment;
import com.solsavan.lopaymerchant.presentation.ui.subscription.planDetail.ui.PlanDetailFragment;
import com.solsavan.lopaymerchant.presentation.ui.subscription.subDetail.ui.SubDetailFragment;
import com.solsavan.lopaymerchant.presentation.ui.taxes.add.ui.AddTaxBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.taxes.list.ui.TaxListBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.teams.acceptInvite.ui.AcceptInviteFragment;
import com.solsavan.lopaymerchant.presentation.ui.transactions.detail.ui.TransactionDetailFragment;
import com.solsavan.lopaymerchant.presentation.ui.transactions.discounts.ui.DiscountSummaryFragment;
import com.solsavan.lopaymerchant.presentation.ui.transactions.refund.ui.RefundBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.transactions.transactions.ui.MissedTransactionsBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.upsell.ui.UpsellBottomSheet;
import com.sybevex.core.ui.base.BaseViewModelBottomSheet;
import com.sybevex.core.ui.base.BaseViewModelFragment;
import com.sybevex.core.ui.composables.button.ButtonDropdownModel;
import com.sybevex.core.ui.composables.button.ButtonViewDropdownModel;
import com.sybevex.core.ui.composables.cardNumber.CardNumberInputData;
import com.sybevex.core.ui.composables.cashAdvance.CashAdvanceProgressData;
import com.sybevex.core.ui.composables.charge.DeviceStatusImageData;
import com.sybevex.core.ui.composables.home.AddHomeTileData;
import com.sybevex.core.ui.composables.home.CTAHeaderItemData;
import com.sybevex.core.ui.composables.inputs.ChargeInputData;
import com.sybevex.core.ui.composables.inputs.TextFieldComposableKt;
import com.sybevex.core.ui.composables.keypad.PriceEntrySheetData;
import com.sybevex.core.ui.composables.merchant.MerchantCardData;
import com.sybevex.core.ui.composables.merchant.MerchantCardView;
import com.sybevex.core.ui.composables.others.ChargeCustomComposableModel;
import com.sybevex.core.ui.composables.others.OtherComposables;
import com.sybevex.core.ui.composables.payment.PaymentCTAData;
import com.sybevex.core.ui.composables.payment.PaymentQRData;
import com.sybevex.core.ui.composables.payment.PaymentStatusData;
import com.sybevex.core.ui.composables.payment.PaymentSummaryData;
import com.sybevex.core.ui.composables.payment.ReceiptSectionData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition callback shared by several composables; id selects which one is restarted.
public final class ComposableLambda implements Function2 {
    /**
     * Branch selector; 0 to 28 each have a case, and every other value, negatives included, runs
     * the ReceiptSection default.
     */
    public final int id;
    /**
     * For ids 0 to 13, the object whose MainContent is called; for every other id, the Modifier
     * handed to a static composable.
     */
    public final Object receiver;
    /**
     * State or data model passed after the receiver; its class must match the cast for the chosen
     * id.
     */
    public final Object value;
    /**
     * Flags captured when the lambda was built; each invoke derives its flags from this value, not
     * from the changedArg it receives.
     */
    public final int changed;

    /**
     * id comes last in the parameters although it is the first field; callers pass receiver,
     * value, flags, then id.
     */
    public ComposableLambda(Object receiver, Object value, int changed, int id) {
        this.id = id;
        this.receiver = receiver;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer; changedArg is never read in any branch.
        Composer composer = (Composer) composerArg;
        switch (id) {
            // id 0: receiver must be a CreateSubBottomSheet and value a CreateSubState, or the
            // casts throw ClassCastException.
            case 0:
                {
                    // OR-ing with 1 always sets the lowest bit before v_2.Y sees it: captured
                    // flags 4 become 5, while flags 5 stay 5. Every branch repeats this step.
                    int flags = v_2.Y(changed | 1);
                    ((CreateSubBottomSheet) this.receiver).MainContent((CreateSubState) value, composer, flags);
                    // Function2 must return an Object, so each branch hands back Unit.INSTANCE
                    // after its call.
                    return Unit.INSTANCE;
                }
            // id 1: receiver must be a SubscriptionListFragment and value a SubscriptionListState.
            case 1:
                {
                    int flags = v_2.Y(changed | 1);
                    ((SubscriptionListFragment) this.receiver).MainContent((SubscriptionListState) value, composer, flags);
                    return Unit.INSTANCE;
                }
            // id 2: receiver must be a PlanDetailFragment and value a PlanDetailState.
            case 2:
                {
                    int flags = v_2.Y(changed | 1);
                    ((PlanDetailFragment) this.receiver).MainContent((PlanDetailState) value, composer, flags);
                    return Unit.INSTANCE;
                }
            // id 3: receiver must be a SubDetailFragment; its state type is StateHolder.
            case 3:
                {
                    int flags = v_2.Y(changed | 1);
                    ((SubDetailFragment) this.receiver).MainContent((StateHolder) value, composer, flags);
                    return Unit.INSTANCE;
                }
            // id 4: receiver must be an AddTaxBottomSheet and value an AddTaxState.
            case 4:
                {
                    int flags = v_2.Y(changed | 1);
                    ((AddTaxBottomSheet) this.receiver).MainContent((AddTaxState) value, composer, flags);
                    return Unit.INSTANCE;
                }
            // id 5: receiver must be a TaxListBottomSheet and value a TaxListState.
            case 5:
                {
                    int flags = v_2.Y(changed | 1);
                    ((TaxListBottomSheet) this.receiver).MainContent((TaxListState) value, composer, flags);
                    return Unit.INSTANCE;
                }
            // id 6: receiver must be an AcceptInviteFragment; its state type is UiState.
            case 6:
                {
                    int flags = v_2.Y(changed | 1);
                    ((AcceptInviteFragment) this.receiver).MainContent((UiState) value, composer, flags);
                    return Unit.INSTANCE;
                }
            // id 7: receiver must be a TransactionDetailFragment and value a
            // TransactionDetailState.
            case 7:
                {
                    int flags = v_2.Y(changed | 1);
                    ((TransactionDetailFragment) this.receiver).MainContent((TransactionDetailState) value, composer, flags);
                    return Unit.INSTANCE;
                }
            // id 8: receiver must be a DiscountSummaryFragment and value a DiscountSummaryState.
            case 8:
                {
                    int flags = v_2.Y(changed | 1);
                    ((DiscountSummaryFragment) this.receiver).MainContent((DiscountSummaryState) value, composer, flags);
                    return Unit.INSTANCE;
                }
            // id 9: receiver must be a RefundBottomSheet and value a RefundState.
            case 9:
                {
                    int flags = v_2.Y(changed | 1);
                    ((RefundBottomSheet) this.receiver).MainContent((RefundState) value, composer, flags);
                    return Unit.INSTANCE;
                }
            // id 10: receiver must be a MissedTransactionsBottomSheet and value a
            // MissedTransactionsState.
            case 10:
                {
                    int flags = v_2.Y(changed | 1);
                    ((MissedTransactionsBottomSheet) this.receiver).MainContent((MissedTransactionsState) value, composer, flags);
                    return Unit.INSTANCE;
                }
            // id 11: receiver must be an UpsellBottomSheet and value an UpsellState.
            case 11:
                {
                    int flags = v_2.Y(changed | 1);
                    ((UpsellBottomSheet) this.receiver).MainContent((UpsellState) value, composer, flags);
                    return Unit.INSTANCE;
                }
            // id 12: the casts check only the base types, so any BaseViewModelBottomSheet subclass
            // with any BaseViewModel2 value passes.
            case 12:
                {
                    int flags = v_2.Y(changed | 1);
                    ((BaseViewModelBottomSheet) this.receiver).MainContent((BaseViewModel2) value, composer, flags);
                    return Unit.INSTANCE;
                }
            // id 13: same as id 12, but for BaseViewModelFragment receivers.
            case 13:
                {
                    int flags = v_2.Y(changed | 1);
                    ((BaseViewModelFragment) this.receiver).MainContent((BaseViewModel2) value, composer, flags);
                    return Unit.INSTANCE;
                }
            // From id 14 on, the receiver must be a Modifier and the call is static; id 14 needs a
            // ButtonDropdownModel.
            case 14:
                {
                    int flags = v_2.Y(changed | 1);
                    ComposeWidgets.ButtonDropdown((Modifier) this.receiver, (ButtonDropdownModel) value, composer, flags);
                    return Unit.INSTANCE;
                }
            // id 15: value must be a ButtonViewDropdownModel.
            case 15:
                {
                    int flags = v_2.Y(changed | 1);
                    CardInfoComposables.ButtonViewDropdown((Modifier) this.receiver, (ButtonViewDropdownModel) value, composer, flags);
                    return Unit.INSTANCE;
                }
            // id 16: value must be CardNumberInputData, passed with the Modifier to
            // CardNumberInput.
            case 16:
                {
                    int flags = v_2.Y(changed | 1);
                    OrderingComposablesKt.CardNumberInput((Modifier) this.receiver, (CardNumberInputData) value, composer, flags);
                    return Unit.INSTANCE;
                }
            // id 17: value must be CashAdvanceProgressData.
            case 17:
                {
                    int flags = v_2.Y(changed | 1);
                    AppUtilsKt.CashAdvanceProgress((Modifier) this.receiver, (CashAdvanceProgressData) value, composer, flags);
                    return Unit.INSTANCE;
                }
            // id 18: value must be DeviceStatusImageData for showDeviceStatus.
            case 18:
                {
                    int flags = v_2.Y(changed | 1);
                    PaymentCardUtils.showDeviceStatus((Modifier) this.receiver, (DeviceStatusImageData) value, composer, flags);
                    return Unit.INSTANCE;
                }
            // id 19: value must be AddHomeTileData.
            case 19:
                {
                    int flags = v_2.Y(changed | 1);
                    OrderingComposablesKt.AddHomeTile((Modifier) this.receiver, (AddHomeTileData) value, composer, flags);
                    return Unit.INSTANCE;
                }
            // id 20: value must be CTAHeaderItemData.
            case 20:
                {
                    int flags = v_2.Y(changed | 1);
                    CtaHeaderComposables.ctaHeader((Modifier) this.receiver, (CTAHeaderItemData) value, composer, flags);
                    return Unit.INSTANCE;
                }
            // id 21: value must be ChargeInputData for TextFieldComposable.
            case 21:
                {
                    int flags = v_2.Y(changed | 1);
                    TextFieldComposableKt.TextFieldComposable((Modifier) this.receiver, (ChargeInputData) value, composer, flags);
                    return Unit.INSTANCE;
                }
            // id 22: value must be PriceEntrySheetData.
            case 22:
                {
                    int flags = v_2.Y(changed | 1);
                    AppHelpers.PriceEntrySheet((Modifier) this.receiver, (PriceEntrySheetData) value, composer, flags);
                    return Unit.INSTANCE;
                }
            // id 23: value must be MerchantCardData.
            case 23:
                {
                    int flags = v_2.Y(changed | 1);
                    MerchantCardView.MerchantCard((Modifier) this.receiver, (MerchantCardData) value, composer, flags);
                    return Unit.INSTANCE;
                }
            // id 24: value must be a ChargeCustomComposableModel.
            case 24:
                {
                    int flags = v_2.Y(changed | 1);
                    OtherComposables.ChargeCustomComposable((Modifier) this.receiver, (ChargeCustomComposableModel) value, composer, flags);
                    return Unit.INSTANCE;
                }
            // id 25: value must be PaymentCTAData.
            case 25:
                {
                    int flags = v_2.Y(changed | 1);
                    ComposeUiHelpers.PaymentCTA((Modifier) this.receiver, (PaymentCTAData) value, composer, flags);
                    return Unit.INSTANCE;
                }
            // id 26: value must be PaymentQRData.
            case 26:
                {
                    int flags = v_2.Y(changed | 1);
                    CardInfoComposables.PaymentQR((Modifier) this.receiver, (PaymentQRData) value, composer, flags);
                    return Unit.INSTANCE;
                }
            // id 27: value must be PaymentStatusData.
            case 27:
                {
                    int flags = v_2.Y(changed | 1);
                    CardInfoWidgets.PaymentStatus((Modifier) this.receiver, (PaymentStatusData) value, composer, flags);
                    return Unit.INSTANCE;
                }
            // id 28: value must be PaymentSummaryData.
            case 28:
                {
                    int flags = v_2.Y(changed | 1);
                    PaymentSummaryComposables.PaymentSummary((Modifier) this.receiver, (PaymentSummaryData) value, composer, flags);
                    return Unit.INSTANCE;
                }
            // Any id outside 0 to 28 lands here, so an unexpected id still casts value to
            // ReceiptSectionData and throws ClassCastException if it is anything else.
            default:
                {
                    int flags = v_2.Y(changed | 1);
                    PaymentCardUtils.ReceiptSection((Modifier) this.receiver, (ReceiptSectionData) value, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
