package app.gym.plan;

import android.view.View;

import com.android.volley.VolleyError;

/**
 * Error side of loadBatchList. batchChangeHours keeps its last value.
 */
class BatchErrorListener implements com.android.volley.Response.ErrorListener {
final PlanFragment fragment;
BatchErrorListener(final PlanFragment fragment){
        this.fragment = fragment;
        }

/**
 * Hides the current batch card when the request fails.
 */
@Override
public void onErrorResponse(VolleyError error) {
        fragment.batchCard.setVisibility(View.GONE);
        }
        }
