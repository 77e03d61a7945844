/*
 * Parses a later page of tax report rows and appends them to the activity's existing list, then
 * refreshes the adapter and clears the load-more flag. Each row becomes a TaxRecord whose amount
 * is the sum of its tax entries and whose items hold one status record per entry.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.taxReport.activity;

import com.android.volley.Response;

import app.tax.report2.TaxRecord;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ReportPageResponseListener implements Response.Listener<JSONArray> {
    final TaxReport report;

    ReportPageResponseListener(TaxReport report) {
        this.report = report;
    }

    @Override
    public void onResponse(JSONArray res) {
        // The flag is cleared first so LoadMoreCallback can start another load. An error response
        // never reaches this listener, so in that case the flag stays set.
        report.loadMoreState = "";
        for (int i = 0; i < res.length(); i++) {
            TaxRecord item = new TaxRecord();
            try {
                JSONObject dataObj = res.getJSONObject(i);
                item.setReference(dataObj.getString("entry_date"));
                item.setTitle(dataObj.getString("mem_id"));
                item.setDate(dataObj.getString("m_prefix"));
                item.setDescription(dataObj.getString("invoice_no"));
                // tempItems and totalTax are activity fields reused as scratch space and reset
                // here for each row.
                report.tempItems = new ArrayList<>();
                report.totalTax = 0.00;
                JSONArray taxArr = dataObj.getJSONArray("taxDet");
                for (int j = 0; j < taxArr.length(); j++) {
                    JSONObject taxObj = taxArr.getJSONObject(j);
                    try {
                        TaxRecord ite3 = new TaxRecord();
                        // A blank amount shows as "-" and adds nothing. For example, entries
                        // "12.5" and "" give statuses "12.5" and "-" and an amount of "12.5".
                        if (taxObj.getString("tax_amt") != null && !taxObj.getString("tax_amt").isEmpty()) {
                            report.totalTax = report.totalTax + Double.parseDouble(taxObj.getString("tax_amt"));
                            ite3.setStatus(taxObj.getString("tax_amt"));
                        } else {
                            report.totalTax = report.totalTax + 0;
                            ite3.setStatus("-");
                        }
                        report.tempItems.add(ite3);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                item.setAmount(String.valueOf(report.totalTax));
                item.setItems(report.tempItems);

                report.records.add(item);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        report.reportAdapter.notifyDataSetChanged();
        report.reportAdapter.resetLoading();
    }
}
