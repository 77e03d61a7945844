/*
 * Fills the invoice's taxEntries from a JSON array of tax rows. Once every row is in, it passes
 * the invoice and the list given at construction to MemberInvoice.updateTaxes.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.tax.adapter.PlanItem;

class MemberInvoiceTaxListener implements com.android.volley.Response.Listener<JSONArray> {
final List list;

MemberInvoiceTaxListener(MemberInvoice invoice, List list) {
        this.invoice = invoice;
        this.list = list;
        }

@Override
public void onResponse(JSONArray response) {
        for (int i = 0; i < response.length(); i++) {
        PlanItem item = new PlanItem();
        JSONObject object = null;
        try {
        object = response.getJSONObject(i);
        item.setId(object.getString("id"));
        item.setTax(object.getString("tax"));
        item.setPercentage(object.getString("percentage"));
        } catch (JSONException e) {
        e.printStackTrace();
        }
        invoice.taxEntries.add(item);
        }
        MemberInvoice.updateTaxes(invoice, list);
        }
final MemberInvoice invoice;

        }
