/*
 * Zero-argument click callback that wraps the provider it was built with in a ProviderSelected
 * event and passes it to the upload statement view model.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.uploadStatement.viewModel;

import app.filebrowser.ProviderSelected;

import com.domain.domain.model.bankAccounts.OpenBankingProviderModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Click callback that reports the chosen open banking provider to the view model.
public final class ProviderSelectionInvoker implements Function0 {
    public final OpenBankingProviderModel provider;
    public final UploadStatementViewModel viewModel;
    /**
     * Case 0 and every other kind send the same event, so this value does not change the outcome.
     */
    public final int kind;

    public ProviderSelectionInvoker(UploadStatementViewModel viewModel, OpenBankingProviderModel provider, int kind) {
        this.viewModel = viewModel;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0 -> {
                // A new event is built on each call, and every one carries the same provider
                // instance given to the constructor.
                final ProviderSelected providerSelected = new ProviderSelected(this.provider);
                viewModel.handleEvent(providerSelected);
                return Unit.INSTANCE;
            }
            default -> {
                final ProviderSelected providerSelected = new ProviderSelected(this.provider);
                viewModel.handleEvent(providerSelected);
                return Unit.INSTANCE;
            }
        }
    }
}
