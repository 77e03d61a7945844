package com.talvaza.ggms.amodule.website.wabout;

import c.b.a.t;
import c.b.a.y;

/**
 * Accepts update failures and takes no action on them.
 */
class AboutUpdateErrorListener implements t.a_2 {
  final ManageAboutActivity activity;

  AboutUpdateErrorListener(ManageAboutActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(y error) {
  }
}
