/*
 * Wraps a LocalisationService together with an int index as a Kotlin no-argument function that
 * yields one value from the service. The constructor keeps both in final fields; each invoke
 * switches on the index and hands the stored service to the matching static accessor on
 * LocalisationService, returning its result as is. Indices 0 to 28 each get their own branch and
 * all other indices share a fallback.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

public final class LocalisationInvokerTwelve implements Function0 {
    /**
     * Never changes after construction, so one instance always yields the same member; any int
     * outside 0 to 28, negatives included, goes to default.
     */
    public final int index;
    public final LocalisationService service;

    /**
     * Arguments arrive as service then index; neither is validated, so a wrong index only appears
     * as the default result.
     */
    public LocalisationInvokerTwelve(LocalisationService service, int n) {
        this.index = n;
        this.service = service;
    }

    // Returns the value of the LocalisationService member selected by index.
    @Override
    public final Object invoke() {
        // Labels match by value, not position, so the leading default runs only when no label 0 to
        // 28 fits: index 29 or -1 return Ti, while 28 returns K0.
        switch (this.index) {
            default: {
                return LocalisationService.Ti(this.service);
            }
            case 28: {
                return LocalisationService.K0(this.service);
            }
            case 27: {
                return LocalisationService.ez(this.service);
            }
            case 26: {
                return LocalisationService.vB(this.service);
            }
            case 25: {
                return LocalisationService.hx(this.service);
            }
            case 24: {
                return LocalisationService.bp(this.service);
            }
            case 23: {
                return LocalisationService.G3(this.service);
            }
            case 22: {
                return LocalisationService.Li(this.service);
            }
            case 21: {
                return LocalisationService.mD(this.service);
            }
            case 20: {
                return LocalisationService.F(this.service);
            }
            case 19: {
                return LocalisationService.Lc(this.service);
            }
            case 18: {
                return LocalisationService.qD(this.service);
            }
            case 17: {
                return LocalisationService.i9(this.service);
            }
            case 16: {
                return LocalisationService.CD(this.service);
            }
            case 15: {
                return LocalisationService.Mn(this.service);
            }
            case 14: {
                return LocalisationService.lD(this.service);
            }
            case 13: {
                return LocalisationService.SA(this.service);
            }
            case 12: {
                return LocalisationService.Vw(this.service);
            }
            case 11: {
                return LocalisationService.MB(this.service);
            }
            case 10: {
                return LocalisationService.x3(this.service);
            }
            case 9: {
                return LocalisationService.rA(this.service);
            }
            case 8: {
                return LocalisationService.hs(this.service);
            }
            case 7: {
                return LocalisationService.J6(this.service);
            }
            case 6: {
                return LocalisationService.Kl(this.service);
            }
            case 5: {
                return LocalisationService.De(this.service);
            }
            case 4: {
                return LocalisationService.Vo(this.service);
            }
            case 3: {
                return LocalisationService.Zo(this.service);
            }
            case 2: {
                return LocalisationService.w7(this.service);
            }
            case 1: {
                return LocalisationService.HD(this.service);
            }
            // An empty label that exits the switch, so index 0 drops to the return below and
            // yields Na.
            case 0: 
        }
        // Only case 0 arrives here, since every other branch returns within the switch; each
        // invoke re-runs the accessor rather than caching its value.
        return LocalisationService.Na(this.service);
    }
}
