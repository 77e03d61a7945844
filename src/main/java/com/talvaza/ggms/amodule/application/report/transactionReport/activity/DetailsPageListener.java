/*
 * Appends a later page of member transaction rows to the shared items list and adds each row to
 * the running balance, with the same parsing as the first page. It relies on the adapter built by
 * DetailsFirstPageListener and on DetailsLoadMoreTask having already removed the loading row.
 */
package com.talvaza.ggms.amodule.application.report.transactionReport.activity;

import app.transaction.detail.TransactionDetailItem;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class DetailsPageListener implements Response.Listener<JSONArray> {

    final DetailsTransReport report;

    DetailsPageListener(DetailsTransReport report) {
        this.report = report;
    }

    @Override
    public void onResponse(JSONArray response) {
        // Cleared before parsing so that the next scroll to the end can start another load.
        report.pageState = "";
        for (int i=0;i<response.length();i++){
            TransactionDetailItem followUpReportItem = new TransactionDetailItem();
            JSONObject jObj = null;
            try {
                jObj = response.getJSONObject(i);
                followUpReportItem.setDate(jObj.getString("entry_date"));
                followUpReportItem.setType(jObj.getString("type"));
                followUpReportItem.setInvoiceNo(jObj.getString("invoice_no")+" ("+ jObj.getString("plan_name")+")");

                followUpReportItem.setAmount(jObj.getString("amount"));
                followUpReportItem.setTotal(jObj.getString("total"));
                // A blank or JSON-null tax shows as "-".
                if (jObj.getString("tax_amount") != null && !jObj.getString("tax_amount").equals("null") && !jObj.getString("tax_amount").isEmpty()){
                    followUpReportItem.setTax(jObj.getString("tax_amount"));
                } else {
                    followUpReportItem.setTax("-");
                }
                // Credit subtracts and every other type adds, so a balance of 60.0 plus a Debit
                // row of 25 becomes 85.0.
                if (jObj.getString("total") != null && !jObj.getString("total").equals("null") && !jObj.getString("total").isEmpty()){
                    if (jObj.getString("type").equals("Credit")){
                        report.total = report.total - Double.parseDouble(jObj.getString("total"));
                    } else {
                        report.total = report.total + Double.parseDouble(jObj.getString("total"));
                    }
                } else {
                    report.total = report.total + 0.0;
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            report.items.add(followUpReportItem);
        }


        // Every row is redrawn, not just the appended range.
        report.adapter.notifyDataSetChanged();

        report.adapter.resetLoading();

    }
}
