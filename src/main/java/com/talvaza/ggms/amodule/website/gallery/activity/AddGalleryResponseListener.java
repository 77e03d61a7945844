/*
 * Applies the add-gallery reply. When "error" is "false" it dismisses the dialog, clears the
 * content field, puts the upload placeholder back in the preview and drops selectedBitmap, then
 * shows an indefinite snackbar whose "Manage" action opens the gallery list. Otherwise it shows
 * error_msg, and a JSONException closes the dialog and shows a fixed retry message.
 */
package com.talvaza.ggms.amodule.website.gallery.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class AddGalleryResponseListener implements com.android.volley.Response.Listener<String> {

    final AddGalleryActivity activity;

    AddGalleryResponseListener(AddGalleryActivity activity){
        this.activity = activity;
    }


    @Override
    public void onResponse(String response) {


        JsonParser parser = new JsonParser(response);
        JSONObject jsonResponse = parser.parseJson();

        try {

            if(jsonResponse.getString("error").equals("false")){
                activity.progressDialog.dismiss();

                activity.contentEdit.setText("");
                activity.galleryImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.upload_image));
                activity.selectedBitmap = null;

                // msg must be present, although the snackbar shows fixed text. Because msg is read
                // after the form is cleared, a reply without it leaves the form empty and still
                // reports an error through the catch.
                String msg = jsonResponse.getString("msg");



                // SUCCESS MESSAGE WITH ONLY A MANAGE OPTION //

                final Snackbar snackbar = Snackbar.make(activity.mainLayout, "Well Done! Added Successfully." , Snackbar.LENGTH_INDEFINITE).setAction("Manage", new ManageGalleryClickListener(this));
                // LENGTH_INDEFINITE keeps the bar on screen until its action is tapped or it is
                // dismissed; the colours are set on the bar's view and on its snackbar_text child.
                snackbar.setActionTextColor(ContextCompat.getColor(activity, R.color.White));
                View snackbarView = snackbar.getView();
                snackbarView.setBackgroundColor(ContextCompat.getColor(activity,R.color.Gray));
                TextView textView = snackbarView.findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.WHITE);
                snackbar.show();



            }else{
                activity.progressDialog.dismiss();
                String msg = jsonResponse.getString("error_msg");
                AddMember.showMessage(activity, msg, "e");
            }


        } catch (JSONException e) {
            e.printStackTrace();
            activity.progressDialog.dismiss();
            AddMember.showMessage(activity, "Something went wrong. Please try again.", "e");
        }


    }
}
