package com.talvaza.ggms.amodule.website.gallery.activity;

import c.b.a.RetryPolicy;
import c.b.a.VolleyError;

class GalleryRetryPolicy implements RetryPolicy {
  final AddGalleryActivity activity;

  GalleryRetryPolicy(AddGalleryActivity activity) {
    this.activity = activity;
  }

  /**
   * a() and b() both return the fixed value 500000. retry never throws.
   */
  @Override
  public int a() {
    return 500000;
  }

  @Override
  public int b() {
    return 500000;
  }

  @Override
  public void retry(VolleyError error) throws VolleyError {

  }
}
