/*
 * Kotlin no-argument callback that asks a CollectionNameViewModel to save the collection when
 * invoked.
 */
package com.solsavan.lopaymerchant.presentation.ui.collections.viewModel;

import collections.SaveCollection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SaveCollectionCallback implements Function0<Unit> {
    public final CollectionNameViewModel viewModel;

    public SaveCollectionCallback(CollectionNameViewModel collectionNameViewModel) {
        this.viewModel = collectionNameViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        CollectionNameViewModel collectionNameViewModel = this.viewModel;
        // canSave is read at the moment of invocation, so a call made while saving is not allowed
        // sends no SaveCollection event; Unit is returned either way.
        if (collectionNameViewModel.canSave.getValue()) {
            collectionNameViewModel.onEvent(SaveCollection.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
