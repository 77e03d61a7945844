/*
 * Click handler for a slider row's show icon. If the permission string contains ",view_slider,",
 * it sends the slider id with "show" to the adapter's listener, if one is set. Otherwise it shows
 * the permission-required toast.
 */
package app.slider.manage;

import android.view.View;
import android.widget.Toast;

import com.talvaza.ggms.R;

class ShowSliderClickListener implements View.OnClickListener {
    final Slider slider;
    final SliderAdapter adapter;

    ShowSliderClickListener(SliderAdapter adapter, Slider slider) {
        this.adapter = adapter;
        this.slider = slider;
    }

    @Override
    public void onClick(View v) {
        if (adapter.permissions.contains(",view_slider,")) {
            if (adapter.listener != null) {
                // The adapter only passes on the id and the action string; the listener is what
                // carries out the change.
                adapter.listener.onAction(slider.getId(), "show");
            }
        } else {
            Toast.makeText(adapter.context, adapter.context.getString(R.string.perm_req), Toast.LENGTH_SHORT).show();
        }
    }
}
