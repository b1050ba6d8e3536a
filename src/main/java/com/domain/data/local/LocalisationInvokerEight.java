/*
 * Turns a LocalisationService and an int index into a Kotlin no-argument function whose invoke
 * returns one value from that service. The constructor stores both once; each invoke call switches
 * on the index and hands the stored service to the matching static accessor on
 * LocalisationService, returning its result as is. Indices 0 to 28 have their own branch, and
 * every other value shares one fallback.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

public final class LocalisationInvokerEight implements Function0 {
    /**
     * Fixed at construction, so a given instance always reads the same member; 0 to 28 are
     * matched, any other int, negatives included, lands in default.
     */
    public final int index;
    public final LocalisationService service;

    /**
     * The service comes first and the index second; neither is checked, so an out-of-range index
     * surfaces only as the default result.
     */
    public LocalisationInvokerEight(LocalisationService service, int n) {
        this.index = n;
        this.service = service;
    }

    // Returns the value of the LocalisationService member selected by index.
    @Override
    public final Object invoke() {
        // Java matches labels by value, so default, though written first, runs only when no label
        // from 0 to 28 fits: index 29 or -1 both return Rm, while 28 returns pF.
        switch (this.index) {
            default: {
                return LocalisationService.Rm(this.service);
            }
            case 28: {
                return LocalisationService.pF(this.service);
            }
            case 27: {
                return LocalisationService.pb(this.service);
            }
            case 26: {
                return LocalisationService.KC(this.service);
            }
            case 25: {
                return LocalisationService.Xp(this.service);
            }
            case 24: {
                return LocalisationService.b2(this.service);
            }
            case 23: {
                return LocalisationService.QC(this.service);
            }
            case 22: {
                return LocalisationService.v0(this.service);
            }
            case 21: {
                return LocalisationService.No(this.service);
            }
            case 20: {
                return LocalisationService.ae(this.service);
            }
            case 19: {
                return LocalisationService.ze(this.service);
            }
            case 18: {
                return LocalisationService.sw(this.service);
            }
            case 17: {
                return LocalisationService.hC(this.service);
            }
            case 16: {
                return LocalisationService.Sr(this.service);
            }
            case 15: {
                return LocalisationService.F6(this.service);
            }
            case 14: {
                return LocalisationService.Kj(this.service);
            }
            case 13: {
                return LocalisationService.yv(this.service);
            }
            case 12: {
                return LocalisationService.gz(this.service);
            }
            case 11: {
                return LocalisationService.Fx(this.service);
            }
            case 10: {
                return LocalisationService.Dc(this.service);
            }
            case 9: {
                return LocalisationService.fi(this.service);
            }
            case 8: {
                return LocalisationService.Sc(this.service);
            }
            case 7: {
                return LocalisationService.k3(this.service);
            }
            case 6: {
                return LocalisationService.D4(this.service);
            }
            case 5: {
                return LocalisationService.Mc(this.service);
            }
            case 4: {
                return LocalisationService.vq(this.service);
            }
            case 3: {
                return LocalisationService.Ba(this.service);
            }
            case 2: {
                return LocalisationService.Ft(this.service);
            }
            case 1: {
                return LocalisationService.zp(this.service);
            }
            // This label has no body and leaves the switch, so index 0 reaches the return below
            // and yields S6.
            case 0: 
        }
        // Only case 0 gets here, since every other branch returns inside the switch; each invoke
        // call runs the accessor again, with nothing cached.
        return LocalisationService.S6(this.service);
    }
}
