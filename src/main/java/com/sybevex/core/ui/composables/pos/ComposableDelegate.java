/*
 * Restart callback that re-runs one of twenty-six composables, chosen by switching_field, with two
 * captured arguments and a changed mask. Indexes 0 to 24 each name one call, and any other value
 * falls through to ProfileIndicator. Most targets take a Modifier from first and a data object
 * from second, but several take them data-first, and cases 2 and 23 take a list and a callback
 * instead. Each cast has to match, so whoever builds an instance must pair the index with the
 * right argument types. Every case sets bit 0 of changed before passing it through
 * updateChangedFlags.
 */
package com.sybevex.core.ui.composables.pos;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.solsavan.core.base.UiItem;
import com.solsavan.core.utils.extensions.AdvanceOfferExtensions;
import com.solsavan.core.utils.extensions.ComposeLayouts;
import com.solsavan.core.utils.extensions.ListComposables;
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets;
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction;
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables;
import com.domain.data.dto.localisation.FAQStringsItem;
import com.sybevex.core.ui.composables.rows.ItemisedSectionItem;
import com.sybevex.core.ui.composables.savings.SavingsOverviewData;
import com.sybevex.core.ui.composables.text.BulletedListData;
import com.sybevex.core.ui.composables.text.FormattedInputFieldData;
import com.sybevex.core.ui.composables.text.OTPTextFieldData;
import com.sybevex.core.ui.composables.text.SortCodeInputData;
import com.sybevex.core.ui.composables.text.StepIndicatorData;
import com.sybevex.core.ui.composables.text.TermsCheckboxData;
import com.sybevex.core.ui.composables.text.TextComposables;
import com.sybevex.core.ui.composables.uiList.AnnotatedTnCData;
import com.sybevex.core.ui.composables.uiList.AuthorizationItemData;
import com.sybevex.core.ui.composables.uiList.DescriptionItemData;
import com.sybevex.core.ui.composables.uiList.ImageViewingData;
import com.sybevex.core.ui.composables.uiList.OfferItemData;
import com.sybevex.core.ui.composables.uiList.PeriodItemData;
import com.sybevex.core.ui.composables.uiList.StandardGhostItemData;
import com.sybevex.core.ui.composables.uiList.SwitchItemData;
import com.sybevex.core.ui.composables.uiList.UiRowComposables;
import com.sybevex.core.ui.composables.uiList.UiRowOptionsData;
import com.sybevex.core.ui.composables.verification.OTPVerificationData;
import app.ui.dropdown.DropdownMenuItemData;
import app.faq.FaqQuestionsKt;
import profile2.ProfileIndicatorData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposition callback; switching_field selects which composable is re-invoked with the two captured arguments. */
public final class ComposableDelegate implements Function2 {
    /**
     * This index picks the case in invoke, and it is fixed for the life of the instance.
     */
    public final int switching_field;
    public final Object second;
    public final Object first;
    /**
     * The changed mask captured from the first call. Bit 0 is ORed in at each replay and is never
     * stored back, so every replay starts from the same value.
     */
    public final int changed;

    /**
     * Typed overload: the UiItem goes into second and the Modifier into first, so the parameter
     * order is the reverse of the field order. i is the changed mask and i2 the case index.
     */
    public ComposableDelegate(UiItem uiItem, Modifier modifier, int i, int i2) {
        this.switching_field = i2;
        this.second = uiItem;
        this.first = modifier;
        this.changed = i;
    }

