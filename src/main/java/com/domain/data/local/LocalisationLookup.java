/*
 * Wraps a LocalisationService and an int so that a Kotlin Function0 call is routed to one of
 * thirty static lazyLocalisation methods on that service. The index is fixed at construction, and
 * invoke switches on it each time it is called. The class keeps no result of its own, so every
 * invoke call goes back to the chosen service method.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

/* Lazy initializer that picks one of the service's values by index. */
public final class LocalisationLookup implements Function0 {
    /**
     * Selects the method for invoke: 0 to 28 each pick the matching lazyLocalisationN method.
     * Every other value picks lazyLocalisation29, including negatives and anything from 29 upward.
     */
    public final int index;
    public final LocalisationService service;

    /**
     * Parameters arrive as service then index, the reverse of the field order, so positional
     * callers must keep that order.
     */
    public LocalisationLookup(LocalisationService service, int index) {
        this.index = index;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        // For example, index 5 returns lazyLocalisation5(service), while index 29, 30 or -1 all
        // end in the default branch.
        switch (index) {
            case 0:
                return LocalisationService.lazyLocalisation0(service);
            case 1:
                return LocalisationService.lazyLocalisation1(service);
            case 2:
                return LocalisationService.lazyLocalisation2(service);
            case 3:
                return LocalisationService.lazyLocalisation3(service);
            case 4:
                return LocalisationService.lazyLocalisation4(service);
            case 5:
                return LocalisationService.lazyLocalisation5(service);
            case 6:
                return LocalisationService.lazyLocalisation6(service);
            case 7:
                return LocalisationService.lazyLocalisation7(service);
            case 8:
                return LocalisationService.lazyLocalisation8(service);
            case 9:
                return LocalisationService.lazyLocalisation9(service);
            case 10:
                return LocalisationService.lazyLocalisation10(service);
            case 11:
                return LocalisationService.lazyLocalisation11(service);
            case 12:
                return LocalisationService.lazyLocalisation12(service);
            case 13:
                return LocalisationService.lazyLocalisation13(service);
            case 14:
                return LocalisationService.lazyLocalisation14(service);
            case 15:
                return LocalisationService.lazyLocalisation15(service);
            case 16:
                return LocalisationService.lazyLocalisation16(service);
            case 17:
                return LocalisationService.lazyLocalisation17(service);
            case 18:
                return LocalisationService.lazyLocalisation18(service);
            case 19:
                return LocalisationService.lazyLocalisation19(service);
            case 20:
                return LocalisationService.lazyLocalisation20(service);
            case 21:
                return LocalisationService.lazyLocalisation21(service);
            case 22:
                return LocalisationService.lazyLocalisation22(service);
            case 23:
                return LocalisationService.lazyLocalisation23(service);
            case 24:
                return LocalisationService.lazyLocalisation24(service);
            case 25:
                return LocalisationService.lazyLocalisation25(service);
            case 26:
                return LocalisationService.lazyLocalisation26(service);
            case 27:
                return LocalisationService.lazyLocalisation27(service);
            case 28:
                return LocalisationService.lazyLocalisation28(service);
            // The default also serves as case 29, so an out-of-range index never throws here and
            // yields the last localisation instead.
            default:
                return LocalisationService.lazyLocalisation29(service);
        }
    }
}
