/*
 * Dispatches one no-argument callback chosen by an integer kind against a captured owner object.
 * invoke casts owner to the type that kind implies and invokes one of its callbacks, returning
 * Unit.INSTANCE. For any other kind it returns the key from a ReorderKeyProvider instead. If owner
 * does not match the type for its kind, the cast throws ClassCastException.
 */
package com.sybevex.core.ui.composables.uiList;
import com.sybevex.core.ui.composables.uiList.DescriptionItemData;

import com.sybevex.core.ui.composables.verification.OTPVerificationData;
import com.sybevex.core.ui.reorder.ReorderKeyProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionDispatcher implements Function0 {
    /**
     * Selects which case of invoke runs and so which type owner is cast to: 0 DescriptionItemData,
     * 1 OfferItemData, 2 StandardItemData, 3 OTPVerificationData, any other value
     * ReorderKeyProvider.
     */
    public final int kind;
    public final Object owner;

    public ActionDispatcher(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Cases 0 and 1 do nothing when the callback is null, and still return Unit.INSTANCE.
        switch (kind) {
            case 0: {
                Function0 cb = ((DescriptionItemData) owner).getOnSeeMoreClick();
                if (cb != null) {
                    cb.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 cb = ((OfferItemData) owner).getOnShare();
                if (cb != null) {
                    cb.invoke();
                }
                return Unit.INSTANCE;
            }
            // onClick is the fallback: it runs only when getOnCTAVectorClick is null, so at most
            // one of the two fires.
            case 2: {
                StandardItemData item = (StandardItemData) owner;
                Function0 cb = item.getOnCTAVectorClick();
                if (cb != null) {
                    cb.invoke();
                } else {
                    Function0 onClick = item.getOnClick();
                    if (onClick != null) {
                        onClick.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ((OTPVerificationData) owner).getOnSecondaryClick().invoke();
                return Unit.INSTANCE;
            }
            // This is the only branch that returns something other than Unit.INSTANCE.
            default: {
                return ((ReorderKeyProvider) owner).getKey();
            }
        }
    }
}
