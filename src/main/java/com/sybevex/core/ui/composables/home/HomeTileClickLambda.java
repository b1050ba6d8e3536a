/*
 * Passes its stored HomeTileType to a one-argument callback when invoked, which gives a
 * no-argument click handler bound to one tile.
 */
package com.sybevex.core.ui.composables.home;

import com.solsavan.core.enums.HomeTileType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HomeTileClickLambda implements Function0 {
    public final int kind;
    public final Function1 onAction;
    public final HomeTileType tileType;

    public HomeTileClickLambda(Function1 onAction, HomeTileType tileType, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.tileType = tileType;
    }

    @Override
    public Object invoke() {
        // Both branches do the same thing, so kind has no effect: kind 0 and kind 5 both call
        // onAction with tileType. A null onAction throws NullPointerException.
        switch (this.kind) {
            case 0:
                HomeTileType type = tileType;
                onAction.invoke(type);
                return Unit.INSTANCE;
            default:
                HomeTileType type2 = tileType;
                onAction.invoke(type2);
                return Unit.INSTANCE;
        }
    }
}
