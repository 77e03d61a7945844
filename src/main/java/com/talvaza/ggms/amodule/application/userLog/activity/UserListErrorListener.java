/*
 * If the user list fails to load, hides the user strip and its spinner and still loads the history
 * of selectedUserId, which loadUsers set to the session user.
 */
package com.talvaza.ggms.amodule.application.userLog.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UserListErrorListener implements Response.ErrorListener {
    final ULogHistory history;

    UserListErrorListener(ULogHistory h){
        history = h;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        history.usersProgress.setVisibility(View.GONE);
        history.usersRecycler.setVisibility(View.GONE);

        history.loadHistory( history.selectedUserId,  history.date,  history.dateTo);
    }
}
