package com.talvaza.ggms.helper;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser {
    /**
     * Both fields are static, so every instance shares them. A failed parse returns the previous
     * result, or null if there was none.
     */
    static JSONObject jObj = null;
    static String json = "";

    public JsonParser(String jsonString) {
        json = jsonString;
    }

    public JSONObject parseJson() {
        try {
            jObj = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jObj;
    }

}
