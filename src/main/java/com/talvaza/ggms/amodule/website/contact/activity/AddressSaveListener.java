/*
 * Applies the server reply to an address save. JsonParser turns the body into a JSONObject. When
 * "error" is "false", the listener closes the edit form, shows the three contact cards again and
 * writes the returned title and content into the address views. Any other "error" value shows the
 * server's error_msg. Each branch, including the JSONException catch, dismisses the progress
 * dialog.
 */
package com.talvaza.ggms.amodule.website.contact.activity;

import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

class AddressSaveListener implements com.android.volley.Response.Listener<String> {

    final ManageContactActivity activity;

    AddressSaveListener(ManageContactActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {


        JsonParser parser = new JsonParser(response);
        JSONObject jsonResponse = parser.parseJson();

        try {

            // Success needs title, content and msg. A missing key throws before the form closes,
            // leaving the form as it is; the catch closes the dialog and shows the error.
            if(jsonResponse.getString("error").equals("false")){


                String title = jsonResponse.getString("title");
                String content = jsonResponse.getString("content");
                String msg = jsonResponse.getString("msg");



                // Hiding the form and showing the cards undoes what AddressEditClickListener set
                // up.
                activity.editLayout.setVisibility(View.GONE);
                activity.cardAddress.setVisibility(View.VISIBLE);
                activity.cardPhone.setVisibility(View.VISIBLE);
                activity.cardEmail.setVisibility(View.VISIBLE);

                activity.addressTitle.setText(title);
                activity.addressContent.setText(content);

                AddMember.showMessage(activity, msg, "s");
                activity.progressDialog.dismiss();


            }else{

                // The dialog is dismissed before error_msg is read, so a reply without that key
                // still closes it; the catch then dismisses again and shows the exception text.
                activity.progressDialog.dismiss();
                String msg = jsonResponse.getString("error_msg");
                AddMember.showMessage(activity, msg, "e");
            }


        } catch (JSONException e) {e.printStackTrace(); activity.progressDialog.dismiss(); AddMember.showMessage(activity, e.getMessage(), "e");}


    }
}
