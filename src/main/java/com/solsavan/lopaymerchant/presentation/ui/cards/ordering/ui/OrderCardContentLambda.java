/*
 * Compose restart lambda: it stores the arguments of one composable call and, when invoked with a
 * Composer, makes the same call again. Each of the three constructors fixes the variant and reuses
 * the same untyped fields for different arguments. invoke casts those fields back to the types of
 * the chosen composable. The stored changed value is updated with its low bit set before the call,
 * while the stored defaults value is passed through unchanged.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.x_2;

import com.solsavan.core.utils.extensions.AdvanceOfferExtensions;
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.viewModel.OrderCardViewModel;
import com.domain.data.local.LocalisationService;
import com.domain.domain.model.common.AddressDomainModel;
import com.domain.domain.model.common.AddressPurpose;
import com.sybevex.core.ui.composables.others.SybeVexComposables;
import com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui.AddressFormContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.actions5.OrderCardState;
import app.theme.ColorScheme;
import app.theme.Spacing;

// Recomposition lambda shared by three composables; the variant picks which one is called again.
public final class OrderCardContentLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    /**
     * These slots mean different things per variant; a wrong variant or mismatched value makes
     * invoke throw ClassCastException.
     */
    public final Object $uiContent;
    public final Object $uiData;
    public final boolean $countryPickerEnabled;
    public final Object $useOfAddress;
    public final Object $updateCountry;
    public final Object $updateAddress;
    /**
     * Holds the caller's changed flags, whatever the field name suggests.
     */
    public final int $theme;
    /**
     * Holds the caller's defaults bitmask and is passed back unchanged.
     */
    public final int $this_apply;

    /**
     * Variant 1 (AddressForm): $uiContent is the address, $uiData the localisation service,
     * $useOfAddress the purpose, and the two Function1 slots take the country and address
     * callbacks.
     */
    public OrderCardContentLambda(Modifier modifier, AddressDomainModel addressDomainModel, LocalisationService localisationService, boolean countryPickerEnabled, AddressPurpose addressPurpose, Function1 updateCountry, Function1 updateAddress, int changed, int defaults) {
        this.variant = 1;
        this.modifier = modifier;
        this.$uiContent = addressDomainModel;
        this.$uiData = localisationService;
        this.$countryPickerEnabled = countryPickerEnabled;
        this.$useOfAddress = addressPurpose;
        this.$updateCountry = updateCountry;
        this.$updateAddress = updateAddress;
        this.$theme = changed;
        this.$this_apply = defaults;
    }

    /**
     * Variant 2 (IconTextButton): $uiContent is the click callback, $useOfAddress the text,
     * $uiData the icon, and the two x_2 values take the country and address slots in order.
     */
    public OrderCardContentLambda(Modifier modifier, Function0 onClick, String text, boolean enabled, x_2 first, x_2 second, ImageVector icon, int changed, int defaults) {
        this.variant = 2;
        this.modifier = modifier;
        this.$uiContent = onClick;
        this.$useOfAddress = text;
        this.$countryPickerEnabled = enabled;
        this.$updateCountry = first;
        this.$updateAddress = second;
        this.$uiData = icon;
        this.$theme = changed;
        this.$this_apply = defaults;
    }

    /**
     * Variant 0 (OrderCardContent): state, colors, spacing and view model go into $uiContent,
     * $useOfAddress, $updateCountry and $updateAddress, and the localisation service goes into
     * $uiData.
     */
    public OrderCardContentLambda(OrderCardState state, ColorScheme colors, Spacing spacing, OrderCardViewModel viewModel, Modifier modifier, boolean enabled, LocalisationService localisationService, int changed, int defaults) {
        this.variant = 0;
        this.$uiContent = state;
        this.$useOfAddress = colors;
        this.$updateCountry = spacing;
        this.$updateAddress = viewModel;
        this.modifier = modifier;
        this.$countryPickerEnabled = enabled;
        this.$uiData = localisationService;
        this.$theme = changed;
        this.$this_apply = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                // OR-ing 1 sets the low bit that Compose reads as a forced recomposition; for
                // example a stored value of 6 becomes 7 before updateChangedFlags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$theme | 1);
                OrderCardContentKt.OrderCardContent((OrderCardState) this.$uiContent, (ColorScheme) this.$useOfAddress, (Spacing) this.$updateCountry, (OrderCardViewModel) this.$updateAddress, this.modifier, this.$countryPickerEnabled, (LocalisationService) this.$uiData, composer, changed, this.$this_apply);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$theme | 1);
                // The call runs with SybeVexComposables.INSTANCE as its receiver, ahead of the
                // modifier.
                AddressFormContentKt.AddressForm(SybeVexComposables.INSTANCE, this.modifier, (AddressDomainModel) this.$uiContent, (LocalisationService) this.$uiData, this.$countryPickerEnabled, (AddressPurpose) this.$useOfAddress, (Function1) this.$updateCountry, (Function1) this.$updateAddress, composer, changed, this.$this_apply);
                return Unit.INSTANCE;
            }
            // Reached for variant 2, and for any other value besides 0 and 1.
            default: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$theme | 1);
                AdvanceOfferExtensions.IconTextButton(this.modifier, (Function0) this.$uiContent, (String) this.$useOfAddress, this.$countryPickerEnabled, (x_2) this.$updateCountry, (x_2) this.$updateAddress, (ImageVector) this.$uiData, composer, changed, this.$this_apply);
                return Unit.INSTANCE;
            }
        }
    }
}
