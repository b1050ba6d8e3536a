/*
 * Kotlin no-argument callback that forwards a click on the feature intro sheet to the sheet's view
 * model as a primary or secondary click event, always returning Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.featureIntro.ui;

import app.states.PrimaryClickEvent;
import app.states.SecondaryClickEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeatureIntroClickAction implements Function0 {
    public final int actionType;
    public final FeatureIntroBottomSheet sheet;

    public FeatureIntroClickAction(FeatureIntroBottomSheet featureIntroBottomSheet, int i) {
        this.actionType = i;
        this.sheet = featureIntroBottomSheet;
    }

    @Override
    public final Object invoke() {
        // actionType 0 sends the primary event and 1 the secondary one; any other value, such as
        // 2, falls back to the primary event.
        switch (this.actionType) {
            case 0:
                this.sheet.getViewModel().onEvent(PrimaryClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.sheet.getViewModel().onEvent(SecondaryClickEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.sheet.getViewModel().onEvent(PrimaryClickEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
