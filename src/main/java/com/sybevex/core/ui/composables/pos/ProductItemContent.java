/*
 * Restart callback for PosComposables2.ProductItem. It captures the ten arguments of one call plus
 * the changed and defaults masks, and replays them when Compose calls invoke. The composer that
 * Compose passes is used, while the Integer is unboxed and ignored. Only changed is altered, by
 * setting bit 0 before updateChangedFlags, and defaults keeps the same parameters defaulted on
 * each replay.
 */
package com.sybevex.core.ui.composables.pos;

import androidx.compose.animation.core.u_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;

import com.domain.data.local.LocalisationService;
import com.domain.domain.model.grid.CollectionItemDomainModel;
import com.domain.domain.model.pos.ProductDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProductItemContent implements Function2 {
    public final Modifier modifier;
    public final LayoutCoordinates layout;
    public final float width;
    public final float height;
    public final ProductDomainModel product;
    public final u_2 animation;
    public final LocalisationService localisationService;
    public final CollectionItemDomainModel collectionItem;
    public final int index;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    /**
     * The parameter order matches ProductItem's, so each field maps one-to-one onto the replayed
     * call.
     */
    public ProductItemContent(Modifier modifier, LayoutCoordinates layout, float width, float height, ProductDomainModel product, u_2 animation, LocalisationService localisationService, CollectionItemDomainModel collectionItem, int index, Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.layout = layout;
        this.width = width;
        this.height = height;
        this.product = product;
        this.animation = animation;
        this.localisationService = localisationService;
        this.collectionItem = collectionItem;
        this.index = index;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Function0 function0 = this.onClick;
        // For example, a captured changed of 0b100 becomes 0b101 before updateChangedFlags, and
        // defaults goes through as it was stored.
        PosComposables2.ProductItem(this.modifier, this.layout, this.width, this.height, this.product, this.animation, this.localisationService, this.collectionItem, this.index, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
