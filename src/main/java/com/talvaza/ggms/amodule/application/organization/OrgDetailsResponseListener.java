/*
 * Fills the screen from the organization array returned by the view request. Each element sets the
 * text fields and orgId, its saved country and currency ids start the two list loads, the
 * auto-message flag picks a radio button, and the logo name chooses a network image or the
 * placeholder. With several elements, the last one's values remain.
 */
package com.talvaza.ggms.amodule.application.organization;

import com.android.volley.Response;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;

import com.talvaza.ggms.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class OrgDetailsResponseListener
  implements Response.Listener<JSONArray>
{
  final OrganizationDetail detail;

  OrgDetailsResponseListener(OrganizationDetail detail)
  {
    this.detail = detail;
  }
  
  @Override
  public void onResponse(JSONArray response)
  {
    detail.progressD.dismiss();
    for (int i = 0; i < response.length(); i++) {
      try
      {
        JSONObject org = response.getJSONObject(i);
        detail.orgId = org.getString("id");
        detail.edtOrgName.setText(org.getString("name"));
        detail.edtOrgAddress.setText(org.getString("address"));
        detail.edtOrgStreetLocality.setText(org.getString("address2"));
        detail.edtOrgCity.setText(org.getString("city"));
        detail.edtOrgState.setText(org.getString("state"));
        detail.edtOrgEmail.setText(org.getString("email"));
        detail.edtOrgWebsite.setText(org.getString("website"));
        detail.edtOrgPhone.setText(org.getString("phone"));
        detail.edtOrgGstNo.setText(org.getString("gst_no"));
        detail.edtOrgOwnerNo.setText(org.getString("owner_contact"));
        detail.edtOrgBatchHours.setText(org.getString("batch_change"));
        String str1 = org.getString("currency");
        String country = org.getString("country");
        // Each call starts its own list request; the ids passed here become the initial countryId
        // and currencyId and the spinner selections.
        detail.getCountryList(country);
        detail.getCurrencyList(str1);
        // str1 is reused here: it held the currency id and now holds the logo file name.
        str1 = org.getString("logo");
        // Case is ignored, so "YES" checks Yes; any other value checks No.
        if (org.getString("auto_msg").equalsIgnoreCase("yes"))
        {
          detail.radioBtnAutoMsgYes.setChecked(true);
        }
        else
        {
          detail.radioBtnAutoMsgNo.setChecked(true);
        }
        if (!str1.equals(""))
        {
          String logoUrl = detail.gymUrl + "/upload/logo/" + str1;

          RequestCreator logoRequest = Picasso.with(detail).load(logoUrl);
          // Both caches are skipped, so the logo is fetched fresh each time rather than served
          // from an earlier copy; a logo named a.png loads from gymUrl + "/upload/logo/a.png".
          logoRequest.memoryPolicy(MemoryPolicy.NO_CACHE, new MemoryPolicy[0]);
          logoRequest.networkPolicy(NetworkPolicy.NO_CACHE, new NetworkPolicy[0]);
          logoRequest.into(detail.imageViewOrgLogo, new LogoLoadCallback(this));

        }
        else
        {
          detail.imageViewOrgLogo.setImageResource(R.drawable.naimage);
        }
      }
      catch (JSONException e)
      {
        // getString throws on a missing key, so earlier fields stay set, the rest of this element
        // is skipped and the loop continues.
        e.printStackTrace();
      }
    }
  }
}
