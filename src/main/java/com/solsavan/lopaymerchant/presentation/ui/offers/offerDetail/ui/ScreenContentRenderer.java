/*
 * Wraps one composable call so that Compose can run it again when its scope restarts. The mode
 * chosen at construction selects what to draw. Modes 0, 8 and 11 call top-level composables with
 * target as a Modifier, and mode 20 draws an image grid. The remaining modes call MainContent on a
 * fragment or bottom sheet held in target, with its state in argument. Every branch ignores the
 * number passed in, sets bit 0 of the stored flags and runs them through updateChangedFlags before
 * the call, then returns Unit.INSTANCE.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers.offerDetail.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.accounttype.actions.OfferDetailState;
import app.actions3.PayoutDetailState;
import app.imagelibrary.ImageLibraryState;
import app.selnodex.state.SelnoDexState;
import app.payment.terms.PaymentTermsState;
import app.paymentmethods.PaymentMethodsState;
import app.presentation.rewards.OffersState;
import app.product.CreateProductState;
import app.tags.TagsListStateAction;
import app.tags.presentation.CreateTagState;
import app.tipping.PaymentScreenState;
import app.variants.VariantsState;
import category.ui.CategoriesParams;
import options.OptionsState;
import payout.PayoutThresholdState;
import products.filter.ProductsState;
import profile.UpdateProfileState;
import ui.colour.ColourSelectionState;
import voucher.PurchaseGiftCardState;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AppUtilsKt;
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction;
import com.solsavan.lopaymerchant.presentation.ui.offers.purchase.ui.PurchaseGiftCardBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.offers.ui.OffersFragment;
import com.solsavan.lopaymerchant.presentation.ui.offers.vouchers.ui.VouchersFragment;
import voucherstate.VouchersState;
import com.solsavan.lopaymerchant.presentation.ui.offers.welcome.ui.WelcomeToOffersBottomSheet;
import welcome.WelcomeState;
import com.solsavan.lopaymerchant.presentation.ui.selnoDex.ui.SelnoDexBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.payment.ui.PaymentScreenBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.payment.ui.TippingOptionsModel;
import com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui.PaymentMethodsBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui.PaymentMethodsFragment;
import com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui.PaymentMethodsItemData;
import com.solsavan.lopaymerchant.presentation.ui.paymentTerms.ui.PaymentTermsBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.payoutThreshold.ui.PayoutThresholdFragment;
import com.solsavan.lopaymerchant.presentation.ui.payouts.detail.ui.PayoutDetailFragment;
import com.solsavan.lopaymerchant.presentation.ui.priceEntry.ui.PriceEntryBottomSheet;
import priceentry.PriceEntryViewState;
import com.solsavan.lopaymerchant.presentation.ui.products.categories.ui.CreateCategoryFragment;
import com.solsavan.lopaymerchant.presentation.ui.products.colour.ui.ColourSelectionBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui.CreateProductFragment;
import com.solsavan.lopaymerchant.presentation.ui.products.image.ui.ImageLibraryFragment;
import com.solsavan.lopaymerchant.presentation.ui.products.list.ui.ProductsListFragment;
import com.solsavan.lopaymerchant.presentation.ui.products.options.ui.CreateOptionSetFragment;
import com.solsavan.lopaymerchant.presentation.ui.products.options.ui.OptionSetListFragment;
import com.solsavan.lopaymerchant.presentation.ui.products.tags.create.ui.CreateTagFragment;
import com.solsavan.lopaymerchant.presentation.ui.products.tags.list.ui.TagsListFragment;
import com.solsavan.lopaymerchant.presentation.ui.products.variants.ui.EditVariantFragment;
import com.solsavan.lopaymerchant.presentation.ui.products.variants.ui.VariantsListFragment;
import com.solsavan.lopaymerchant.presentation.ui.profile.ui.ConfirmEmailFragment;
import com.solsavan.lopaymerchant.presentation.ui.profile.ui.EmailVerificationBottomSheet;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition lambda that re-invokes a screen's composable content with updated flags.
public final class ScreenContentRenderer implements Function2 {
    /**
     * Selects the branch; it must agree with the runtime types of target and argument, because
     * each branch casts both before calling.
     */
    public final int mode;
    /**
     * Either a Modifier (modes 0, 8 and 11) or the fragment or bottom sheet whose MainContent or
     * ImageGrid is run.
     */
    public final Object target;
    /**
     * State, item data or list handed to the composable as its data parameter.
     */
    public final Object argument;
    /**
     * Changed mask captured with the original call and reused unchanged on every restart.
     */
    public final int flags;

    /**
     * Parameter order differs from field order: target, argument, flags, then mode.
     */
    public ScreenContentRenderer(Object target, Object argument, int flags, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (mode) {
            case 0:
                {
                    // The incoming Integer is only dereferenced, here with getClass and elsewhere
                    // with intValue, so a null throws before drawing; its number is never used.
                    changed.getClass();
                    // Example: stored flags 6 become 7 before updateChangedFlags, while odd flags
                    // such as 5 are unchanged by the OR. Bit 0 of the changed mask is the one
                    // Compose uses to force a restarted call.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // Mode 0 draws the gift card options from a GiftCardOptionsData, the same type
                    // whose onOptionSelected callback DenominationSelectAction calls in mode 0.
                    GiftCardOptionsKt.GiftCardOptions((Modifier) this.target, (GiftCardOptionsData) argument, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            // Mode 1 redraws this package's OfferDetailFragment from an OfferDetailState; like
            // every MainContent branch, it fails at the cast before composing if target is another
            // type.
            case 1:
                {
                    changed.intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ((OfferDetailFragment) this.target).MainContent((OfferDetailState) argument, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            // Mode 2 restarts the gift card purchase sheet with its PurchaseGiftCardState.
            case 2:
                {
                    changed.intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ((PurchaseGiftCardBottomSheet) this.target).MainContent((PurchaseGiftCardState) argument, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            // Modes 3 and 4 are the offers and vouchers fragments, each paired with its own state
            // type.
            case 3:
                {
                    changed.intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ((OffersFragment) this.target).MainContent((OffersState) argument, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    changed.intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ((VouchersFragment) this.target).MainContent((VouchersState) argument, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            // Mode 5 draws the welcome-to-offers sheet, and mode 6 the SelnoDex sheet.
            case 5:
                {
                    changed.intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ((WelcomeToOffersBottomSheet) this.target).MainContent((WelcomeState) argument, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    changed.intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ((SelnoDexBottomSheet) this.target).MainContent((SelnoDexState) argument, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            // Mode 7 restarts the payment screen sheet from a PaymentScreenState.
            case 7:
                {
                    changed.intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ((PaymentScreenBottomSheet) this.target).MainContent((PaymentScreenState) argument, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    changed.getClass();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // Mode 8 is a free composable: target is the Modifier and argument the
                    // TippingOptionsModel, so no fragment instance is involved.
                    AppUtilsKt.TippingOptions((Modifier) this.target,
                            (TippingOptionsModel) argument, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            // Modes 9 and 10 both take PaymentMethodsState but draw it in a bottom sheet and in a
            // fragment, so swapping the two modes fails at the target cast, not at the state cast.
            case 9:
                {
                    changed.intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ((PaymentMethodsBottomSheet) this.target).MainContent((PaymentMethodsState) argument, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    changed.intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ((PaymentMethodsFragment) this.target).MainContent((PaymentMethodsState) argument, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    changed.getClass();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // Mode 11 draws one payment method row through CardAction from a Modifier and
                    // a PaymentMethodsItemData.
                    CardAction.PaymentMethodItem((Modifier) this.target,
                            (PaymentMethodsItemData) argument, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            // Modes 12 to 14 restart the payment terms sheet and the payout threshold and payout
            // detail fragments.
            case 12:
                {
                    changed.intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ((PaymentTermsBottomSheet) this.target).MainContent((PaymentTermsState) argument, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    changed.intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ((PayoutThresholdFragment) this.target).MainContent((PayoutThresholdState) argument, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    changed.intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ((PayoutDetailFragment) this.target).MainContent((PayoutDetailState) argument, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            // Mode 15 restarts the price entry sheet from a PriceEntryViewState, and mode 16 the
            // category creation fragment from CategoriesParams.
            case 15:
                {
                    changed.intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ((PriceEntryBottomSheet) this.target).MainContent((PriceEntryViewState) argument, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    changed.intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ((CreateCategoryFragment) this.target).MainContent((CategoriesParams) argument, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            // Mode 17 is the colour selection sheet, and mode 18 the create product fragment.
            case 17:
                {
                    changed.intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ((ColourSelectionBottomSheet) this.target).MainContent((ColourSelectionState) argument, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    changed.intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ((CreateProductFragment) this.target).MainContent((CreateProductState) argument, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            // Modes 19 and 20 share an ImageLibraryFragment target: 19 redraws the whole screen
            // from ImageLibraryState, while 20 restarts only ImageGrid with a raw List.
            case 19:
                {
                    changed.intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ((ImageLibraryFragment) this.target).MainContent((ImageLibraryState) argument, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    changed.intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ((ImageLibraryFragment) this.target).ImageGrid((List) argument, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            // Mode 21 is the products list; modes 22 and 23 both take OptionsState, for creating
            // an option set and for listing them.
            case 21:
                {
                    changed.intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ((ProductsListFragment) this.target).MainContent((ProductsState) argument, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    changed.intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ((CreateOptionSetFragment) this.target).MainContent((OptionsState) argument, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    changed.intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ((OptionSetListFragment) this.target).MainContent((OptionsState) argument, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            // Mode 24 restarts tag creation from a CreateTagState, and mode 25 the tag list from a
            // TagsListStateAction.
            case 24:
                {
                    changed.intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ((CreateTagFragment) this.target).MainContent((CreateTagState) argument, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    changed.intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ((TagsListFragment) this.target).MainContent((TagsListStateAction) argument, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            // Modes 26 and 27 both take VariantsState, for editing one variant and for the variant
            // list.
            case 26:
                {
                    changed.intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ((EditVariantFragment) this.target).MainContent((VariantsState) argument, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    changed.intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ((VariantsListFragment) this.target).MainContent((VariantsState) argument, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            // Mode 28 and the default both pass an UpdateProfileState, to the confirm email
            // fragment and to the email verification sheet respectively.
            case 28:
                {
                    changed.intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ((ConfirmEmailFragment) this.target).MainContent((UpdateProfileState) argument, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            // Any mode other than 0 to 28, for example 29 or -1, lands here, so an unexpected mode
            // surfaces as a ClassCastException unless target happens to be an
            // EmailVerificationBottomSheet.
            default:
                {
                    changed.intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ((EmailVerificationBottomSheet) this.target).MainContent((UpdateProfileState) argument, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
