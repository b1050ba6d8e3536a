/*
 * Runnable with two modes chosen by which constructor ran. Kind 0 only checks owner for null. Kind
 * 1 calls FeatureGate.check fifteen times, each time pairing a freshly built FeatureCallback with
 * one FeatureManager feature. The two-argument constructor does not store its caller argument; it
 * only selects mode 1.
 */
package sdk.internal;

import app.dispatch.EmptyHolder;

import callbacks.FeatureCallback;

import com.facebook.internal.FeatureManager$Feature;

public final class FeatureRegistrationTask implements Runnable {
    /**
     * Set to 0 by the one-argument constructor and 1 by the two-argument one; run treats any value
     * other than 0 as the second mode.
     */
    public final int kind;
    public final EmptyHolder owner;

    public FeatureRegistrationTask(EmptyHolder owner) {
        this.kind = 0;
        this.owner = owner;
    }

    public FeatureRegistrationTask(EmptyHolder owner, FeatureRegistrationCaller caller) {
        // caller is not kept; passing it only changes kind.
        this.kind = 1;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // getClass() throws NullPointerException when owner is null, so a missing owner
                // fails here rather than passing unnoticed.
                this.owner.getClass();
                return;
            // This branch covers kind 1 and performs every feature check in a fixed order.
            default:
                this.owner.getClass();
                // Each FeatureCallback int from 2 through 16 is used exactly once and pairs with
                // the feature passed alongside it. Changing an int or reordering lines changes
                // which callback goes with which feature.
                FeatureManager$Feature feature = FeatureManager$Feature.AAM;
                FeatureGate.check(new FeatureCallback(2), feature);
                FeatureManager$Feature feature1 = FeatureManager$Feature.RestrictiveDataFiltering;
                FeatureGate.check(new FeatureCallback(13), feature1);
                FeatureManager$Feature feature2 = FeatureManager$Feature.PrivacyProtection;
                FeatureGate.check(new FeatureCallback(14), feature2);
                FeatureManager$Feature feature3 = FeatureManager$Feature.EventDeactivation;
                FeatureGate.check(new FeatureCallback(15), feature3);
                FeatureManager$Feature feature4 = FeatureManager$Feature.BannedParamFiltering;
                FeatureGate.check(new FeatureCallback(16), feature4);
                // After BannedParamFiltering's 16, the ints restart at 3 and rise by one per
                // feature through GPSPACAProcessing's 12.
                FeatureManager$Feature feature5 = FeatureManager$Feature.IapLogging;
                FeatureGate.check(new FeatureCallback(3), feature5);
                FeatureManager$Feature feature6 = FeatureManager$Feature.StdParamEnforcement;
                FeatureGate.check(new FeatureCallback(4), feature6);
                FeatureManager$Feature feature7 = FeatureManager$Feature.ProtectedMode;
                FeatureGate.check(new FeatureCallback(5), feature7);
                FeatureManager$Feature feature8 = FeatureManager$Feature.MACARuleMatching;
                FeatureGate.check(new FeatureCallback(6), feature8);
                FeatureManager$Feature feature9 = FeatureManager$Feature.BlocklistEvents;
                FeatureGate.check(new FeatureCallback(7), feature9);
                FeatureManager$Feature feature10 = FeatureManager$Feature.FilterRedactedEvents;
                FeatureGate.check(new FeatureCallback(8), feature10);
                FeatureManager$Feature feature11 = FeatureManager$Feature.FilterSensitiveParams;
                FeatureGate.check(new FeatureCallback(9), feature11);
                FeatureManager$Feature feature12 = FeatureManager$Feature.CloudBridge;
                FeatureGate.check(new FeatureCallback(10), feature12);
                FeatureManager$Feature feature13 = FeatureManager$Feature.GPSARATriggers;
                FeatureGate.check(new FeatureCallback(11), feature13);
                FeatureManager$Feature feature14 = FeatureManager$Feature.GPSPACAProcessing;
                FeatureGate.check(new FeatureCallback(12), feature14);
                // Returns only after all fifteen checks have been issued.
                return;
        }
    }
}
