/*
 * Compose calls it with a Composer and an Integer. The Integer is unboxed and discarded, and the
 * stored changed mask, with bit 0 set and passed through updateChangedFlags, is sent in its place.
 * defaults passes through unchanged, so any appendPrice parameters that were defaulted on the
 * first call stay defaulted.
 */
package com.sybevex.core.ui.composables.pos;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.d_2;

import com.domain.domain.model.common.PriceDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback for appendPrice (VariantSalesText). It holds the five arguments exactly as captured, so a
 * recomposition repeats the same call.
 */
public final class PriceContent implements Function2 {
    public final d_2 style;
    public final float size;
    public final long color;
    public final boolean flag;
    public final PriceDomainModel price;
    public final int changed;
    public final int defaults;

    public PriceContent(d_2 style, float f, long j, boolean z, PriceDomainModel priceDomainModel, int i, int i2) {
        this.style = style;
        this.size = f;
        this.color = j;
        this.flag = z;
        this.price = priceDomainModel;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The arguments go back in the captured order: style, size, color, flag, price.
        VariantSalesTextKt.appendPrice(this.style, this.size, this.color, this.flag, this.price, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
