/*
 * Handles a click on a slider row's hide icon. It sends the slider id with "hide" to the adapter's
 * listener, and does nothing if that listener is null.
 */
package app.slider.manage2;

import android.view.View;

    class HideSliderListener implements View.OnClickListener {
        final SliderAdapter  adapter;
        final SliderData item;

        HideSliderListener(SliderAdapter adapter, SliderData item) {
            this.adapter = adapter;
            this.item = item;
        }
        @Override
        public void onClick(View v) {
            if (adapter.listener != null) {
                adapter.listener.onAction(item.getSliderId(), "hide");
            }
        }
    }
