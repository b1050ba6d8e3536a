/*
 * Pairs a LocalisationService with an int index and serves as a Kotlin no-argument function
 * yielding one value from the service. The constructor fixes both; each invoke switches on the
 * index and forwards the stored service to the matching static accessor on LocalisationService,
 * returning its result directly. Indices 0 to 28 each select their own accessor, and every other
 * index shares one fallback.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

public final class LocalisationInvokerTen implements Function0 {
    /**
     * Stays fixed after construction, so each instance reads the same member every time; values
     * outside 0 to 28, negatives too, go to default.
     */
    public final int index;
    public final LocalisationService service;

    /**
     * Service is the first argument, index the second; no validation happens, so a stray index
     * yields the default value.
     */
    public LocalisationInvokerTen(LocalisationService service, int n) {
        this.index = n;
        this.service = service;
    }

    // Returns the value of the LocalisationService member selected by index.
    @Override
    public final Object invoke() {
        // Labels are matched by value, so the default written first runs only when no label 0 to
        // 28 fits: index 29 or -1 return EB, while 28 returns AD.
        switch (this.index) {
            default: {
                return LocalisationService.EB(this.service);
            }
            case 28: {
                return LocalisationService.AD(this.service);
            }
            case 27: {
                return LocalisationService.R5(this.service);
            }
            case 26: {
                return LocalisationService.c9(this.service);
            }
            case 25: {
                return LocalisationService.Ul(this.service);
            }
            case 24: {
                return LocalisationService.wy(this.service);
            }
            case 23: {
                return LocalisationService.fs(this.service);
            }
            case 22: {
                return LocalisationService.s9(this.service);
            }
            case 21: {
                return LocalisationService.Hz(this.service);
            }
            case 20: {
                return LocalisationService.So(this.service);
            }
            case 19: {
                return LocalisationService.io(this.service);
            }
            case 18: {
                return LocalisationService.ef(this.service);
            }
            case 17: {
                return LocalisationService.Vi(this.service);
            }
            case 16: {
                return LocalisationService.ic(this.service);
            }
            case 15: {
                return LocalisationService.vD(this.service);
            }
            case 14: {
                return LocalisationService.E8(this.service);
            }
            case 13: {
                return LocalisationService.in(this.service);
            }
            case 12: {
                return LocalisationService.Lv(this.service);
            }
            case 11: {
                return LocalisationService.px(this.service);
            }
            case 10: {
                return LocalisationService.T3(this.service);
            }
            case 9: {
                return LocalisationService.u9(this.service);
            }
            case 8: {
                return LocalisationService.oB(this.service);
            }
            case 7: {
                return LocalisationService.ob(this.service);
            }
            case 6: {
                return LocalisationService.V1(this.service);
            }
            case 5: {
                return LocalisationService.ia(this.service);
            }
            case 4: {
                return LocalisationService.Zl(this.service);
            }
            case 3: {
                return LocalisationService.ag(this.service);
            }
            case 2: {
                return LocalisationService.U8(this.service);
            }
            case 1: {
                return LocalisationService.z7(this.service);
            }
            // This label has no body and exits the switch, so index 0 continues to the return
            // below and yields Mo.
            case 0: 
        }
        // Only case 0 reaches here, as all other branches return earlier; each invoke calls the
        // accessor again without reusing a result.
        return LocalisationService.Mo(this.service);
    }
}
