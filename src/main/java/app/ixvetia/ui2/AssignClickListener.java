/*
 * Row click handler for the assign icon. It opens the adapter's gym picker dialog in "master" mode
 * for this row's category, using the DialogAnimation_2 window animation.
 */
package app.ixvetia.ui2;

import android.view.View;

import com.talvaza.ggms.R;

class AssignClickListener implements View.OnClickListener {
    final IxveTiaAdapter adapter;
    final CustCategory category;

    AssignClickListener(IxveTiaAdapter adapter, CustCategory category) {
        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public void onClick(View view) {
        adapter.showGymDialog("master", category, R.style.DialogAnimation_2);
    }
}
