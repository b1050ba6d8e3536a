/*
 * Click callback that wraps the captured integration in an IntegrationClicked action and posts it
 * to the settings view model.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.settings.viewModel;

import ui.action.IntegrationClicked;

import com.domain.domain.model.config.MerchantConfigDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntegrationAction implements Function0 {
    public final MerchantConfigDomainModel.Integration $integration;
    public final SettingsViewModel viewModel;

    public IntegrationAction(final SettingsViewModel viewModel, final MerchantConfigDomainModel.Integration $integration) {
        this.viewModel = viewModel;
        this.$integration = $integration;
    }

    @Override
    public final Object invoke() {
        // A new IntegrationClicked is built on every invoke, always from the same integration
        // captured at construction.
        this.viewModel.onAction(new IntegrationClicked(this.$integration));
        return Unit.INSTANCE;
    }
}
