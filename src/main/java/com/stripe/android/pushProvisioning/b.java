package com.stripe.android.pushProvisioning;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

/** Parses the ephemeral key JSON with the given parser. */
final class b {
    private b() {
    }

    @NonNull
    static c_2 a(@NonNull JSONObject json, @NonNull c_2.b parser) throws JSONException {
        return parser.a(json);
    }
}
