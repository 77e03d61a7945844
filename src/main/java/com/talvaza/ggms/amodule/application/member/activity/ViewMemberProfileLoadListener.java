/*
 * Fills the profile's invoice list from a JSON array of bills. Each element becomes an InvoiceItem
 * appended to the profile's invoices, and a new adapter is then set on the list. The loading
 * dialog closes before any of this.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.member.action.InvoiceAdapter;
import app.member.action.InvoiceItem;

class ViewMemberProfileLoadListener implements com.android.volley.Response.Listener<JSONArray> {

    final ViewMemberProfile profile;
    final String memberId;

    ViewMemberProfileLoadListener(ViewMemberProfile viewmemberprofile, String s)
    {
        profile = viewmemberprofile;
        memberId = s;
    }

    @Override
    public void onResponse(JSONArray jsonarray)
    {
        profile.loadingDialog.dismiss();
        for(int i = 0; i < jsonarray.length(); i++)
        {
            // The bill section becomes visible only when the array has at least one element; an
            // empty array leaves it as it was.
            profile.billLayout.setVisibility(View.VISIBLE);
            InvoiceItem invoiceitem = new InvoiceItem();
            try
            {
                JSONObject jsonobject = jsonarray.getJSONObject(i);
                invoiceitem.setOrderId(jsonobject.getString("id"));
                invoiceitem.setBillDate(jsonobject.getString("bill_date"));
                invoiceitem.setInvoiceNo(jsonobject.getString("invoice_no"));
                invoiceitem.setBillAmount(jsonobject.getString("paid_amount"));
                // The mobile slot holds the fixed label "Print", and the status slot holds the
                // member id given at construction.
                invoiceitem.setMobileNo("Print");
                invoiceitem.setStatus(memberId);
            }
            catch(JSONException jsonexception)
            {
                jsonexception.printStackTrace();
            }
            // The item is added even after the catch runs, so an element with a missing key yields
            // a partly filled item instead of being dropped.
            profile.invoices.add(invoiceitem);
        }

        profile.invoiceAdapter = new InvoiceAdapter(profile.getBaseContext(), profile.invoices);
        profile.invoiceList.setAdapter(profile.invoiceAdapter);
    }
}
