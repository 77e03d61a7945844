/*
 * Handles the filter screen's Clear all tap by wiping both preference files that hold the picked
 * price and discount bounds, so a following Done tap finds all four values empty.
 */
package c.c.a.f.b.b.filter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class ClearFilterClickListener implements View.OnClickListener {

    final FilterFragment fragment;

    ClearFilterClickListener(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences settings = fragment.getActivity().getSharedPreferences("FilterPrice",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.clear();
        // commit() writes synchronously, so the wipe is complete before the handler returns.
        editor.commit();

        SharedPreferences settings_d = fragment.getActivity().getSharedPreferences("FilterDPrice",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor_d = settings_d.edit();
        editor_d.clear();
        // Only the stored values are cleared; the adapters' selected rows are not changed here.
        editor_d.commit();
    }
}
