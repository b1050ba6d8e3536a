/*
 * Zero-argument callback that sends one of four fixed sheet actions to the bottom sheet's view
 * model, chosen by index. Indices 0, 1 and 2 send SheetActionZero, SheetActionOne and
 * SheetActionTwo. Any other index, such as 3 or -1, falls to SheetActionThree.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.settings.ui;

import settingsactions.SheetActionOne;
import settingsactions.SheetActionThree;
import settingsactions.SheetActionTwo;
import settingsactions.SheetActionZero;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsSheetAction implements Function0 {
    public final int index;
    public final SettingsBottomSheet sheet;

    public SettingsSheetAction(final SettingsBottomSheet sheet, final int index) {
        this.index = index;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        // Java matches cases by value, so listing default first does not make it win. It runs only
        // when index is not 0, 1 or 2.
        switch (this.index) {
            default: {
                // getViewModel is called on each invoke rather than stored, so the action goes to
                // whichever view model the sheet returns at that moment.
                this.sheet.getViewModel().onAction(SheetActionThree.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                this.sheet.getViewModel().onAction(SheetActionTwo.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                this.sheet.getViewModel().onAction(SheetActionOne.INSTANCE);
                return Unit.INSTANCE;
            }
            case 0: {
                this.sheet.getViewModel().onAction(SheetActionZero.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
