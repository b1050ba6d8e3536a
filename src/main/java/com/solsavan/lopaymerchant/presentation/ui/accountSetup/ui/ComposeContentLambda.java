/*
 * Re-runs one composable call when the Compose runtime restarts a recompose scope, so one
 * Function2 class serves many screens rather than one class per screen. The constructor captures a
 * receiver, a content argument, the caller's changed flags and a switch index. invoke then casts
 * the receiver and the argument to the pair that index names and calls that composable with the
 * current Composer. Most indices call a screen's MainContent with its state object. Indices 19 and
 * 28 and the default branch instead call a static composable with a Modifier as receiver. Index,
 * receiver type and argument type must agree, or the casts in invoke throw ClassCastException.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui;

import app.account.RegistrationState;

import app.actions.AddAccountState;

import app.actions2.OpenBankingUiState;

import app.navigation.LockScreenState;

import app.actions6.AccountSetupState;

import app.state.AllActivityState;

import app.login.state.LoginState;

import verification.BankVerificationUiState;

import nav.state.UnavailableState;

import categorysetup.BusinessCategoryState;

import navigation.destination.BusinessSubCategoryState;

import app.businesstype.BusinessTypeState;

import app.actions4.AuthorizationDetailState;

import cards.CardCategoriesState;

import app.card.ChangePinState;

import app.pin.CardPinState;

import action.ReplaceCardState;

import cardtransactions.CardTransactionsUiState;

import app.ui.action.CartDescState;

import navigation.EditCartState;

import variants.VariantSelectionState;

import app.details.DetailState;

import app.cashadvance2.AdvanceListState;

import addressscreen.AddressUiState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.solsavan.core.utils.extensions.UiUtils;
import com.solsavan.core.utils.extensions.AppHelpers;
import com.solsavan.lopaymerchant.presentation.ui.addressScreen.ui.AddressScreenBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.allActivity.ui.AllActivityFragment;
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.LoginEnterPinFragment;
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.LoginOTPFragment;
import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui.EmailVerificationFragment;
import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui.RegistrationFragment;
import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui.SocialRegistrationFragment;
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.add.ui.AddAccountFragment;
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.openBanking.ui.OpenBankingFragment;
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.verification.ui.BankVerificationBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.lockScreen.ui.LockScreenFragment;
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.unavailable.ui.UnavailableBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.businessSetup.category.ui.BusinessCategoryFragment;
import com.solsavan.lopaymerchant.presentation.ui.businessSetup.subCategory.ui.BusinessSubCategoryFragment;
import com.solsavan.lopaymerchant.presentation.ui.businessSetup.type.ui.BusinessTypeFragment;
import com.solsavan.lopaymerchant.presentation.ui.cards.authorizationDetail.ui.AuthorizationDetailFragment;
import com.solsavan.lopaymerchant.presentation.ui.cards.categories.ui.CardCategoriesBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.cards.changePin.ui.ChangePinBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComponents;
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoCtaData;
import com.solsavan.lopaymerchant.presentation.ui.cards.pin.ui.CardPinBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.cards.replace.ui.ReplaceCardFragment;
import com.solsavan.lopaymerchant.presentation.ui.cards.transactions.ui.CardTransactionsFragment;
import com.solsavan.lopaymerchant.presentation.ui.cart.description.ui.CartDescBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.cart.updateProduct.ui.EditCartFragment;
import com.solsavan.lopaymerchant.presentation.ui.cart.variant.ui.VariantSelectionBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvance.detail.ui.DetailFragment;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvance.list.ui.AdvanceListFragment;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.components.AmountSelectorData;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.components.CashAdvanceMerchantCardData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recompose lambda shared by several composable screens; {@code switchIndex} selects which content is re-invoked.
 */
public final class ComposeContentLambda implements Function2<Composer, Integer, Unit> {
    /**
     * Stores the four values a restart needs without checking them, so a receiver or argument of
     * the wrong type only shows up later, as a ClassCastException inside invoke. changedFlags is
     * replayed, with bit 0 set, on every restart.
     */
    public ComposeContentLambda(Object receiver, Object contentArg, int changedFlags, int switchIndex) {
        super();
        this.switchIndex = switchIndex;
        this.receiver = receiver;
        this.contentArg = contentArg;
        this.changedFlags = changedFlags;
    }

