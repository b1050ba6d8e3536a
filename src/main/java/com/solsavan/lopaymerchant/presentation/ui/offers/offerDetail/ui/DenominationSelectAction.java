/*
 * Builds a no-argument click callback whose behaviour depends on mode. In mode 0 it toggles which
 * denomination is held in a shared Integer state and reports the matching denomination model, or
 * null, through the GiftCardOptionsData selection callback. In any other mode it either runs a
 * Function0 held in viewModel or shows the state through ComposeUiHelpers.setVisible.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers.offerDetail.ui;

import androidx.compose.runtime.MutableState;

import com.domain.domain.model.offers.OfferDetailsDomainModel;
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DenominationSelectAction implements Function0 {
    public final int mode;
    public final int denomination;
    /**
     * Typed per mode: a GiftCardOptionsData in mode 0 and a Function0 otherwise; payload is
     * likewise the denomination model in mode 0 and a Function1 or null otherwise.
     */
    public final Object viewModel;
    public final Object payload;
    public final MutableState selectedState;

    public DenominationSelectAction(int denomination, Object viewModel, Object payload, MutableState selectedState, int mode) {
        this.mode = mode;
        this.denomination = denomination;
        this.viewModel = viewModel;
        this.payload = payload;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    MutableState selectedState = this.selectedState;
                    Integer value = (Integer) selectedState.getValue();
                    int denomination = this.denomination;
                    GiftCardOptionsData data = (GiftCardOptionsData) this.viewModel;
                    // Tapping the selected item clears the selection, otherwise it is selected
                    if (value == null || value.intValue() != denomination) {
                        // Example: with 10 selected, tapping 20 stores 20 and passes this payload
                        // on; tapping 10 again takes the else branch and reports null.
                        selectedState.setValue(denomination);
                        data.getOnOptionSelected().invoke((OfferDetailsDomainModel.OfferDenominationDomainModel) payload);
                    } else {
                        selectedState.setValue(null);
                        data.getOnOptionSelected().invoke(null);
                    }
                    return Unit.INSTANCE;
                }
            default:
                // Outside mode 0 the denomination serves only as a sign test. A positive value
                // runs the callback, while zero or negative falls through to the payload check,
                // which requires payload to be null or a Function1.
                if (this.denomination > 0) {
                    ((Function0) this.viewModel).invoke();
                } else if ((Function1) payload != null) {
                    ComposeUiHelpers.setVisible(this.selectedState, true);
                }
                return Unit.INSTANCE;
        }
    }
}
