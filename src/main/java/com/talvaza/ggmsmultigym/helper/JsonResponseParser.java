package com.talvaza.ggmsmultigym.helper;

import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONObject;

/**
 * The server reply parser under the name the screens use; the parsing is JsonParser's, so a
 * failed parse returns the previous result, or null if there was none.
 */
public class JsonResponseParser extends JsonParser {

    public JsonResponseParser(String jsonString) {
        super(jsonString);
    }

    public JSONObject parse() {
        return parseJson();
    }

    public JSONObject getJsonObject() {
        return parseJson();
    }

    public JSONObject getJson() {
        return parseJson();
    }

    public JSONObject toJsonObject() {
        return parseJson();
    }

    public JSONObject toJson() {
        return parseJson();
    }
}
