/*
 * Click handler for a menu and a sheet: switching_field picks what one click does with a captured
 * Function1 and a MutableState. Case 0 opens the menu only when a callback exists. Cases 1 and 2
 * send CartOption.SwitchCart or CartOption.NewCart if the callback is non-null, and then close the
 * menu. Every higher or negative index first hides the sheet and then sends one ShopManagerOption,
 * calling the callback with no null check.
 */
package com.sybevex.core.ui.composables.pos;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShopOptionClick implements Function0 {
    public final int switching_field;
    public final Function1 callback;
    public final MutableState state;

    /**
     * The index is the last parameter but is stored first. The one state is handed to
     * setMenuVisible in cases 1 and 2 and to setSheetVisible in cases 3 and up, so each instance
     * drives either the menu or the sheet, depending on its index.
     */
    public ShopOptionClick(Function1 function1, MutableState mutableState, int i) {
        this.switching_field = i;
        this.callback = function1;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.switching_field;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                // Here the callback is only checked and never called. If it is null, the menu is
                // left as it is and the click does nothing.
                if (this.callback != null) {
                    PosComposables2.setMenuVisible(mutableState, true);
                }
                return Unit.INSTANCE;
            case 1:
                Function1 function1 = this.callback;
                if (function1 != null) {
                    function1.invoke(CartOption.SwitchCart);
                }
                // The menu closes whether or not a callback was present to receive SwitchCart.
                PosComposables2.setMenuVisible(mutableState, false);
                return Unit.INSTANCE;
            case 2:
                Function1 function12 = this.callback;
                if (function12 != null) {
                    function12.invoke(CartOption.NewCart);
                }
                PosComposables2.setMenuVisible(mutableState, false);
                return Unit.INSTANCE;
            case 3:
                // The sheet is hidden before the callback runs, so the callback sees it already
                // closed. Cases 4 to 9 and the default keep this order.
                PosComposables2.setSheetVisible(mutableState, false);
                ShopManagerOption shopManagerOption = ShopManagerOption.ShowProductGrid;
                this.callback.invoke(shopManagerOption);
                return Unit.INSTANCE;
            case 4:
                PosComposables2.setSheetVisible(mutableState, false);
                ShopManagerOption shopManagerOption2 = ShopManagerOption.FilterAtoZ;
                this.callback.invoke(shopManagerOption2);
                return Unit.INSTANCE;
            case 5:
                PosComposables2.setSheetVisible(mutableState, false);
                ShopManagerOption shopManagerOption3 = ShopManagerOption.CreateProduct;
                this.callback.invoke(shopManagerOption3);
                return Unit.INSTANCE;
            case 6:
                PosComposables2.setSheetVisible(mutableState, false);
                ShopManagerOption shopManagerOption4 = ShopManagerOption.ShowProductList;
                this.callback.invoke(shopManagerOption4);
                return Unit.INSTANCE;
            case 7:
                PosComposables2.setSheetVisible(mutableState, false);
                ShopManagerOption shopManagerOption5 = ShopManagerOption.RenameGrid;
                this.callback.invoke(shopManagerOption5);
                return Unit.INSTANCE;
            case 8:
                PosComposables2.setSheetVisible(mutableState, false);
                ShopManagerOption shopManagerOption6 = ShopManagerOption.AddProductToCategory;
                this.callback.invoke(shopManagerOption6);
                return Unit.INSTANCE;
            case 9:
                PosComposables2.setSheetVisible(mutableState, false);
                ShopManagerOption shopManagerOption7 = ShopManagerOption.RearrangeCategories;
                this.callback.invoke(shopManagerOption7);
                return Unit.INSTANCE;
            // Any index above 9, or below 0, comes here and sends DeleteGrid.
            default:
                PosComposables2.setSheetVisible(mutableState, false);
                ShopManagerOption shopManagerOption8 = ShopManagerOption.DeleteGrid;
                this.callback.invoke(shopManagerOption8);
                return Unit.INSTANCE;
        }
    }
}
