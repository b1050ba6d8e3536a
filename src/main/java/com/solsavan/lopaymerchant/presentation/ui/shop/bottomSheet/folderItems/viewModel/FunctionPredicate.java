/*
 * Adapts a Kotlin one-argument function that returns Boolean into a java.util.function Predicate.
 * This lets a FolderItemsCallback be used where a Predicate is expected.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.viewModel;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class FunctionPredicate implements Predicate {
    public final Function1 function;

    public FunctionPredicate(FolderItemsCallback function) {
        this.function = function;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return ((Boolean) this.function.invoke(obj)).booleanValue();
    }
}
