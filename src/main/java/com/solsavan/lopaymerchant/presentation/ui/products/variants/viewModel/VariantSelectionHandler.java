/*
 * Acts as a one-argument callback: it takes a Boolean, wraps it with the stored variant in an
 * UpdateVariantIsActive intent, and passes that intent to the view model's handleIntent.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.variants.viewModel;

import app.variants.UpdateVariantIsActive;

import com.domain.domain.model.pos.VariantDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VariantSelectionHandler implements Function1<Object, Unit> {
    public final int id;
    public final VariantsViewModel viewModel;
    public final VariantDomainModel variant;

    /**
     * Stores the view model, the variant whose active state the callback changes, and the selector
     * id that invoke switches on.
     */
    public VariantSelectionHandler(VariantsViewModel variantsViewModel, VariantDomainModel variantDomainModel, int i) {
        this.id = i;
        this.viewModel = variantsViewModel;
        this.variant = variantDomainModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        // The argument must be a Boolean: any other type throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // Both ids send the same active-state update for the variant
        switch (this.id) {
            case 0:
                this.viewModel.handleIntent(new UpdateVariantIsActive(booleanValue, this.variant));
                return Unit.INSTANCE;
            default:
                this.viewModel.handleIntent(new UpdateVariantIsActive(booleanValue, this.variant));
                return Unit.INSTANCE;
        }
    }
}
