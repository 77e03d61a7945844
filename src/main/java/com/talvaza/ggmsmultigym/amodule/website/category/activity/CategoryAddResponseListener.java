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

/**
 * Handles the add_category.php reply. Success is the string "false" in "error", not a boolean.
 */
class CategoryAddResponseListener
  implements com.android.volley.Response.Listener<String>
{
  final AddCategoryActivity activity;
  
  CategoryAddResponseListener(AddCategoryActivity paramAddCategoryActivity)
  {
    this.activity = paramAddCategoryActivity;
  }
  
  @Override
  public void onResponse(String paramString)
  {
    JSONObject localJSONObject = new JsonResponseParser(paramString).parseJson();
    try
    {
      if (localJSONObject.getString("error").equals("false"))
      {
        this.activity.progressDialog.dismiss();
        this.activity.categoryNameEdit.setText("");
        this.activity.categoryImage.setImageDrawable(this.activity.getResources().getDrawable(DrawableIds.upload_image));
        this.activity.selectedBitmap = null;
        localJSONObject.getString("msg");
        Snackbar localSnackbar = Snackbar.make(this.activity.mainLayout, "Well Done! Added Successfully.", Snackbar.LENGTH_INDEFINITE);
        localSnackbar.setAction("Manage", new CategoryManageClickListener(this));
        Typeface localTypeface = Typeface.createFromAsset(this.activity.getAssets(), "fonts/montserratregular.otf");
        localSnackbar.setActionTextColor(androidx.core.content.ContextCompat.getColor(this.activity, ColorResources.White));
        View localView = localSnackbar.getView();
        localView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this.activity, ColorResources.Gray));
        TextView localTextView = (TextView)localView.findViewById(ResourceIds.snackbar_text);
        localTextView.setTextColor(Color.WHITE);
        localTextView.setTypeface(localTypeface, Typeface.NORMAL);
        localSnackbar.show();
        return;
      }
      // On failure the form keeps its input and the server's "error_msg" is shown.
      this.activity.progressDialog.dismiss();
      paramString = localJSONObject.getString("error_msg");
      AddMember.showMessage(this.activity, paramString, "e");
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
