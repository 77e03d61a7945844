package app.address;

import android.app.ProgressDialog;

import c.b.a.t;
import c.b.a.y;

/**
 * A failed update only closes the progress dialog. The popup stays open and no message is shown.
 */
class UpdateErrorListener implements t.a_2 {
    final AddressAdapter adapter;
    final ProgressDialog dialog;

    UpdateErrorListener(AddressAdapter adapter, ProgressDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void a(y error) {
        dialog.dismiss();
    }
}
