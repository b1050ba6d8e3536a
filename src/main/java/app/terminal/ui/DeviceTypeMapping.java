/*
 * Builds a lookup table once, at class initialization, from DeviceType ordinals to small branch
 * numbers.
 */
package app.terminal.ui;

import com.stripe.stripeterminal.external.models.DeviceType;

/* Maps DeviceType ordinals to the branch indices of a when over DeviceType. */
public abstract class DeviceTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Slots default to 0, which marks a constant with no branch.
        int[] mapping = new int[DeviceType.values().length];
        // Each assignment is guarded, so a constant absent at runtime leaves its slot at 0 instead
        // of failing class loading; for example, the slot at TAP_TO_PAY_DEVICE's ordinal becomes
        // 1.
        try {
            mapping[DeviceType.TAP_TO_PAY_DEVICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeviceType.STRIPE_M2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeviceType.WISEPAD_3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
