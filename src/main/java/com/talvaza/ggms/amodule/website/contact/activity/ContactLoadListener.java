/*
 * Fills the email block from the contact load reply. When "error" is "false" it writes block_name,
 * title and content into the email views and sets the status text to "Showing"; otherwise it shows
 * error_msg.
 */
package com.talvaza.ggms.amodule.website.contact.activity;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

class ContactLoadListener implements com.android.volley.Response.Listener<String> {

    final ManageContactActivity activity;
    ContactLoadListener(ManageContactActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {


        JsonParser parser = new JsonParser(response);
        JSONObject jsonResponse = parser.parseJson();

        // A JSONException is only printed: no message appears and no dialog is touched.
        try {

            if(jsonResponse.getString("error").equals("false")){

                String w_title = jsonResponse.getString("block_name");
                String title = jsonResponse.getString("title");
                String content = jsonResponse.getString("content");
                // msg is read only as a required key; if it is absent, the exception skips every
                // setText below.
                String msg = jsonResponse.getString("msg");



                activity.emailTitleBlock.setText(w_title);
                activity.emailTitle.setText(title);
                activity.emailContent.setText(content);
                activity.emailStatus.setText("Showing");


            }else{
                String msg = jsonResponse.getString("error_msg");
                AddMember.showMessage(activity, msg, "e");
            }


        } catch (JSONException e) {e.printStackTrace();}


    }


}
