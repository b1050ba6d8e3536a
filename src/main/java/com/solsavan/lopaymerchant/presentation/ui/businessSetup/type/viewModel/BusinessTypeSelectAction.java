/*
 * Holds a view model and one business type model as a no-argument callback; invoking it sends a
 * TypeSelected event carrying that model to the view model and returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.businessSetup.type.viewModel;

import app.businesstype.TypeSelected;

import com.domain.data.dto.gettingStarted.BusinessTypeModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BusinessTypeSelectAction implements Function0 {
    
    /**
     * Chooses the switch branch in invoke; it does not change the event that is sent.
     */
    public final int caseIndex;

    public final BusinessTypeViewModel viewModel;

    public final BusinessTypeModel businessTypeModel;

 
    /**
     * Arguments arrive as view model, model, case index and are stored unchanged.
     */
    public BusinessTypeSelectAction(BusinessTypeViewModel businessTypeViewModel, BusinessTypeModel businessTypeModel, int i) {
        this.caseIndex = i;
        this.viewModel = businessTypeViewModel;
        this.businessTypeModel = businessTypeModel;
    }

    
    // Every case sends the same TypeSelected event for the held model.
    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                {
                    TypeSelected typeSelected = new TypeSelected(this.businessTypeModel);
                    this.viewModel.onEvent(typeSelected);
                    // Unit.INSTANCE is the result Kotlin callers of a Function0 returning Unit
                    // expect.
                    return Unit.INSTANCE;
                }
            default:
                {
                    TypeSelected typeSelected = new TypeSelected(this.businessTypeModel);
                    this.viewModel.onEvent(typeSelected);
                    return Unit.INSTANCE;
                }
        }
    }
}
