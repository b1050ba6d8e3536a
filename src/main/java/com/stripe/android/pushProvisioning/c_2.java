package com.stripe.android.pushProvisioning;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ephemeral key the push provisioning flow authenticates with: its secret (a) and the issuing card it was
 * made for (b).
 */
public final class c_2 {
    private final String secret;
    private final String cardId;

    c_2(@NonNull String secret, @NonNull String cardId) {
        this.secret = secret;
        this.cardId = cardId;
    }

    @NonNull
    public String a() {
        return secret;
    }

    @NonNull
    public String b() {
        return cardId;
    }

    /** Reads an ephemeral key's JSON: its secret, and the id of the first object it is associated with. */
    public static final class b {
        @NonNull
        c_2 a(@NonNull JSONObject json) throws JSONException {
            return new c_2(json.getString("secret"),
                    json.getJSONArray("associated_objects").getJSONObject(0).getString("id"));
        }
    }
}