    /**
     * The Compose runtime calls this with the current Composer and a changed int each time the
     * scope restarts. The passed int is unboxed and then ignored, because every branch rebuilds
     * its flags from the captured changedFlags. Every branch returns Unit.INSTANCE.
     */
    public Unit invoke(Composer composer, Integer changed) {
        int switchIndex = this.switchIndex;
        Composer composerUnboxed = composer;
        Integer changedBoxed = changed;
        // Values 0 to 28 are listed explicitly. Any other value, negative ones included, falls to
        // the default branch and calls CashAdvanceCard.
        switch (switchIndex) {
            case 0:
                // Unboxing throws NullPointerException if the runtime passes null. Otherwise the
                // result is discarded.
                changedBoxed.intValue();
                // Sets bit 0, the force bit the Compose runtime checks on a restarted call, before
                // updateChangedFlags adjusts the flags. For example, captured flags 6 become 6 | 1
                // = 7 before that call. Every branch repeats this step unchanged.
                int $composer = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // contentArg must be an AccountSetupState here. The receiver cast on the next line
                // then requires an AccountSetupBottomSheet.
                AccountSetupState state = (AccountSetupState) this.contentArg;
                ((AccountSetupBottomSheet) this.receiver).MainContent(state, composerUnboxed, $composer);
                return Unit.INSTANCE;
            // Each following case repeats case 0's unbox, flag rebuild, state cast and receiver
            // cast, changing only the two types involved.
            case 1:
                changedBoxed.intValue();
                int $composer2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AddressUiState state2 = (AddressUiState) this.contentArg;
                ((AddressScreenBottomSheet) this.receiver).MainContent(state2, composerUnboxed, $composer2);
                return Unit.INSTANCE;
            case 2:
                changedBoxed.intValue();
                int $composer3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AllActivityState state3 = (AllActivityState) this.contentArg;
                ((AllActivityFragment) this.receiver).MainContent(state3, composerUnboxed, $composer3);
                return Unit.INSTANCE;
            // Cases 3 and 4 both take a LoginState, so the index alone decides whether
            // LoginEnterPinFragment or LoginOTPFragment is recomposed.
            case 3:
                changedBoxed.intValue();
                int $composer4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LoginState state4 = (LoginState) this.contentArg;
                ((LoginEnterPinFragment) this.receiver).MainContent(state4, composerUnboxed, $composer4);
                return Unit.INSTANCE;
            case 4:
                changedBoxed.intValue();
                int $composer5 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LoginState state5 = (LoginState) this.contentArg;
                ((LoginOTPFragment) this.receiver).MainContent(state5, composerUnboxed, $composer5);
                return Unit.INSTANCE;
            // Cases 5, 6 and 7 share RegistrationState. A mismatched receiver passes the state
            // cast and fails only at the receiver cast on the call line.
            case 5:
                changedBoxed.intValue();
                int $composer6 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RegistrationState state6 = (RegistrationState) this.contentArg;
                ((EmailVerificationFragment) this.receiver).MainContent(state6, composerUnboxed, $composer6);
                return Unit.INSTANCE;
            case 6:
                changedBoxed.intValue();
                int $composer7 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RegistrationState state7 = (RegistrationState) this.contentArg;
                ((RegistrationFragment) this.receiver).MainContent(state7, composerUnboxed, $composer7);
                return Unit.INSTANCE;
            case 7:
                changedBoxed.intValue();
                int $composer8 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RegistrationState state8 = (RegistrationState) this.contentArg;
                ((SocialRegistrationFragment) this.receiver).MainContent(state8, composerUnboxed, $composer8);
                return Unit.INSTANCE;
            // Cases 8 to 10 each have their own state type, so a state cannot be replayed against
            // a neighbouring bank-account screen without a ClassCastException.
            case 8:
                changedBoxed.intValue();
                int $composer9 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AddAccountState state9 = (AddAccountState) this.contentArg;
                ((AddAccountFragment) this.receiver).MainContent(state9, composerUnboxed, $composer9);
                return Unit.INSTANCE;
            case 9:
                changedBoxed.intValue();
                int $composer10 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OpenBankingUiState state10 = (OpenBankingUiState) this.contentArg;
                ((OpenBankingFragment) this.receiver).MainContent(state10, composerUnboxed, $composer10);
                return Unit.INSTANCE;
            case 10:
                changedBoxed.intValue();
                int $composer11 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BankVerificationUiState state11 = (BankVerificationUiState) this.contentArg;
                ((BankVerificationBottomSheet) this.receiver).MainContent(state11, composerUnboxed, $composer11);
                return Unit.INSTANCE;
            // Cases 11 and 12 hand MainContent the same Composer instance the runtime passed to
            // invoke. No new composer is created here.
            case 11:
                changedBoxed.intValue();
                int $composer12 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LockScreenState state12 = (LockScreenState) this.contentArg;
                ((LockScreenFragment) this.receiver).MainContent(state12, composerUnboxed, $composer12);
                return Unit.INSTANCE;
            case 12:
                changedBoxed.intValue();
                int $composer13 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                UnavailableState state13 = (UnavailableState) this.contentArg;
                ((UnavailableBottomSheet) this.receiver).MainContent(state13, composerUnboxed, $composer13);
                return Unit.INSTANCE;
            // Cases 13 to 15 cover three business-setup screens with separate state types.
            // Reordering them would need matching changes wherever the index is chosen.
            case 13:
                changedBoxed.intValue();
                int $composer14 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BusinessCategoryState state14 = (BusinessCategoryState) this.contentArg;
                ((BusinessCategoryFragment) this.receiver).MainContent(state14, composerUnboxed, $composer14);
                return Unit.INSTANCE;
            case 14:
                changedBoxed.intValue();
                int $composer15 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BusinessSubCategoryState state15 = (BusinessSubCategoryState) this.contentArg;
                ((BusinessSubCategoryFragment) this.receiver).MainContent(state15, composerUnboxed, $composer15);
                return Unit.INSTANCE;
            case 15:
                changedBoxed.intValue();
                int $composer16 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BusinessTypeState state16 = (BusinessTypeState) this.contentArg;
                ((BusinessTypeFragment) this.receiver).MainContent(state16, composerUnboxed, $composer16);
                return Unit.INSTANCE;
            // Cases 16 to 18 are card screens that follow the MainContent pattern, with the state
            // first and the rebuilt flags last.
            case 16:
                changedBoxed.intValue();
                int $composer17 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AuthorizationDetailState state17 = (AuthorizationDetailState) this.contentArg;
                ((AuthorizationDetailFragment) this.receiver).MainContent(state17, composerUnboxed, $composer17);
                return Unit.INSTANCE;
            case 17:
                changedBoxed.intValue();
                int $composer18 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CardCategoriesState state18 = (CardCategoriesState) this.contentArg;
                ((CardCategoriesBottomSheet) this.receiver).MainContent(state18, composerUnboxed, $composer18);
                return Unit.INSTANCE;
            case 18:
                changedBoxed.intValue();
                int $composer19 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ChangePinState state19 = (ChangePinState) this.contentArg;
                ((ChangePinBottomSheet) this.receiver).MainContent(state19, composerUnboxed, $composer19);
                return Unit.INSTANCE;
            // Unlike the screen cases, the receiver here is a Modifier and the call is the static
            // showWalletSection. Callers therefore capture the modifier, not a fragment, as
            // receiver.
            case 19:
                changedBoxed.intValue();
                // Assigns the $composer variable declared in case 0. It is in scope because all
                // cases share one switch block, and it is assigned here before it is read.
                $composer = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CardInfoCtaData data20 = (CardInfoCtaData) this.contentArg;
                CardInfoComponents.showWalletSection((Modifier) this.receiver, data20, composerUnboxed, $composer);
                return Unit.INSTANCE;
            // Cases 20 to 27 return to the screen pattern: receiver is a fragment or bottom sheet,
            // contentArg its state.
            case 20:
                changedBoxed.intValue();
                int $composer21 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CardPinState state21 = (CardPinState) this.contentArg;
                ((CardPinBottomSheet) this.receiver).MainContent(state21, composerUnboxed, $composer21);
                return Unit.INSTANCE;
            case 21:
                changedBoxed.intValue();
                int $composer22 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ReplaceCardState state22 = (ReplaceCardState) this.contentArg;
                ((ReplaceCardFragment) this.receiver).MainContent(state22, composerUnboxed, $composer22);
                return Unit.INSTANCE;
            // CardTransactionsUiState is the only state name in cases 20 to 22 with a Ui infix.
            // The cast requires exactly that type.
            case 22:
                changedBoxed.intValue();
                int $composer23 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CardTransactionsUiState state23 = (CardTransactionsUiState) this.contentArg;
                ((CardTransactionsFragment) this.receiver).MainContent(state23, composerUnboxed, $composer23);
                return Unit.INSTANCE;
            // Cases 23 to 25 cover cart screens. Case 24 casts to EditCartFragment, which is a
            // fragment, while 23 and 25 are bottom sheets.
            case 23:
                changedBoxed.intValue();
                int $composer24 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CartDescState state24 = (CartDescState) this.contentArg;
                ((CartDescBottomSheet) this.receiver).MainContent(state24, composerUnboxed, $composer24);
                return Unit.INSTANCE;
            case 24:
                changedBoxed.intValue();
                int $composer25 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                EditCartState state25 = (EditCartState) this.contentArg;
                ((EditCartFragment) this.receiver).MainContent(state25, composerUnboxed, $composer25);
                return Unit.INSTANCE;
            case 25:
                changedBoxed.intValue();
                int $composer26 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                VariantSelectionState state26 = (VariantSelectionState) this.contentArg;
                ((VariantSelectionBottomSheet) this.receiver).MainContent(state26, composerUnboxed, $composer26);
                return Unit.INSTANCE;
            // Cases 26 and 27 are the last MainContent cases. After them only Modifier-based
            // static composables remain.
            case 26:
                changedBoxed.intValue();
                int $composer27 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DetailState state27 = (DetailState) this.contentArg;
                ((DetailFragment) this.receiver).MainContent(state27, composerUnboxed, $composer27);
                return Unit.INSTANCE;
            case 27:
                changedBoxed.intValue();
                int $composer28 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AdvanceListState state28 = (AdvanceListState) this.contentArg;
                ((AdvanceListFragment) this.receiver).MainContent(state28, composerUnboxed, $composer28);
                return Unit.INSTANCE;
            // Like case 19, this case takes a Modifier receiver and calls a static composable,
            // UiUtils.AmountSelector, with AmountSelectorData.
            case 28:
                changedBoxed.intValue();
                $composer = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AmountSelectorData data = (AmountSelectorData) this.contentArg;
                UiUtils.AmountSelector((Modifier) this.receiver, data, composerUnboxed, $composer);
                return Unit.INSTANCE;
            // Catches every index not listed above, so any unexpected index ends here. The casts
            // then expect a Modifier receiver and CashAdvanceMerchantCardData.
            default:
                changedBoxed.intValue();
                $composer = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CashAdvanceMerchantCardData cardData = (CashAdvanceMerchantCardData) this.contentArg;
                // AppHelpers.Companion is passed ahead of the modifier and the card data. The
                // flags go last, as in every other branch.
                CashAdvanceCardFormKt.CashAdvanceCard(AppHelpers.Companion, (Modifier) this.receiver, cardData, composerUnboxed, $composer);
                return Unit.INSTANCE;
        }
    }

    /**
     * Chooses the branch in invoke. It is fixed at construction, so one instance always replays
     * the same composable.
     */
    private final int switchIndex;
    /**
     * A screen fragment or bottom sheet for the MainContent cases, or a Modifier for cases 19, 28
     * and default. It is cast on every invoke.
     */
    private final Object receiver;
    /**
     * The state or data object passed unchanged to the composable on each restart. Its type must
     * match switchIndex.
     */
    private final Object contentArg;
    /**
     * The changed flags from the original call. Bit 0 is ORed in on every restart, and the stored
     * value itself is never modified.
     */
    private final int changedFlags;
}
