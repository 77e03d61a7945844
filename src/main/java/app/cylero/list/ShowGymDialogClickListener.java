/*
 * Opens the adapter's gym selection dialog for this row's enquiry type, with source "master" and
 * the DialogAnimation_2 window animation.
 */
package app.cylero.list;

import android.view.View;

import com.talvaza.ggms.R;

class ShowGymDialogClickListener implements View.OnClickListener {
    final EnqTypeAdapter adapter;
    final EnqType enqType;

    ShowGymDialogClickListener(EnqTypeAdapter adapter, EnqType enqType) {
        this.adapter = adapter;
        this.enqType = enqType;
    }

    @Override
    public void onClick(View v) {
        adapter.showGymDialog("master", enqType, R.style.DialogAnimation_2);
    }
}
