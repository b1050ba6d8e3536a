/*
 * Fills two int tables once, when the class is initialized, and publishes them as static finals; a
 * constant's ordinal() picks a slot, and the slot holds a number from 1 upward, or 0 when that
 * constant has no listed branch.
 */
package app.model.mapping;

import com.domain.domain.model.activities.MerchantActivityItemStatus;
import com.domain.domain.model.activities.MerchantActivityType;

// Ordinal-to-branch tables for switches over activity item status and activity type
public abstract class ActivityEnumMappings {
    /**
     * Indexed by MerchantActivityItemStatus ordinal: Success gives 1, Refund 2, Failed 3, and any
     * other status 0.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Indexed by MerchantActivityType ordinal: Payment 1 through CashAdvanceRepayment 8 in the
     * listed order, and any other type 0.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized from values().length so every ordinal is in range; slots left unset keep Java's
        // default 0.
        int[] statusMapping = new int[MerchantActivityItemStatus.values().length];
        // Each store has its own try, so a constant missing at run time, which raises
        // NoSuchFieldError, leaves only its own slot at 0 while the rest still fill.
        try {
            statusMapping[MerchantActivityItemStatus.Success.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusMapping[MerchantActivityItemStatus.Refund.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusMapping[MerchantActivityItemStatus.Failed.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = statusMapping;
        int[] typeMapping = new int[MerchantActivityType.values().length];
        try {
            typeMapping[MerchantActivityType.Payment.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            typeMapping[MerchantActivityType.Payout.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            typeMapping[MerchantActivityType.Authorization.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            typeMapping[MerchantActivityType.Income.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            typeMapping[MerchantActivityType.Refund.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            typeMapping[MerchantActivityType.Voucher.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            typeMapping[MerchantActivityType.CashAdvancePayout.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            typeMapping[MerchantActivityType.CashAdvanceRepayment.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$1 = typeMapping;
    }
}
