package app.bundle.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Puts one bundle value into a JSON object: kind 0 a String, 1 a String[] (as a JSON array), 2 a JSONArray.
 */
public final class JsonValueConverter {
    private final int kind;

    public JsonValueConverter(int kind) {
        this.kind = kind;
    }

    public void put(JSONObject json, String key, Object value) throws JSONException {
        if (kind == 1) {
            JSONArray array = new JSONArray();
            for (String item : (String[]) value) {
                array.put(item);
            }
            json.put(key, array);
        } else {
            json.put(key, value);
        }
    }
}
