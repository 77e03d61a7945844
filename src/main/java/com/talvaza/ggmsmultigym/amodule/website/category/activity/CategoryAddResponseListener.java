/*
 * Handles the add-category reply. When "error" is "false", it closes the dialog and resets the
 * form. It then shows a gray Snackbar that stays until dismissed and whose "Manage" action opens
 * ManageCatActivity. A server error shows "error_msg", and an unparsable reply shows a generic
 * message.
 */
package com.talvaza.ggmsmultigym.amodule.website.category.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.ResourceIds;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class CategoryAddResponseListener
  implements com.android.volley.Response.Listener<String>
{
  final AddCategoryActivity activity;
  
  CategoryAddResponseListener(AddCategoryActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onResponse(String response)
  {
    JSONObject jsonObject = new JsonResponseParser(response).parseJson();
    try
    {
      if (jsonObject.getString("error").equals("false"))
      {
        this.activity.progressDialog.dismiss();
        // Clearing the name, restoring the upload placeholder and dropping selectedBitmap leaves
        // the form ready for another add without the previous image.
        this.activity.categoryNameEdit.setText("");
        this.activity.categoryImage.setImageDrawable(this.activity.getResources().getDrawable(DrawableIds.upload_image));
        this.activity.selectedBitmap = null;
        jsonObject.getString("msg");
        // LENGTH_INDEFINITE keeps the message up until the action is tapped or the Snackbar is
        // dismissed.
        Snackbar snackbar = Snackbar.make(this.activity.mainLayout, "Well Done! Added Successfully.", Snackbar.LENGTH_INDEFINITE);
        // This listener is passed rather than the activity; the click handler reaches the screen
        // through its activity field.
        snackbar.setAction("Manage", new CategoryManageClickListener(this));
        Typeface typeface = Typeface.createFromAsset(this.activity.getAssets(), "fonts/montserratregular.otf");
        snackbar.setActionTextColor(androidx.core.content.ContextCompat.getColor(this.activity, ColorResources.White));
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this.activity, ColorResources.Gray));
        // The Snackbar's own text view is restyled white in the bundled Montserrat font.
        TextView textView = (TextView)snackbarView.findViewById(ResourceIds.snackbar_text);
        textView.setTextColor(Color.WHITE);
        textView.setTypeface(typeface, Typeface.NORMAL);
        snackbar.show();
        return;
      }
      this.activity.progressDialog.dismiss();
      response = jsonObject.getString("error_msg");
      AddMember.showMessage(this.activity, response, "e");
      return;
    }
    catch (JSONException e)
    {
      e.printStackTrace();
      this.activity.progressDialog.dismiss();
      AddMember.showMessage(this.activity, "Something went wrong. Please try again.", "e");
    }
  }
}
