package app.member.action2;

import c.b.a.Response;
import c.b.a.VolleyError;

class ProgressDismissErrorListener implements Response.ErrorListener {
    final MemberListAdapter screen;

    ProgressDismissErrorListener(MemberListAdapter screen) {
        this.screen = screen;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.screen.progressDialog.dismiss();
    }
}
