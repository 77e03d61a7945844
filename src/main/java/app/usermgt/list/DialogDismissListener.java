/*
 * Closes the gym-selection dialog that showGymDialog builds when its close image is tapped, so the
 * chosen gyms are not sent.
 */
package app.usermgt.list;

import android.app.Dialog;
import android.view.View;

 class DialogDismissListener implements View.OnClickListener {
       final  UserPermissionAdapter adapter;
       final Dialog dialog;
        DialogDismissListener(UserPermissionAdapter adapter, Dialog dialog) {
            this.adapter = adapter;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    }
