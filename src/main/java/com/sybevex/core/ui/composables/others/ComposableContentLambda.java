/*
 * Restart callback that Compose calls with a Composer and an Integer to re-run one of three
 * composables with the arguments captured when it was built. switching_field picks the target: 0
 * re-runs showContactSupport, 1 re-runs headerList, and any other value re-runs ProvideAppLocals.
 * target, flag and content are cast differently in each case, so whoever builds an instance must
 * pair the index with matching argument types. $$changed gets bit 0 set before updateChangedFlags,
 * and $$default is passed on unchanged.
 */
package com.sybevex.core.ui.composables.others;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.a_2;
import androidx.compose.ui.Modifier;

import com.solsavan.core.utils.extensions.UiUtils;
import com.sybevex.core.ui.base.BaseMarker;
import com.sybevex.core.ui.composables.uiList.HeaderListData;
import com.sybevex.core.ui.composables.uiList.UiRowComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposition callback; switching_field selects which composable is re-invoked. */
public final class ComposableContentLambda implements Function2 {
    public final int switching_field;
    public final Object target;
    public final boolean flag;
    public final Object content;
    public final int $$changed;
    public final int $$default;

    /**
     * The case index is the last parameter but is stored first; i and i2 become the changed and
     * default masks.
     */
    public ComposableContentLambda(Object obj, boolean z, Object obj2, int i, int i2, int i3) {
        this.switching_field = i3;
        this.target = obj;
        this.flag = z;
        this.content = obj2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switching_field;
        boolean z = this.flag;
        Object obj3 = this.target;
        int i2 = this.$$changed;
        // In every case the Integer from Compose is unboxed and discarded, and the captured
        // $$changed is sent in its place.
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // content must be a Function0 here, and target must be a Modifier.
                SybeVexComposables.showContactSupport((Modifier) obj3, z, (Function0) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.$$default);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // content must be a HeaderListData in this case.
                UiRowComposables.headerList((Modifier) obj3, z, (HeaderListData) this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.$$default);
                break;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // content is cast to a_2 and then to Function2, so it must be an instance of a_2;
                // target must be a BaseMarker.
                UiUtils.ProvideAppLocals((BaseMarker) obj3, z, (Function2) (a_2) this.content, composer3, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.$$default);
                break;
        }
        return Unit.INSTANCE;
    }
}
