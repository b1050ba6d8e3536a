/*
 * Captures every argument of ComposeWidgets.AccountTypeSelectionUI except the Composer and replays
 * that call whenever invoked. This lets the account-type selection screen be drawn again with the
 * same view model, state, theme values and localisation service. The changed flags get their
 * lowest bit set before v_2.Y, while the defaults flags pass through untouched; the Integer
 * argument is unboxed and ignored.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountType.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.Modifier;

import com.solsavan.lopaymerchant.presentation.ui.accountType.ui.AccountTypeState;
import app.theme.ColorScheme;
import app.theme.CustomTypography;
import app.theme.Spacing;

import com.solsavan.lopaymerchant.presentation.ui.accountType.viewModel.AccountTypeViewModel;
import com.domain.data.local.LocalisationService;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountTypeScreenRenderer implements Function2 {
    public final Modifier modifier;
    public final Spacing spacing;
    public final AccountTypeState textResource;
    public final ColorScheme colorScheme;
    /**
     * Forwarded as is to the screen composable; nothing in this class reads it.
     */
    public final boolean enabled;
    public final CustomTypography typography;
    public final AccountTypeViewModel viewModel;
    public final LocalisationService localisation;
    public final int changed;
    public final int defaults;

    /**
     * Arguments arrive in the order the composable expects, with changed and defaults last.
     * Swapping those two ints would change which flags get the extra bit.
     */
    public AccountTypeScreenRenderer(Modifier modifier, Spacing spacing, AccountTypeState textResource, ColorScheme colorScheme, boolean z, CustomTypography customTypography, AccountTypeViewModel accountTypeViewModel, LocalisationService localisationService, int i, int i2) {
        this.modifier = modifier;
        this.spacing = spacing;
        this.textResource = textResource;
        this.colorScheme = colorScheme;
        this.enabled = z;
        this.typography = customTypography;
        this.viewModel = accountTypeViewModel;
        this.localisation = localisationService;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The OR is done on a local copy, so the stored changed value stays the same across
        // repeated invocations.
        int updated = v_2.Y(this.changed | 1);
        ComposeWidgets.AccountTypeSelectionUI(this.modifier, this.spacing, this.textResource, this.colorScheme, this.enabled, this.typography, this.viewModel, this.localisation, composer, updated, this.defaults);
        return Unit.INSTANCE;
    }
}
