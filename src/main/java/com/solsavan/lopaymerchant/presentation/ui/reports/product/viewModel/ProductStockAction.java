/*
 * A no-argument callback that, when invoked, sends the view model a ProductBreakdown event
 * carrying the stock model it was built with, then returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.product.viewModel;

import app.product2.ProductBreakdown;
import com.domain.domain.model.reports.ProductStockDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductStockAction implements Function0 {
    /**
     * Chosen by whoever builds the action, but it does not affect which event is sent.
     */
    public final int caseIndex;
    public final ProductReportViewModel viewModel;
    public final ProductStockDomainModel stockModel;

    public ProductStockAction(
            ProductReportViewModel viewModel,
            ProductStockDomainModel stockModel,
            int caseIndex
    ) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.stockModel = stockModel;
    }

    @Override
    public Object invoke() {
        // Every caseIndex value, whether 0, 1 or any other, sends the same ProductBreakdown event
        // for stockModel, so only the stored model decides what the view model receives.
        switch (caseIndex) {
            case 0:
            case 1:
                viewModel.onEvent(new ProductBreakdown(stockModel));
                break;
            default:
                viewModel.onEvent(new ProductBreakdown(stockModel));
                break;
        }
        return Unit.INSTANCE;
    }
}
