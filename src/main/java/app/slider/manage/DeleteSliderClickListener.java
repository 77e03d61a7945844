/*
 * Click handler for a slider row's delete icon. If the adapter's permission string contains
 * ",del_slider,", it reports the slider id with the action "delete" to the adapter's listener.
 * Otherwise it shows the permission-required toast.
 */
package app.slider.manage;

import android.view.View;
import android.widget.Toast;

import com.talvaza.ggms.R;

class DeleteSliderClickListener implements View.OnClickListener {
    final Slider slider;
    final SliderAdapter adapter;

    DeleteSliderClickListener(SliderAdapter adapter, Slider slider) {
        this.adapter = adapter;
        this.slider = slider;
    }

    @Override
    public void onClick(View v) {
        // The commas around the code match only whole entries, so the stored list must also begin
        // and end with a comma for its first and last entries to match.
        if (adapter.permissions.contains(",del_slider,")) {
            if (adapter.listener != null) {
                adapter.listener.onAction(slider.getId(), "delete");
            }
        } else {
            Toast.makeText(adapter.context, adapter.context.getString(R.string.perm_req), Toast.LENGTH_SHORT).show();
        }
    }
}
