/*
 * Handles the filter screen's Done tap. It reads the price and discount bounds that the range
 * lists saved into two preference files, then either warns that nothing is picked or returns the
 * bounds to the calling activity and closes it.
 */
package c.c.a.f.b.b.filter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

class ApplyFilterClickListener implements View.OnClickListener {

    final FilterFragment fragment;

    ApplyFilterClickListener(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        SharedPreferences settings = fragment.getActivity().getSharedPreferences("FilterPrice",Context.MODE_PRIVATE);
        SharedPreferences settings_d = fragment.getActivity().getSharedPreferences("FilterDPrice",Context.MODE_PRIVATE);

        // A key that was never written reads as the default, so each bound is either a stored
        // string or empty.
        String p_1 = settings.getString("PValue_1","");
        String p_2 = settings.getString("PValue_2","");
        String d_1 = settings_d.getString("PDValue_1","");
        String d_2 = settings_d.getString("PDValue_2","");

        // The warning shows only when all four are empty. Picking just a discount range still
        // returns, with both price extras empty.
        if(p_1.isEmpty() && p_2.isEmpty() && d_1.isEmpty() && d_2.isEmpty()){
            Snackbar.make(fragment.mainLayout, "You have not selected!", Snackbar.LENGTH_LONG).show();
        }else {
            Intent data = new Intent();
            data.putExtra("result", "Filter");
            data.putExtra("PValue_1", p_1);
            data.putExtra("PValue_2", p_2);
            data.putExtra("PDValue_1", d_1);
            data.putExtra("PDValue_2", d_2);
            // setResult comes before finish() so the result is attached when the activity closes.
            fragment.getActivity().setResult(Activity.RESULT_OK, data);
            fragment.getActivity().finish();
        }
    }
}
