/*
 * Holds a LocalisationService and an int index and acts as a Kotlin no-argument function returning
 * one value from that service. The constructor stores both once; each invoke switches on the index
 * and hands the stored service to the matching static accessor on LocalisationService, returning
 * its result as is. Indices 0 to 28 each select their own accessor and all other indices share a
 * fallback.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

public final class LocalisationInvokerNine implements Function0 {
    /**
     * Cannot change after construction, so one instance always returns the same member; any value
     * outside 0 to 28, negatives too, lands in default.
     */
    public final int index;
    public final LocalisationService service;

    /**
     * Takes the service before the index and validates neither, so an out-of-range index only
     * appears later as the default result.
     */
    public LocalisationInvokerNine(LocalisationService service, int n) {
        this.index = n;
        this.service = service;
    }

    // Returns the value of the LocalisationService member selected by index.
    @Override
    public final Object invoke() {
        // Cases are matched by value, so the default written first runs only when no label 0 to 28
        // matches: index 29 or -3 return ie, while 28 returns n2.
        switch (this.index) {
            default: {
                return LocalisationService.ie(this.service);
            }
            case 28: {
                return LocalisationService.n2(this.service);
            }
            case 27: {
                return LocalisationService.o6(this.service);
            }
            case 26: {
                return LocalisationService.sC(this.service);
            }
            case 25: {
                return LocalisationService.dq(this.service);
            }
            case 24: {
                return LocalisationService.Ww(this.service);
            }
            case 23: {
                return LocalisationService.Rp(this.service);
            }
            case 22: {
                return LocalisationService.Ha(this.service);
            }
            case 21: {
                return LocalisationService.x4(this.service);
            }
            case 20: {
                return LocalisationService.lp(this.service);
            }
            case 19: {
                return LocalisationService.Jq(this.service);
            }
            case 18: {
                return LocalisationService.j(this.service);
            }
            case 17: {
                return LocalisationService.aD(this.service);
            }
            case 16: {
                return LocalisationService.yx(this.service);
            }
            case 15: {
                return LocalisationService.B9(this.service);
            }
            case 14: {
                return LocalisationService.L5(this.service);
            }
            case 13: {
                return LocalisationService.pl(this.service);
            }
            case 12: {
                return LocalisationService.pm(this.service);
            }
            case 11: {
                return LocalisationService.eh(this.service);
            }
            case 10: {
                return LocalisationService.Q(this.service);
            }
            case 9: {
                return LocalisationService.kt(this.service);
            }
            case 8: {
                return LocalisationService.d(this.service);
            }
            case 7: {
                return LocalisationService.Jd(this.service);
            }
            case 6: {
                return LocalisationService.Jo(this.service);
            }
            case 5: {
                return LocalisationService.H7(this.service);
            }
            case 4: {
                return LocalisationService.y(this.service);
            }
            case 3: {
                return LocalisationService.h2(this.service);
            }
            case 2: {
                return LocalisationService.pE(this.service);
            }
            case 1: {
                return LocalisationService.br(this.service);
            }
            // This empty label leaves the switch, so index 0 drops to the return below and yields
            // h4.
            case 0: 
        }
        // Only case 0 reaches this line, since every other branch returns within the switch; each
        // invoke calls the accessor again with no caching.
        return LocalisationService.h4(this.service);
    }
}
