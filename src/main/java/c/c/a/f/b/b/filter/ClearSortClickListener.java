/*
 * Empties the sort group's checked state when the sort screen's Clear all button is tapped.
 */
package c.c.a.f.b.b.filter;

import android.view.View;

class ClearSortClickListener implements View.OnClickListener {
    final SortFragment sortFragment;

    ClearSortClickListener(SortFragment sortFragment) {
        this.sortFragment = sortFragment;
    }

    @Override
    public void onClick(View v) {
        this.sortFragment.sortGroup.clearCheck();
    }
}
