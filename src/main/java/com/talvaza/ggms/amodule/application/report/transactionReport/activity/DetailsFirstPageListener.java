/*
 * Turns the first page of a member's transactions, a JSON array, into detail items, builds the
 * list adapter from them and shows the running balance. Each row is appended to the activity's
 * shared items list and folded into its total. The adapter is created only here, so later pages
 * depend on it. Once the list is visible, it attaches the load-more listener that requests further
 * pages.
 */
package com.talvaza.ggms.amodule.application.report.transactionReport.activity;

import android.annotation.SuppressLint;
import android.view.View;

import app.transaction.detail.TransactionDetailAdapter;
import app.transaction.detail.TransactionDetailItem;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class DetailsFirstPageListener implements Response.Listener<JSONArray> {

    final DetailsTransReport report;

    DetailsFirstPageListener(DetailsTransReport report) {
        this.report = report;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onResponse(JSONArray response) {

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
                // getString turns a JSON null into the text "null", so that text and an empty
                // string both fall back to "-".
                if (jObj.getString("tax_amount") != null && !jObj.getString("tax_amount").equals("null") && !jObj.getString("tax_amount").isEmpty()){
                    followUpReportItem.setTax(jObj.getString("tax_amount"));
                } else {
                    followUpReportItem.setTax("-");
                }
                if (jObj.getString("total") != null && !jObj.getString("total").equals("null") && !jObj.getString("total").isEmpty()){
                    // Credit rows lower the balance and every other type raises it: from 0.0, a
                    // Debit of 100 then a Credit of 40 leaves 60.0.
                    if (jObj.getString("type").equals("Credit")){
                        report.total = report.total - Double.parseDouble(jObj.getString("total"));
                    } else {
                        report.total = report.total + Double.parseDouble(jObj.getString("total"));
                    }

                } else {
                    report.total = report.total + 0.0;
                }

            } catch (JSONException e) {
                // A missing key ends parsing for that row, yet the partly filled item is still
                // added below.
                e.printStackTrace();
            }
            report.items.add(followUpReportItem);
        }



        report.adapter = new TransactionDetailAdapter(report, report.reportList, report.items);
        report.reportList.setAdapter(report.adapter);

        // The balance is shown with Java's double formatting, e.g. "60.0".
        report.dueText.setText(""+report.total);


        report.progressBar.setVisibility(View.GONE);
        report.contentLayout.setVisibility(View.VISIBLE);
        report.bottomLayout.setVisibility(View.VISIBLE);

        report.adapter.setOnLoadMoreListener(new DetailsLoadMoreListener(this));


    }
}
