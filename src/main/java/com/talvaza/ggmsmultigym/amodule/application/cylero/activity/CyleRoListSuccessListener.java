/*
 * Turns the JSON array returned by the list request into EnqType items in the owner's
 * enquiryTypes, then binds a new adapter and shows the count.
 */
package com.talvaza.ggmsmultigym.amodule.application.cylero.activity;

import com.android.volley.Response;

import app.cylero.list.EnqType;
import app.cylero.list.EnqTypeAdapter;

import com.google.android.material.snackbar.Snackbar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CyleRoListSuccessListener implements Response.Listener<JSONArray> {
    final ManageCyleRo owner;
    CyleRoListSuccessListener(ManageCyleRo o) {
        owner = o;
    }
    @Override
    public void onResponse(JSONArray response) {
        owner.progressDialog.dismiss();

        // Items are appended to the list that loadEnquiryTypes has just replaced, so a reload does
        // not duplicate entries. Each object is read for id, inq_type, gym_id and gym_names.
        for (int i = 0; i < response.length(); i++) {
            EnqType gs = new EnqType();
            JSONObject json = null;
            try {
                json = response.getJSONObject(i);
                gs.setId(json.getString("id"));
                gs.setName(json.getString("inq_type"));
                gs.setGymId(json.getString("gym_id"));
                gs.setAssignedGyms(json.getString("gym_names"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            owner.enquiryTypes.add(gs);
        }
        // A fresh adapter is built on every load instead of updating the previous one.
        owner.adapter = new EnqTypeAdapter(owner, owner.enquiryTypes, owner);
        owner.cyleRoList.setAdapter(owner.adapter);
        // The indefinite Snackbar stays until it is replaced or dismissed; for three rows it reads
        // "Total: 3 Enquiry Type".
        Snackbar.make(owner.mainLayout, "Total: " + String.valueOf(owner.enquiryTypes.size()) + " Enquiry Type", Snackbar.LENGTH_INDEFINITE).show();
    }

}
