package app.member.action2;

import android.app.Dialog;

import c.b.a.t;
import c.b.a.y;

class DismissErrorListener implements t.a_2 {
        final MemberListAdapter activity;
        final Dialog dialog;

        DismissErrorListener(MemberListAdapter adapter, Dialog dialog) { this.activity = adapter; this.dialog = dialog; }

        /**
         * On any error, closes the progress and action dialogs without showing a message.
         */
        public void a(y volleyError) {
            this.activity.progressDialog.dismiss();
            this.dialog.dismiss();
        }
    }
