package app.member.action2;

import c.b.a.t;
import c.b.a.y;

class ProgressErrorListener implements t.a_2 {
        final MemberListAdapter activity;

        ProgressErrorListener(MemberListAdapter adapter) { this.activity = adapter; }

        /**
         * Only the progress dialog closes; no error is shown.
         */
        public void a(y volleyError) {
            this.activity.progressDialog.dismiss();
        }
    }
