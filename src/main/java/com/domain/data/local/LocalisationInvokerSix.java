/*
 * Binds a LocalisationService to an int index and exposes the pair as a Kotlin no-argument
 * function returning one value from the service. Both are set once by the constructor; every
 * invoke switches on the index and hands the stored service to the matching static accessor on
 * LocalisationService, returning its result unchanged. Indices 0 to 28 get their own branch and
 * all other values share a fallback.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

public final class LocalisationInvokerSix implements Function0 {
    /**
     * Never reassigned, so one instance keeps yielding the same member; any value outside 0 to 28,
     * including negatives, takes the default branch.
     */
    public final int index;
    public final LocalisationService service;

    /**
     * Takes service then index and checks neither, so a wrong index only shows as the default
     * result later.
     */
    public LocalisationInvokerSix(LocalisationService service, int n) {
        this.index = n;
        this.service = service;
    }

    // Returns the value of the LocalisationService member selected by index.
    @Override
    public final Object invoke() {
        // Matching is by value, so default, though written first, runs only when no label 0 to 28
        // matches: index 29 or -1 return sm, while 28 returns RB.
        switch (this.index) {
            default: {
                return LocalisationService.sm(this.service);
            }
            case 28: {
                return LocalisationService.RB(this.service);
            }
            case 27: {
                return LocalisationService.S0(this.service);
            }
            case 26: {
                return LocalisationService.Zc(this.service);
            }
            case 25: {
                return LocalisationService.bm(this.service);
            }
            case 24: {
                return LocalisationService.gu(this.service);
            }
            case 23: {
                return LocalisationService.ck(this.service);
            }
            case 22: {
                return LocalisationService.wn(this.service);
            }
            case 21: {
                return LocalisationService.Bm(this.service);
            }
            case 20: {
                return LocalisationService.Cu(this.service);
            }
            case 19: {
                return LocalisationService.Rg(this.service);
            }
            case 18: {
                return LocalisationService.aE(this.service);
            }
            case 17: {
                return LocalisationService.hh(this.service);
            }
            case 16: {
                return LocalisationService.S1(this.service);
            }
            case 15: {
                return LocalisationService.P4(this.service);
            }
            case 14: {
                return LocalisationService.ZB(this.service);
            }
            case 13: {
                return LocalisationService.Zz(this.service);
            }
            case 12: {
                return LocalisationService.It(this.service);
            }
            case 11: {
                return LocalisationService.ub(this.service);
            }
            case 10: {
                return LocalisationService.Dm(this.service);
            }
            case 9: {
                return LocalisationService.Nh(this.service);
            }
            case 8: {
                return LocalisationService.Un(this.service);
            }
            case 7: {
                return LocalisationService.Q2(this.service);
            }
            case 6: {
                return LocalisationService.Kr(this.service);
            }
            case 5: {
                return LocalisationService.Yk(this.service);
            }
            case 4: {
                return LocalisationService.l7(this.service);
            }
            case 3: {
                return LocalisationService.Dq(this.service);
            }
            case 2: {
                return LocalisationService.vd(this.service);
            }
            case 1: {
                return LocalisationService.qc(this.service);
            }
            // With no body, case 0 leaves the switch, so index 0 falls to the return below and
            // yields Qm.
            case 0: 
        }
        // Only case 0 gets here, since every other branch returns within the switch; the accessor
        // runs again on each invoke, with nothing cached.
        return LocalisationService.Qm(this.service);
    }
}
