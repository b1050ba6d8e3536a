/*
 * Wraps a LocalisationService and an int index as a Kotlin no-argument function that yields one
 * value from the service. Both are kept in final fields set by the constructor; each invoke
 * switches on the index and forwards the stored service to the matching static accessor on
 * LocalisationService, returning its result unchanged. Indices 0 to 28 map to their own accessor
 * and every other index shares one fallback.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

public final class LocalisationInvokerOne implements Function0 {
    /**
     * Set once and never changed, so each instance reads the same member every time; values
     * outside 0 to 28, including negatives, reach default.
     */
    public final int index;
    public final LocalisationService service;

    /**
     * Arguments come as service then index; neither is checked, so a bad index shows only as the
     * default result.
     */
    public LocalisationInvokerOne(LocalisationService service, int n) {
        this.index = n;
        this.service = service;
    }

    // Returns the value of the LocalisationService member selected by index.
    @Override
    public final Object invoke() {
        // The switch matches by value, so default, despite being first, runs only when no label 0
        // to 28 fits: index 29 or -1 return j3, while 28 returns hk.
        switch (this.index) {
            default: {
                return LocalisationService.j3(this.service);
            }
            case 28: {
                return LocalisationService.hk(this.service);
            }
            case 27: {
                return LocalisationService.Iq(this.service);
            }
            case 26: {
                return LocalisationService.Qe(this.service);
            }
            case 25: {
                return LocalisationService.M6(this.service);
            }
            case 24: {
                return LocalisationService.Gh(this.service);
            }
            case 23: {
                return LocalisationService.k1(this.service);
            }
            case 22: {
                return LocalisationService.iq(this.service);
            }
            case 21: {
                return LocalisationService.n8(this.service);
            }
            case 20: {
                return LocalisationService.Vj(this.service);
            }
            case 19: {
                return LocalisationService.QD(this.service);
            }
            case 18: {
                return LocalisationService.yA(this.service);
            }
            case 17: {
                return LocalisationService.pf(this.service);
            }
            case 16: {
                return LocalisationService.tE(this.service);
            }
            case 15: {
                return LocalisationService.A7(this.service);
            }
            case 14: {
                return LocalisationService.qd(this.service);
            }
            case 13: {
                return LocalisationService.Fu(this.service);
            }
            case 12: {
                return LocalisationService.dv(this.service);
            }
            case 11: {
                return LocalisationService.Nl(this.service);
            }
            case 10: {
                return LocalisationService.Wq(this.service);
            }
            case 9: {
                return LocalisationService.wf(this.service);
            }
            case 8: {
                return LocalisationService.j1(this.service);
            }
            case 7: {
                return LocalisationService.D(this.service);
            }
            case 6: {
                return LocalisationService.sn(this.service);
            }
            case 5: {
                return LocalisationService.O8(this.service);
            }
            case 4: {
                return LocalisationService.Qu(this.service);
            }
            case 3: {
                return LocalisationService.Oz(this.service);
            }
            case 2: {
                return LocalisationService.Ik(this.service);
            }
            case 1: {
                return LocalisationService.rw(this.service);
            }
            // Case 0 has no body and exits the switch, so index 0 goes on to the return below and
            // yields m7.
            case 0: 
        }
        // Only case 0 leads here, as every other branch returns earlier; the accessor is invoked
        // anew on each call, with no stored result.
        return LocalisationService.m7(this.service);
    }
}
