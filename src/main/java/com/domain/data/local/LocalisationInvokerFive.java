/*
 * Packages a LocalisationService and an int index as a Kotlin no-argument function returning one
 * value from the service. The constructor keeps both in final fields; each invoke switches on the
 * index and forwards the stored service to the matching static accessor on LocalisationService,
 * returning its result directly. Indices 0 to 28 each map to their own accessor, and any other
 * index shares a fallback.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

public final class LocalisationInvokerFive implements Function0 {
    /**
     * Set once in the constructor, so one instance keeps reading the same member; anything outside
     * 0 to 28, negatives included, is handled by default.
     */
    public final int index;
    public final LocalisationService service;

    /**
     * The service is the first argument and the index the second; no range check is made, so a
     * stray index simply yields the default value.
     */
    public LocalisationInvokerFive(LocalisationService service, int n) {
        this.index = n;
        this.service = service;
    }

    // Returns the value of the LocalisationService member selected by index.
    @Override
    public final Object invoke() {
        // Matching is by value, so the default written first only runs when no label 0 to 28 fits:
        // index 29 or -1 return cv, whereas 28 returns wq.
        switch (this.index) {
            default: {
                return LocalisationService.cv(this.service);
            }
            case 28: {
                return LocalisationService.wq(this.service);
            }
            case 27: {
                return LocalisationService.Cp(this.service);
            }
            case 26: {
                return LocalisationService.cE(this.service);
            }
            case 25: {
                return LocalisationService.Vf(this.service);
            }
            case 24: {
                return LocalisationService.ew(this.service);
            }
            case 23: {
                return LocalisationService.J8(this.service);
            }
            case 22: {
                return LocalisationService.S(this.service);
            }
            case 21: {
                return LocalisationService.di(this.service);
            }
            case 20: {
                return LocalisationService.B0(this.service);
            }
            case 19: {
                return LocalisationService.qF(this.service);
            }
            case 18: {
                return LocalisationService.lk(this.service);
            }
            case 17: {
                return LocalisationService.Cv(this.service);
            }
            case 16: {
                return LocalisationService.zc(this.service);
            }
            case 15: {
                return LocalisationService.K2(this.service);
            }
            case 14: {
                return LocalisationService.yf(this.service);
            }
            case 13: {
                return LocalisationService.e6(this.service);
            }
            case 12: {
                return LocalisationService.dg(this.service);
            }
            case 11: {
                return LocalisationService.oF(this.service);
            }
            case 10: {
                return LocalisationService.Vs(this.service);
            }
            case 9: {
                return LocalisationService.U0(this.service);
            }
            case 8: {
                return LocalisationService.Ej(this.service);
            }
            case 7: {
                return LocalisationService.En(this.service);
            }
            case 6: {
                return LocalisationService.Sn(this.service);
            }
            case 5: {
                return LocalisationService.pi(this.service);
            }
            case 4: {
                return LocalisationService.A4(this.service);
            }
            case 3: {
                return LocalisationService.xe(this.service);
            }
            case 2: {
                return LocalisationService.b0(this.service);
            }
            case 1: {
                return LocalisationService.ut(this.service);
            }
            // An empty label that leaves the switch, so index 0 continues to the return below and
            // yields o8.
            case 0: 
        }
        // Only case 0 arrives here, since every other branch returns inside the switch; each
        // invoke runs the accessor again rather than reusing a result.
        return LocalisationService.o8(this.service);
    }
}
