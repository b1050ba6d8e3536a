/*
 * Queries app settings for the current app id and rebuilds the public static valueSets map, keyed
 * by each JSON entry's "key" with its "value" array turned into a string set. The map is swapped
 * for an empty one before parsing, so readers can see it empty or partly filled, and a parse error
 * keeps only entries read before it.
 */
package app.analytics2;

import sdk.internal.SessionSettings;
import sdk.internal.AppSettingsFetcher;
import sdk.internal.JsonUtils;

import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONObject;

import app.crash.CrashReporter;
import app.facebook.login.AppContext;

public final class ConfigLoader {
    public static final ConfigLoader INSTANCE = new ConfigLoader();
    public static boolean enabled;
    public static HashMap<String, HashSet<String>> valueSets = new HashMap<>();

    /** Rebuilds valueSets from the key/value entries of the app settings; malformed entries end the rebuild quietly. */
    public final void loadValueSets() {
        SessionSettings settings;
        // Skips loading entirely while CrashReporter tracks this instance.
        if (CrashReporter.isTracked(this)) {
            return;
        }
        try {
            settings = AppSettingsFetcher.queryAppSettings(AppContext.getAppId(), false);

            if (settings == null) {
                return;
            }
            try {
                // Cleared before the null check, so settings that lack the array still wipe
                // entries from an earlier load.
                ConfigLoader.valueSets = new HashMap<>();
                // The local name hides the static field, so the map is reached through the class
                // name below.
                JSONArray valueSets = settings.valueSets;
                if (valueSets == null) {
                    return;
                }
                if (valueSets.length() != 0) {

                    int i = 0;
                    int i2 = valueSets.length();

                    while (i < i2) {
                        boolean hasKey;
                        boolean hasValue;
                        JSONObject jSONObjectElm  = valueSets.getJSONObject(i);
                        hasKey = jSONObjectElm.has("key");
                        hasValue = jSONObjectElm.has("value");

                        // Entries missing either field are skipped, e.g. {"key":"a"} adds nothing.
                        if (hasKey && hasValue) {
                            String key = jSONObjectElm.getString("key");
                            JSONArray valueArr = jSONObjectElm.getJSONArray("value");

                            if (key != null) {
                                HashSet<String> valueSet = JsonUtils.convertJsonArrayToSet(valueArr);

                                if (valueSet != null) {
                                    // A repeated key replaces the set stored for it earlier.
                                    ConfigLoader.valueSets.put(key, valueSet);
                                }
                            }
                        }


                        i++;
                    }
                }
            } catch (Exception unused) {
            }
        } catch (Throwable th) {
            // Failures of the settings query, and errors the inner catch does not take, go to
            // CrashReporter.
            CrashReporter.reportCrash(this, th);
        }
    }
}
