package com.solsavan.lopaymerchant.presentation.ui.reports.info.viewModel;

import app.report.actions.DismissAction;
import app.report.actions.ExportAction;
import app.report.actions.RefreshSales;
import app.report.actions.RefreshReportQueryData;
import app.report.actions.ShowTenders;
import app.report.actions.SelectAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One callback class serves several actions: actionKind picks the action singleton sent to the
 * view model, and invoke always returns Unit.
 */
public final class ReportInfoActionCallback implements Function0<Unit> {
    
    public final ReportInfoViewModel viewModel;
    
    /**
     * Kinds 0 to 4 pick the sales, fee, tax, refund and tender reports; every other value,
     * including negative ones, picks the team report.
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
    public final Unit invoke() {
        switch (this.actionKind) {
            case 0:
                viewModel.onEvent(RefreshSales.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                viewModel.onEvent(SelectAction.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                viewModel.onEvent(RefreshReportQueryData.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                viewModel.onEvent(DismissAction.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                viewModel.onEvent(ShowTenders.INSTANCE);
                return Unit.INSTANCE;
            // An unlisted kind opens the team report, the last row's action.
            default:
                viewModel.onEvent(ExportAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
