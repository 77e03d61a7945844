package com.talvaza.ggms.amodule.application.userLog.activity;

import android.view.View;

import c.b.a.t;
import c.b.a.y;

/**
 * On failure the user strip stays hidden, but the selected user's history is still loaded.
 */
class UserListErrorListener implements t.a_2 {
    final ULogHistory history;

    UserListErrorListener(ULogHistory h){
        history = h;
    }

    @Override
    public void a(y volleyError) {
        history.usersProgress.setVisibility(View.GONE);
        history.usersRecycler.setVisibility(View.GONE);

        history.loadHistory( history.selectedUserId,  history.date,  history.dateTo);
    }
}
