package com.talvaza.ggmsmultigym.helper;

import com.talvaza.ggms.helper.JsonParser;

/**
 * The server reply parser under the name the screens use; the parsing is JsonParser's, so a
 * failed parse returns an empty JSONObject.
 */
public class JsonResponseParser extends JsonParser {

    public JsonResponseParser(String jsonString) {
        super(jsonString);
    }
}
