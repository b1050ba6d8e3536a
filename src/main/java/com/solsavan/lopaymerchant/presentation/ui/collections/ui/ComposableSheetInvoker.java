/*
 * Stores the arguments of one screen's composable content call and repeats that call whenever it
 * is invoked with a Composer, so the same body can run again later with the same inputs. The first
 * constructor takes a screen state, the theme objects Spacing, CustomShapes, ColorScheme and
 * CustomTypography, and an index chosen by the caller. The second constructor takes shop-specific
 * objects and fixes the index at 22. invoke switches on switchIndex, casts host and the stored
 * objects to the types that branch expects, and calls that screen's MainContent, or
 * ShopComposablesKt.ShopFragmentComposable for index 22. Every stored value is final, so each
 * repeat passes the same objects and only the Composer changes between calls.
 */
package com.solsavan.lopaymerchant.presentation.ui.collections.ui;

import app.action.EnterTwoFAState;

import app.accounts.StripeVerificationParams;

import app.accounttype.events.ClaimRewardState;

import app.alerts.VerifyMobileState;

import app.velvelix.base.ShopState;

import app.cards.events.HistoryState;

import folders.FolderItemsErrorMessage;

import app.flow.RecoveryCodesState;

import app.hardware.OrderS700State;

import app.home.event.HomeState;

import app.member.MemberListState;

import app.passcode.actions.SetupPasscodeState;

import app.passcode.flow.AppSecurityParams;

import app.promotion.PromotionState;

import resettwofa.ResetTwoFAParams;

import app.team.InviteMemberState;

import app.teams.member.ManageMemberState;

import app.terms.TermsState;

import app.theme.ColorScheme;

import app.theme.CustomShapes;

import app.theme.CustomTypography;

import app.theme.Spacing;

import viewpin.ViewPinParams;

import cards.navigation.SavingsState;

import category.ui.CategoriesParams;

import collections.ReorderCollectionsBottomSheetState;

import passcode.PasscodeEntryState;

import profile.UpdateProfileState;

import setup.SetupTwoFAState;

import ui.action.SettingsState;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.fragment.app.Fragment;

import com.solsavan.core.base.BaseViewModel2;
import com.solsavan.lopaymerchant.presentation.ui.config.settings.ui.SettingsBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.history.ui.HistoryFragment;
import com.solsavan.lopaymerchant.presentation.ui.home.home.ui.HomeFragment;
import com.solsavan.lopaymerchant.presentation.ui.orderS700.ui.OrderS700BottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.products.categories.ui.CategoriesListFragment;
import com.solsavan.lopaymerchant.presentation.ui.profile.ui.UpdateProfileFragment;
import com.solsavan.lopaymerchant.presentation.ui.promotion.ui.PromotionBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.savings.claim.ui.ClaimRewardBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.savings.home.ui.SavingsBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.security.appSecurity.ui.AppSecurityBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.security.enterTwoFA.ui.EnterTwoFAFragment;
import com.solsavan.lopaymerchant.presentation.ui.security.passcode.ui.PasscodeEntryBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.security.recoveryCodes.ui.RecoveryCodesFragment;
import com.solsavan.lopaymerchant.presentation.ui.security.resetTwoFA.ui.ResetTwoFAFragment;
import com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui.SetupPasscodeBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui.SetupPasscodeFragment;
import com.solsavan.lopaymerchant.presentation.ui.security.setupTwoFA.ui.SetupTwoFAFragment;
import com.solsavan.lopaymerchant.presentation.ui.security.verifyMobile.ui.VerifyMobileFragment;
import com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.ui.FolderItemsBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.ui.FolderNameBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.ShopComposablesKt;
import com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.ShopFragment;
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopViewModel;
import com.solsavan.lopaymerchant.presentation.ui.stripe.ui.StripeVerificationFragment;
import com.solsavan.lopaymerchant.presentation.ui.teams.invite.ui.InviteMemberFragment;
import com.solsavan.lopaymerchant.presentation.ui.teams.manage.ui.ManageMemberFragment;
import com.solsavan.lopaymerchant.presentation.ui.teams.members.ui.MemberListFragment;
import com.solsavan.lopaymerchant.presentation.ui.teams.viewPin.ui.ViewPinBottomSheet;
import com.solsavan.lopaymerchant.presentation.ui.terms.ui.TermsBottomSheet;
import com.domain.data.local.LocalisationService;
import com.sybevex.core.ui.base.BaseViewModelBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback that re-runs a screen's composable content; the screen is chosen by switchIndex.
 */
