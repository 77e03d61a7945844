package com.talvaza.ggms.helper;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser {
    /**
     * Each instance keeps its own reply. A failed parse returns an empty JSONObject, so a getString
     * on it throws JSONException.
     */
    JSONObject jObj = new JSONObject();
    String json = "";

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
