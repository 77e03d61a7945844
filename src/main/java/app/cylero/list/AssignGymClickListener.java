/*
 * When clicked, passes the row's enquiry type id and name to the adapter's gym-select listener, if
 * one is set; the adapter attaches it to each row's delete icon.
 */
package app.cylero.list;

import android.view.View;

class AssignGymClickListener implements View.OnClickListener {
    final EnqTypeAdapter adapter;
    final EnqType enqType;

    AssignGymClickListener(EnqTypeAdapter adapter, EnqType enqType) {
        this.adapter = adapter;
        this.enqType = enqType;
    }

    @Override
    public void onClick(View v) {
        if (adapter.gymSelectListener != null) {
            adapter.gymSelectListener.onSelect(enqType.getId(), enqType.getName());
        }
    }
}
