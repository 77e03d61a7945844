package app.cylero.list;

import c.b.a.t;
import c.b.a.y;

class AllotErrorListener implements t.a_2 {
    final EnqTypeAdapter adapter;

    AllotErrorListener(EnqTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a(y error) {
        // On failure the spinner closes and no message is shown.
        adapter.progressDialog.dismiss();
    }
}
