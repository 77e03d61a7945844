package app.member.action2;

import c.b.a.Response;
import c.b.a.VolleyError;

class ProgressDismissFailListener implements Response.ErrorListener {
    final MemberListAdapter screen;

    ProgressDismissFailListener(MemberListAdapter screen) {
        this.screen = screen;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.screen.progressDialog.dismiss();
    }
}
