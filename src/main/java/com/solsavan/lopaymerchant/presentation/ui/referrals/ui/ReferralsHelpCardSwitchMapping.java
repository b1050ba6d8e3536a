/*
 * Maps each RewardsHelpItemCard ordinal to a case number (One 1, Two 2, Three 3), so switches on
 * the help cards do not depend on declaration order.
 */
package com.solsavan.lopaymerchant.presentation.ui.referrals.ui;

public abstract class ReferralsHelpCardSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ReferralsBottomSheet.RewardsHelpItemCard.values().length];
        // An absent constant's NoSuchFieldError is swallowed. Its slot stays 0 and so matches none
        // of the cases.
        try {
            iArr[ReferralsBottomSheet.RewardsHelpItemCard.One.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ReferralsBottomSheet.RewardsHelpItemCard.Two.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ReferralsBottomSheet.RewardsHelpItemCard.Three.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
