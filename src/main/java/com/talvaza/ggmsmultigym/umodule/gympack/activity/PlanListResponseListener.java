/*
 * Turns the JSON array from view_plan.php into Plan objects, appends them to the activity's plans
 * list and attaches a new PlanAdapter. The adapter is given the activity as its
 * PlanActionListener, which is how a plan pick reaches submitPayment.
 */
package com.talvaza.ggmsmultigym.umodule.gympack.activity;

import com.android.volley.Response;

import app.resources.ui.gym.plan.Plan;
import app.resources.ui.gym.plan.PlanAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PlanListResponseListener implements Response.Listener<JSONArray> {
                    final GymPlan activity;

                    PlanListResponseListener(GymPlan activity) {
                        this.activity = activity;
                    }

                    @Override
                    public void onResponse(JSONArray response) {
                        for (int i = 0; i < response.length(); i++) {
                            Plan plan = new Plan();
                            // If a key is missing, getString throws, and the fields already set
                            // stay filled while the rest are skipped.
                            try {
                                JSONObject jsonObject = response.getJSONObject(i);
                                plan.setId(jsonObject.getString("id"));
                                plan.setPlanName(jsonObject.getString("plan_name"));
                                plan.setType(jsonObject.getString("type"));
                                plan.setDuration(jsonObject.getString("duo"));
                                plan.setPtDuration(jsonObject.getString("pt_duo"));
                                plan.setDescription(jsonObject.getString("description"));
                                plan.setPrice(jsonObject.getString("price"));

                                activity.progressDialog.dismiss();
                            } catch (JSONException e) {
                                e.printStackTrace();
                                activity.progressDialog.dismiss();
                            }
                            // This line sits outside the try, so a Plan is added even when parsing
                            // its entry failed.
                            activity.plans.add(plan);
                        }
                        // an empty list never reaches the loop above
                        activity.progressDialog.dismiss();
                        // Setting the adapter field is what makes search filtering work, since
                        // SearchQueryListener ignores text while the field is null.
                        activity.adapter = new PlanAdapter(activity, activity.plans, activity);
                        activity.recyclerView.setAdapter(activity.adapter);
                    }
                }
