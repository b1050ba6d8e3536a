/*
 * Calls a product callback with the captured product, with mode deciding whether a missing
 * callback is allowed. In mode 0 a null onProductClick throws NullPointerException, while any
 * other mode skips the call.
 */
package com.sybevex.core.ui.composables.pos.grid;

import com.domain.domain.model.pos.ProductDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GridProductAction implements Function0 {
    public final int mode;
    public final Function1 onProductClick;
    public final ProductDomainModel product;

    public GridProductAction(Function1 onProductClick,
            ProductDomainModel product, int mode) {
        this.mode = mode;
        this.onProductClick = onProductClick;
        this.product = product;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Function1 onProductClick = this.onProductClick;
        // The product is passed as stored, including null, and neither branch checks it.
        ProductDomainModel product = this.product;
        // Mode 0 expects a handler; other modes treat it as optional.
        switch (mode) {
            case 0: {
                onProductClick.invoke(product);
                return Unit.INSTANCE;
            }
            default: {
                if (onProductClick != null) {
                    onProductClick.invoke(product);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
