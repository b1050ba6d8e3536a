package com.solsavan.lopaymerchant.presentation.ui.collections.viewModel;

import com.solsavan.core.viewModel.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Saves the collection only while canSave is true. Otherwise it does nothing and still returns
 * Unit.
 */
public final class SaveCollectionCallback implements Function0 {
    public final CollectionNameViewModel viewModel;

    public SaveCollectionCallback(CollectionNameViewModel collectionNameViewModel) {
        this.viewModel = collectionNameViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CollectionNameViewModel collectionNameViewModel = this.viewModel;
        // The unboxing throws NullPointerException if canSave holds null rather than a Boolean.
        if ((Boolean) collectionNameViewModel.canSave.getValue()) {
            CollectionNameViewModel$saveCollection$1 saveCollection = new CollectionNameViewModel$saveCollection$1(collectionNameViewModel, null);
            BaseViewModel.triggerActionWithLoading(collectionNameViewModel, collectionNameViewModel.dispatcher, null, false, saveCollection, 6);
        }
        return Unit.INSTANCE;
    }
}
