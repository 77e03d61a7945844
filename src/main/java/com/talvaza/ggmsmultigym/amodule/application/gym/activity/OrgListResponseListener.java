/*
 * Turns the organization list JSON array into GymItem rows and shows them. It hides the progress
 * bar and may add a synthetic "all gyms" row. Each object is then parsed into a GymItem and
 * appended to the presenter's gyms list. Finally the recycler view's adapter is replaced by a new
 * ManageGymAdapter built over that list and the list type and source given to loadGyms.
 */
package com.talvaza.ggmsmultigym.amodule.application.gym.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.gym.manage.GymItem;
import app.gym.manage.ManageGymAdapter;
import app.resources.StringIds;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class OrgListResponseListener implements com.android.volley.Response.Listener<JSONArray> {
        final OrgListPresenter outer;
        final ProgressBar progressBar;
        final String listType;
        final String listSource;
        final RecyclerView recyclerView;

    OrgListResponseListener(OrgListPresenter outer, ProgressBar progressBar, String listType, String listSource, RecyclerView recyclerView) {
            this.outer = outer;
            this.progressBar = progressBar;
            this.listType = listType;
            this.listSource = listSource;
            this.recyclerView = recyclerView;
        }

        @Override
        public void onResponse(JSONArray response) {
            progressBar.setVisibility(View.GONE);

            // Several organizations outside the master list get a leading "all gyms" entry
            if(response.length()>1 && !listType.equalsIgnoreCase("master")){
                // Example: three organizations with listType "member" give four rows, the first
                // with an empty org id; a single organization, or any master list, gets no such
                // row.
                GymItem model = new GymItem();
                model.setOrgId("");
                model.setGymName(outer.context.getString(StringIds.all_gyms));
                outer.gyms.add(model);
            }
            // If an object lacks any key read below, getString throws and that object is skipped
            // entirely, because the add comes after all reads; the loop then goes on with the next
            // object.
            for (int i = 0; i < response.length(); i++) {
                GymItem model = new GymItem();
                JSONObject jsonObject;
                try {
                    jsonObject = response.getJSONObject(i);
                    // Keys map to setters by position, not by name: "state" goes to setPhone,
                    // "website" to setGymDescription and "logo" to setCloseTime, for example.
                    // OrganizationDetail.populateFields reads them back through the matching
                    // getters, so a change here must be made there too.
                    model.setOrgId(jsonObject.getString("id"));
                    model.setMapUrl(jsonObject.getString("uid"));
                    model.setGymType(jsonObject.getString("app_id"));
                    model.setSelectedGymName(jsonObject.getString("name"));
                    model.setGymName(jsonObject.getString("address"));
                    model.setAddress(jsonObject.getString("address2"));
                    model.setCity(jsonObject.getString("city"));
                    model.setPhone(jsonObject.getString("state"));
                    model.setEmail(jsonObject.getString("email"));
                    model.setMobile(jsonObject.getString("phone"));
                    model.setUserName(jsonObject.getString("country"));
                    model.setGymImage(jsonObject.getString("currency"));
                    model.setGymDescription(jsonObject.getString("website"));
                    model.setOpenTime(jsonObject.getString("gst_no"));
                    model.setCloseTime(jsonObject.getString("logo"));
                    model.setImagePath(jsonObject.getString("enrollment"));
                    model.setOwnerName(jsonObject.getString("transfer"));
                    model.setOwnerPhone(jsonObject.getString("m_prefix"));
                    model.setGymLatitude(jsonObject.getString("terms"));
                    model.setFax(jsonObject.getString("owner_contact"));
                    model.setCode(jsonObject.getString("auto_msg"));
                    model.setRemarks(jsonObject.getString("sync_bio"));
                    model.setStatus(jsonObject.getString("machin_ip"));
                    model.setTiming(jsonObject.getString("server_ip"));
                    model.setWebsite(jsonObject.getString("language"));
                    model.setGymId(jsonObject.getString("otp_verify"));
                    model.setDistance(jsonObject.getString("tc_view"));
                    model.setRating(jsonObject.getString("org_count"));
                    model.setLongitude(jsonObject.getString("batch_change"));

                    outer.gyms.add(model);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // A fresh adapter is built on each load instead of updating the old one, with the
            // presenter as its select listener so that actions reach onAction.
            outer.adapter = new ManageGymAdapter(outer.activity, outer.gyms, outer,listType,listSource);
            recyclerView.setAdapter(outer.adapter);
        }
    }
