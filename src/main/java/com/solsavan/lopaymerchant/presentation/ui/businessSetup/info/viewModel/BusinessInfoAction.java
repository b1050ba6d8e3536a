/*
 * Zero-argument action bound to BusinessInfoViewModel: variant 0 sends LoadInitialData, variant 1
 * handles a Next press, and any other variant calls deriveStatementDescriptor.
 */
package com.solsavan.lopaymerchant.presentation.ui.businessSetup.info.viewModel;

import app.navigation2.AddressRequired;
import app.navigation2.BusinessInfoNextEvent;
import app.navigation2.LoadInitialData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BusinessInfoAction implements Function0 {
    public final BusinessInfoViewModel viewModel;
    public final int variant;

    public BusinessInfoAction(BusinessInfoViewModel viewModel, int variant) {
        this.viewModel = viewModel;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        if (variant == 0 || variant == 1) {
            if (variant == 0) {
                LoadInitialData initialData = LoadInitialData.INSTANCE;
                viewModel.handleEvent(initialData);
            } else {
                boolean hasAddress = viewModel.getBusinessInformation().getAddress() != null;
                boolean shouldRequireAddress = viewModel.getShowAddress();

                // Next goes ahead when an address is set or the address is not shown, and only
                // then is form validity checked; an invalid form sends nothing. Example:
                // showAddress true with no address sends AddressRequired even when the form is
                // valid.
                if (hasAddress || !shouldRequireAddress) {
                    boolean isFormValid = viewModel.isFormValid().getValue();
                    if (isFormValid) {
                        BusinessInfoNextEvent nextEvent = BusinessInfoNextEvent.INSTANCE;
                        viewModel.handleEvent(nextEvent);
                    }
                } else {
                    AddressRequired required = AddressRequired.INSTANCE;
                    viewModel.handleEvent(required);
                }
            }
            return Unit.INSTANCE;
        } else {

            viewModel.deriveStatementDescriptor(viewModel);

            return Unit.INSTANCE;
        }
    }
}