public final class ComposableSheetInvoker implements Function2 {

    /**
     * Screen whose content is run again. invoke casts it to the concrete fragment or bottom sheet
     * class picked by switchIndex, so building the invoker with a host that does not match its
     * index throws ClassCastException on the first invoke.
     */
    public final Fragment host;
    /**
     * Screen state passed as the first MainContent argument. Numbered branches cast it to their
     * screen's state type, and the default branch passes it without a cast.
     */
    public final BaseViewModel2 argument;
    /**
     * Holds Spacing when built by the first constructor but a ShopViewModel when built by the shop
     * constructor, so what it means depends on which constructor made the instance.
     */
    public final Object state;
    /**
     * Passed unchanged to the called content in every branch. It is the third argument everywhere,
     * including the shop branch.
     */
    public final boolean flag;
    /**
     * CustomShapes from the first constructor, or the PagerState from the shop constructor.
     */
    public final Object callbackFirst;
    /**
     * ColorScheme from the first constructor, or the LazyListState from the shop constructor.
     */
    public final Object callbackSecond;
    /**
     * CustomTypography from the first constructor, or the LocalisationService from the shop
     * constructor.
     */
    public final Object callbackThird;
    /**
     * Flags captured with the original call. invoke never forwards them as they are: every branch
     * first sets their lowest bit.
     */
    public final int changedBits;

    /**
     * Constructor for every branch except 22. Passing 22 here would make invoke cast the Spacing
     * held in state to ShopViewModel and the ColorScheme to LazyListState, throwing
     * ClassCastException.
     */
    public ComposableSheetInvoker(Fragment fragment, BaseViewModel2 baseViewModel2, Spacing obj, boolean z, CustomShapes obj2, ColorScheme obj3, CustomTypography obj4, int i, int switchIndex) {
        // Set once and read on every invoke to choose the branch. Because it is final, one
        // instance always renders the same screen.
        this.switchIndex = switchIndex;
        host = fragment;
        argument = baseViewModel2;
        this.state = obj;
        flag = z;
        callbackFirst = obj2;
        callbackSecond = obj3;
        callbackThird = obj4;
        // Stored raw. The bit adjustment happens on each invoke, not here, so the field keeps the
        // caller's exact value.
        changedBits = i;
    }

    /**
     * Shop constructor, which always selects branch 22. That branch takes a view model, pager and
     * list state and a localisation service instead of the theme objects.
     */
    public ComposableSheetInvoker(ShopFragment fragment, ShopState shopState, boolean z, ShopViewModel shopViewModel, androidx.compose.foundation.pager.PagerState pagerState, LazyListState listState, LocalisationService localisationService, int i) {
        // Fixed so that the objects stored below line up with the casts made in case 22.
        this.switchIndex = 22;
        host = fragment;
        // ShopState goes into the same slot every other screen uses for its state, so case 21 and
        // case 22 read it the same way.
        argument = shopState;
        flag = z;
        // The view model goes into the slot that holds Spacing for other screens, and case 22
        // casts it back to ShopViewModel.
        this.state = shopViewModel;
        callbackFirst = pagerState;
        callbackSecond = listState;
        callbackThird = localisationService;
        changedBits = i;
    }

    /**
     * Branch selector: 0 to 28 each pick a specific screen, and any other value, including a
     * negative one, falls through to the default branch.
     */
    public final int switchIndex;

