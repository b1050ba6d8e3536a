/*
 * Combines a LocalisationService with an int index into a Kotlin no-argument function that returns
 * one value from the service. Both are fixed by the constructor; every invoke call switches on the
 * index and passes the stored service to the matching static accessor on LocalisationService,
 * returning its result unchanged. Indices 0 to 28 have dedicated branches and any other value
 * shares one fallback.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

public final class LocalisationInvokerFour implements Function0 {
    /**
     * Fixed at construction, so each instance always selects the same member; ints outside 0 to
     * 28, negatives included, fall to default.
     */
    public final int index;
    public final LocalisationService service;

    /**
     * Service first, index second; neither is validated, so a wrong index is noticed only as the
     * default result.
     */
    public LocalisationInvokerFour(LocalisationService service, int n) {
        this.index = n;
        this.service = service;
    }

    // Returns the value of the LocalisationService member selected by index.
    @Override
    public final Object invoke() {
        // Labels match by value, so default, although first in the source, runs only when no label
        // 0 to 28 matches: index 40 or -1 return Tr, while 28 returns rx.
        switch (this.index) {
            default: {
                return LocalisationService.Tr(this.service);
            }
            case 28: {
                return LocalisationService.rx(this.service);
            }
            case 27: {
                return LocalisationService.Bp(this.service);
            }
            case 26: {
                return LocalisationService.Xv(this.service);
            }
            case 25: {
                return LocalisationService.On(this.service);
            }
            case 24: {
                return LocalisationService.uk(this.service);
            }
            case 23: {
                return LocalisationService.ul(this.service);
            }
            case 22: {
                return LocalisationService.z4(this.service);
            }
            case 21: {
                return LocalisationService.AE(this.service);
            }
            case 20: {
                return LocalisationService.Jb(this.service);
            }
            case 19: {
                return LocalisationService.PE(this.service);
            }
            case 18: {
                return LocalisationService.Gm(this.service);
            }
            case 17: {
                return LocalisationService.Pg(this.service);
            }
            case 16: {
                return LocalisationService.Tk(this.service);
            }
            case 15: {
                return LocalisationService.Gw(this.service);
            }
            case 14: {
                return LocalisationService.c7(this.service);
            }
            case 13: {
                return LocalisationService.Ym(this.service);
            }
            case 12: {
                return LocalisationService.pk(this.service);
            }
            case 11: {
                return LocalisationService.Qy(this.service);
            }
            case 10: {
                return LocalisationService.Jf(this.service);
            }
            case 9: {
                return LocalisationService.o1(this.service);
            }
            case 8: {
                return LocalisationService.el(this.service);
            }
            case 7: {
                return LocalisationService.mk(this.service);
            }
            case 6: {
                return LocalisationService.Qf(this.service);
            }
            case 5: {
                return LocalisationService.Tz(this.service);
            }
            case 4: {
                return LocalisationService.bs(this.service);
            }
            case 3: {
                return LocalisationService.KA(this.service);
            }
            case 2: {
                return LocalisationService.Sk(this.service);
            }
            case 1: {
                return LocalisationService.x5(this.service);
            }
            // With no body, this label exits the switch, so index 0 reaches the return below and
            // yields A0.
            case 0: 
        }
        // Reached solely through case 0, as all other branches return inside the switch; the
        // accessor is re-run on each invoke, with nothing cached.
        return LocalisationService.A0(this.service);
    }
}
