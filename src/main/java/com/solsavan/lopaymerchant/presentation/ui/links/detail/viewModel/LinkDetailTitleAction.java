/*
 * A callback that sends a LinkDescriptionEvent to the link-detail view model, pairing a localised
 * title with the text captured at construction. Code 0 uses the link-notes title, and every other
 * code uses the sub-data-collection title.
 */
package com.solsavan.lopaymerchant.presentation.ui.links.detail.viewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import linkdetail.LinkDescriptionEvent;

public final class LinkDetailTitleAction implements Function0 {
    public final int actionId;
    public final LinkDetailViewModel viewModel;
    public final String text;

    public LinkDetailTitleAction(LinkDetailViewModel linkDetailViewModel, String str, int i) {
        this.actionId = i;
        this.viewModel = linkDetailViewModel;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionId) {
            case 0: {
                LinkDetailViewModel linkDetailViewModel = this.viewModel;
                // The title is looked up when the callback runs, not when it is built, so it uses
                // the localisation service's strings at that moment.
                String linkNotesTitle = linkDetailViewModel.getLocalisationService().getLinkNotesTitle();
                linkDetailViewModel.onEvent(new LinkDescriptionEvent(linkNotesTitle, this.text));
                return Unit.INSTANCE;
            }
            // Any code other than 0, for example 1, takes this branch with the same captured text.
            default: {
                LinkDetailViewModel linkDetailViewModel = this.viewModel;
                String subDataCollectionTitle = linkDetailViewModel.getLocalisationService().getSubDataCollectionTitle();
                linkDetailViewModel.onEvent(new LinkDescriptionEvent(subDataCollectionTitle, this.text));
                return Unit.INSTANCE;
            }
        }
    }
}
