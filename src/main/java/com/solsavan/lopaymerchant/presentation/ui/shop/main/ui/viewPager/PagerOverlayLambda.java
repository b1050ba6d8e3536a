/*
 * Composable body with four forms chosen by kind: 0 draws PagerOverlay, 1 DevicesContent, 2
 * OptionSheet and any other value FaqItemRow. The generic fields anchor, item and extra hold
 * different types in each form, and invoke casts them back according to kind. Each kind therefore
 * has to come from a constructor that stored matching types. The second constructor sets kind 1,
 * the third sets kind 2, and the first takes kind from its last argument.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.viewPager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.Modifier;

import com.solsavan.core.utils.extensions.AdvanceOfferExtensions;
import com.solsavan.core.utils.extensions.DevicesContentKt;
import com.solsavan.core.utils.extensions.UiUtils;
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopViewModel;
import com.domain.data.dto.localisation.FAQStringsItem;
import com.domain.data.local.LocalisationService;
import com.sybevex.core.ui.composables.others.SybeVexComposables;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PagerOverlayLambda implements Function2 {
    public final int kind;
    /**
     * Holds a Modifier in every form except kind 2, where it holds the sheet title string.
     */
    public final Object anchor;
    public final Object item;
    public final boolean flag;
    public final Object extra;
    public final int changed;

    /**
     * The fifth argument, i, becomes changed and the sixth, i2, becomes kind. Kind 0 expects a
     * ShopViewModel item and a LocalisationService extra; values above 2 expect a FAQStringsItem
     * item and a Function0 extra.
     */
    public PagerOverlayLambda(Modifier modifier, Object obj, boolean z, Object obj2, int i, int i2) {
        this.kind = i2;
        this.anchor = modifier;
        this.item = obj;
        this.flag = z;
        this.extra = obj2;
        this.changed = i;
    }

    /**
     * Stores the list in item and the localisation service in extra, the reverse of their argument
     * order.
     */
    public PagerOverlayLambda(Modifier modifier, boolean z, LocalisationService localisationService, List list, int i) {
        this.kind = 1;
        this.anchor = modifier;
        this.flag = z;
        this.extra = localisationService;
        this.item = list;
        this.changed = i;
    }

    /**
     * The first callback goes to item and the second to extra; OptionSheet receives them in that
     * same order.
     */
    public PagerOverlayLambda(String title, boolean z, Function0 first, Function0 second, int i) {
        this.kind = 2;
        this.anchor = title;
        this.flag = z;
        this.item = first;
        this.extra = second;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = v_2.Y(this.changed | 1);
                AdvanceOfferExtensions.PagerOverlay((Modifier) this.anchor, (ShopViewModel) this.item, this.flag, (LocalisationService) this.extra, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = v_2.Y(this.changed | 1);
                LocalisationService localisationService = (LocalisationService) this.extra;
                List list = (List) this.item;
                DevicesContentKt.DevicesContent((Modifier) this.anchor, this.flag, localisationService, list, composer2, changedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                SybeVexComposables.OptionSheet((String) this.anchor, this.flag, (Function0) this.item, (Function0) this.extra, composer3, v_2.Y(this.changed | 1));
                return Unit.INSTANCE;
            // Kind 3, or any other unmatched value, lands here.
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags3 = v_2.Y(this.changed | 1);
                Function0 function0 = (Function0) this.extra;
                UiUtils.FaqItemRow((Modifier) this.anchor, (FAQStringsItem) this.item, this.flag, function0, composer4, changedFlags3);
                return Unit.INSTANCE;
        }
    }
}
