/*
 * On a failed permission fetch, hides AddRole's spinner and shows a short toast. No adapter has
 * been set on rv_permission, so no checkboxes appear, though the role name can still be submitted.
 */
package com.talvaza.ggmsmultigym.amodule.application.role.activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PermissionsErrorListener implements Response.ErrorListener {
    final AddRole activity;

    PermissionsErrorListener(AddRole activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

        activity.pbar.setVisibility(View.GONE);
        Toast.makeText(activity,"No Permission found! Try again",Toast.LENGTH_SHORT).show();

    }
}
