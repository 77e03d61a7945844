/*
 * Click handler for a slider row's hide icon. If the permission string contains ",view_slider,",
 * it sends the slider id with "hide" to the adapter's listener, if one is set. Otherwise it shows
 * the permission-required toast.
 */
package app.slider.manage;

import android.view.View;
import android.widget.Toast;

import com.talvaza.ggms.R;

class HideSliderClickListener implements View.OnClickListener {
    final Slider slider;
    final SliderAdapter adapter;

    HideSliderClickListener(SliderAdapter adapter, Slider slider) {
        this.adapter = adapter;
        this.slider = slider;
    }

    @Override
    public void onClick(View v) {
        // Hiding is allowed by the view permission, the same one ShowSliderClickListener checks,
        // not by a separate hide permission.
        if (adapter.permissions.contains(",view_slider,")) {
            if (adapter.listener != null) {
                adapter.listener.onAction(slider.getId(), "hide");
            }
        } else {
            Toast.makeText(adapter.context, adapter.context.getString(R.string.perm_req), Toast.LENGTH_SHORT).show();
        }
    }
}
