/*
 * Appends the gym's taxes to MemberInvoice.taxList and builds the invoice's taxes line. For every
 * tax whose id appears in taxNames, the tax on taxableAmount is rounded and appended as
 * name(amount), with " + " between entries.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TaxResponseListener implements com.android.volley.Response.Listener<JSONArray> {

    final MemberInvoice invoice;
    final List taxNames;

    TaxResponseListener(MemberInvoice memberInvoice, List list) {
        invoice = memberInvoice;
        taxNames = list;
    }

    @Override
    public void onResponse(JSONArray response) {

        for (int i = 0; i < response.length(); i++) {

            core.common.base.app.module.tax.adapter.TaxItem taxItem = new core.common.base.app.module.tax.adapter.TaxItem();

            try {
                JSONObject jsonObject = response.getJSONObject(i);
                taxItem.setId(jsonObject.getString("id"));
                taxItem.setTax(jsonObject.getString("tax"));
                taxItem.setPercentage(jsonObject.getString("percentage"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
            invoice.taxList.add(taxItem);
        }

        for (int i = 0; i < invoice.taxList.size(); i++) {

            for (int j = 0; j < taxNames.size(); j++) {

                // A duplicate id in taxNames adds that tax to the line twice.
                if (taxNames.get(j).equals(invoice.taxList.get(i).getId())) {
                    // parseDouble throws NumberFormatException on a non-numeric amount or
                    // percentage, and nothing here catches it.
                    double taxValue = Double.parseDouble(invoice.taxableAmount) * Double.parseDouble(invoice.taxList.get(i).getPercentage()) / 100;

                    // String.valueOf of a double always has a fraction or exponent part, such as
                    // "90.0", so the pattern never matches and 0.5 is always added. With the cast
                    // this rounds to the nearest whole number: 1000 at 9% is 90.0, which gives 90,
                    // and 111.6 gives 112.
                    if (!String.valueOf(taxValue).matches("-?(0|[1-9]\\d*)")) {
                        taxValue = taxValue + 0.5;
                    }

                    long tax = (int) taxValue;

                    invoice.taxAmountDisplayText = invoice.taxAmountDisplayText + invoice.taxList.get(i).getTax();
                    invoice.taxAmountDisplayText = invoice.taxAmountDisplayText + "(" + tax + ")";
                    invoice.taxAmountDisplayText = invoice.taxAmountDisplayText + " + ";
                }

            }

        }

        invoice.taxAmountDisplayText = invoice.trimLastChar(invoice.taxAmountDisplayText.trim());
        invoice.taxesText.setText(invoice.taxAmountDisplayText);
    }
}
