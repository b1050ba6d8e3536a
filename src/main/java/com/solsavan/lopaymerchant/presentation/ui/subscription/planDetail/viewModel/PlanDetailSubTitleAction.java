/*
 * Zero-argument callback that asks the plan-detail view model to show a text in full. It sends a
 * SeeFullText event pairing the stored label with a localised heading. Variant 0 uses the
 * sub-description heading, and any other variant uses the data-collection heading.
 */
package com.solsavan.lopaymerchant.presentation.ui.subscription.planDetail.viewModel;

import subscription.actions.SeeFullText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlanDetailSubTitleAction implements Function0 {
    public final int variant;
    public final PlanDetailViewModel viewModel;
    /**
     * The body text shown in full. It is passed through unchanged as the second SeeFullText
     * argument.
     */
    public final String label;

    public PlanDetailSubTitleAction(PlanDetailViewModel viewModel, String str, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.label = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                PlanDetailViewModel descriptionModel = this.viewModel;
                // The heading is read from the localisation service at invoke time, not at
                // construction, so it follows the current localisation.
                String subDescriptionTitle = descriptionModel.getLocalisationService().getSubDescriptionTitle();
                String descriptionText = this.label;
                descriptionModel.handleEvent(new SeeFullText(subDescriptionTitle, descriptionText));
                return Unit.INSTANCE;
            default:
                PlanDetailViewModel dataCollectionModel = this.viewModel;
                String subDataCollectionTitle = dataCollectionModel.getLocalisationService().getSubDataCollectionTitle();
                String dataCollectionText = this.label;
                dataCollectionModel.handleEvent(new SeeFullText(subDataCollectionTitle, dataCollectionText));
                return Unit.INSTANCE;
        }
    }
}
