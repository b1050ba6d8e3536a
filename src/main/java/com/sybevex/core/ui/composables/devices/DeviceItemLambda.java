/*
 * Captures the arguments of one renderFirmwareUpdatingItem call so the item can be drawn again
 * later. invoke takes the Composer as its first argument, ignores the second, and passes the
 * stored modifier, localisation service, enabled flag and weight through unchanged.
 */
package com.sybevex.core.ui.composables.devices;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.Modifier;

import com.solsavan.core.utils.extensions.AppHelpers;
import com.domain.data.local.LocalisationService;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeviceItemLambda implements Function2 {
    public final Modifier modifier;
    public final LocalisationService localisationService;
    public final boolean enabled;
    public final float weight;
    /**
     * Flag word recorded by the caller; it is read only inside invoke.
     */
    public final int changedFlags;

    public DeviceItemLambda(Modifier modifier, LocalisationService localisationService, boolean enabled, float weight, int changedFlags) {
        this.modifier = modifier;
        this.localisationService = localisationService;
        this.enabled = enabled;
        this.weight = weight;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        Modifier m = this.modifier;
        LocalisationService l = this.localisationService;
        boolean e = this.enabled;
        float w = this.weight;

        // Bit 0 of the stored flags is set before conversion, so 6 becomes 7 and 7 stays 7. The
        // converted value is passed as the final argument.
        int flags = v_2.Y(this.changedFlags | 1);

        AppHelpers.renderFirmwareUpdatingItem(m, l, e, w, composer, flags);
        return Unit.INSTANCE;
    }
}
