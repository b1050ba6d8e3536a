package com.solsavan.lopaymerchant.presentation.ui.reports.info.viewModel;

import app.report.actions.DismissAction;
import app.report.actions.ExportAction;
import app.report.actions.FilterAction;
import app.report.actions.RefreshAction;
import app.report.actions.ReloadAction;
import app.report.actions.SelectAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One callback class serves several actions: actionKind picks the action singleton sent to the
 * view model, and invoke always returns Unit.
 */
public final class ReportInfoActionCallback implements Function0 {
    
    public final ReportInfoViewModel viewModel;
    
    /**
     * Kinds 0 to 4 map to fixed actions; every other value, including negative ones, sends
     * ReloadAction.
     */
    public final int actionKind;
    
    public ReportInfoActionCallback(
    ReportInfoViewModel viewModel,
    int actionKind
) {
        this.actionKind = actionKind;
        this.viewModel = viewModel;
    }
    
    /**
     * Passes the action selected by {@code actionKind} to the view model.
     */
    @Override
    public final Object invoke() {
        switch (this.actionKind) {
            case 0:
                {
                    FilterAction action = FilterAction.INSTANCE;
                    viewModel.onAction(action);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    DismissAction action = DismissAction.INSTANCE;
                    viewModel.onAction(action);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    RefreshAction action = RefreshAction.INSTANCE;
                    viewModel.onAction(action);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ExportAction action = ExportAction.INSTANCE;
                    viewModel.onAction(action);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    SelectAction action = SelectAction.INSTANCE;
                    viewModel.onAction(action);
                    return Unit.INSTANCE;
                }
            // An unlisted kind reloads instead of throwing, so a wrong kind shows up as an extra
            // reload rather than a crash.
            default:
                {
                    ReloadAction action = ReloadAction.INSTANCE;
                    viewModel.onAction(action);
                    return Unit.INSTANCE;
                }
        }
    }
}
