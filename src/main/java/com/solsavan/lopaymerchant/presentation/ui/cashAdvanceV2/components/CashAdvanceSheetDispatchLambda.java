/*
 * Holds one of thirty composable calls behind a single Function2: a selector id, a target, an
 * input and flags are stored, and invoke replays the chosen call with the Composer it is given.
 * Ids 0 and 25 call a static function with the target as a Modifier. Ids 1 to 24 and 26 to 28 call
 * MainContent on the target, cast to a screen or sheet class. Any other id falls to the
 * MyAccountBottomSheet branch. In every branch the input is cast to the state type that branch
 * expects, and flags OR 1 passed through v_2.Y becomes the last argument. The id, target and input
 * must agree, or the casts throw ClassCastException.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.components;

import app.payment.flow.CashPaymentState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.Modifier;

import state.BrandingUiState;

import readerguide.ReaderGuideState;

import productgrid.AddProductToGridUiState;
import collections.CollectionNameState;

import merchant.ui.MerchantListState;

import ui.amex.PaymentSetupUiState;

import app.statement.StatementDescState;

import app.selrivo.TapToPayTermsState;

import pricing.tipping.TippingSetupState;

import app.countryselection.CountrySelectionState;

import app.customer.CustomerDataState;

import app.datacollection.DataCollectionState;

import delivery.DeliveryPaymentState;

import app.business.terminal.BusinessTerminalState;

import app.terminal.ui.TerminalsUiState;

import app.event.FaqState;

import app.states.FeatureIntroState;

import app.fees.FeesBreakdownState;

import cardaction.FeeSummaryState;

import datefilter.DateFilterState;

import app.income.IncomeRangeState;

import app.dialog.result.PreviousProviderState;

import cardsetup.CreateLinkState;

import linkdetail.LinkDetailUiState;

import app.links.action.LinksListState;

import app.accounts.actions.MyAccountState;

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets;
import com.solsavan.lopaymerchant.presentation.ui.cashPayment.ui.CashPaymentBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.collections.addProductToGrid.ui.AddProductToGridBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.collections.ui.CollectionNameBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.config.branding.ui.BrandingFragment;
import com.solsavan.lopaymerchant.presentation.ui.config.merchantList.ui.MerchantListFragment;
import com.solsavan.lopaymerchant.presentation.ui.config.paymentSetup.ui.PaymentSetupFragment;
import com.solsavan.lopaymerchant.presentation.ui.config.statement.ui.StatementDescBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.config.tapToPayTerms.ui.TapToPayTermsBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.config.tipping.ui.TippingSetupFragment;
import com.solsavan.lopaymerchant.presentation.ui.countrySelection.ui.CountryCodeBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.countrySelection.ui.CountrySelectorBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.customerData.ui.CustomerDataBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.dataCollection.ui.DataCollectionBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.ui.DeliveryPaymentBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.devices.businessTerminal.ui.BusinessTerminalBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.devices.guide.reader.ui.ReaderGuideBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.devices.terminals.ui.TerminalsFragment;
import com.solsavan.lopaymerchant.presentation.ui.faq.ui.FAQBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.featureIntro.ui.FeatureIntroBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.fees.breakdown.ui.FeesBreakdownBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.fees.summary.ui.FeeSummaryFragment;
import com.solsavan.lopaymerchant.presentation.ui.filter.ui.DateTimeFilterBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.gettingStarted.incomeRange.ui.IncomeRangeBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.gettingStarted.previousProvider.ui.PreviousProviderBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.ReaderConnectivityPopupData;
import com.solsavan.lopaymerchant.presentation.ui.links.create.ui.CreateLinkBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.links.detail.ui.LinkDetailFragment;
import com.solsavan.lopaymerchant.presentation.ui.links.list.ui.LinksListFragment;
import com.solsavan.lopaymerchant.presentation.ui.myAccount.ui.MyAccountBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Shared restart lambda; the id selects which screen's composable content is re-invoked.
public final class CashAdvanceSheetDispatchLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case, and every other
     * value, negative ones included, reaches the default branch.
     */
    public final int id;
    /**
     * For ids 0 and 25 this must be a Modifier. For every other id it must be an instance of the
     * class that id's branch casts to, because MainContent is called on it.
     */
    public final Object target;
    /**
     * Passed as the second argument of the chosen call, so its runtime type must match the id. For
     * example, CountrySelectionState serves both id 10 and id 11.
     */
    public final Object input;
    /**
     * Stored unmodified; invoke forwards flags | 1 through v_2.Y, so 2 becomes 3 and 3 stays 3.
     */
    public final int flags;

    /**
     * Parameter order differs from field order, with id last here. Swapping flags and id at a call
     * site still compiles, since both are int, but selects a different branch.
     */
    public CashAdvanceSheetDispatchLambda(Object target, Object input, int flags, int id) {
        this.id = id;
        this.target = target;
        this.input = input;
        this.flags = flags;
    }

    /**
     * Both arguments are cast before the switch. A non-Composer first argument or a non-Integer
     * second argument throws ClassCastException before any branch runs. The Integer's value is
     * never used; each branch only dereferences it, so a null throws NullPointerException there.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        Integer num = (Integer) changedObject;
        switch (this.id) {
            // One of the two static branches: target is a Modifier and input must be
            // CashAdvanceOverviewData. Both CashAdvanceOverviewData and CashAdvanceOverviewKt
            // resolve without imports, so they live in this package.
            case 0: {
                CashAdvanceOverviewData cashAdvanceOverviewData = (CashAdvanceOverviewData) this.input;
                // This getClass call and the intValue calls in other branches have the same
                // effect: they only throw if changed is null.
                num.getClass();
                int i = this.flags | 1;

                // Computed in two steps, but equal to the v_2.Y(flags | 1) used inline elsewhere;
                // for example, flags 8 gives v_2.Y(9).
                int updateChangedFlags = v_2.Y(i);

                CashAdvanceOverviewKt.CashAdvanceOverview((Modifier) this.target, cashAdvanceOverviewData, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                // A mismatched input throws ClassCastException.
                CashPaymentState cashPaymentState = (CashPaymentState) this.input;
                // The result of intValue is discarded; the call serves only as a null check on
                // changed.
                num.intValue();
                ((CashPaymentBottomSheet) this.target).MainContent(cashPaymentState, composer, v_2.Y(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                // The input cast runs before the target cast on the next line, so if both are
                // wrong, the input mismatch is reported first.
                AddProductToGridUiState addProductToGridUiState = (AddProductToGridUiState) this.input;
                num.intValue();
                ((AddProductToGridBottomSheet) this.target).MainContent(addProductToGridUiState, composer, v_2.Y(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                CollectionNameState collectionNameState = (CollectionNameState) this.input;
                num.intValue();
                ((CollectionNameBottomSheet) this.target).MainContent(collectionNameState, composer, v_2.Y(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                // Fragments and bottom sheets are handled alike here. Each exposes MainContent
                // taking a state, a Composer and an int, and it is invoked on the target.
                BrandingUiState brandingUiState = (BrandingUiState) this.input;
                num.intValue();
                ((BrandingFragment) this.target).MainContent(brandingUiState, composer, v_2.Y(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                MerchantListState merchantListState = (MerchantListState) this.input;
                num.intValue();
                ((MerchantListFragment) this.target).MainContent(merchantListState, composer, v_2.Y(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                PaymentSetupUiState paymentSetupUiState = (PaymentSetupUiState) this.input;
                num.intValue();
                ((PaymentSetupFragment) this.target).MainContent(paymentSetupUiState, composer, v_2.Y(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                StatementDescState statementDescState = (StatementDescState) this.input;
                num.intValue();
                ((StatementDescBottomSheet) this.target).MainContent(statementDescState, composer, v_2.Y(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                TapToPayTermsState tapToPayTermsState = (TapToPayTermsState) this.input;
                num.intValue();
                ((TapToPayTermsBottomSheet) this.target).MainContent(tapToPayTermsState, composer, v_2.Y(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                TippingSetupState tippingSetupState = (TippingSetupState) this.input;
                num.intValue();
                ((TippingSetupFragment) this.target).MainContent(tippingSetupState, composer, v_2.Y(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                // Writes 1 | flags rather than flags | 1, but OR is commutative, so the value
                // passed to v_2.Y is the same.
                CountrySelectionState countrySelectionState = (CountrySelectionState) this.input;
                num.intValue();
                ((CountryCodeBottomSheet) this.target).MainContent(countrySelectionState, composer, v_2.Y(1 | this.flags));
                return Unit.INSTANCE;
            }
            case 11: {
                // Shares CountrySelectionState with id 10. Only the target class differs,
                // CountrySelectorBottomSheet versus CountryCodeBottomSheet, so the id alone
                // decides which sheet renders.
                CountrySelectionState countrySelectionState = (CountrySelectionState) this.input;
                num.intValue();
                ((CountrySelectorBottomSheet) this.target).MainContent(countrySelectionState, composer, v_2.Y(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                CustomerDataState customerDataState = (CustomerDataState) this.input;
                num.intValue();
                ((CustomerDataBottomSheet) this.target).MainContent(customerDataState, composer, v_2.Y(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                DataCollectionState dataCollectionState = (DataCollectionState) this.input;
                num.intValue();
                ((DataCollectionBottomSheet) this.target).MainContent(dataCollectionState, composer, v_2.Y(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                DeliveryPaymentState deliveryPaymentState = (DeliveryPaymentState) this.input;
                num.intValue();
                ((DeliveryPaymentBottomSheet) this.target).MainContent(deliveryPaymentState, composer, v_2.Y(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                BusinessTerminalState businessTerminalState = (BusinessTerminalState) this.input;
                num.intValue();
                ((BusinessTerminalBottomSheet) this.target).MainContent(businessTerminalState, composer, v_2.Y(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                ReaderGuideState readerGuideState = (ReaderGuideState) this.input;
                num.intValue();
                ((ReaderGuideBottomSheet) this.target).MainContent(readerGuideState, composer, v_2.Y(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                // The TerminalsFragment branch follows the same pattern, with TerminalsUiState as
                // input.
                TerminalsUiState terminalsUiState = (TerminalsUiState) this.input;
                num.intValue();
                ((TerminalsFragment) this.target).MainContent(terminalsUiState, composer, v_2.Y(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 18: {
                FaqState faqState = (FaqState) this.input;
                num.intValue();
                ((FAQBottomSheet) this.target).MainContent(faqState, composer, v_2.Y(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 19: {
                FeatureIntroState featureIntroState = (FeatureIntroState) this.input;
                num.intValue();
                ((FeatureIntroBottomSheet) this.target).MainContent(featureIntroState, composer, v_2.Y(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 20: {
                // Ids 20 and 21 take different state types, FeesBreakdownState and
                // FeeSummaryState. An input built for one fails the cast in the other.
                FeesBreakdownState feesBreakdownState = (FeesBreakdownState) this.input;
                num.intValue();
                ((FeesBreakdownBottomSheet) this.target).MainContent(feesBreakdownState, composer, v_2.Y(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 21: {
                FeeSummaryState feeSummaryState = (FeeSummaryState) this.input;
                num.intValue();
                ((FeeSummaryFragment) this.target).MainContent(feeSummaryState, composer, v_2.Y(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 22: {
                DateFilterState dateFilterState = (DateFilterState) this.input;
                num.intValue();
                ((DateTimeFilterBottomSheet) this.target).MainContent(dateFilterState, composer, v_2.Y(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 23: {
                IncomeRangeState incomeRangeState = (IncomeRangeState) this.input;
                num.intValue();
                ((IncomeRangeBottomSheet) this.target).MainContent(incomeRangeState, composer, v_2.Y(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 24: {
                PreviousProviderState previousProviderState = (PreviousProviderState) this.input;
                num.intValue();
                ((PreviousProviderBottomSheet) this.target).MainContent(previousProviderState, composer, v_2.Y(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 25: {
                // The second static branch, placed among the MainContent cases: target is a
                // Modifier again, and the content comes from ComposeWidgets.SummaryRow with
                // ReaderConnectivityPopupData.
                ReaderConnectivityPopupData readerConnectivityPopupData = (ReaderConnectivityPopupData) this.input;
                num.getClass();
                int i2 = this.flags | 1;

                // Same two-step form as id 0; for example, flags 0 gives v_2.Y(1).
                int updateChangedFlags2 = v_2.Y(i2);

                ComposeWidgets.SummaryRow((Modifier) this.target, readerConnectivityPopupData, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            }
            case 26: {
                // Ids 26, 27 and 28 drive CreateLinkBottomSheet, LinkDetailFragment and
                // LinksListFragment. Each has its own state type, so one input cannot be reused
                // across them.
                CreateLinkState createLinkState = (CreateLinkState) this.input;
                num.intValue();
                ((CreateLinkBottomSheet) this.target).MainContent(createLinkState, composer, v_2.Y(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 27: {
                LinkDetailUiState linkDetailUiState = (LinkDetailUiState) this.input;
                num.intValue();
                ((LinkDetailFragment) this.target).MainContent(linkDetailUiState, composer, v_2.Y(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 28: {
                LinksListState linksListState = (LinksListState) this.input;
                num.intValue();
                ((LinksListFragment) this.target).MainContent(linksListState, composer, v_2.Y(this.flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                // Any id outside 0 to 28 lands here. Unless target and input are a
                // MyAccountBottomSheet and a MyAccountState, the casts throw ClassCastException
                // instead of a missing case being reported.
                MyAccountState myAccountState = (MyAccountState) this.input;
                num.intValue();
                ((MyAccountBottomSheet) this.target).MainContent(myAccountState, composer, v_2.Y(1 | this.flags));
                // Every branch returns Unit.INSTANCE, so the result never shows which branch ran.
                return  Unit.INSTANCE;
            }
        }
    }
}
