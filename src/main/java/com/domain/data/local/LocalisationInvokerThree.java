/*
 * Combines a LocalisationService and an int index into a Kotlin no-argument function that returns
 * one value from that service. Both are stored once by the constructor; every invoke switches on
 * the index and passes the stored service to the matching static accessor on LocalisationService,
 * returning its result unchanged. Indices 0 to 28 map to dedicated branches while any other value
 * shares one fallback.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

public final class LocalisationInvokerThree implements Function0 {
    /**
     * Fixed at construction, so a given instance always selects the same member; ints outside 0 to
     * 28, including negatives, fall through to default.
     */
    public final int index;
    public final LocalisationService service;

    /**
     * Takes the service first and the index second and checks neither, so an out-of-range index
     * surfaces only as the default result.
     */
    public LocalisationInvokerThree(LocalisationService service, int n) {
        this.index = n;
        this.service = service;
    }

    // Returns the value of the LocalisationService member selected by index.
    @Override
    public final Object invoke() {
        // Java dispatches by value, so default, though listed first, runs only when no label 0 to
        // 28 matches: index 29 or -1 return km, while 28 returns Qz.
        switch (this.index) {
            default: {
                return LocalisationService.km(this.service);
            }
            case 28: {
                return LocalisationService.Qz(this.service);
            }
            case 27: {
                return LocalisationService.Zj(this.service);
            }
            case 26: {
                return LocalisationService.x0(this.service);
            }
            case 25: {
                return LocalisationService.zg(this.service);
            }
            case 24: {
                return LocalisationService.wE(this.service);
            }
            case 23: {
                return LocalisationService.Jr(this.service);
            }
            case 22: {
                return LocalisationService.MC(this.service);
            }
            case 21: {
                return LocalisationService.hz(this.service);
            }
            case 20: {
                return LocalisationService.Ou(this.service);
            }
            case 19: {
                return LocalisationService.Ye(this.service);
            }
            case 18: {
                return LocalisationService.n5(this.service);
            }
            case 17: {
                return LocalisationService.Va(this.service);
            }
            case 16: {
                return LocalisationService.Y2(this.service);
            }
            case 15: {
                return LocalisationService.nw(this.service);
            }
            case 14: {
                return LocalisationService.v1(this.service);
            }
            case 13: {
                return LocalisationService.bw(this.service);
            }
            case 12: {
                return LocalisationService.R7(this.service);
            }
            case 11: {
                return LocalisationService.WE(this.service);
            }
            case 10: {
                return LocalisationService.Q7(this.service);
            }
            case 9: {
                return LocalisationService.ud(this.service);
            }
            case 8: {
                return LocalisationService.t1(this.service);
            }
            case 7: {
                return LocalisationService.j4(this.service);
            }
            case 6: {
                return LocalisationService.My(this.service);
            }
            case 5: {
                return LocalisationService.cm(this.service);
            }
            case 4: {
                return LocalisationService.X3(this.service);
            }
            case 3: {
                return LocalisationService.Ar(this.service);
            }
            case 2: {
                return LocalisationService.fl(this.service);
            }
            case 1: {
                return LocalisationService.Go(this.service);
            }
            // Case 0 has an empty body and leaves the switch, so index 0 reaches the return below
            // and yields V2.
            case 0: 
        }
        // Reached only via case 0, because every other branch returns inside the switch; the
        // accessor runs afresh on each invoke, with no caching.
        return LocalisationService.V2(this.service);
    }
}