    /**
     * Generic overload: obj goes into first and obj2 into second, in order. i is the changed mask
     * and i2 the case index.
     */
    public ComposableDelegate(Object obj, Object obj2, int i, int i2) {
        this.switching_field = i2;
        this.first = obj;
        this.second = obj2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cases differ only in their target and their casts. In each one the Integer from
        // Compose is unboxed and ignored, and this.changed is used instead.
        switch (this.switching_field) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Case 0 needs first to be a Modifier and second to be an
                // EditCartQuantityItemData.
                PosComposables2.EditCartQuantityItem((Modifier) this.first, (EditCartQuantityItemData) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Case 1 takes the same Modifier-first layout as case 0, with second holding a
                // VariantItemData.
                PosComposables2.VariantItem((Modifier) this.first, (VariantItemData) this.second, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // first is cast to List and then to ArrayList, so it must be an ArrayList. second
                // is the Function0 passed on to AdvanceOfferItems.
                AdvanceOfferExtensions.AdvanceOfferItems((ArrayList) (List) this.first, (Function0) this.second, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                com.solsavan.core.utils.extensions.ComposeLayoutsKt.ItemisedSectionRow((Modifier) this.first, (ItemisedSectionItem) this.second, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here the target takes the data object before the Modifier, so second is passed
                // ahead of first. Cases 5, 6, 9, 13, 15 and 19 use the same swapped order.
                ComposeWidgets.SavingsSection((SavingsOverviewData) this.second, (Modifier) this.first, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                // second must be a String in this case.
                CardInfoComposables.showAuthenticationTitle((String) this.second, (Modifier) this.first, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                // SectionList is reached through TextComposables.INSTANCE. The trailing 0 is its
                // default mask, so every parameter is treated as given; cases 8, 17 and 20 pass 0
                // the same way.
                TextComposables.INSTANCE.SectionList((BulletedListData) this.second, (Modifier) this.first, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                break;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                TextComposables.FormField((Modifier) this.first, (FormattedInputFieldData) this.second, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Like case 6, this call ends with a default mask of 0.
                com.sybevex.core.ui.composables.text.InputFieldsKt.OTPTextField((Modifier) this.first, (OTPTextFieldData) this.second, composer9, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                break;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                TextComposables.SortCodeInputField((SortCodeInputData) this.second, (Modifier) this.first, composer10, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                TextComposables.StepIndicator((Modifier) this.first, (StepIndicatorData) this.second, composer11, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                TextComposables.ToggleListItem((Modifier) this.first, (TermsCheckboxData) this.second, composer12, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                UiRowComposables.annotatedTnCBox((Modifier) this.first, (AnnotatedTnCData) this.second, composer13, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Data-first order again: an AuthorizationItemData from second, then the Modifier
                // from first.
                UiRowComposables.authorizationListItem((AuthorizationItemData) this.second, (Modifier) this.first, composer14, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                UiRowComposables.descriptionItem((Modifier) this.first, (DescriptionItemData) this.second, composer15, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                UiRowComposables.ghostCardPagerItem((UiRowOptionsData) this.second, (Modifier) this.first, composer16, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                com.sybevex.core.ui.composables.uiList.UiRowComposablesKt.imageItem((Modifier) this.first, (ImageViewingData) this.second, composer17, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                // OfferItemData from second, with a trailing default mask of 0.
                UiRowComposables.offerListItem((Modifier) this.first, (OfferItemData) this.second, composer18, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                break;
            case 18:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                com.sybevex.core.ui.composables.uiList.UiRowComposablesKt.summarySection((Modifier) this.first, (PeriodItemData) this.second, composer19, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 19:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                UiRowComposables.standardGhostItem((StandardGhostItemData) this.second, (Modifier) this.first, composer20, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 20:
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                // SwitchItemData from second, with a trailing default mask of 0.
                UiRowComposables.switchItem((Modifier) this.first, (SwitchItemData) this.second, composer21, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                break;
            case 21:
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).intValue();
                CardInfoAction.OTPVerificationComposable((Modifier) this.first, (OTPVerificationData) this.second, composer22, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 22:
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).intValue();
                // second is cast to actionrow.ActionRowData by its full name, because that type is
                // not imported.
                com.solsavan.core.utils.extensions.ComposeLayoutsKt.ActionRowItem((Modifier) this.first, (actionrow.ActionRowData) this.second, composer23, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 23:
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Case 23 sends a List from first and a Function1 from second to ItemList; no
                // Modifier is involved.
                ListComposables.ItemList((List) this.first, (Function1) this.second, composer24, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 24:
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).intValue();
                // second must be a FAQStringsItem.Question.
                FaqQuestionsKt.QuestionItem((Modifier) this.first, (FAQStringsItem.Question) this.second, composer25, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Every index outside 0 to 24, negative ones included, comes here. first and
                // second must then be a Modifier and a ProfileIndicatorData.
                AdvanceOfferExtensions.ProfileIndicator((Modifier) this.first, (ProfileIndicatorData) this.second, composer26, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        // The targets draw through the Composer and return nothing, so Unit meets the Function2
        // contract.
        return Unit.INSTANCE;
    }
}
