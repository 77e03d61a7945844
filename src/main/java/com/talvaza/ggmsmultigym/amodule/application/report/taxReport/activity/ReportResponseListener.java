/*
 * Handles the first page of a tax report request and builds TaxRecord rows the same way the page
 * listener does. It then installs a fresh adapter over the activity's list, hides the progress bar
 * and hooks up load-more. It keeps the date, from and to values it was created with, so
 * LoadMoreRunnable can request later pages with the same filter.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.taxReport.activity;

import android.view.View;

import com.android.volley.Response;

import app.tax.report2.TaxRecord;
import app.tax.report2.TaxReportAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ReportResponseListener implements Response.Listener<JSONArray> {
    final TaxReport report;
    /**
     * These are the filter values from loadReport, which LoadMoreRunnable reads when it builds
     * later page requests.
     */
    final String date;
    final String fromDate;
    final String toDate;

    ReportResponseListener(TaxReport report, String date, String fromDate, String toDate) {
        this.report = report;
        this.date = date;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    @Override
    public void onResponse(JSONArray res) {
        for (int i = 0; i < res.length(); i++) {
            TaxRecord item = new TaxRecord();
            try {
                JSONObject dataObj = res.getJSONObject(i);
                item.setReference(dataObj.getString("entry_date"));
                item.setTitle(dataObj.getString("mem_id"));
                item.setDate(dataObj.getString("m_prefix"));
                item.setDescription(dataObj.getString("invoice_no"));
                // The scratch list and total live on the activity and are reset for each row. Each
                // tax entry adds its tax_amt, or 0 with status "-" when blank, so amounts "3" and
                // "4.5" total "7.5".
                report.tempItems = new ArrayList<>();
                report.totalTax = 0.00;
                JSONArray taxArr = dataObj.getJSONArray("taxDet");
                for (int j = 0; j < taxArr.length(); j++) {
                    JSONObject taxObj = taxArr.getJSONObject(j);
                    try {
                        TaxRecord ite3 = new TaxRecord();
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

        // A new adapter replaces the one loadReport set, over the same records list, so the
        // load-more listener registered below belongs to the adapter on screen.
        report.reportAdapter = new TaxReportAdapter(report, report.reportRecycler, report.records);
        report.reportRecycler.setAdapter(report.reportAdapter);
        report.progressBar.setVisibility(View.GONE);
        //set load more
        report.reportAdapter.setOnLoadMoreListener(new LoadMoreCallback(this));
    }
}