    /**
     * Called with the Composer as f and a boxed Integer as s. s is only unboxed and its value is
     * ignored, but a null or non-Integer s still throws. Every path returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object f, Object s) {
        // Apart from case 22, the branches differ only in the host cast and the state cast. The
        // theme arguments and the flag handling are identical in each.
        switch (switchIndex) {
            case 0: {
                // The first parameter is typed Object, so the Composer cast is what checks the
                // call shape. Any other object throws ClassCastException.
                Composer f1 = (Composer) f;
                ((Integer) s).intValue();
                // Sets the lowest bit before calling v_2.Y, and the result becomes the last
                // argument of MainContent. For example, changedBits 6 is sent as 7, while 7 stays
                // 7.
                int int1 = v_2.Y(changedBits | 1);
                ((ReorderCollectionsBottomSheet) host).MainContent((ReorderCollectionsBottomSheetState) argument, (Spacing) state, flag, (CustomShapes) callbackFirst, (ColorScheme) callbackSecond, (CustomTypography) callbackThird, f1, int1);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer f2 = (Composer) f;
                ((Integer) s).intValue();
                int int2 = v_2.Y(changedBits | 1);
                ((SettingsBottomSheet) host).MainContent((SettingsState) argument, (Spacing) state, flag, (CustomShapes) callbackFirst, (ColorScheme) callbackSecond, (CustomTypography) callbackThird, f2, int2);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer f3 = (Composer) f;
                ((Integer) s).intValue();
                int int3 = v_2.Y(changedBits | 1);
                ((HistoryFragment) host).MainContent((HistoryState) argument, (Spacing) state, flag, (CustomShapes) callbackFirst, (ColorScheme) callbackSecond, (CustomTypography) callbackThird, f3, int3);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer f4 = (Composer) f;
                ((Integer) s).intValue();
                int int4 = v_2.Y(changedBits | 1);
                ((HomeFragment) host).MainContent((HomeState) argument, (Spacing) state, flag, (CustomShapes) callbackFirst, (ColorScheme) callbackSecond, (CustomTypography) callbackThird, f4, int4);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer f5 = (Composer) f;
                ((Integer) s).intValue();
                int int5 = v_2.Y(changedBits | 1);
                ((OrderS700BottomSheet) host).MainContent((OrderS700State) argument, (Spacing) state, flag, (CustomShapes) callbackFirst, (ColorScheme) callbackSecond, (CustomTypography) callbackThird, f5, int5);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer f6 = (Composer) f;
                ((Integer) s).intValue();
                int int6 = v_2.Y(changedBits | 1);
                ((CategoriesListFragment) host).MainContent((CategoriesParams) argument, (Spacing) state, flag, (CustomShapes) callbackFirst, (ColorScheme) callbackSecond, (CustomTypography) callbackThird, f6, int6);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer f7 = (Composer) f;
                ((Integer) s).intValue();
                int int7 = v_2.Y(changedBits | 1);
                ((UpdateProfileFragment) host).MainContent((UpdateProfileState) argument, (Spacing) state, flag, (CustomShapes) callbackFirst, (ColorScheme) callbackSecond, (CustomTypography) callbackThird, f7, int7);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer f8 = (Composer) f;
                ((Integer) s).intValue();
                int int8 = v_2.Y(changedBits | 1);
                ((PromotionBottomSheet) host).MainContent((PromotionState) argument, (Spacing) state, flag, (CustomShapes) callbackFirst, (ColorScheme) callbackSecond, (CustomTypography) callbackThird, f8, int8);
                return Unit.INSTANCE;
            }
            // Rewards screen. Its state type differs from the savings screen in case 9, so the
            // index must match the host exactly or the state cast fails.
            case 8: {
                Composer f9 = (Composer) f;
                ((Integer) s).intValue();
                int int9 = v_2.Y(changedBits | 1);
                ((ClaimRewardBottomSheet) host).MainContent((ClaimRewardState) argument, (Spacing) state, flag, (CustomShapes) callbackFirst, (ColorScheme) callbackSecond, (CustomTypography) callbackThird, f9, int9);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer f10 = (Composer) f;
                ((Integer) s).intValue();
                int int10 = v_2.Y(changedBits | 1);
                ((SavingsBottomSheet) host).MainContent((SavingsState) argument, (Spacing) state, flag, (CustomShapes) callbackFirst, (ColorScheme) callbackSecond, (CustomTypography) callbackThird, f10, int10);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer f11 = (Composer) f;
                ((Integer) s).intValue();
                int int11 = v_2.Y(changedBits | 1);
                ((AppSecurityBottomSheet) host).MainContent((AppSecurityParams) argument, (Spacing) state, flag, (CustomShapes) callbackFirst, (ColorScheme) callbackSecond, (CustomTypography) callbackThird, f11, int11);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer f12 = (Composer) f;
                ((Integer) s).intValue();
                int int12 = v_2.Y(changedBits | 1);
                ((EnterTwoFAFragment) host).MainContent((EnterTwoFAState) argument, (Spacing) state, flag, (CustomShapes) callbackFirst, (ColorScheme) callbackSecond, (CustomTypography) callbackThird, f12, int12);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer f13 = (Composer) f;
                ((Integer) s).intValue();
                int int13 = v_2.Y(changedBits | 1);
                ((PasscodeEntryBottomSheet) host).MainContent((PasscodeEntryState) argument, (Spacing) state, flag, (CustomShapes) callbackFirst, (ColorScheme) callbackSecond, (CustomTypography) callbackThird, f13, int13);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer f14 = (Composer) f;
                ((Integer) s).intValue();
                int int14 = v_2.Y(changedBits | 1);
                ((RecoveryCodesFragment) host).MainContent((RecoveryCodesState) argument, (Spacing) state, flag, (CustomShapes) callbackFirst, (ColorScheme) callbackSecond, (CustomTypography) callbackThird, f14, int14);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer f15 = (Composer) f;
                ((Integer) s).intValue();
                int int15 = v_2.Y(changedBits | 1);
                ((ResetTwoFAFragment) host).MainContent((ResetTwoFAParams) argument, (Spacing) state, flag, (CustomShapes) callbackFirst, (ColorScheme) callbackSecond, (CustomTypography) callbackThird, f15, int15);
                return Unit.INSTANCE;
            }
            // Shares SetupPasscodeState with case 16. Only the host class differs, so the index
            // alone decides whether the bottom sheet or the fragment renders.
            case 15: {
                Composer f16 = (Composer) f;
                ((Integer) s).intValue();
                int int16 = v_2.Y(changedBits | 1);
                ((SetupPasscodeBottomSheet) host).MainContent((SetupPasscodeState) argument, (Spacing) state, flag, (CustomShapes) callbackFirst, (ColorScheme) callbackSecond, (CustomTypography) callbackThird, f16, int16);
                return Unit.INSTANCE;
            }
            // Fragment form of the passcode setup. It takes the same state type as case 15, so a
            // state made for one can be passed to the other without a cast error.
            case 16: {
                Composer f17 = (Composer) f;
                ((Integer) s).intValue();
                int int17 = v_2.Y(changedBits | 1);
                ((SetupPasscodeFragment) host).MainContent((SetupPasscodeState) argument, (Spacing) state, flag, (CustomShapes) callbackFirst, (ColorScheme) callbackSecond, (CustomTypography) callbackThird, f17, int17);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer f18 = (Composer) f;
                ((Integer) s).intValue();
                int int18 = v_2.Y(changedBits | 1);
                ((SetupTwoFAFragment) host).MainContent((SetupTwoFAState) argument, (Spacing) state, flag, (CustomShapes) callbackFirst, (ColorScheme) callbackSecond, (CustomTypography) callbackThird, f18, int18);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer f19 = (Composer) f;
                ((Integer) s).intValue();
                int int19 = v_2.Y(changedBits | 1);
                ((VerifyMobileFragment) host).MainContent((VerifyMobileState) argument, (Spacing) state, flag, (CustomShapes) callbackFirst, (ColorScheme) callbackSecond, (CustomTypography) callbackThird, f19, int19);
                return Unit.INSTANCE;
            }
            // Takes FolderItemsErrorMessage as its state type, the same type used by case 20 for a
            // different bottom sheet.
            case 19: {
                Composer f20 = (Composer) f;
                ((Integer) s).intValue();
                int int20 = v_2.Y(changedBits | 1);
                ((FolderItemsBottomSheet) host).MainContent((FolderItemsErrorMessage) argument, (Spacing) state, flag, (CustomShapes) callbackFirst, (ColorScheme) callbackSecond, (CustomTypography) callbackThird, f20, int20);
                return Unit.INSTANCE;
            }
            // Same state type as case 19, but rendered by FolderNameBottomSheet. Choosing 19 or 20
            // changes only which sheet draws it.
            case 20: {
                Composer f21 = (Composer) f;
                ((Integer) s).intValue();
                int int21 = v_2.Y(changedBits | 1);
                ((FolderNameBottomSheet) host).MainContent((FolderItemsErrorMessage) argument, (Spacing) state, flag, (CustomShapes) callbackFirst, (ColorScheme) callbackSecond, (CustomTypography) callbackThird, f21, int21);
                return Unit.INSTANCE;
            }
            // Renders ShopFragment through its MainContent with the theme objects. Case 22 renders
            // the same fragment class through ShopFragmentComposable with shop-specific objects
            // instead.
            case 21: {
                Composer f22 = (Composer) f;
                ((Integer) s).intValue();
                int int22 = v_2.Y(changedBits | 1);
                ((ShopFragment) host).MainContent((ShopState) argument, (Spacing) state, flag, (CustomShapes) callbackFirst, (ColorScheme) callbackSecond, (CustomTypography) callbackThird, f22, int22);
                return Unit.INSTANCE;
            }
            // Only reachable through the shop constructor. With the generic constructor, the casts
            // below would fail on the theme objects.
            case 22: {
                Composer f23 = (Composer) f;
                ((Integer) s).intValue();
                int int23 = v_2.Y(changedBits | 1);
                LocalisationService localisationService = (LocalisationService) callbackThird;
                androidx.compose.foundation.pager.PagerState pagerState = (PagerState) callbackFirst;
                // The argument order here differs from the MainContent branches: the flag comes
                // before the view model, and the pager and list state follow. The host is passed
                // as an argument rather than used as the receiver.
                ShopComposablesKt.ShopFragmentComposable((ShopFragment) host, (ShopState) argument, flag, (ShopViewModel) state, pagerState, (LazyListState) callbackSecond, localisationService, f23, int23);
                return Unit.INSTANCE;
            }
            // Identity verification screen. It uses a params type instead of a state type, but it
            // is forwarded exactly like the other states.
            case 23: {
                Composer f24 = (Composer) f;
                ((Integer) s).intValue();
                int int24 = v_2.Y(changedBits | 1);
                ((StripeVerificationFragment) host).MainContent((StripeVerificationParams) argument, (Spacing) state, flag, (CustomShapes) callbackFirst, (ColorScheme) callbackSecond, (CustomTypography) callbackThird, f24, int24);
                return Unit.INSTANCE;
            }
            case 24: {
                Composer f25 = (Composer) f;
                ((Integer) s).intValue();
                int int25 = v_2.Y(changedBits | 1);
                ((InviteMemberFragment) host).MainContent((InviteMemberState) argument, (Spacing) state, flag, (CustomShapes) callbackFirst, (ColorScheme) callbackSecond, (CustomTypography) callbackThird, f25, int25);
                return Unit.INSTANCE;
            }
            case 25: {
                Composer f26 = (Composer) f;
                ((Integer) s).intValue();
                int int26 = v_2.Y(changedBits | 1);
                ((ManageMemberFragment) host).MainContent((ManageMemberState) argument, (Spacing) state, flag, (CustomShapes) callbackFirst, (ColorScheme) callbackSecond, (CustomTypography) callbackThird, f26, int26);
                return Unit.INSTANCE;
            }
            // Member list screen. Its state type is separate from the invite and manage screens in
            // cases 24 and 25, so those three indices cannot be swapped.
            case 26: {
                Composer f27 = (Composer) f;
                ((Integer) s).intValue();
                int int27 = v_2.Y(changedBits | 1);
                ((MemberListFragment) host).MainContent((MemberListState) argument, (Spacing) state, flag, (CustomShapes) callbackFirst, (ColorScheme) callbackSecond, (CustomTypography) callbackThird, f27, int27);
                return Unit.INSTANCE;
            }
            case 27: {
                Composer f28 = (Composer) f;
                ((Integer) s).intValue();
                int int28 = v_2.Y(changedBits | 1);
                ((ViewPinBottomSheet) host).MainContent((ViewPinParams) argument, (Spacing) state, flag, (CustomShapes) callbackFirst, (ColorScheme) callbackSecond, (CustomTypography) callbackThird, f28, int28);
                return Unit.INSTANCE;
            }
            // Last numbered branch. Any index above 28 reaches the default branch instead.
            case 28: {
                Composer f29 = (Composer) f;
                ((Integer) s).intValue();
                int int29 = v_2.Y(changedBits | 1);
                ((TermsBottomSheet) host).MainContent((TermsState) argument, (Spacing) state, flag, (CustomShapes) callbackFirst, (ColorScheme) callbackSecond, (CustomTypography) callbackThird, f29, int29);
                return Unit.INSTANCE;
            }
            // Handles every index not listed above. The host must be a BaseViewModelBottomSheet,
            // and the state is passed without a cast, so its type is checked only by that
            // MainContent.
            default: {
                Composer f30 = (Composer) f;
                ((Integer) s).intValue();
                // Gets the same lowest-bit adjustment as the numbered branches, so the flags reach
                // the fallback content in the same form.
                int int30 = v_2.Y(changedBits | 1);
                ((BaseViewModelBottomSheet) host).MainContent(argument, (Spacing) state, flag, (CustomShapes) callbackFirst, (ColorScheme) callbackSecond, (CustomTypography) callbackThird, f30, int30);
                return Unit.INSTANCE;
            }
        }
    }
}
