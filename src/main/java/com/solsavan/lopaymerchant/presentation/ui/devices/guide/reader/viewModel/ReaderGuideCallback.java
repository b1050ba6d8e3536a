package com.solsavan.lopaymerchant.presentation.ui.devices.guide.reader.viewModel;

import readerguide.ReaderGuideEvent;
import readerguide.ReaderGuideState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 class serves several callbacks. The action code picks the branch: 0 resets the
 * guide state, and any other value forwards to onGuideAction.
 */
public final class ReaderGuideCallback implements Function0<Unit> {
    public final int action;
    public final ReaderGuideViewModel viewModel;

    public ReaderGuideCallback(ReaderGuideViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.action) {
            case 0: {
                ReaderGuideEvent event = new ReaderGuideEvent(false);
                ReaderGuideState clearedState;
                // The copy keeps the first and third fields of the initial state
                // and replaces only the event. The result is the initial state with
                // ReaderGuideEvent(false).
                ReaderGuideState initialState = ReaderGuideViewModel.Companion.createInitialState();
                clearedState = initialState.copy(initialState.component1(), event, initialState.component3());
                this.viewModel.emitClearingState(clearedState);
                return Unit.INSTANCE;
            }
            default:
                this.viewModel.onGuideAction();
                return Unit.INSTANCE;
        }
    }
}
