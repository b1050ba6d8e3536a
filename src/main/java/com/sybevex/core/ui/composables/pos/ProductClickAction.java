/*
 * Sends a product tap to one of two callbacks. When onClick is present it gets just the product;
 * otherwise onValueChange gets the product and the value held in valueState. The state is read at
 * tap time, not at construction.
 */
package com.sybevex.core.ui.composables.pos;

import androidx.compose.runtime.MutableState;

import com.domain.domain.model.pos.ProductDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductClickAction implements Function0 {
    public final Function1 onClick;
    public final ProductDomainModel product;
    public final Function2 onValueChange;
    public final MutableState valueState;

    public ProductClickAction(Function1 onClick,
            ProductDomainModel product, Function2 onValueChange,
            MutableState valueState) {
        this.onClick = onClick;
        this.product = product;
        this.onValueChange = onValueChange;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        Function1 onClick = this.onClick;
        ProductDomainModel product = this.product;
        // onClick is the only field checked for null. In the else branch onValueChange must be
        // non-null, and the stored value must be null or a LayoutCoordinates, or the call throws.
        if (onClick != null) {
            onClick.invoke(product);
        } else {
            // Without a click handler, pass the product together with the stored layout value.
            androidx.compose.ui.layout.LayoutCoordinates value = (androidx.compose.ui.layout.LayoutCoordinates) this.valueState.getValue();
            this.onValueChange.invoke(product, value);
        }
        return Unit.INSTANCE;
    }
}
