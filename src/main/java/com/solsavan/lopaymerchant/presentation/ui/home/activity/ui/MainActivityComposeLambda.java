/*
 * Holds the arguments of one composable call so that Compose can run it again. Kind picks which of
 * eight composables to call, first, second and third are cast to that composable's parameter
 * types, and changed is the caller's change bitmask. Each invocation takes the Composer from its
 * first argument, unboxes and discards the Integer second argument, and returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.activity.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.Modifier;

import com.solsavan.core.network.monitor.NetworkMonitor;
import com.solsavan.core.utils.extensions.AdvanceOfferExtensions;
import com.solsavan.core.utils.extensions.ComposeLayouts;
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeUiHelpers;
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction;
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils;
import com.solsavan.lopaymerchant.presentation.ui.home.activity.viewModel.MainActivityViewModel;
import com.solsavan.lopaymerchant.presentation.ui.upsell.composables.AccessoriesUpsellContent;
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService;
import com.domain.data.dto.localisation.ReaderAccessoriesUpsell;
import com.domain.data.local.LocalisationService;
import com.domain.domain.model.grid.FolderDomainModel;
import com.sybevex.core.ui.composables.pos.PosComposables2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda for several composables; kind selects which one is re-invoked.
public final class MainActivityComposeLambda implements Function2 {
    /**
     * Kinds 0 to 6 each name one composable; 7 and any other value fall to the
     * ItemisedSectionContainer branch.
     */
    public final int kind;
    /**
     * Bitmask recorded at construction and reused unchanged on every invocation.
     */
    public final int changed;
    /**
     * Untyped slots whose meaning depends on kind. For kind 0, first is a NetworkMonitor. For kind
     * 3, first and second are Strings and third is a Modifier. For kinds 1, 2 and 4 to 7, first is
     * the Modifier.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The constructor takes changed before kind, the reverse of the field order, so call sites
     * must pass the bitmask first.
     */
    public MainActivityComposeLambda(int changed, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Each branch ORs 1 into the stored changed bits and passes the result through v_2.Y; with
        // changed 6, the value handed on is v_2.Y(7).
        int flags = 1;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                // The Integer argument is unboxed and its value dropped, so a null here throws
                // NullPointerException before the composable is called.
                num.intValue();
                flags = v_2.Y(this.changed | flags);
                ComposeUiHelpers.AccountTypeContent((NetworkMonitor) this.first, (MainActivityViewModel) this.second, (LocalisationService) this.third, composer, flags);
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                flags = v_2.Y(this.changed | flags);
                AccessoriesUpsellContent.AccessoriesUpsell((Modifier) this.first, (AnalyticsService) this.second, (LocalisationService) this.third, composer, flags);
                return Unit.INSTANCE;
            case 2:
                num.intValue();
                flags = v_2.Y(this.changed | flags);
                // Unlike the other calls, AccessoriesUpsellItem takes one extra trailing 0 after
                // the flags.
                AccessoriesUpsellContent.AccessoriesUpsellItem((Modifier) this.first, (AnalyticsService) this.second, (ReaderAccessoriesUpsell.UpsellItem) this.third, composer, flags, 0);
                return Unit.INSTANCE;
            case 3:
                num.intValue();
                flags = v_2.Y(this.changed | flags);
                AdvanceOfferExtensions.OfferHeader((String) this.first, (String) this.second, (Modifier) this.third, composer, flags);
                return Unit.INSTANCE;
            case 4:
                num.intValue();
                flags = v_2.Y(this.changed | flags);
                PosComposables2.PosSelection((Modifier) this.first, (Integer) this.second, (Function1) this.third, composer, flags);
                return Unit.INSTANCE;
            case 5:
                num.intValue();
                flags = v_2.Y(this.changed | flags);
                CardAction.FolderRow((Modifier) this.first, (FolderDomainModel) this.second, (Function1) this.third, composer, flags);
                return Unit.INSTANCE;
            case 6:
                num.intValue();
                flags = v_2.Y(this.changed | flags);
                com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtilsKt.ProductGrid((Modifier) this.first, (List) this.second, (Function1) this.third, composer, flags);
                return Unit.INSTANCE;
            default:
                num.intValue();
                flags = v_2.Y(this.changed | flags);
                // The third slot must hold an androidx.compose.runtime.internal.a_2 instance; any
                // other Function2 makes this cast throw ClassCastException.
                androidx.compose.runtime.internal.a_2 content = (androidx.compose.runtime.internal.a_2) (Function2) this.third;
                com.solsavan.core.utils.extensions.ComposeLayoutsKt.ItemisedSectionContainer((Modifier) this.first, (List) this.second, content, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
