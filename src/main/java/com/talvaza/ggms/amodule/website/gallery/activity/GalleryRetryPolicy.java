/*
 * A Volley retry policy under which a failed attempt is never repeated. Volley treats the thrown
 * error as final and passes it straight to the request's error listener.
 */
package com.talvaza.ggms.amodule.website.gallery.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class GalleryRetryPolicy implements RetryPolicy {
  final AddGalleryActivity activity;

  GalleryRetryPolicy(AddGalleryActivity activity) {
    this.activity = activity;
  }

  /**
   * getCurrentTimeout() and getCurrentRetryCount() both return the fixed value 500000. retry rethrows the error.
   */
  @Override
  public int getCurrentTimeout() {
    return 500000;
  }

  @Override
  public int getCurrentRetryCount() {
    return 500000;
  }

  @Override
  public void retry(VolleyError error) throws VolleyError {
    throw error;
  }
}
