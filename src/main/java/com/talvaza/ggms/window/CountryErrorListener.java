/*
 * Runs when the country list request fails: it adds only the placeholder entry, "Select Country"
 * with an empty code, so the two lists stay index-aligned, then shows an error message.
 */
package com.talvaza.ggms.window;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class CountryErrorListener implements com.android.volley.Response.ErrorListener {
    final Login owner;

    CountryErrorListener(Login login) {
        owner = login;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        owner.countryNames.add("Select Country");
        owner.phoneCodes.add("");
        AddMember.showMessage(owner, "Something Went Wrong!!", "e");
    }
}
