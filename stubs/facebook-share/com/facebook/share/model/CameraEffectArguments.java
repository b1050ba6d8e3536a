// Stand-in for the Facebook share SDK's CameraEffectArguments (not served): holds the effect's argument bundle.
package com.facebook.share.model;

import android.os.Bundle;

public final class CameraEffectArguments {
    public final Bundle a;

    public CameraEffectArguments(Bundle params) {
        this.a = params;
    }
}
