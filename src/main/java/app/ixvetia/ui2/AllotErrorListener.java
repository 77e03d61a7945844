package app.ixvetia.ui2;

import c.b.a.t;
import c.b.a.y;

/**
 * A failed request only closes the progress dialog; no message is shown.
 */
class AllotErrorListener implements t.a_2 {
    final IxveTiaAdapter adapter;

    AllotErrorListener(IxveTiaAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a(y volleyError) {
        adapter.progressDialog.dismiss();
    }
}
