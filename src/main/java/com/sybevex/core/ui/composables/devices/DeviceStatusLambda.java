/*
 * Stores every argument of one DeviceOptionsMenu call so the menu can be drawn again with a fresh
 * Composer. invoke casts its first argument to Composer, ignores the second, forwards the nine
 * stored values in constructor order and then appends the adjusted flag word. The device type and
 * status, the three booleans and both callbacks reach the menu unchanged. Nothing is modified
 * between calls, and Unit is always returned.
 */
package com.sybevex.core.ui.composables.devices;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.Modifier;

import com.solsavan.core.utils.extensions.ComposeLayouts;
import com.domain.data.local.LocalisationService;
import com.domain.domain.model.DeviceStatus;
import com.domain.domain.model.StoredDeviceType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeviceStatusLambda implements Function2 {
    public final Modifier modifier;
    public final LocalisationService localisationService;
    public final StoredDeviceType deviceType;
    public final DeviceStatus deviceStatus;
    public final boolean isConnectable;
    public final boolean isUpdateAvailable;
    public final boolean isEnabled;
    /**
     * Receives the actions chosen in the menu; it is only passed along and is never called here.
     */
    public final Function1 onAction;
    /**
     * Also passed along untouched; this class never calls it.
     */
    public final Function0 onClick;
    public final int changedFlags;

    /**
     * The values are forwarded positionally, so this parameter order must match the
     * DeviceOptionsMenu call in invoke. Swapping two of the three booleans would still compile but
     * would change the menu.
     */
    public DeviceStatusLambda(Modifier modifier, LocalisationService localisationService, StoredDeviceType deviceType, DeviceStatus deviceStatus, boolean isConnectable, boolean isUpdateAvailable, boolean isEnabled, Function1 onAction, Function0 onClick, int changedFlags) {
        this.modifier = modifier;
        this.localisationService = localisationService;
        this.deviceType = deviceType;
        this.deviceStatus = deviceStatus;
        this.isConnectable = isConnectable;
        this.isUpdateAvailable = isUpdateAvailable;
        this.isEnabled = isEnabled;
        this.onAction = onAction;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        Modifier m = this.modifier;
        LocalisationService lS = this.localisationService;
        StoredDeviceType dT = this.deviceType;
        DeviceStatus dS = this.deviceStatus;
        boolean iC = this.isConnectable;
        boolean iUA = this.isUpdateAvailable;
        boolean iE = this.isEnabled;
        Function1 onA = this.onAction;
        Function0 onC = this.onClick;

        // Bit 0 of the stored flags is set before conversion; for example, 4 becomes 5.
        int flags = v_2.Y(this.changedFlags | 1);

        com.solsavan.core.utils.extensions.ComposeLayoutsKt.DeviceOptionsMenu(m, lS, dT, dS, iC, iUA, iE, onA, onC, composer, flags);
        return Unit.INSTANCE;
    }
}
