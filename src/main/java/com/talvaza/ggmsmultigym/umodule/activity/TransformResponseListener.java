/*
 * Builds TransformAct's image list from a JSON array. Each element becomes a TransformImageItem
 * whose item code is its category and whose name is its raw time. The same time, passed through
 * formatDate, becomes the item's date. Items are appended to dietList, and then the progress
 * dialog closes and a new adapter is attached.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.transform.TransformImageAdapter;
import app.adapter.transform.TransformImageItem;

class TransformResponseListener implements Response.Listener<JSONArray> {
    final TransformAct activity;

    TransformResponseListener(TransformAct act) {
        activity = act;
    }

    @Override
    public void onResponse(JSONArray jsonArray) {
        for (int k = 0; k < jsonArray.length(); k++) {
            TransformImageItem transformImageItem = new TransformImageItem();
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(k);
                transformImageItem.setItemCode(jsonObject.getString("category"));
                transformImageItem.setDate(activity.formatDate(jsonObject.getString("time")));
                // The image URL is the fixed string "1" for every item; it is not read from the
                // reply.
                transformImageItem.setImageUrl("1");
                transformImageItem.setItemName(jsonObject.getString("time"));
            } catch (JSONException jsonexception) {
                // A malformed element is still appended with the fields set before the failing
                // key.
                jsonexception.printStackTrace();
            }
            activity.dietList.add(transformImageItem);
        }


        // Dismissed only after every element has been processed, so the dialog covers the whole
        // list build.
        activity.progressDialog.dismiss();
        activity.adapter = new TransformImageAdapter(activity,activity.dietList);
        activity.recyclerView.setAdapter(activity.adapter);
    }
}
