/*
 * Packages a LocalisationService and an int index as a Kotlin no-argument function returning one
 * value from that service. Both are set once by the constructor; every invoke switches on the
 * index and forwards the stored service to the matching static accessor on LocalisationService,
 * returning its result unchanged. Indices 0 to 28 have their own accessor each and every other
 * value shares a single fallback.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

public final class LocalisationInvokerTwo implements Function0 {
    /**
     * Set once in the constructor, so each instance keeps selecting the same member; values
     * outside 0 to 28, including negatives, reach default.
     */
    public final int index;
    public final LocalisationService service;

    /**
     * Service comes first and index second, with no check on either, so a bad index shows up only
     * as the default result.
     */
    public LocalisationInvokerTwo(LocalisationService service, int n) {
        this.index = n;
        this.service = service;
    }

    // Returns the value of the LocalisationService member selected by index.
    @Override
    public final Object invoke() {
        // Matching is by value, so default, although written first, runs only when no label 0 to
        // 28 matches: index 29 or -1 return Pk, while 28 returns sv.
        switch (this.index) {
            default: {
                return LocalisationService.Pk(this.service);
            }
            case 28: {
                return LocalisationService.sv(this.service);
            }
            case 27: {
                return LocalisationService.I7(this.service);
            }
            case 26: {
                return LocalisationService.VE(this.service);
            }
            case 25: {
                return LocalisationService.VD(this.service);
            }
            case 24: {
                return LocalisationService.Co(this.service);
            }
            case 23: {
                return LocalisationService.k0(this.service);
            }
            case 22: {
                return LocalisationService.pp(this.service);
            }
            case 21: {
                return LocalisationService.bC(this.service);
            }
            case 20: {
                return LocalisationService.Sj(this.service);
            }
            case 19: {
                return LocalisationService.Ki(this.service);
            }
            case 18: {
                return LocalisationService.E4(this.service);
            }
            case 17: {
                return LocalisationService.ex(this.service);
            }
            case 16: {
                return LocalisationService.ur(this.service);
            }
            case 15: {
                return LocalisationService.x9(this.service);
            }
            case 14: {
                return LocalisationService.jf(this.service);
            }
            case 13: {
                return LocalisationService.ph(this.service);
            }
            case 12: {
                return LocalisationService.rv(this.service);
            }
            case 11: {
                return LocalisationService.Tp(this.service);
            }
            case 10: {
                return LocalisationService.Ts(this.service);
            }
            case 9: {
                return LocalisationService.Xw(this.service);
            }
            case 8: {
                return LocalisationService.r5(this.service);
            }
            case 7: {
                return LocalisationService.dc(this.service);
            }
            case 6: {
                return LocalisationService.Pu(this.service);
            }
            case 5: {
                return LocalisationService.mf(this.service);
            }
            case 4: {
                return LocalisationService.cF(this.service);
            }
            case 3: {
                return LocalisationService.nm(this.service);
            }
            case 2: {
                return LocalisationService.Uf(this.service);
            }
            case 1: {
                return LocalisationService.W5(this.service);
            }
            // With no body, this label leaves the switch, so index 0 reaches the return below and
            // yields jl.
            case 0: 
        }
        // Reached only from case 0, as every other branch returns inside the switch; each invoke
        // calls the accessor again, with nothing cached.
        return LocalisationService.jl(this.service);
    }
}
