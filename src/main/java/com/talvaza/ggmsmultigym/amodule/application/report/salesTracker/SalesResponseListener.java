/*
 * Parses the sales tracker response and rebuilds the report list on the activity. It puts the
 * enquiry and sales counts on the radio button labels and shows the collection total only in sales
 * mode. It turns each inquiry and sales element into an item appended to the activity's lists,
 * then sets a new SalesTrackerAdapter on the recycler view. loadSales replaces both lists before
 * sending the request, which matters because this listener only appends to them. A server error
 * flag shows its message as a toast, and in both cases an empty list for the current report type
 * gets a snackbar.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.salesTracker;

import android.view.View;
import android.widget.Toast;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import com.google.android.material.snackbar.Snackbar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SalesResponseListener implements com.android.volley.Response.Listener<String> {
    final SalesTrackerAct act;

    SalesResponseListener(SalesTrackerAct instance) {
        act = instance;
    }

    @Override
    public void onResponse(String t) {
        // total is reused for each of the three counts in turn.
        String total = "";
        // The list is made visible before parsing, so it also shows when the response reports an
        // error.
        act.progressBar.setVisibility(View.GONE);
        act.recyclerView.setVisibility(View.VISIBLE);
        JsonResponseParser parser = new JsonResponseParser(t);
        JSONObject jObj = parser.parseJson();
        try {
            // The flag is compared as the text "false". A missing error key throws into the outer
            // catch, which skips everything else, including the empty-list snackbar.
            if (jObj.getString("error").equals("false")) {

                // A count that is empty or the text "null" leaves the label from the previous load
                // in place.
                if (!jObj.getString("total_inquiry").equals("") && !jObj.getString("total_inquiry").equals("null")) {
                    total = jObj.getString("total_inquiry");
                    act.radioEnquiry.setText("Enquiry (" + total + ")");
                }

                if (!jObj.getString("total_sales").equals("") && !jObj.getString("total_sales").equals("null")) {
                    total = jObj.getString("total_sales");
                    act.radioSales.setText("Sales (" + total + ")");
                }

                if (!jObj.getString("total_collection").equals("") && !jObj.getString("total_collection").equals("null")) {
                    total = jObj.getString("total_collection");

                    // The collection line is hidden in enquiry mode. When total_collection is
                    // empty or "null", its visibility is left as it was.
                    if (act.reportType.equalsIgnoreCase("sales")) {
                        act.totalCollectionView.setVisibility(View.VISIBLE);
                        act.totalCollectionView.setText("Total Collection: " + total);
                    }else
                    {
                        act.totalCollectionView.setVisibility(View.GONE);
                    }
                }


                // get throws when the key is absent, which ends the whole parse. A value that is
                // present but not an array, such as JSON null, only skips the inquiries.
                if (jObj.get("inquiry") instanceof JSONArray) {
                    JSONArray enq = jObj.getJSONArray("inquiry");
                    for (int i = 0; i < enq.length(); i++) {
                        try {
                            JSONObject obj = enq.getJSONObject(i);
                            InquiryItem item = new InquiryItem();
                            item.setDate(obj.getString("date"));
                            item.setEnquiryNo(obj.getString("enquiry_no"));
                            item.setName(obj.getString("name"));
                            item.setNumber(obj.getString("number"));
                            item.setLastFollowup(obj.getString("last_ifollowup"));
                            item.setLastInqThread(obj.getString("last_inq_thread"));
                            act.inquiries.add(item);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Both arrays are parsed whatever the report type is. The adapter receives both
                // lists along with the type.
                if (jObj.get("sales") instanceof JSONArray) {
                    JSONArray collections = jObj.getJSONArray("sales");
                    for (int i = 0; i < collections.length(); i++) {
                        try {
                            JSONObject obj = collections.getJSONObject(i);
                            SalesItem item = new SalesItem();
                            item.setEntryDate(obj.getString("entry_date"));
                            item.setMemberName(obj.getString("member_name"));
                            item.setPrefixName(obj.getString("prefix_name"));
                            item.setMemId(obj.getString("mem_id"));
                            item.setMemberPhone(obj.getString("member_phone"));
                            item.setPlanName(obj.getString("plan_name"));
                            item.setAmount(obj.getString("amount"));
                            item.setPaid(obj.getString("paid"));
                            item.setDue(obj.getString("due"));
                            item.setInvoiceNo(obj.getString("invoice_no"));
                            act.sales.add(item);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // A new adapter is built for every response rather than the old one being updated.
                // It gets both lists and the current report type.
                act.salesAdapter = new SalesTrackerAdapter(act, act.inquiries, act.sales, act.recyclerView, act.reportType);
                act.recyclerView.setAdapter(act.salesAdapter);
            } else {
                Toast.makeText(act, jObj.getString("msg"), Toast.LENGTH_SHORT).show();
            }

            // This check also runs after a server error, when both lists are still empty, so the
            // error toast is followed by the not-found snackbar.
            if (act.reportType.equalsIgnoreCase("sales") && act.sales.size() == 0) {
                Snackbar.make(act.rootLayout, "No Sales Found", Snackbar.LENGTH_LONG).show();

            } else if (act.reportType.equalsIgnoreCase("inq") && act.inquiries.size() == 0) {
                Snackbar.make(act.rootLayout, "No Enquiries Found", Snackbar.LENGTH_LONG).show();

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
