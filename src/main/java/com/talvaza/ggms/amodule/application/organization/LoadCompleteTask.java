/*
 * Finishes the switch to edit mode a second after Edit is tapped: it closes the wait dialog, shows
 * the logo icons, swaps Edit for Save and unlocks the fields.
 */
package com.talvaza.ggms.amodule.application.organization;

import android.view.View;

class LoadCompleteTask
  implements Runnable
{
  final OrganizationDetail detail;

  LoadCompleteTask(OrganizationDetail organizationDetail)
  {
    detail = organizationDetail;
  }
  
  @Override
  public void run()
  {
    detail.progressD.dismiss();
    detail.imageViewUpload.setVisibility(View.VISIBLE);
    detail.imgCancle.setVisibility(View.VISIBLE);
    detail.menuItemSave.setVisible(true);
    detail.menuItemEdit.setVisible(false);
    detail.enableOrgDetailsFiels();
  }
}
