/*
 * Converts CameraEffectArguments into a JSONObject. Each key's value is looked up by its runtime
 * class in a fixed table, and that class's JsonValueConverter writes the value into the result. A
 * null argument yields null.
 */
package app.bundle.json;

import android.os.BaseBundle;

import com.facebook.share.model.CameraEffectArguments;

import java.util.HashMap;
import java.util.Set;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BundleJsonConverter {
    /**
     * Lookup is by exact class via getClass, so only String, String[] and JSONArray values match.
     * A subclass or any other type has no entry.
     */
    public static final HashMap converters = MapsKt.hashMapOf(TuplesKt.to(String.class, new JsonValueConverter(0)), TuplesKt.to(String[].class, new JsonValueConverter(1)), TuplesKt.to(JSONArray.class, new JsonValueConverter(2)));

    public static final JSONObject toJson(CameraEffectArguments cameraEffectArguments) throws JSONException {
        JSONObject jSONObject;
        JsonValueConverter jsonValueConverter;
        if (cameraEffectArguments == null) {
            return null;
        }
        JSONObject jSONObject2 = new JSONObject();
        Set<String> keySet = cameraEffectArguments.keySet();
        for (String str : keySet) {
            Object obj = cameraEffectArguments.get(str);
            // A null value gets no converter, so its key is left out of the JSON instead of being
            // written as null.
            if (obj != null) {
                Object obj2 = converters.get(obj.getClass());
                if (obj2 != null) {
                    jSONObject = jSONObject2;
                    jsonValueConverter = (JsonValueConverter) obj2;
                } else {
                    // An unsupported type aborts the whole conversion. The partly filled object is
                    // discarded and never returned.
                    throw new IllegalArgumentException("Unsupported type: " + obj.getClass());
                }
            } else {
                jSONObject = jSONObject2;
                jsonValueConverter = null;
            }
            if (jsonValueConverter != null) {
                jsonValueConverter.put(jSONObject, str, obj);
            }
            jSONObject2 = jSONObject;
        }
        return jSONObject2;
    }
}
