/*
 * Click handler for the gym picker's close image. It dismisses its dialog without sending anything
 * or touching the stored selections.
 */
package app.ixvetia.ui2;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final IxveTiaAdapter adapter;
    final Dialog dialog;

    DismissClickListener(IxveTiaAdapter adapter, Dialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
