/*
 * Captures the charge screen's arguments so the composable can be called again later with a
 * composer, forwarding them unchanged to ChargeFragmentComposable with adjusted change flags.
 */
package com.solsavan.lopaymerchant.presentation.ui.charge.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.Modifier;

import com.solsavan.core.utils.extensions.ComposeLayouts;
import com.solsavan.lopaymerchant.presentation.ui.charge.viewModel.ChargeViewModel;
import com.domain.data.local.LocalisationService;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChargeScreenContent implements Function2 {
    public final Modifier $modifier;
    public final ChargeViewModel $viewModel;
    public final boolean $isExpanded;
    public final boolean $isSelected;
    public final LocalisationService $localisation;
    public final int $$changed;

    public ChargeScreenContent(Modifier modifier, ChargeViewModel viewModel, boolean isExpanded, boolean isSelected, LocalisationService localisation, int changed) {
        this.$modifier = modifier;
        this.$viewModel = viewModel;
        this.$isExpanded = isExpanded;
        this.$isSelected = isSelected;
        this.$localisation = localisation;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored change flags have their lowest bit forced on before passing through v_2.Y;
        // that result, not the raw field, goes to the composable.
        int changed = v_2.Y(this.$$changed | 1);
        com.solsavan.core.utils.extensions.ComposeLayoutsKt.ChargeFragmentComposable(this.$modifier, this.$viewModel, this.$isExpanded, this.$isSelected, this.$localisation, composer, changed);
        return Unit.INSTANCE;
    }
}
