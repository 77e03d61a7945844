package com.talvaza.ggmsmultigym.amodule.website.brand.activity;

import android.widget.Toast;

import com.android.volley.VolleyError;

/**
 * Error callback for the brand update request: dismisses the dialog and tells the user the brand
 * was not updated. updateBrand registers AddBrandErrorListener, so nothing registers this one today.
 */
class BrandUpdateErrorListener
  implements com.android.volley.Response.ErrorListener
{
  final AddBrandActivity activity;
  
  BrandUpdateErrorListener(AddBrandActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onErrorResponse(VolleyError error) {
    activity.progressDialog.dismiss();
    Toast.makeText(activity, "Brand could not be updated. Please try again.", Toast.LENGTH_LONG).show();
  }
}
