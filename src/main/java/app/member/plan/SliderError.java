/*
 * Falls back to the two bundled slides through loadDefaultSlider when the banner request fails for
 * any reason.
 */
package app.member.plan;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SliderError implements Response.ErrorListener {
    final PlanFragment fragment;
    SliderError(PlanFragment f) {
        this.fragment = f;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.loadDefaultSlider();
    }
}
