/*
 * Builds the form body of a Volley string request that saves organization details. Every value is
 * read from OrganizationDetail fields that OrganizationSubmitClickListener copied from the form,
 * and the checkbox states are read straight from the views. The action string only controls
 * whether the record id is sent, so these fields must be set before Volley asks for the
 * parameters.
 */
package com.talvaza.ggmsmultigym.amodule.application.gym.activity;

import java.util.HashMap;
import java.util.Map;

class OrganizationSaveRequest extends com.android.volley.toolbox.StringRequest {
    final OrganizationDetail organization;
    final String action;

    OrganizationSaveRequest(OrganizationDetail detail, int method, String url, com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener, String action) {
        super(method, url, responseListener, errorListener);
        this.organization = detail;
        this.action = action;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> params = new HashMap<>();

        // Only the exact string "update" adds the id under "edit"; any other action leaves that
        // key out.
        if (action.equals("update")) {
            params.put("edit", organization.gymId);
        }

        params.put("name", organization.organizationName);
        params.put("address", organization.address);
        params.put("phone", organization.phone);
        params.put("gst_no", organization.gstNo);
        params.put("owner_contact", organization.ownerContact);
        params.put("auto_msg", organization.autoMessage);
        params.put("enrollment", organization.enrollment);
        params.put("transfer", organization.transfer);
        params.put("m_prefix", organization.memberPrefix);
        params.put("terms", organization.terms);
        params.put("batch_change", organization.batchChange);
        params.put("address2", organization.address2);
        params.put("state", organization.state);
        params.put("city", organization.city);
        params.put("email", organization.email);
        params.put("website", organization.website);
        params.put("country", organization.country);
        params.put("currency", organization.currency);

        // An empty logo leaves the key out; any other value, including the "blank" set when the
        // logo is cleared, is sent as it is.
        if (!organization.logo.isEmpty()) {
            params.put("logo", organization.logo);
        }

        // gymid carries gymSubsId, while the edit key above carries gymId; these are separate
        // fields.
        params.put("gymid", organization.gymSubsId);
        params.put("log_by", organization.userId);

        // Checkbox states are sent as the strings "1" or "0", read at the moment the body is
        // built.
        if (organization.otpCheckBox.isChecked()) {
            params.put("otp_verify", "1");
        } else {
            params.put("otp_verify", "0");
        }

        if (organization.tncCheckBox.isChecked()) {
            params.put("tc_view", "1");
        } else {
            params.put("tc_view", "0");
        }

        return params;
    }
}
