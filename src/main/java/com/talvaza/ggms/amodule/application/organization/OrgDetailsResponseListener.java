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

/**
 * Fills the form from the view_org.php response. Each element overwrites the fields, so the last
 * one wins.
 */
class OrgDetailsResponseListener
  implements Response.Listener<JSONArray>
{
  final OrganizationDetail detail;

  OrgDetailsResponseListener(OrganizationDetail detail)
  {
    this.detail = detail;
  }
  
  @Override
  public void onResponse(JSONArray paramJSONArray)
  {
    detail.progressD.dismiss();
    // With an empty array the form stays blank and orgId stays "".
    for (int i = 0; i < paramJSONArray.length(); i++) {
      try
      {
        JSONObject localJSONObject = paramJSONArray.getJSONObject(i);
        // orgId is kept because OrgEditRequest sends it as "edit".
        detail.orgId = localJSONObject.getString("id");
        detail.edtOrgName.setText(localJSONObject.getString("name"));
        detail.edtOrgAddress.setText(localJSONObject.getString("address"));
        detail.edtOrgStreetLocality.setText(localJSONObject.getString("address2"));
        detail.edtOrgCity.setText(localJSONObject.getString("city"));
        detail.edtOrgState.setText(localJSONObject.getString("state"));
        detail.edtOrgEmail.setText(localJSONObject.getString("email"));
        detail.edtOrgWebsite.setText(localJSONObject.getString("website"));
        detail.edtOrgPhone.setText(localJSONObject.getString("phone"));
        detail.edtOrgGstNo.setText(localJSONObject.getString("gst_no"));
        detail.edtOrgOwnerNo.setText(localJSONObject.getString("owner_contact"));
        detail.edtOrgBatchHours.setText(localJSONObject.getString("batch_change"));
        String str1 = localJSONObject.getString("currency");
        String str2 = localJSONObject.getString("country");
        // The saved ids are passed on so the spinners can preselect them once their lists arrive.
        detail.getCountryList(str2);
        detail.getCurrencyList(str1);
        str1 = localJSONObject.getString("logo");
        // Any value other than "yes", ignoring case, checks No.
        if (localJSONObject.getString("auto_msg").equalsIgnoreCase("yes"))
        {
          detail.radioBtnAutoMsgYes.setChecked(true);
        }
        else
        {
          detail.radioBtnAutoMsgNo.setChecked(true);
        }
        // An empty logo name shows the placeholder without any request.
        if (!str1.equals(""))
        {
          String logoUrl = detail.gymUrl + "/upload/logo/" + str1;

          RequestCreator localJ = Picasso.with(detail).load(logoUrl);
          localJ.memoryPolicy(MemoryPolicy.NO_CACHE, new MemoryPolicy[0]);
          localJ.networkPolicy(NetworkPolicy.NO_CACHE, new NetworkPolicy[0]);
          localJ.into(detail.imageViewOrgLogo, new LogoLoadCallback(this));

        }
        else
        {
          detail.imageViewOrgLogo.setImageResource(R.drawable.naimage);
        }
      }
      catch (JSONException e)
      {
        e.printStackTrace();
      }
    }
  }
}
