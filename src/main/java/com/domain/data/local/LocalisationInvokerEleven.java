/*
 * Binds a LocalisationService and an int index into a Kotlin no-argument function that yields one
 * value from that service. Both are stored once by the constructor; every invoke call switches on
 * the index and passes the stored service to the matching static accessor on LocalisationService,
 * returning its result unchanged. Indices 0 to 28 each get their own branch and all other values
 * share a single fallback.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

public final class LocalisationInvokerEleven implements Function0 {
    /**
     * Never changes after construction, so one instance always yields the same member; values
     * outside 0 to 28, including negatives, go to the default branch.
     */
    public final int index;
    public final LocalisationService service;

    /**
     * Takes the service first and the index second and checks neither, so a wrong index only shows
     * up later as the default result.
     */
    public LocalisationInvokerEleven(LocalisationService service, int n) {
        this.index = n;
        this.service = service;
    }

    // Returns the value of the LocalisationService member selected by index.
    @Override
    public final Object invoke() {
        // Labels are matched by value, not by order, so the default written first runs only when
        // nothing from 0 to 28 matches: index 30 or -5 return xb, while 28 returns Aq.
        switch (this.index) {
            default: {
                return LocalisationService.xb(this.service);
            }
            case 28: {
                return LocalisationService.Aq(this.service);
            }
            case 27: {
                return LocalisationService.E9(this.service);
            }
            case 26: {
                return LocalisationService.t8(this.service);
            }
            case 25: {
                return LocalisationService.cx(this.service);
            }
            case 24: {
                return LocalisationService.us(this.service);
            }
            case 23: {
                return LocalisationService.Qh(this.service);
            }
            case 22: {
                return LocalisationService.tr(this.service);
            }
            case 21: {
                return LocalisationService.fc(this.service);
            }
            case 20: {
                return LocalisationService.Jm(this.service);
            }
            case 19: {
                return LocalisationService.bo(this.service);
            }
            case 18: {
                return LocalisationService.Nr(this.service);
            }
            case 17: {
                return LocalisationService.Uk(this.service);
            }
            case 16: {
                return LocalisationService.mj(this.service);
            }
            case 15: {
                return LocalisationService.h6(this.service);
            }
            case 14: {
                return LocalisationService.cw(this.service);
            }
            case 13: {
                return LocalisationService.KB(this.service);
            }
            case 12: {
                return LocalisationService.Xa(this.service);
            }
            case 11: {
                return LocalisationService.r1(this.service);
            }
            case 10: {
                return LocalisationService.Fo(this.service);
            }
            case 9: {
                return LocalisationService.Fp(this.service);
            }
            case 8: {
                return LocalisationService.ak(this.service);
            }
            case 7: {
                return LocalisationService.w8(this.service);
            }
            case 6: {
                return LocalisationService.dF(this.service);
            }
            case 5: {
                return LocalisationService.Zx(this.service);
            }
            case 4: {
                return LocalisationService.Uc(this.service);
            }
            case 3: {
                return LocalisationService.mo(this.service);
            }
            case 2: {
                return LocalisationService.lm(this.service);
            }
            case 1: {
                return LocalisationService.p7(this.service);
            }
            // Case 0 has no body and simply exits the switch, so index 0 falls to the return below
            // and yields Dk.
            case 0: 
        }
        // Reached only from case 0, because every other branch returns earlier; the accessor is
        // called afresh on each invoke, with no caching here.
        return LocalisationService.Dk(this.service);
    }
}
