/*
 * Turns a LocalisationService plus an int index into a Kotlin no-argument function returning one
 * value from that service. The constructor records both once; each invoke switches on the index
 * and passes the stored service to the matching static accessor on LocalisationService, returning
 * whatever it gives. Indices 0 to 28 each have a dedicated branch, and any other index shares a
 * fallback.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

public final class LocalisationInvokerSeven implements Function0 {
    /**
     * Fixed in the constructor, so one instance always selects the same member; ints outside 0 to
     * 28, negatives included, are sent to default.
     */
    public final int index;
    public final LocalisationService service;

    /**
     * Service first, index second, with no check on either, so an out-of-range index is noticed
     * only through the default result.
     */
    public LocalisationInvokerSeven(LocalisationService service, int n) {
        this.index = n;
        this.service = service;
    }

    // Returns the value of the LocalisationService member selected by index.
    @Override
    public final Object invoke() {
        // Java matches labels by value, so the leading default runs only when no label 0 to 28
        // matches: index 29 or -1 return q9, while 28 returns ly.
        switch (this.index) {
            default: {
                return LocalisationService.q9(this.service);
            }
            case 28: {
                return LocalisationService.ly(this.service);
            }
            case 27: {
                return LocalisationService.rE(this.service);
            }
            case 26: {
                return LocalisationService.a3(this.service);
            }
            case 25: {
                return LocalisationService.XE(this.service);
            }
            case 24: {
                return LocalisationService.Yh(this.service);
            }
            case 23: {
                return LocalisationService.Ri(this.service);
            }
            case 22: {
                return LocalisationService.ml(this.service);
            }
            case 21: {
                return LocalisationService.d9(this.service);
            }
            case 20: {
                return LocalisationService.wk(this.service);
            }
            case 19: {
                return LocalisationService.dA(this.service);
            }
            case 18: {
                return LocalisationService.Xz(this.service);
            }
            case 17: {
                return LocalisationService.Bl(this.service);
            }
            case 16: {
                return LocalisationService.Wp(this.service);
            }
            case 15: {
                return LocalisationService.zr(this.service);
            }
            case 14: {
                return LocalisationService.Ir(this.service);
            }
            case 13: {
                return LocalisationService.G5(this.service);
            }
            case 12: {
                return LocalisationService.V(this.service);
            }
            case 11: {
                return LocalisationService.As(this.service);
            }
            case 10: {
                return LocalisationService.Og(this.service);
            }
            case 9: {
                return LocalisationService.so(this.service);
            }
            case 8: {
                return LocalisationService.Yw(this.service);
            }
            case 7: {
                return LocalisationService.Oo(this.service);
            }
            case 6: {
                return LocalisationService.f2(this.service);
            }
            case 5: {
                return LocalisationService.c3(this.service);
            }
            case 4: {
                return LocalisationService.nk(this.service);
            }
            case 3: {
                return LocalisationService.r9(this.service);
            }
            case 2: {
                return LocalisationService.oE(this.service);
            }
            case 1: {
                return LocalisationService.bg(this.service);
            }
            // An empty case that leaves the switch, so index 0 reaches the return below and yields
            // Sh.
            case 0: 
        }
        // Reached only through case 0, since every other branch returns inside the switch; each
        // invoke re-runs the accessor, caching nothing.
        return LocalisationService.Sh(this.service);
    }
}
