/*
 * Serves as the click handler for many screens: invoke picks a branch by kind, casts target to the
 * type that branch expects, and fires one action on it. Most branches send a singleton request
 * event to a view model, or to a fragment's view model, and return Unit. Some branches navigate
 * back, and two of them first pass a result out through the activity result or a fragment result.
 * One branch returns a number instead of Unit. The kind and target given to the constructor must
 * match, because a wrong pairing fails at the cast.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.viewModel;

import app.amount.AdvanceOfferRequest;

import agreement.AdvanceAgreementRequest;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import keyevent.BundleBuilder;

import category.ui.CreateCategoryRequest;
import category.ui.ProductListRefresh;

import categorysales.CategorySalesRequest;

import navigation.EditCartRequest;

import feesummary.FeeSummaryRequest;

import app.analytics.ml.FragmentResultBus;

import voucher.PurchaseGiftCardRequest;

import historyui.RefreshHistoryEvent;

import itemsales.ItemSalesRequest;

import linkdetail.LinkDetailEvent;

import app.accounttype.actions.OfferDetailRequest;

import app.paymentmethods.SelectionCompleted;

import app.actions3.PayoutDetailRequest;

import profile.EmailVerificationRequest;

import app.reports.events.ReportsListRequest;

import app.tags.presentation.ConfirmAction;
import app.tags.presentation.CreateTagRequest;

import app.filebrowser.AddStatementClickedEvent;

import yourcard.CardsRefreshed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers;
import com.solsavan.lopaymerchant.presentation.ui.cart.updateProduct.ui.EditCartFragment;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.advanceOffer.viewModel.AdvanceOfferViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.agreement.viewModel.AdvanceAgreementViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.uploadStatement.viewModel.UploadStatementViewModel;
import com.solsavan.lopaymerchant.presentation.ui.charge.viewModel.ChargeViewModel;
import com.solsavan.lopaymerchant.presentation.ui.config.paymentSetup.ui.PaymentSetupFragment;
import com.solsavan.lopaymerchant.presentation.ui.config.tipping.ui.TippingSetupFragment;
import com.solsavan.lopaymerchant.presentation.ui.devices.businessTerminal.viewModel.BusinessTerminalViewModel;
import com.solsavan.lopaymerchant.presentation.ui.fees.summary.viewModel.FeeSummaryViewModel;
import com.solsavan.lopaymerchant.presentation.ui.history.ui.HistoryFragment;
import com.solsavan.lopaymerchant.presentation.ui.links.detail.ui.LinkDetailFragment;
import com.solsavan.lopaymerchant.presentation.ui.offers.offerDetail.ui.OfferDetailFragment;
import com.solsavan.lopaymerchant.presentation.ui.offers.purchase.viewModel.PurchaseGiftCardViewModel;
import com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui.PaymentMethodsBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui.PaymentMethodsFragment;
import com.solsavan.lopaymerchant.presentation.ui.payoutThreshold.ui.PayoutThresholdFragment;
import com.solsavan.lopaymerchant.presentation.ui.payouts.detail.viewModel.PayoutDetailViewModel;
import com.solsavan.lopaymerchant.presentation.ui.products.categories.ui.CategoriesListFragment;
import com.solsavan.lopaymerchant.presentation.ui.products.categories.ui.CreateCategoryFragment;
import com.solsavan.lopaymerchant.presentation.ui.products.tags.create.ui.CreateTagFragment;
import com.solsavan.lopaymerchant.presentation.ui.products.tags.create.viewModel.CreateTagViewModel;
import com.solsavan.lopaymerchant.presentation.ui.profile.ui.EmailVerificationBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.receipts.share.ui.EmailReceiptFragment;
import com.solsavan.lopaymerchant.presentation.ui.receipts.share.ui.TextReceiptFragment;
import com.solsavan.lopaymerchant.presentation.ui.referrals.ui.RedeemCodeBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.reports.categorySales.viewModel.CategorySalesViewModel;
import com.solsavan.lopaymerchant.presentation.ui.reports.itemSales.viewModel.ItemSalesViewModel;
import com.solsavan.lopaymerchant.presentation.ui.reports.list.viewModel.ReportsListViewModel;
import com.domain.domain.model.gettingStarted.PaymentJourneyType;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class YourCardActionFunction implements Function0 {
    /**
     * Values 0 to 28 have their own cases. Any other value, negative ones included, falls through
     * to the reports-list branch.
     */
    public final int kind;
    /**
     * Held as Object because its runtime type depends on kind, for example a YourCardViewModel for
     * 0 or a List for 11.
     */
    public final Object target;

    public YourCardActionFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Every branch casts target before it acts, so a mismatched target throws
        // ClassCastException before any event is sent.
        switch (kind) {
            case 0:
                ((YourCardViewModel) target).handleEvent(CardsRefreshed.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((EditCartFragment) target).getViewModel().onEvent(EditCartRequest.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((AdvanceOfferViewModel) target).onEvent(AdvanceOfferRequest.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((AdvanceAgreementViewModel) target).onEvent(AdvanceAgreementRequest.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((UploadStatementViewModel) target).onEvent(AddStatementClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((ChargeViewModel) target).onActionClicked();
                return Unit.INSTANCE;
            case 6:
                // Payment setup, tipping setup, email receipt and text receipt (kinds 6, 7, 24 and
                // 25) only go back, through the same helper, with no event or result.
                CardUiHelpers.navigateBack((PaymentSetupFragment) target);
                return Unit.INSTANCE;
            case 7:
                CardUiHelpers.navigateBack((TippingSetupFragment) target);
                return Unit.INSTANCE;
            case 8:
                ((BusinessTerminalViewModel) target).onActionClicked();
                return Unit.INSTANCE;
            case 9:
                ((FeeSummaryViewModel) target).onEvent(FeeSummaryRequest.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                ((HistoryFragment) target).getViewModel().onEvent(RefreshHistoryEvent.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                // This is the only branch whose value is not Unit. A list of three elements gives
                // Integer 3, so callers using kind 11 read the size from the returned Object.
                return Integer.valueOf(((List) target).size());
            case 12:
                ((LinkDetailFragment) target).viewModelDelegate.getValue().onEvent(LinkDetailEvent.Cancel.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                ((OfferDetailFragment) target).getViewModel().onEvent(OfferDetailRequest.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                ((PurchaseGiftCardViewModel) target).onEvent(PurchaseGiftCardRequest.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                ((PaymentMethodsBottomSheet) target).getViewModel().onEvent(new SelectionCompleted(PaymentJourneyType.CardReader));
                return Unit.INSTANCE;
            case 16:
                ((PaymentMethodsFragment) target).getViewModel().onEvent(new SelectionCompleted(PaymentJourneyType.CardReader));
                return Unit.INSTANCE;
            case 17:
                {
                    // Tell the calling activity to refresh its config, then leave the screen.
                    Fragment fragment = (PayoutThresholdFragment) target;
                    // -1 is Activity.RESULT_OK. The intent holds a bundle under
                    // result_bundle_extra whose REFRESH_CONFIG entry is true.
                    fragment.requireActivity()
                            .setResult(-1,
                            new Intent()
                            .putExtra("result_bundle_extra", BundleBuilder.of(TuplesKt.to("REFRESH_CONFIG", Boolean.TRUE))));
                    // Navigation runs only after setResult, so the result is already on the
                    // activity when the screen is left.
                    CardUiHelpers.navigateBack(fragment);
                    return Unit.INSTANCE;
                }
            case 18:
                ((PayoutDetailViewModel) target).onEvent(PayoutDetailRequest.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                {
                    CategoriesListFragment fragment = (CategoriesListFragment) target;
                    // The list is refreshed through the fragment's own view model first.
                    fragment.getViewModel().onEvent(ProductListRefresh.INSTANCE);
                    // A local broadcast with action PRODUCT_LIST_LISTENER also reaches any
                    // receiver registered with LocalBroadcastManager in this process, beyond this
                    // fragment.
                    LocalBroadcastManager.getInstance(fragment.requireContext()).sendBroadcast(new Intent("PRODUCT_LIST_LISTENER"));
                    return Unit.INSTANCE;
                }
            case 20:
                ((CreateCategoryFragment) target).getViewModel().onEvent(CreateCategoryRequest.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                ((CreateTagFragment) target).getViewModel().onEvent(CreateTagRequest.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                {
                    CreateTagViewModel viewModel = (CreateTagViewModel) target;
                    // The event goes out only while canSubmit holds true. Otherwise the call does
                    // nothing and still returns Unit.
                    if (viewModel.canSubmit.getValue()) {
                        viewModel.onEvent(ConfirmAction.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                ((EmailVerificationBottomSheet) target).getViewModel().onEvent(EmailVerificationRequest.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                CardUiHelpers.navigateBack((EmailReceiptFragment) target);
                return Unit.INSTANCE;
            case 25:
                CardUiHelpers.navigateBack((TextReceiptFragment) target);
                return Unit.INSTANCE;
            case 26:
                {
                    Pair[] pairs = new Pair[1];
                    RedeemCodeBottomSheet sheet = (RedeemCodeBottomSheet) target;
                    // The single pair stores the view model's redeemed reward under
                    // REWARD_CODE_REDEEMED.
                    pairs[0] = TuplesKt.to("REWARD_CODE_REDEEMED", sheet.getViewModel().getRedeemedReward());
                    // The result is published under redeem_code_listener before the sheet is
                    // dismissed. dismissAllowingStateLoss closes it even after its state has been
                    // saved.
                    FragmentResultBus.setFragmentResult(sheet, "redeem_code_listener", BundleBuilder.of(pairs));
                    sheet.dismissAllowingStateLoss();
                    return Unit.INSTANCE;
                }
            case 27:
                ((CategorySalesViewModel) target).onEvent(CategorySalesRequest.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                ((ItemSalesViewModel) target).onEvent(ItemSalesRequest.Reset.INSTANCE);
                return Unit.INSTANCE;
            // Kind 29 and any unlisted value land here.
            default:
                ((ReportsListViewModel) target).onEvent(ReportsListRequest.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
