/*
 * Replays one stored composable call when invoked with a Composer. The kind chosen at construction
 * picks which of fifteen composables runs, and the stored modifier, data object and two flag ints
 * are forwarded with the given composer. Kinds 0 to 13 each cast the data to the type their
 * composable takes and set the lowest bit of the changed flags before passing them through v_2.Y.
 * Any other kind draws a tab indicator from a List and sets that bit on the defaults flags
 * instead. The Integer argument is unboxed and not otherwise used.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountType.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.Modifier;

import com.solsavan.core.base.UiItem;
import com.solsavan.core.utils.extensions.OnboardingUi;
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction;
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables;
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.OrderingComposablesKt;
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.InputRowsKt;
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtilsKt;
import com.sybevex.core.ui.composables.filter.FilterComposableModel;
import com.sybevex.core.ui.composables.helper.HeaderAndFeaturesData;
import com.sybevex.core.ui.composables.helper.HelperPillData;
import com.sybevex.core.ui.composables.inputs.ContactNumberInputData;
import com.sybevex.core.ui.composables.inputs.TextFieldData;
import com.sybevex.core.ui.composables.onboarding.AccountSetupProgressData;
import com.sybevex.core.ui.composables.pos.CartItemData;
import com.sybevex.core.ui.composables.pos.PosComposables2;
import com.sybevex.core.ui.composables.uiList.HeaderItemModel;
import com.sybevex.core.ui.composables.uiList.ImageWrapperData;
import com.sybevex.core.ui.composables.uiList.StandardItemData;
import com.sybevex.core.ui.composables.uiList.SwitchData;
import com.sybevex.core.ui.composables.uiList.UiRowComposables;

import app.ui.dropdown.DropdownItemData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountTypeContentRenderer implements Function2 {
    /**
     * Set from the last constructor argument, not the first. It alone decides the branch and is
     * never checked, so an unknown value takes the tab-indicator branch.
     */
    public final int kind;
    public final Modifier modifier;
    /**
     * Untyped so that one class serves every kind. The caller must pair it with the matching kind,
     * since a mismatch, such as SwitchData with kind 10, fails the cast with ClassCastException
     * only when invoked.
     */
    public final Object data;
    /**
     * Changed flags for the forwarded call. In kinds 0 to 13 a copy is ORed with 1, so 6 becomes
     * 7, while the field keeps 6, and repeated invocations send the same value.
     */
    public final int changed;
    /**
     * Default-parameter bits. Kinds 0 to 13 pass them unchanged; only the last branch ORs them
     * with 1, so 4 becomes 5.
     */
    public final int defaults;

    /**
     * The argument order is modifier, data, changed, defaults and then kind, which differs from
     * the field order.
     */
    public AccountTypeContentRenderer(Modifier modifier, Object obj, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = modifier;
        this.data = obj;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        switch (i) {
            case 0: {
                integer.intValue();
                // The pattern of every numbered branch: compute the flags in a local, then call
                // one composable with modifier, cast data, composer, flags and defaults.
                int updated = v_2.Y(this.changed | 1);
                AccountTypeItemKt.AccountTypeItem(this.modifier, (AccountTypeItemData) this.data, composer, updated, this.defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                integer.intValue();
                int updated = v_2.Y(this.changed | 1);
                ComposeWidgets.FilterComposable(this.modifier, (FilterComposableModel) this.data, composer, updated, this.defaults);
                return Unit.INSTANCE;
            }
            case 2: {
                integer.intValue();
                int updated = v_2.Y(this.changed | 1);
                CardInfoComposables.showUiRow(this.modifier, (HeaderAndFeaturesData) this.data, composer, updated, this.defaults);
                return Unit.INSTANCE;
            }
            case 3: {
                integer.intValue();
                int updated = v_2.Y(this.changed | 1);
                CardInfoAction.TopPaddedSection(this.modifier, (HelperPillData) this.data, composer, updated, this.defaults);
                return Unit.INSTANCE;
            }
            case 4: {
                integer.intValue();
                int updated = v_2.Y(this.changed | 1);
                PaymentCardUtilsKt.ConstrainedTextFieldIn(this.modifier, (TextFieldData) this.data, composer, updated, this.defaults);
                return Unit.INSTANCE;
            }
            case 5: {
                integer.intValue();
                int updated = v_2.Y(this.changed | 1);
                InputRowsKt.ContactNumberInputInComposer(this.modifier, (ContactNumberInputData) this.data, composer, updated, this.defaults);
                return Unit.INSTANCE;
            }
            case 6: {
                integer.intValue();
                int updated = v_2.Y(this.changed | 1);
                OnboardingUi.OnboardingBanner(this.modifier, (AccountSetupProgressData) this.data, composer, updated, this.defaults);
                return Unit.INSTANCE;
            }
            case 7: {
                integer.intValue();
                int updated = v_2.Y(this.changed | 1);
                PosComposables2.CartItemRow(this.modifier, (CartItemData) this.data, composer, updated, this.defaults);
                return Unit.INSTANCE;
            }
            case 8: {
                integer.intValue();
                int updated = v_2.Y(this.changed | 1);
                UiRowComposables.headerItem(this.modifier, (HeaderItemModel) this.data, composer, updated, this.defaults);
                return Unit.INSTANCE;
            }
            case 9: {
                integer.intValue();
                int updated = v_2.Y(this.changed | 1);
                UiRowComposables.mediaItem(this.modifier, (ImageWrapperData) this.data, composer, updated, this.defaults);
                return Unit.INSTANCE;
            }
            case 10: {
                integer.intValue();
                int updated = v_2.Y(this.changed | 1);
                UiRowComposables.standardListItem(this.modifier, (StandardItemData) this.data, composer, updated, this.defaults);
                return Unit.INSTANCE;
            }
            case 11: {
                integer.intValue();
                int updated = v_2.Y(this.changed | 1);
                UiRowComposables.switchComposable(this.modifier, (SwitchData) this.data, composer, updated, this.defaults);
                return Unit.INSTANCE;
            }
            case 12: {
                integer.intValue();
                int updated = v_2.Y(this.changed | 1);
                // This branch accepts any UiItem, the broadest data type among the branches.
                OrderingComposablesKt.ListItemContent(this.modifier, (UiItem) this.data, composer, updated, this.defaults);
                return Unit.INSTANCE;
            }
            case 13: {
                integer.intValue();
                int updated = v_2.Y(this.changed | 1);
                AccountTypeComposables.UiRowItem(this.modifier, (DropdownItemData) this.data, composer, updated, this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                // Here the last argument carries the updated flags and the other int is passed as is
                integer.intValue();
                // With changed 6 and defaults 4, TabIndicator gets 6 unchanged as its fourth
                // argument and the result of v_2.Y(5) as its last.
                int updated = v_2.Y(this.defaults | 1);
                // The raw List is passed on without any check of its element type.
                List list = (List) this.data;
                CardInfoAction.TabIndicator(this.modifier, list, composer, this.changed, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
