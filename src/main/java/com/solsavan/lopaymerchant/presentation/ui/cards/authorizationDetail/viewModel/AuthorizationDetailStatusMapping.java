/*
 * Holds a lookup table indexed by AuthorizationStatus ordinal: Reversed gives 1, Refunded gives 2,
 * and every other status keeps the array default 0.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.authorizationDetail.viewModel;

import com.domain.domain.model.cards.AuthorizationStatus;

public abstract class AuthorizationDetailStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[AuthorizationStatus.values().length];
        iArr[AuthorizationStatus.Reversed.ordinal()] = 1;
        iArr[AuthorizationStatus.Refunded.ordinal()] = 2;
        $EnumSwitchMapping$0 = iArr;
    }
}
