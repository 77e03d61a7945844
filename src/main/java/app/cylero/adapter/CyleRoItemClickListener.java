/*
 * Handles a click on a CyleRo row's delete icon by passing that row's id and name to the adapter's
 * ItemClickListener.
 */
package app.cylero.adapter;

import android.view.View;

class CyleRoItemClickListener implements View.OnClickListener {
    final CyleRoAdapter adapter;
    final CyleRo cyleRo;

    CyleRoItemClickListener(CyleRoAdapter adapter, CyleRo cyleRo) {
        this.adapter = adapter;
        this.cyleRo = cyleRo;
    }

    @Override
    public void onClick(View v) {
        // The click does nothing when the adapter was given a null listener.
        if (adapter.listener != null) {
            adapter.listener.onItemSelected(
                cyleRo.getId(),
                cyleRo.getName()
            );
        }
    }
}
